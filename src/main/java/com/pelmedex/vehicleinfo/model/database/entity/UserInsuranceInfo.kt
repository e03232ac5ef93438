/*
 * A data class, so equality and hashing cover all four strings; dates stay unparsed strings.
 */
package com.pelmedex.vehicleinfo.model.database.entity

data class UserInsuranceInfo(val vehicleNumber : String,
                             val mobileNumber : String,
                             val expireDate : String,
                             val dateTime : String) {
}
