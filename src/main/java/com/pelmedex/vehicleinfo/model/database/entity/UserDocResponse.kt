/*
 * Receives a document lookup reply from Gson: a status code, a description and a list of
 * MparCitizenDocInfo, all null when their keys are missing.
 */
package com.pelmedex.vehicleinfo.model.database.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UserDocResponse {

    @Expose
    @SerializedName("statusCode")
    var statusCode: String? = null

    @Expose
    @SerializedName("mparCitizenDocInfo")
    var mparCitizenDocInfo: List<MparCitizenDocInfo>? = null
    @Expose
    @SerializedName("statusDesc")
    var statusDesc: String? = null


}
