/*
 * Maps one JSON entry of type, issueDate and expireDate as raw strings; each stays null when its
 * key is absent.
 */
package com.pelmedex.vehicleinfo.model.database.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DlType {
    @Expose
    @SerializedName("expireDate")
    var expireDate: String? = null

    @Expose
    @SerializedName("type")
    var type: String? = null

    @Expose
    @SerializedName("issueDate")
    var issueDate: String? = null
}
