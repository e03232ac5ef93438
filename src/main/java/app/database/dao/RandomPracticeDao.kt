package app.database.dao

import com.pelmedex.vehicleinfo.model.database.entity.Practice

/**
 * A random set of 15 practice questions (table practice_eng), for the practice test and exam.
 */
interface RandomPracticeDao {
    fun getAll(): List<Practice>
}
