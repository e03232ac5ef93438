/*
 * Pairs a vehicle number with a stored response string; id stays null until assigned.
 */
package com.pelmedex.vehicleinfo.model.database.entity

class StolenVehicle(vehicleNumber: String, response: String) {
    var id: Int? = null
    var vehicleNumber: String
    var response: String

    init {
        this.vehicleNumber = vehicleNumber
        this.response = response
    }
}
