/*
 * Holds resale estimate fields, all as strings. Each key matches its property name, except
 * very_good, which maps to veryGood.
 */
package com.pelmedex.vehicleinfo.model.database.entity

import com.google.gson.annotations.SerializedName

class ResaleResult {
    var name: String? = null
    var year: String? = null
    var kms: String? = null
    var img: String? = null
    var good: String? = null
    @SerializedName("very_good")
    var veryGood: String? = null
    var excellent: String? = null
    var fair: String? = null
}
