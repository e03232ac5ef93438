/*
 * Records a number, name and type, with optional dob, biPhoto and an isSearchChallan value that
 * defaults to 0.
 */
package com.pelmedex.vehicleinfo.model.database.entity

class History(
    var number: String,
    var name: String,
    var type: Int,
    val dob: String? = null,
    var biPhoto: String? = null,
    var isSearchChallan: Int = 0
) {
    /**
     * Set outside the constructor, so it is null until assigned.
     */
    var id: Int? = null
}
