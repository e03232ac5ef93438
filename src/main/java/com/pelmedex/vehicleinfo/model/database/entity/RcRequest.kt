/*
 * Parsed from the rc_request object of an RcResponse, it carries URL, header and body strings for
 * an authentication step, a detail lookup and a user login, plus identifying fields.
 */
package com.pelmedex.vehicleinfo.model.database.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All setters are public here, unlike RcDetail, so callers may change these values after parsing.
 */
class RcRequest {
    @SerializedName("authBody")
    @Expose
    var authBody: String? = null
    @SerializedName("authUrl")
    @Expose
    var authUrl: String? = null
    @SerializedName("authHeaders")
    @Expose
    var authHeaders: String? = null

    @SerializedName("rcHeaders")
    @Expose
    var rcHeaders: String? = null
    @SerializedName("rcUrl")
    @Expose
    var rcUrl: String? = null

    /**
     * The non-null strings in this class default to empty when their key is absent.
     */
    @SerializedName("userLoginBody")
    @Expose
    var userLoginBody: String = ""
    @SerializedName("mobileNumber")
    @Expose
    var mobileNumber: String = ""
    /**
     * The property is named loginUrl, but its JSON key is userLoginUrl.
     */
    @SerializedName("userLoginUrl")
    @Expose
    var loginUrl: String? = null
    @SerializedName("userLoginHeaders")
    @Expose
    var userLoginHeaders: String? = null
    @SerializedName("deviceId")
    @Expose
    var deviceId: String = ""
    @SerializedName("userId")
    @Expose
    var userId: String = ""
    @SerializedName("timeStamp")
    @Expose
    var timeStamp: String = ""
}
