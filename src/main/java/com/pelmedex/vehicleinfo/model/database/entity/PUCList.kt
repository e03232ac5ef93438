/*
 * Builds a PUC office record whose text fields arrive encrypted and are replaced in place by
 * decryptAes during construction. Only pucStateId and pucOfficeId are kept as given.
 */
package com.pelmedex.vehicleinfo.model.database.entity

import app.util.decryptAes

class PUCList(
    var pucStateId: String,
    var pucState: String,
    var pucOfficeId: String,
    var pucOfficeName: String,
    var pucAuthorisedName: String,
    var pucAddress: String,
    var pucVehicleType: String
) {
    var id: Int = 0
    var addressKey: String


    init {
        pucState = decryptAes(pucState)
        pucOfficeName = decryptAes(pucOfficeName)
        pucAuthorisedName = decryptAes(pucAuthorisedName)
        pucAddress = decryptAes(pucAddress)
        pucVehicleType = decryptAes(pucVehicleType)
        // Assigned after pucAddress is decrypted, so addressKey holds the plain address.
        addressKey = pucAddress
    }

}
