/*
 * Holds a price and a date string; reading either before it is assigned throws
 * UninitializedPropertyAccessException.
 */
package com.pelmedex.vehicleinfo.model.database.entity

class Fuel {
    lateinit var price: String
    lateinit var date: String
}
