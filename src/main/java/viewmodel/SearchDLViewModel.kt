/*
 * Fetches driving licence details. fetchDlDetails calls the injected DlDetailService on the IO
 * dispatcher and posts the response, or null if the call throws, to a new LiveData returned to the
 * caller.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.util.removeSpecialCharacters
import com.pelmedex.vehicleinfo.model.VehicleApplication
import com.pelmedex.vehicleinfo.model.database.entity.DlDetailResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import service.DlDetailService
import javax.inject.Inject

class SearchDLViewModel(application: Application) : AndroidViewModel(application) {

    @Inject
    lateinit var dlDetailService: DlDetailService

    init {
        (application as VehicleApplication).appComponent.inject(this)
    }

    fun fetchDlDetails(dob:String,licenseNumber: String): MutableLiveData<DlDetailResponse?> =
        MutableLiveData<DlDetailResponse?>().apply {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    // Special characters are stripped only from the licence number; dob is passed
                    // through exactly as given.
                    val data = dlDetailService.getDlDetail(dob,licenseNumber.removeSpecialCharacters())
                    postValue(data)
                } catch (e: Exception) {
                    postValue(null)
                }
            }
        }
}
