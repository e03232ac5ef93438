/*
 * Marks a vehicle number on the watch list; enable is true unless given.
 */
package com.pelmedex.vehicleinfo.model.database.entity

class WatchList(vehicleNumber: String, var enable: Boolean = true) {
    var vehicleNumber : String

    init {
        this.vehicleNumber = vehicleNumber
    }

}
