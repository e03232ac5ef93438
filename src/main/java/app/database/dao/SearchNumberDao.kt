package app.database.dao

import com.pelmedex.vehicleinfo.model.database.entity.NumberDetail

/**
 * The RC details cache (table searchNumber), one row per registration number.
 */
interface SearchNumberDao {
    fun insert(numberDetail: NumberDetail)
    fun getByNumber(number: String): NumberDetail?
    fun getAll(): List<NumberDetail>
}
