/*
 * Pairs a registration number with a saved challan response string and the entry time. id starts
 * at 0 and neither constructor sets it.
 */
package com.pelmedex.vehicleinfo.model.database.entity

class ChallanDbItem {

    var id = 0

    var entryTime: Long = 0

    var rc_number: String = ""

    var challanResponse: String? = ""

    constructor() {
        entryTime = 0
        rc_number = ""
        challanResponse = ""
    }

    constructor(entryTime: Long = 0, rc_number: String = "", challanResponse: String? = "") {
        this.entryTime = entryTime
        this.rc_number = rc_number
        this.challanResponse = challanResponse
    }


}
