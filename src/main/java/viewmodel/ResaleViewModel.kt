/*
 * Supports a step-by-step vehicle picker and a resale price lookup. Each method creates a fresh
 * MutableLiveData, starts a coroutine on the IO dispatcher that calls the injected
 * ResaleValueService, and posts either the result or null if anything throws. Maker, model, year
 * and trim lists come back encrypted; each entry is decrypted with the caller's key and sorted
 * before it is posted. Selections sent back to the service are encrypted with that same key. The
 * lateinit service must be injected in init before any fetch runs.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.util.decryptAesWithKey
import app.util.encryptAesEcb
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.model.VehicleApplication
import com.pelmedex.vehicleinfo.model.database.entity.ResaleItem
import com.pelmedex.vehicleinfo.model.database.entity.ResaleResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import service.ResaleValueService
import javax.inject.Inject

class ResaleViewModel(application: Application) : AndroidViewModel(application) {

    @Inject
    lateinit var resaleValueService: ResaleValueService

    /**
     * Injection has to happen here so resaleValueService is set before any call; reading it
     * earlier throws UninitializedPropertyAccessException, and a non-VehicleApplication
     * application makes the cast throw.
     */
    init {
        (application as VehicleApplication).appComponent.inject(this)
    }

    /**
     * All six arguments go to the service as given, without the encryption the list fetches apply,
     * and observers see null on any exception.
     */
    fun getResaleValue(vehicleType: Int, maker: String, model: String, year: String, trim: String, kms: String): MutableLiveData<ResaleResponse?> =
        MutableLiveData<ResaleResponse?>().apply {
            // Each call returns its own LiveData and launches its own coroutine, so callers must
            // observe the returned instance; a repeated call does not cancel an earlier request.
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val data = resaleValueService.getResaleValue(vehicleType, maker, model, year, trim, kms)
                    postValue(data)
                } catch (e: Exception) {
                    postValue(null)
                }
            }
        }


    /**
     * The list is built locally in a fixed order with no service call, and postValue delivers it
     * asynchronously rather than setting value immediately.
     */
    fun getVehicleTypes(): MutableLiveData<ArrayList<ResaleItem>?> =
        MutableLiveData<ArrayList<ResaleItem>?>().apply {
            val array = arrayListOf<ResaleItem>()
            array.add(ResaleItem(1, R.drawable.ic_car, R.string.label_car))
            array.add(ResaleItem(2, R.drawable.ic_motorcycle, R.string.label_moter_cycle))
            array.add(ResaleItem(3, R.drawable.ic_scooter, R.string.label_scooter))
            array.add(ResaleItem(7, R.drawable.ic_taxi, R.string.label_taxi))
            array.add(ResaleItem(41, R.drawable.ic_tractor, R.string.label_tractor))
            array.add(ResaleItem(51, R.drawable.ic_electric_car, R.string.label_electric_car))
            array.add(
                ResaleItem(
                    61,
                    R.drawable.ic_electric_scooter,
                    R.string.label_electric_scooter
                )
            )
            array.add(ResaleItem(111, R.drawable.ic_electric_bike, R.string.label_electric_bike))

            postValue(array)
        }

    fun getMaker(vehicleType: Int, key: String): MutableLiveData<List<String>?> =
        MutableLiveData<List<String>?>().apply {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                   val list= mutableListOf<String>()
                    // Only vehicleType is sent. If decrypting any single entry throws, the whole
                    // list is dropped and null is posted.
                    val data = resaleValueService.getMakes(vehicleType)
                    data.forEach {
                        list.add(decryptAesWithKey(it,key))
                    }
                    // sortedBy on String uses case-sensitive natural order, so "Zeta" sorts before
                    // "audi".
                    postValue(list.sortedBy { e->e })
                } catch (e: Exception) {
                    postValue(null)
                }
            }
        }

    fun getModel(vehicleType: Int, maker: String,key: String): MutableLiveData<List<String>?> =
        MutableLiveData<List<String>?>().apply {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val list= mutableListOf<String>()
                    // maker must be the decrypted plain text, as shown from getMaker's list,
                    // because it is re-encrypted with the same key before sending.
                    val data = resaleValueService.getModels(vehicleType,encryptAesEcb(maker,key))
                    data.forEach {
                        list.add(decryptAesWithKey(it,key))
                    }
                    postValue(list.sortedBy { e->e })
                } catch (e: Exception) {
                    postValue(null)
                }
            }
        }

    /**
     * This needs the year picked from getYear's list as well; all three selections are encrypted
     * with key before the request.
     */
    fun getTrim(vehicleType: Int,
                maker: String,
                model: String,
                year: String,key: String): MutableLiveData<List<String>?> =
        MutableLiveData<List<String>?>().apply {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val list= mutableListOf<String>()
                    val data = resaleValueService.getVariants(vehicleType,encryptAesEcb(maker,key),encryptAesEcb(model,key),encryptAesEcb(year,key))
                    data.forEach {
                        list.add(decryptAesWithKey(it,key))
                    }
                    postValue(list.sortedBy { e->e })
                } catch (e: Exception) {
                    postValue(null)
                }
            }
        }

    /**
     * This needs the maker and model chosen earlier; both are encrypted with key before the
     * request.
     */
    fun getYear(vehicleType: Int,
                maker: String,
                model: String,key: String): MutableLiveData<List<String>?> =
        MutableLiveData<List<String>?>().apply {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val list= mutableListOf<String>()
                    val data = resaleValueService.getYears(vehicleType,encryptAesEcb(maker,key),encryptAesEcb(model,key))
                    data.forEach {
                        list.add(decryptAesWithKey(it,key))
                    }
                    // Years are sorted newest first as strings, which works for equal-length
                    // values ("2023", "2019", "2010") but would put "999" above "2023".
                    postValue(list.sortedByDescending { e->e })
                } catch (e: Exception) {
                    postValue(null)
                }
            }
        }

}
