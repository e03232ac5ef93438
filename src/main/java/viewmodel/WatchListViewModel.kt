/*
 * Saves and loads a watch list through an injected service and returns the results as LiveData
 * filled by coroutines. Unlike the other view models, these coroutines run on the default
 * dispatcher, and a failed call posts nothing.
 */
package viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.pelmedex.vehicleinfo.model.VehicleApplication
import com.pelmedex.vehicleinfo.model.database.entity.WatchList
import service.AppPrefs
import service.WatchListService
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WatchListViewModel(application: Application) : AndroidViewModel(application)  {

    @Inject lateinit var watchListService: WatchListService
    @Inject lateinit var preferencesService: AppPrefs

    init {
        (application as VehicleApplication).appComponent.inject(this)
    }

    /**
     * The JSON is stored in preferences before the service call, so the saved copy changes even if
     * the call then throws; observers receive the list the service returns.
     */
    fun addToWatchList(jsonData: String): MutableLiveData<ArrayList<WatchList>> {
        val liveData = MutableLiveData<ArrayList<WatchList>>()
        GlobalScope.launch {
            try {
                preferencesService.watchlistJson = jsonData
                liveData.postValue(watchListService.addToWatchList(jsonData))
            } catch (e: Exception) {
                Log.d("","")
            }
        }
        return liveData
    }

    /**
     * On an exception the LiveData stays empty and only a blank debug log entry is written.
     */
    fun getWatchList(): MutableLiveData<ArrayList<WatchList>> {
        val liveData = MutableLiveData<ArrayList<WatchList>>()
        GlobalScope.launch {
            try {
                liveData.postValue(watchListService.getWatchList())
            } catch (e: Exception) {
                Log.d("","")
            }
        }
        return liveData
    }


}
