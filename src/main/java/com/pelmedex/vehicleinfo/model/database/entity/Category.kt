/*
 * Holds a title and a list of category strings, both starting empty.
 */
package com.pelmedex.vehicleinfo.model.database.entity

class Category {

    constructor()

    var covCategory: ArrayList<String> = ArrayList()

    var title: String = ""

}
