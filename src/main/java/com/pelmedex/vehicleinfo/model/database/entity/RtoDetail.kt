/*
 * Builds a detail record whose district, state, address, phone and website arrive encrypted and
 * are decrypted with decryptAes in init. The id and code are stored as given.
 */
package com.pelmedex.vehicleinfo.model.database.entity

import app.util.decryptAes

class RtoDetail(
    id: Int,
    code: String,
    district: String,
    state: String,
    address: String,
    phone: String,
    website: String
) {
    var id: Int = 0

    val code: String
    var district: String
    var state: String
    var address: String
    var phone: String
    var website: String

    /**
     * Decryption runs on every construction, so callers must pass the encrypted text, not plain
     * values.
     */
    init {
        this.id = id
        this.code = code
        this.district = district.decryptAes()
        this.state = state.decryptAes()
        this.address = address.decryptAes()
        this.phone = phone.decryptAes()
        this.website = website.decryptAes()
    }
}
