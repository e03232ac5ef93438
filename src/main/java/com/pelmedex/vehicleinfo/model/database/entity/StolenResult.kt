/*
 * Receives the result part of a stolen-vehicle lookup as parsed by Gson, with each JSON key mapped
 * by @SerializedName to a property of the same name. Every property is nullable and starts at
 * null, so any key missing from the JSON leaves its property null rather than failing.
 */
package com.pelmedex.vehicleinfo.model.database.entity

class StolenResult {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("vehicleMaker")
    var vehicleMaker: String? = null

    /**
     * Numeric, unlike the text status field further down; if the JSON holds a non-numeric value
     * here, Gson fails to parse the object.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("dataStatus")
    var dataStatus: Int? = null

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("policeStation")
    var policeStation: String? = null

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("phoneNumber")
    var phoneNumber: String? = null

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("address")
    var address: String? = null

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("vehicleType")
    var vehicleType: String? = null

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("complainant")
    var complainant: String? = null

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("controlRoomNo")
    var controlRoomNo: String? = null

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("engineNumber")
    var engineNumber: String? = null

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("firNumber")
    var firNumber: String? = null

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("vehicleModel")
    var vehicleModel: String? = null

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("chassisNumber")
    var chassisNumber: String? = null

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("vehicleColor")
    var vehicleColor: String? = null

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("district")
    var district: String? = null

    /**
     * Kept as the raw string from the JSON; no date parsing happens in this class.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("firDate")
    var firDate: String? = null

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("stolenFrom")
    var stolenFrom: String? = null

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("registrationNumber")
    var registrationNumber: String? = null

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("state")
    var state: String? = null

    /**
     * Text status, separate from the numeric dataStatus.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("status")
    var status: String? = null
}
