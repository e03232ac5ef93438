/*
 * Gson model for a driving licence record: holder name, birth date, gender, blood group and city;
 * issue date, validity and status; RTO code, RTO name and state; a photo string and a list of
 * DlType entries. licenceNo and ownerName start as empty strings, and every other field starts as
 * null.
 */
package com.pelmedex.vehicleinfo.model.database.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DlDetail {

    @SerializedName("biPhoto")
    @Expose
    var biPhoto: String? = null

    @SerializedName("bloodGroup")
    @Expose
    var bloodGroup: String? = null

    @SerializedName("city")
    @Expose
    var city: String? = null

    @SerializedName("dateOfIssue")
    @Expose
    var dateOfIssue: String? = null

    /**
     * This stays null when the key is absent, so check it before iterating.
     */
    @SerializedName("dlTypes")
    @Expose
    var dlTypes: List<DlType>? = null

    @SerializedName("dob")
    @Expose
    var dob: String? = null

    @SerializedName("gender")
    @Expose
    var gender: String? = null

    @SerializedName("licenceNo")
    @Expose
    var licenceNo: String = ""

    @SerializedName("licenceStatus")
    @Expose
    var licenceStatus: String? = null

    @SerializedName("ownerName")
    @Expose
    var ownerName: String = ""

    @SerializedName("rtoCode")
    @Expose
    var rtoCode: String? = null

    @SerializedName("rtoName")
    @Expose
    var rtoName: String? = null

    @SerializedName("state")
    @Expose
    var state: String? = null

    @SerializedName("validity")
    @Expose
    var validity: String? = null

    constructor()

}
