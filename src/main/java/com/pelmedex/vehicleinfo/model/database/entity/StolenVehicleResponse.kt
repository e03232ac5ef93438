/*
 * Wraps a stolen-vehicle lookup reply: Gson fills status, message and the custom title and
 * message, and nests the vehicle details in a StolenResult.
 */
package com.pelmedex.vehicleinfo.model.database.entity

class StolenVehicleResponse {
    var serverDown = false
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("status")
    var status: Int? = null

    /**
     * Starts as an empty StolenResult, so a reply without a result key still gives a non-null
     * object.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("result")
    var result: StolenResult = StolenResult()

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("message")
    var message: String? = null

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("isCustomMessage")
    var isCustomMessage = false

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("customTitle")
    var customTitle: String = ""

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("customMessage")
    var customMessage: String = ""
}
