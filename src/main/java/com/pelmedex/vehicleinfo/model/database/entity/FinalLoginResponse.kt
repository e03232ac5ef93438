/*
 * Maps a JSON reply that gives login headers, body and URL as plain strings, plus recordId and
 * timeStamp; the first three stay null when absent, and the last two stay empty strings.
 */
package com.pelmedex.vehicleinfo.model.database.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FinalLoginResponse {
    @Expose
    @SerializedName("userLoginHeaders")
    var userLoginHeaders: String? = null

    @Expose
    @SerializedName("userLoginBody")
    var userLoginBody: String? = null

    @Expose
    @SerializedName("userLoginUrl")
    var userLoginUrl: String? = null

    @Expose
    @SerializedName("recordId")
    var recordId = ""

    @Expose
    @SerializedName("timeStamp")
    var timeStamp = ""
}
