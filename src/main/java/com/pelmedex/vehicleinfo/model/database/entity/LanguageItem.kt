/*
 * Pairs a type string with Int color and name values; as a data class, its equality compares all
 * three.
 */
package com.pelmedex.vehicleinfo.model.database.entity

data class LanguageItem(var type: String, var color: Int, var name: Int)
