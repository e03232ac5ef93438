package app.database.dao

import com.pelmedex.vehicleinfo.model.database.entity.QuestionAnswer

/**
 * The question bank (table question_eng).
 */
interface QuestionAnswerDao {
    fun getAll(): List<QuestionAnswer>
}
