/*
 * Looks up vehicle registration details through an injected service. Each lookup creates its own
 * LiveData and starts an IO coroutine that posts either the service response or null, so callers
 * must observe the returned object rather than any shared state.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.util.urlEncode
import com.pelmedex.vehicleinfo.model.VehicleApplication
import com.pelmedex.vehicleinfo.model.database.entity.RcResponse
import service.RcDetailService
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SearchVehicleViewModel(application: Application) : AndroidViewModel(application) {
    @Inject lateinit var rcDetailService: RcDetailService

    /**
     * The cast throws ClassCastException unless the app's Application class is VehicleApplication.
     */
    init {
        (application as VehicleApplication).appComponent.inject(this)
    }

    /**
     * Returns at once with an empty LiveData; postValue later delivers the result on the main
     * thread to active observers.
     */
    fun getNumberDetails(number: String): MutableLiveData<RcResponse?> {
        val rcResponse = MutableLiveData<RcResponse?>()
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // The caller passes the number unencoded and urlEncode is applied here.
                val response: RcResponse =
                    rcDetailService.getNumberDetailSuspend(
                        number.urlEncode()
                    )
                rcResponse.postValue(response)
            } catch (ex: Exception) {
                // null tells the caller that the lookup failed
                rcResponse.postValue(null)
            }
        }
        return rcResponse
    }

    /**
     * Passes rcRequest and rcNumber to the service as given; unlike getNumberDetails, nothing is
     * URL-encoded here.
     */
    fun getRcFromNativeServer(
        rcRequest: RcResponse,
        rcNumber: String
    ): MutableLiveData<RcResponse?> {
        val rcResponse = MutableLiveData<RcResponse?>()
        // Same pattern as getNumberDetails: the response on success, null on failure.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val response: RcResponse =
                    rcDetailService.findRcFromNativeServer(rcRequest, rcNumber)
                rcResponse.postValue(response)
            } catch (ex: Exception) {
                // null tells the caller that the lookup failed
                rcResponse.postValue(null)
            }
        }
        return rcResponse
    }

}
