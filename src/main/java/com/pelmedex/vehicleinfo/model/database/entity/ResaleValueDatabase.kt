/*
 * Room table row for a category, maker, model, year and trim, keyed by a generated id. Only model
 * is read-only after construction.
 */
package com.pelmedex.vehicleinfo.model.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class ResaleValueDatabase(
    @field:ColumnInfo(name = "category") var category: Int,
    @field:ColumnInfo(name = "maker") var maker: String,
    @field:ColumnInfo(name = "model") val model: String,
    @field:ColumnInfo(name = "year") var year: String,
    @field:ColumnInfo(name = "trim") var trim: String
) {
    /**
     * Leaving id at 0 makes Room treat it as unset and assign a new row id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0 //Serial no.
}
