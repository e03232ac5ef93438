/*
 * Gson model for a challan lookup reply: status, message, a list of ChallanResult entries and the
 * registration number, plus an optional custom title and message flagged by isCustomMessage.
 */
package com.pelmedex.vehicleinfo.model.database.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChallanDetailResponse {

    @SerializedName("isCustomMessage")
    @Expose
    var isCustomMessage: Boolean = false

    /**
     * Has no Gson annotations, so it is read under its own field name or skipped, depending on how
     * the Gson instance is built.
     */
    var serverDown: Boolean = false

    @SerializedName("status")
    @Expose
    var status: Int = 0

    @SerializedName("message")
    @Expose
    var message: String = ""

    @SerializedName("result")
    @Expose
    var result: ArrayList<ChallanResult> = ArrayList()

    @SerializedName("customTitle")
    @Expose
    var customTitle: String = ""

    @SerializedName("customMessage")
    @Expose
    var customMessage: String = ""

    @SerializedName("regNo")
    @Expose
    var regNo: String = ""

    constructor()

}
