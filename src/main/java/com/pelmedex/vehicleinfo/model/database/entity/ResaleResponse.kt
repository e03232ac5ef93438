/*
 * Holds a resale lookup response. With no annotations, Gson matches JSON keys to these property
 * names exactly.
 */
package com.pelmedex.vehicleinfo.model.database.entity

class ResaleResponse {
    var status = 0
    var message: String? = null
    var result: ResaleResult? = null
    var customTitle: String? = ""
    var customMessage: String = ""
    var isCustomMessage = false
    var serverDown = false
}
