package app.database.dao

import com.pelmedex.vehicleinfo.model.database.entity.History

/**
 * Search history (table history); type 1 RC, 2 licence, 3 challan.
 */
interface HistoryDao {
    fun insert(history: History)
    fun updateSearchChallanByNumber(number: String): Int
    fun deleteHistory(id: Int)
    fun getHistory(type: Int): List<History>
}
