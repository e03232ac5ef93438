/*
 * versionName and firebaseId lack val or var, so they are accepted but never stored.
 */
package com.pelmedex.vehicleinfo.model.database.entity

class ReferralItem(
    var deviceId: String = "",
    var installTime: String = "",
    versionName: String, firebaseId: String
)
