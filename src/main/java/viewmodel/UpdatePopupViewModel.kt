/*
 * Runs two background requests, one for update-popup data and one for an uninstall survey, each
 * returning a new LiveData filled from an IO coroutine. Fetching popup data also saves its home
 * items as JSON in the injected preferences before posting, so the stored JSON follows the last
 * fetched list.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.pelmedex.vehicleinfo.model.VehicleApplication
import com.pelmedex.vehicleinfo.model.database.entity.UpdatePopup
import service.AppPrefs
import service.UpdatePopupService
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class UpdatePopupViewModel(application: Application) : AndroidViewModel(application) {

    @Inject lateinit var updatePopupService: UpdatePopupService
    @Inject lateinit var preferencesService: AppPrefs

    init {
        (application as VehicleApplication).appComponent.inject(this)
    }

    /**
     * Forwards the five answers unchanged and posts whatever Boolean the service returns.
     */
    fun addUninstallSurvey(
        appNotWorking: String,
        soManyNotifications: String,
        tooMuchAds: String,
        someThingElse: String,
        feedback: String
    ): MutableLiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        GlobalScope.launch(Dispatchers.IO) {
            try {
                liveData.postValue(updatePopupService.addUninstallSurvey(
                    appNotWorking, soManyNotifications, tooMuchAds,
                    someThingElse, feedback))
            } catch (e: Exception) {
                // An exception also posts true, so observers cannot tell a failed submission from
                // one where the service returned true.
                liveData.postValue(true)
            }
        }
        return liveData
    }
    fun getUpdatePopupDetail(): MutableLiveData<UpdatePopup?>? {
        val update = MutableLiveData<UpdatePopup?>()
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val data = updatePopupService.getUpdatePopupInfo()
                // When the service returns null, nothing is posted and observers never receive a
                // value.
                data?.let {
                    val homeItems = it.homeItems
                    if (homeItems != null) {
                        // Written only when homeItems is non-null, so a response without them
                        // keeps the previously saved JSON.
                        preferencesService.homeItemJson = Gson().toJson(homeItems)
                    }
                    update.postValue(data)
                }
            } catch (ex: Exception) {
                // On failure an UpdatePopup built with its no-argument constructor is posted
                // instead of null.
                update.postValue(UpdatePopup())
            }
        }
        return update
    }

}
