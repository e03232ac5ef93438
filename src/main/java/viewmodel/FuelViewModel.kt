package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelmedex.vehicleinfo.model.VehicleApplication
import com.pelmedex.vehicleinfo.model.database.entity.FuelPrice
import com.pelmedex.vehicleinfo.model.database.entity.StateCity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import service.FuelService
import javax.inject.Inject

/**
 * The fuel-price screens' view model: the cities to follow and their prices.
 */
class FuelViewModel(application: Application) : AndroidViewModel(application) {

    @Inject lateinit var fuelService: FuelService

    init {
        (application as VehicleApplication).appComponent.inject(this)
    }

    /** Every city that can be chosen. */
    fun getCities(): LiveData<List<StateCity>> = background { fuelService.getAllCities() }

    /** The cities the user follows. */
    fun getSavedCities(): LiveData<List<StateCity>> = background { fuelService.getCities() }

    /** Stores whether a city is followed; emits the number of rows changed. */
    fun updateCitySelection(id: Int, selected: Int): LiveData<Int> =
        background { fuelService.updateCitySelection(id, selected) }

    /** Stops following the price's city; emits whether a city was changed. */
    fun deleteFuelPrice(price: FuelPrice): LiveData<Boolean> =
        background { fuelService.updateCitySelection(price.cityId, 0) > 0 }

    fun getPetrolPrice(city: StateCity, price: FuelPrice): LiveData<FuelPrice?> =
        background { fuelService.getPetrolResult(city, price) }

    fun getDieselPrice(city: StateCity, price: FuelPrice): LiveData<FuelPrice?> =
        background { fuelService.getDieselResult(city, price) }

    /** Runs the work off the main thread; a failure emits null. */
    private fun <T> background(work: suspend () -> T): LiveData<T> {
        val data = MutableLiveData<T>()
        GlobalScope.launch(Dispatchers.IO) {
            data.postValue(try { work() } catch (e: Exception) { null })
        }
        return data
    }
}
