/*
 * Wraps a parsed detail response: a status code, a message, the RcDetail result, a custom title
 * and message with a flag for them, and an embedded RcRequest.
 */
package com.pelmedex.vehicleinfo.model.database.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RcResponse {
    @SerializedName("status")
    var status: Int = 0
    @SerializedName("message")
    var message: String = ""
    @SerializedName("result")
    var result: RcDetail? = null

    @Expose
    @SerializedName("customTitle")
    var customTitle: String = ""

    @Expose
    @SerializedName("customMessage")
    var customMessage: String = ""

    @Expose
    @SerializedName("isCustomMessage")
    var isCustomMessage : Boolean = false
    @Expose
    @SerializedName("rc_request")
    var rcRequest: RcRequest? = null
        private set
    /**
     * It defaults to false and has a public setter, and nothing in this class sets it.
     */
    var serverDown = false
}
