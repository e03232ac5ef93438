/*
 * Holds a traffic sign with its title passed through CryptoUtils.decryptAes, while id and img are
 * stored as given.
 */
package com.pelmedex.vehicleinfo.model.database.entity

import app.util.CryptoUtils

class TrafficSigns {
    var id: Int
    var title: String
    var img: String

    constructor(id: Int, title: String, img: String) {
        this.id = id
        this.title = CryptoUtils.decryptAes(title)
        this.img = img
    }
}
