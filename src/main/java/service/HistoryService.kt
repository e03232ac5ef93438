/*
 * Reads history rows by type and deletes them one at a time through the history DAO.
 */
package service

import com.pelmedex.vehicleinfo.model.database.AppDatabase
import com.pelmedex.vehicleinfo.model.database.entity.History

class HistoryService(private val db: AppDatabase) {

    fun getHistory(type: Int) = db.historyDao().getHistory(type)

    /**
     * A null id is passed as 0, and the call returns true whatever the delete did.
     */
    fun deleteHistory(item: History) = db.historyDao().deleteHistory(item.id ?: 0).run { true }
}
