package app.database.dao

import com.pelmedex.vehicleinfo.model.database.entity.RtoDetail

/**
 * RTO offices (table rto_data).
 */
interface RtoDetailDao {
    fun getAll(): List<RtoDetail>
}
