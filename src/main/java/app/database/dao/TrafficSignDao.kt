package app.database.dao

import com.pelmedex.vehicleinfo.model.database.entity.TrafficSigns

/**
 * Traffic signs (table sign_eng).
 */
interface TrafficSignDao {
    fun getAll(): List<TrafficSigns>
}
