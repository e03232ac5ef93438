/*
 * Looks up PUC data from the local database in three steps: the states, then the offices for a
 * state code, then the PUC list for a state and office code pair.
 */
package service

import app.network.NetworkApiProvider
import com.pelmedex.vehicleinfo.model.database.AppDatabase

class PucService(
    private val service: NetworkApiProvider,
    private val db: AppDatabase
) {

    fun getPucStateList() = db.pucDao().getStates()

    fun getPucOffices(stateCode: String) = db.pucDao().getOffices(stateCode)

    fun getPucList(stateCode: String, officeCode: String) = db.pucDao().getPucList(stateCode, officeCode)

}
