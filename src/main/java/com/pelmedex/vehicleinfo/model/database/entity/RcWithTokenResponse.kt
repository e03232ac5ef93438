/*
 * Holds the URL, headers and body for a follow-up lookup, and accepts either the rc or the dl form
 * of each key.
 */
package com.pelmedex.vehicleinfo.model.database.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RcWithTokenResponse {
    @SerializedName("status")
    var status: Int = 0

    /**
     * The alternate name lets this one class parse both key sets. If both keys appear, the one
     * read last wins.
     */
    @Expose
    @SerializedName(value = "rcHeaders", alternate = ["dlHeaders"])
    var rcHeaders: String? = null
    @Expose
    @SerializedName(value = "rcUrl", alternate = ["dlUrl"])
    var rcUrl: String? = null
    @Expose
    @SerializedName(value = "rcBody", alternate = ["dlBody"])
    var rcBody: String = ""

    var serverDown = false
}
