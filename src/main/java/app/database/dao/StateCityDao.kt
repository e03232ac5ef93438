package app.database.dao

import com.pelmedex.vehicleinfo.model.database.entity.StateCity

/**
 * Cities of the fuel price screens (table stateCity); getCities gives the selected ones.
 */
interface StateCityDao {
    fun updateSelected(id: Int, selected: Int): Int
    fun getAllCities(): List<StateCity>
    fun getCities(): List<StateCity>
}
