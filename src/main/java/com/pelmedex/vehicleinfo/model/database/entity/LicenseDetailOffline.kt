/*
 * Keeps a license number with its detail string and a Long time value.
 */
package com.pelmedex.vehicleinfo.model.database.entity

class LicenseDetailOffline(var licenseNumber: String, var detail: String, var time: Long) {
    /**
     * Not in the constructor, so it starts null until assigned.
     */
    var id: Int? = null
}
