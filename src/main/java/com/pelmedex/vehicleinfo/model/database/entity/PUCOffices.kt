/*
 * Decrypts the office name once at construction and capitalizes its first letter. It then reuses
 * that text as displayName.
 */
package com.pelmedex.vehicleinfo.model.database.entity

import app.util.decryptAes

class PUCOffices(var pucOfficeId : String, var pucOfficeName : String) : ModelDisplayName
{
    override var displayName : String
    init {
        pucOfficeName = decryptAes(pucOfficeName).capitalize()
        displayName = pucOfficeName
    }
    // Lowercases the name, capitalizes each space-separated word, and restores ARTO and RTO in
    // upper case. For example, "rto pune" becomes "RTO Pune".
    override fun toString(): String {
        val splitWords = pucOfficeName.lowercase().split(" ")
        var out = ""
        for (splitWord in splitWords) {
            out += splitWord.capitalize().replace("Arto","ARTO").replace("Rto","RTO")
            out+= " "
        }
        return out.trim()
    }
}
