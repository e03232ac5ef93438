/*
 * Gson-mapped reply with only a status and a message, each an empty string when its key is
 * missing.
 */
package com.pelmedex.vehicleinfo.model.database.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LoginSuccess {
    @Expose
    @SerializedName("status")
    var status: String = ""

    @Expose
    @SerializedName("message")
    var message: String = ""
}
