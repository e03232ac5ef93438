/*
 * Pairs a number string with its detail text and a Long time. Its id starts null until something
 * assigns it.
 */
package com.pelmedex.vehicleinfo.model.database.entity

class NumberDetail(
    var number: String,
    var detail: String,
    var time: Long
){
    var id : Int? = null
}
