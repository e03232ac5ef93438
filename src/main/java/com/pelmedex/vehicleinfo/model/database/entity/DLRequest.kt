/*
 * Gson model carrying the parts of a driving-licence lookup: a URL, headers and body for each of
 * user login, auth and licence, plus mobile number, device id, user id and timestamp. Headers and
 * bodies are kept as plain strings rather than maps.
 */
package com.pelmedex.vehicleinfo.model.database.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DLRequest {

    /**
     * The Kotlin name loginUrl differs from the JSON key userLoginUrl, so renaming the key must go
     * through the annotation.
     */
    @SerializedName("userLoginUrl")
    @Expose
    var loginUrl: String? = null

    @SerializedName("userLoginHeaders")
    @Expose
    var userLoginHeaders: String? = null

    @SerializedName("userLoginBody")
    @Expose
    var userLoginBody: String = ""

    @SerializedName("mobileNumber")
    @Expose
    var mobileNumber: String = ""

    @SerializedName("deviceId")
    @Expose
    var deviceId: String = ""

    @SerializedName("userId")
    @Expose
    var userId: String = ""

    @SerializedName("timeStamp")
    @Expose
    var timeStamp: String = ""


    @SerializedName("authUrl")
    @Expose
    var authUrl: String? = null

    @SerializedName("authHeaders")
    @Expose
    var authHeaders: String? = null

    @SerializedName("authBody")
    @Expose
    var authBody: String? = null

    @SerializedName("dlUrl")
    @Expose
    var dlUrl: String? = null

    @SerializedName("dlHeaders")
    @Expose
    var dlHeaders: String? = null

    @SerializedName("dlBody")
    @Expose
    var dlBody: String? = null

    constructor()


}
