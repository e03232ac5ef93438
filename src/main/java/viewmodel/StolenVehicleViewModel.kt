/*
 * Fetches stolen-vehicle records for a plate number through an injected service. Each call returns
 * a new LiveData that an IO coroutine fills with the response, or with null on any exception.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.util.urlEncode
import com.pelmedex.vehicleinfo.model.VehicleApplication
import com.pelmedex.vehicleinfo.model.database.entity.StolenVehicleResponse
import service.StolenVehicleService
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class StolenVehicleViewModel(application: Application) : AndroidViewModel(application) {

    @Inject lateinit var stolenVehicleService: StolenVehicleService

    init {
        (application as VehicleApplication).appComponent.inject(this)
    }

    /**
     * The plate number is URL-encoded before the call; the return type is nullable, but this
     * method always returns a non-null LiveData.
     */
    fun getStolenVehicleResponses(vehicleNumber: String): MutableLiveData<StolenVehicleResponse?>? {
        val stolenVehicleResponse = MutableLiveData<StolenVehicleResponse?>()
        GlobalScope.launch(Dispatchers.IO) {
            try {
                stolenVehicleResponse.postValue(
                    stolenVehicleService.getStolenDetail(vehicleNumber.urlEncode()))
            } catch (e: Exception) {
                stolenVehicleResponse.postValue(null)
            }
        }
        return stolenVehicleResponse
    }


}
