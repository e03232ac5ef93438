package app.database.dao

import com.pelmedex.vehicleinfo.model.database.entity.PUCList
import com.pelmedex.vehicleinfo.model.database.entity.PUCOffices
import com.pelmedex.vehicleinfo.model.database.entity.PUCStateList

/**
 * PUC centres (table puc_offices): states, then offices of a state, then the centres.
 */
interface PucDao {
    fun getStates(): List<PUCStateList>
    fun getOffices(pucStateId: String): List<PUCOffices>
    fun getPucList(pucStateId: String, pucOfficeId: String): List<PUCList>
}
