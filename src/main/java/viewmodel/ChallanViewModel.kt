/*
 * Fetches a vehicle's challans through the injected ChallanService on an IO coroutine and returns
 * them as LiveData. When the service returns null, an empty ChallanDetailResponse is posted
 * instead, so observers never receive null.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelmedex.vehicleinfo.model.VehicleApplication
import com.pelmedex.vehicleinfo.model.database.entity.ChallanDetailResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import service.ChallanService
import javax.inject.Inject

class ChallanViewModel(application: Application) : AndroidViewModel(application) {

    @Inject lateinit var challanService: ChallanService

    /**
     * The cast requires the application to be a VehicleApplication. Injection must run here,
     * before getChallanDetails reads the lateinit challanService.
     */
    init {
        (application as VehicleApplication).appComponent.inject(this)
    }

    /**
     * The challans of a vehicle number; observers always get one non-null response.
     */
    fun getChallanDetails(number: String): LiveData<ChallanDetailResponse> {
        val challanDetail = MutableLiveData<ChallanDetailResponse>()
        GlobalScope.launch(Dispatchers.IO) {
            challanDetail.postValue(challanService.getChallanDetail(number) ?: ChallanDetailResponse())
        }
        return challanDetail
    }
}
