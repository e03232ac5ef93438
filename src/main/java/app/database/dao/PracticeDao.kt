package app.database.dao

import com.pelmedex.vehicleinfo.model.database.entity.Practice

/**
 * Every practice question (table practice_eng).
 */
interface PracticeDao {
    fun getAll(): List<Practice>
}
