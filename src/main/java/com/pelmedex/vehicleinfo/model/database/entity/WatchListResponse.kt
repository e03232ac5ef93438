/*
 * Read-only status with a mutable result string, both set at construction.
 */
package com.pelmedex.vehicleinfo.model.database.entity

class WatchListResponse(val status: Int, var result: String)
