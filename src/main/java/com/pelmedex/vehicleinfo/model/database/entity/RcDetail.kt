/*
 * Holds one vehicle detail record that Gson fills by reflection from the JSON keys named in each
 * @SerializedName, and RcResponse.result carries it. Every property but vehicleAge has a private
 * setter, so other code can only read what the parser wrote. A key missing from the JSON leaves
 * its property at the default.
 */
package com.pelmedex.vehicleinfo.model.database.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RcDetail {
    @SerializedName("class")
    @Expose
    var _class: String? = null
        /**
         * The private setter only restricts Kotlin callers. Gson writes the backing field
         * directly, so parsing still fills it.
         */
        private set
    @SerializedName("blacklistStatus")
    @Expose
    var blacklistStatus: String? = null
        private set
    @SerializedName("bodyType")
    @Expose
    var bodyType: String? = null
        private set
    @SerializedName("chassis")
    @Expose
    var chassis: String? = null
        private set
    @SerializedName("engine")
    @Expose
    var engine: String? = null
        private set
    @SerializedName("grossVehicleWeight")
    @Expose
    var grossVehicleWeight: String? = null
        private set
    /**
     * This is a nullable Boolean, so a missing key stays null and can be told apart from an
     * explicit false.
     */
    @SerializedName("isCommercial")
    @Expose
    var isCommercial: Boolean? = null
        private set
    @SerializedName("model")
    @Expose
    var model: String? = null
        private set
    /**
     * Typed as Any?, so Gson picks the runtime type from the JSON token: a string gives a String,
     * a number gives a Double (123 becomes 123.0), an object gives a map, and null or absence
     * gives null. Callers must check the type before use, and the next two fields behave the same
     * way.
     */
    @SerializedName("nationalPermitIssuedBy")
    @Expose
    var nationalPermitIssuedBy: Any? = null
        private set
    @SerializedName("nationalPermitNumber")
    @Expose
    var nationalPermitNumber: Any? = null
        private set
    @SerializedName("nationalPermitUpto")
    @Expose
    var nationalPermitUpto: Any? = null
        private set
    @SerializedName("nocDetails")
    @Expose
    var nocDetails: String? = null
        private set
    @SerializedName("nonUseFrom")
    @Expose
    var nonUseFrom: String? = null
        private set
    @SerializedName("nonUseStatus")
    @Expose
    var nonUseStatus: String? = null
        private set
    @SerializedName("nonUseTo")
    @Expose
    var nonUseTo: String? = null
        private set
    @SerializedName("normsType")
    @Expose
    var normsType: String? = null
        private set
    @SerializedName("owner")
    @Expose
    var owner: String? = null
        private set
    /**
     * Counts, weights and dates in this class all arrive as strings. Any arithmetic or date
     * comparison needs the caller to parse them and to handle text that does not parse.
     */
    @SerializedName("ownerCount")
    @Expose
    var ownerCount: String? = null
        private set
    @SerializedName("permitIssueDate")
    @Expose
    var permitIssueDate: String? = null
        private set
    @SerializedName("permitNumber")
    @Expose
    var permitNumber: String? = null
        private set
    @SerializedName("permitType")
    @Expose
    var permitType: String? = null
        private set
    @SerializedName("permitValidFrom")
    @Expose
    var permitValidFrom: String? = null
        private set
    @SerializedName("permitValidUpto")
    @Expose
    var permitValidUpto: String? = null
        private set
    @SerializedName("puccNumber")
    @Expose
    var puccNumber: String? = null
        private set
    @SerializedName("puccUpto")
    @Expose
    var puccUpto: String? = null
        private set
    @SerializedName("rcExpiryDate")
    @Expose
    var rcExpiryDate: String? = null
        private set
    @SerializedName("rcFinancer")
    @Expose
    var rcFinancer: String? = null
        private set
    @SerializedName("regAuthority")
    @Expose
    var regAuthority: String? = null
        private set
    @SerializedName("regDate")
    @Expose
    var regDate: String? = null
        private set
    @SerializedName("stateCode")
    @Expose
    var stateCode: String? = null
        private set
    @SerializedName("status")
    @Expose
    var status: String? = null
        private set
    @SerializedName("type")
    @Expose
    var type: String? = null
        private set
    @SerializedName("unladenWeight")
    @Expose
    var unladenWeight: String? = null
        private set
    @SerializedName("vehicleCategory")
    @Expose
    var vehicleCategory: String? = null
        private set
    @SerializedName("vehicleColour")
    @Expose
    var vehicleColour: String? = null
        private set
    @SerializedName("vehicleCubicCapacity")
    @Expose
    var vehicleCubicCapacity: String? = null
        private set
    @SerializedName("vehicleCylindersNo")
    @Expose
    var vehicleCylindersNo: String? = null
        private set
    @SerializedName("vehicleInsuranceCompanyName")
    @Expose
    var vehicleInsuranceCompanyName: String? = null
        private set
    @SerializedName("vehicleInsurancePolicyNumber")
    @Expose
    var vehicleInsurancePolicyNumber: String? = null
        private set
    @SerializedName("vehicleInsuranceUpto")
    @Expose
    var vehicleInsuranceUpto: String? = null
        private set
    @SerializedName("vehicleManufacturerName")
    @Expose
    var vehicleManufacturerName: String? = null
        private set
    @SerializedName("vehicleManufacturingMonthYear")
    @Expose
    var vehicleManufacturingMonthYear: String? = null
        private set
    @SerializedName("vehicleNumber")
    @Expose
    var vehicleNumber: String? = null
        private set
    @SerializedName("vehicleSeatCapacity")
    @Expose
    var vehicleSeatCapacity: String? = null
        private set
    @SerializedName("vehicleSleeperCapacity")
    @Expose
    var vehicleSleeperCapacity: String? = null
        private set
    @SerializedName("vehicleStandingCapacity")
    @Expose
    var vehicleStandingCapacity: String? = null
        private set
    @SerializedName("vehicleTaxUpto")
    @Expose
    var vehicleTaxUpto: String? = null
        private set
    @SerializedName("wheelbase")
    @Expose
    var wheelbase: String? = null
        private set
    /**
     * Unlike the fields above, this one defaults to an empty string and has a public setter, so it
     * can be reassigned after parsing. Its JSON key is age, and an explicit null in the JSON still
     * replaces the empty default.
     */
    @SerializedName("age")
    @Expose
    var vehicleAge: String? = ""
}
