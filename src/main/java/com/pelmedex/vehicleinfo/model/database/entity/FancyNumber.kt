/*
 * Pairs a number with its sum, both strings, plus an isChecked flag that starts false.
 */
package com.pelmedex.vehicleinfo.model.database.entity

data class FancyNumber(var number: String, var sum: String, var isChecked: Boolean = false)
