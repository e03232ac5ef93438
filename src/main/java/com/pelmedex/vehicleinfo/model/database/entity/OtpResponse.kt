/*
 * Holds the Gson-mapped reply to an OTP send request. It carries status and message, optional auth
 * and send-SMS URL, header and body strings, and a time stamp. Both flags default to false, so a
 * reply without again_login_required or allowTempLogin reads as false.
 */
package com.pelmedex.vehicleinfo.model.database.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OtpResponse {
    @Expose
    @SerializedName("status")
    var status: String = ""

    @Expose
    @SerializedName("message")
    var message: String = ""

    @Expose
    @SerializedName("authUrl")
    var authUrl: String? = null

    @Expose
    @SerializedName("again_login_required")
    var againLoginRequired: Boolean = false

    @Expose
    @SerializedName("allowTempLogin")
    var allowTempLogin: Boolean = false

    @Expose
    @SerializedName("authBody")
    var authBody: String? = null

    @Expose
    @SerializedName("authHeaders")
    var authHeaders: String? = null

    @Expose
    @SerializedName("sendSmsBody")
    var sendSmsBody: String? = null

    @Expose
    @SerializedName("sendSmsHeaders")
    var sendSmsHeaders: String? = null

    @Expose
    @SerializedName("sendSmsUrl")
    var sendSmsUrl: String? = null


    @Expose
    @SerializedName("timeStamp")
    var timeStamp: String = ""
}
