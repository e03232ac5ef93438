/*
 * Reads and deletes saved searches through the injected HistoryService. Each call launches its own
 * IO coroutine and returns a fresh LiveData that receives exactly one posted result.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.pelmedex.vehicleinfo.model.VehicleApplication
import com.pelmedex.vehicleinfo.model.database.entity.History
import service.HistoryService
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class HistoryViewModel(application: Application) : AndroidViewModel(application) {

    @Inject lateinit var historyService: HistoryService

    /**
     * historyService is filled here by the application's component. If getHistory or deleteHistory
     * ran without this injection, the lateinit field would throw on first access.
     */
    init {
        (application as VehicleApplication).appComponent.inject(this)
    }

    /** The saved searches of one type (1 RC, 2 licence, 3 challan). */
    fun getHistory(type: Int): MutableLiveData<List<History>> {
        val liveData = MutableLiveData<List<History>>()
        GlobalScope.launch(Dispatchers.IO) {
            liveData.postValue(historyService.getHistory(type))
        }
        return liveData
    }

    /**
     * Posts whatever Boolean historyService.deleteHistory reports for the given item.
     */
    fun deleteHistory(item: History): MutableLiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        GlobalScope.launch(Dispatchers.IO) {
            liveData.postValue(historyService.deleteHistory(item))
        }
        return liveData
    }
}
