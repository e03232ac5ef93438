/*
 * Holds a parsed reply of status, a DlDetail result, a DLRequest, a message, and dob and
 * custom-message texts with their flags; Gson fills each annotated field from the JSON key named
 * in @SerializedName.
 */
package com.pelmedex.vehicleinfo.model.database.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DlDetailResponse {
    @Expose
    @SerializedName("status")
    var status: Int? = null

    @Expose
    @SerializedName("result")
    var result: DlDetail? = null

    @Expose
    @SerializedName("dl_request")
    var dlRequest: DLRequest? = null

    var serverDown = false

    @Expose
    @SerializedName("message")
    var message: String? = null

    /**
     * A missing key leaves the default, so these texts read as "" rather than null.
     */
    @Expose
    @SerializedName("dob_message")
    var dobMessage = ""

    @Expose
    @SerializedName("dob_title")
    var dobMessageTitle = ""

    @Expose
    @SerializedName("dob_required")
    var dobRequired = false

    @Expose
    @SerializedName("customTitle")
    var customTitle = ""

    @Expose
    @SerializedName("customMessage")
    var customMessage = ""

    @Expose
    @SerializedName("isCustomMessage")
    var isCustomMessage = false
}
