package app.database.dao

import com.pelmedex.vehicleinfo.model.database.entity.ChallanDbItem

/**
 * The challan cache (table challanItem), one row per RC number.
 */
interface ChallanDao {
    fun insert(challanItem: ChallanDbItem): Long
    fun getChallan(rcNumber: String): ChallanDbItem?
}
