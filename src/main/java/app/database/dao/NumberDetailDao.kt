package app.database.dao

import com.pelmedex.vehicleinfo.model.database.entity.QuestionAnswer

/**
 * The question bank (table question_eng).
 */
interface NumberDetailDao {
    fun getAll(): List<QuestionAnswer>
}
