/*
 * Holds the JSON reply to a login OTP request, mapped by Gson through the @SerializedName keys.
 * Besides status and message, it carries optional URL, header and body strings for the auth and
 * OTP-verify calls, a time stamp and an access token. Nullable fields stay null when their keys
 * are absent.
 */
package com.pelmedex.vehicleinfo.model.database.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LoginOtpResponse {
    @Expose
    @SerializedName("status")
    var status: String = ""

    @Expose
    @SerializedName("message")
    var message: String = ""


    @SerializedName("encryption_key")
    var encryptionKey: String = ""

    @Expose
    @SerializedName("authUrl")
    var authUrl: String? = null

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
    @SerializedName("verifyLoginHeaders")
    var verifyLoginHeaders: String? = null

    @Expose
    @SerializedName("verifyLoginOtpBody")
    var verifyLoginOtpBody: String? = null

    @Expose
    @SerializedName("verifyLoginOtpUrl")
    var verifyLoginOtpUrl: String? = null


    @Expose
    @SerializedName("timeStamp")
    var timeStamp: String = ""


    @Expose
    @SerializedName("accessToken")
    var accessToken: String? = null
}
