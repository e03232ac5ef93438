/*
 * Gson model for a single challan entry, mapping JSON keys written in a mix of snake_case and
 * camelCase. Every field except amount is nullable and starts as null, so a missing key leaves
 * null. amount starts empty and is non-null in Kotlin, yet Gson can still store null there if the
 * JSON holds null.
 */
package com.pelmedex.vehicleinfo.model.database.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChallanResult {

    @SerializedName("accused_father_name")
    @Expose
    var accusedFatherName: String? = null

    @SerializedName("accusedName")
    @Expose
    var accusedName: String? = null

    @SerializedName("amount")
    @Expose
    var amount: String = ""

    @SerializedName("challanDate")
    @Expose
    var challanDate: String? = null

    @SerializedName("challanNumber")
    @Expose
    var challanNumber: String? = null

    @SerializedName("challanPlace")
    @Expose
    var challanPlace: String? = null

    @SerializedName("challanStatus")
    @Expose
    var challanStatus: String? = null

    @SerializedName("court_status")
    @Expose
    var courtStatus: String? = null

    @SerializedName("image_url")
    @Expose
    var imageUrl: String? = null

    @SerializedName("number")
    @Expose
    var number: Int? = null

    @SerializedName("offenseDetails")
    @Expose
    var offenseDetails: String? = null

    @SerializedName("payment_url")
    @Expose
    var paymentUrl: String? = null

    @SerializedName("rto")
    @Expose
    var rto: String? = null

    @SerializedName("state")
    @Expose
    var state: String? = null

    constructor()

}
