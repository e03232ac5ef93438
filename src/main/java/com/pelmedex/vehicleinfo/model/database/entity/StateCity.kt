/*
 * Holds one state and city pairing; each of the four key and value strings is passed through
 * CryptoUtils.decryptAes when the object is built, and the stored fields keep what it returns,
 * while selected is kept unchanged.
 */
package com.pelmedex.vehicleinfo.model.database.entity

import app.util.CryptoUtils

class StateCity(
    stateKey: String,
    stateValue: String,
    cityKey: String,
    cityValue: String,
    selected: Int
) {

    var id: Int? = null
    var stateKey: String
    var stateValue: String
    var cityKey: String
    var cityValue: String
    var selected: Int

    init {
        this.stateKey = CryptoUtils.decryptAes(stateKey)
        this.stateValue = CryptoUtils.decryptAes(stateValue)
        this.cityKey = CryptoUtils.decryptAes(cityKey)
        this.cityValue = CryptoUtils.decryptAes(cityValue)
        this.selected = selected
    }
}
