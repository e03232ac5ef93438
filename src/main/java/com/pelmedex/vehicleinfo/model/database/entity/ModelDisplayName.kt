/*
 * Lets PUCOffices and PUCStateList each supply one displayName string.
 */
package com.pelmedex.vehicleinfo.model.database.entity

interface ModelDisplayName {
    val displayName: String
}
