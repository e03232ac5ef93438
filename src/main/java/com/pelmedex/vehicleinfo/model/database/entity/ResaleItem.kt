/*
 * As a data class, equality and hashing compare type, icon and name together.
 */
package com.pelmedex.vehicleinfo.model.database.entity

data class ResaleItem(var type: Int, var icon: Int, var name: Int) {}
