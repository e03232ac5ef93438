/*
 * Wraps a code string and a list of results, empty by default.
 */
package com.pelmedex.vehicleinfo.model.database.entity

class TrimResponse(val data: Data) {
    var code: String = ""

    data class Data(var result: ArrayList<String> = ArrayList())
}
