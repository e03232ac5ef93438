/*
 * Gson-mapped record of docDob, docType and docNumber strings plus an integer docId. Each field
 * stays null when its key is missing from the JSON.
 */
package com.pelmedex.vehicleinfo.model.database.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MparCitizenDocInfo {
    @Expose
    @SerializedName("docDob")
    var docDob: String? = null

    @Expose
    @SerializedName("docType")
    var docType: String? = null

    @Expose
    @SerializedName("docNumber")
    var docNumber: String? = null

    @Expose
    @SerializedName("docId")
    var docId: Int? = null
}
