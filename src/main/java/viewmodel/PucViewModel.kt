/*
 * Loads PUC reference data through PucService off the main thread using Anko doAsync: the state
 * list, the offices for a state code, and the entries for a state plus office code. Each method
 * returns a new MutableLiveData at once and posts the service result into it when the background
 * task finishes. A thrown exception is caught and leaves that holder without a value. The
 * parameters form a drill-down, from state to office to list.
 */
package viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.pelmedex.vehicleinfo.model.VehicleApplication
import com.pelmedex.vehicleinfo.model.database.entity.PUCList
import com.pelmedex.vehicleinfo.model.database.entity.PUCOffices
import com.pelmedex.vehicleinfo.model.database.entity.PUCStateList
import service.PucService
import org.jetbrains.anko.doAsync
import javax.inject.Inject

class PucViewModel(application: Application) : AndroidViewModel(application) {

    @Inject
    internal lateinit var pucService: PucService


    init {
        (application as VehicleApplication).appComponent
                .inject(this)
    }

    fun getPucList(stateCode: String, officeCode: String): MutableLiveData<List<PUCList>> {
        val data = MutableLiveData<List<PUCList>>()
        doAsync {
            try {
                // postValue is needed because this runs on a background thread, where setValue
                // would throw.
                data.postValue(pucService.getPucList(stateCode, officeCode))
            } catch (e: Exception) {
                Log.d("", "")
            }
        }
        return data
    }

    fun getPucOffices(stateCode: String): MutableLiveData<List<PUCOffices>> {
        val data = MutableLiveData<List<PUCOffices>>()
        doAsync {
            try {
                data.postValue(pucService.getPucOffices(stateCode))
            } catch (e: Exception) {
                Log.d("", "")
            }
        }
        return data
    }

    fun getPucStateList(): MutableLiveData<List<PUCStateList>> {
        val data = MutableLiveData<List<PUCStateList>>()

        doAsync {
            try {
                data.postValue(pucService.getPucStateList())
            } catch (e: Exception) {
                Log.d("", "")
            }
        }
        return data
    }
}
