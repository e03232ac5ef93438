package app.database.dao

import com.pelmedex.vehicleinfo.model.database.entity.StolenVehicle

/**
 * The stolen vehicle cache (table stolenVehicle): the reply JSON per vehicle number.
 */
interface StolenVehicleDao {
    fun getStolenJson(vehicleNumber: String): String?
    fun insertStolenVehicle(stolenVehicle: StolenVehicle)
}
