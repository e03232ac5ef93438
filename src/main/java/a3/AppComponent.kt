/*
 * Lists the objects whose members are filled from the app's dependency graph: thirteen view
 * models, the upload job service, the messaging service and the base activity. Each inject
 * overload takes an object that already exists and supplies its injected members from the shared
 * @Singleton providers.
 */
package a3

import com.pelmedex.vehicleinfo.service.MyFirebaseMessagingService
import com.pelmedex.vehicleinfo.service.UploadJobService
import com.pelmedex.vehicleinfo.view.activity.BaseActivity
import viewmodel.ChallanViewModel
import viewmodel.HistoryViewModel
import viewmodel.HomeViewModel
import viewmodel.LoginViewModel
import viewmodel.PucViewModel
import viewmodel.FuelViewModel
import viewmodel.ResaleViewModel
import viewmodel.RtoViewModel
import viewmodel.SearchDLViewModel
import viewmodel.SearchVehicleViewModel
import viewmodel.StolenVehicleViewModel
import viewmodel.UpdatePopupViewModel
import viewmodel.WatchListViewModel

import javax.inject.Singleton

@Singleton
interface AppComponent {

    fun inject(watchListViewModel: WatchListViewModel)
    fun inject(homeViewModel: HomeViewModel)
    fun inject(stolenVehicleViewModel: StolenVehicleViewModel)
    fun inject(resaleViewModel: ResaleViewModel)
    fun inject(searchVehicleViewModel: SearchVehicleViewModel)
    fun inject(pucViewModel: PucViewModel)
    fun inject(challanViewModel: ChallanViewModel)
    /**
     * Services and the base activity sit alongside the view models, so they draw on the same
     * single instances of each service as the screens do.
     */
    fun inject(uploadJobService: UploadJobService)
    fun inject(rtoViewModel: RtoViewModel)
    fun inject(firebaseMessagingService: MyFirebaseMessagingService)
    fun inject(fuelViewModel: FuelViewModel)
    fun inject(loginViewModel: LoginViewModel)
    fun inject(baseActivity: BaseActivity)
    fun inject(updatePopupViewModel: UpdatePopupViewModel)
    fun inject(searchDLViewModel: SearchDLViewModel)
    fun inject(historyViewModel: HistoryViewModel)
}
