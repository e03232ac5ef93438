/*
 * Its two integers stay 0 unless reflection-based parsing writes them, because their setters are
 * private.
 */
package com.pelmedex.vehicleinfo.model.database.entity

class ReferralsResponse {
    var status = 0
        private set
    var result = 0
        private set
}
