/*
 * Holds a state id and its decrypted name. Because init runs before displayName's initializer,
 * displayName and toString both show the decrypted text.
 */
package com.pelmedex.vehicleinfo.model.database.entity

import app.util.decryptAes

class PUCStateList(
    var pucStateId: String,
    var pucState: String
) : ModelDisplayName
{
    init {
        pucState = decryptAes(pucState)
    }
    override var displayName: String = pucState

    override fun toString(): String {
        return pucState
    }
}
