/*
 * Builds the app's object graph by hand and injects its services into view models, an activity and
 * background services. The Builder takes the required AppModule and creates a new DatabaseModule
 * and NetworkModule. The constructor then chains provider factories so each service gets the
 * providers it needs, for example application to cache to OkHttp client to Retrofit to NetworkApi.
 * Each DoubleCheck provider creates its object on the first get() and returns that same object
 * afterwards. The inject methods only assign fields from these providers.
 */
package app.di

import a3.AppComponent
import a3.DatabaseModule
import a3.NetworkModule
import a3.ProvideOkHttpClientFactory
import a3.ProvideApplicationFactory
import a3.ProvideResaleValueServiceFactory
import a3.ProvideFuelServiceFactory
import a3.ProvideDatabaseFactory
import a3.ProvideStolenVehicleServiceFactory
import a3.ProvideStaticDataServiceFactory
import a3.ProvideCacheFactory
import a3.ProvideWatchListServiceFactory
import a3.ProvideHistoryServiceFactory
import a3.ProvideReferralServiceFactory
import a3.ProvideLoginServiceFactory
import a3.ProvideNetworkApiFactory
import a3.ProvidePreferencesFactory
import a3.ProvideNetworkApiProviderFactory
import a3.ProvideChallanServiceFactory
import a3.ProvideRetrofitFactory
import a3.ProvideUpdatePopupServiceFactory
import a3.ProvideRcDetailServiceFactory
import a3.ProvideDlDetailServiceFactory
import a3.ProvidePucServiceFactory
import com.pelmedex.vehicleinfo.service.MyFirebaseMessagingService
import com.pelmedex.vehicleinfo.service.UploadJobService
import com.pelmedex.vehicleinfo.view.activity.BaseActivity
import dagger.internal.DoubleCheck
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

/**
 * The app's component, joined by hand from its modules and the factories in a3 (no annotation
 * processor runs in this build). @Singleton bindings are held in DoubleCheck providers; the
 * database binding is unscoped, as DatabaseModule declares it.
 */
class DaggerAppComponent private constructor(
    module: AppModule,
    databaseModule: DatabaseModule,
    networkModule: NetworkModule
) : AppComponent {

    /**
     * Declaration order matters here. Each provider is built from ones declared above it, so
     * moving a line below its users would pass a property that is still null during
     * initialisation.
     */
    private val application = DoubleCheck.provider(ProvideApplicationFactory.create(module))
    private val cache = DoubleCheck.provider(ProvideCacheFactory.create(networkModule, application))
    private val okHttpClient = DoubleCheck.provider(ProvideOkHttpClientFactory.create(networkModule, cache))
    private val retrofit = DoubleCheck.provider(ProvideRetrofitFactory.create(networkModule, okHttpClient))
    private val networkApi = DoubleCheck.provider(ProvideNetworkApiFactory.create(networkModule, retrofit))
    /**
     * Every service below receives this same unscoped provider, and
     * inject(MyFirebaseMessagingService) calls get() on it directly. Whether they all share one
     * database therefore depends on DatabaseModule, not on this component.
     */
    private val database = ProvideDatabaseFactory.create(databaseModule, application)
    /**
     * source wraps networkApi and is what the networked services receive. UploadJobService is the
     * one injection that gets networkApi itself.
     */
    private val source = DoubleCheck.provider(ProvideNetworkApiProviderFactory.create(module, networkApi))
    private val preferences = DoubleCheck.provider(ProvidePreferencesFactory.create(module))
    /**
     * The same rcDetailService provider feeds the watch list, update popup, stolen vehicle,
     * referral, login, challan and DL services, so all of them share one instance once it is
     * created.
     */
    private val rcDetailService = DoubleCheck.provider(ProvideRcDetailServiceFactory.create(module, source, database, preferences))
    private val watchListService = DoubleCheck.provider(ProvideWatchListServiceFactory.create(module, source, database, preferences, rcDetailService))
    private val updatePopupService = DoubleCheck.provider(ProvideUpdatePopupServiceFactory.create(module, source, preferences, rcDetailService))
    private val stolenVehicleService = DoubleCheck.provider(ProvideStolenVehicleServiceFactory.create(module, source, database, preferences, rcDetailService))
    private val resaleValueService = DoubleCheck.provider(ProvideResaleValueServiceFactory.create(module, source, database, preferences))
    private val referralService = DoubleCheck.provider(ProvideReferralServiceFactory.create(module, source, database, preferences, rcDetailService))
    /**
     * staticDataService and historyService take only the database, not the network source.
     */
    private val staticDataService = DoubleCheck.provider(ProvideStaticDataServiceFactory.create(module, database))
    private val pucService = DoubleCheck.provider(ProvidePucServiceFactory.create(module, source, database))
    private val loginService = DoubleCheck.provider(ProvideLoginServiceFactory.create(module, source, database, preferences, rcDetailService))
    private val historyService = DoubleCheck.provider(ProvideHistoryServiceFactory.create(module, database))
    private val fuelService = DoubleCheck.provider(ProvideFuelServiceFactory.create(module, source, database, preferences))
    private val challanService = DoubleCheck.provider(ProvideChallanServiceFactory.create(module, source, database, preferences, rcDetailService))
    /**
     * Declared after challanService because it takes that provider as input.
     */
    private val dlDetailService = DoubleCheck.provider(ProvideDlDetailServiceFactory.create(module, source, database, preferences, rcDetailService, challanService))

    /**
     * Each inject call sets fields on an object that already exists. Calling it again hands over
     * the same scoped instances.
     */
    override fun inject(watchListViewModel: WatchListViewModel) {
        watchListViewModel.watchListService = watchListService.get()
        watchListViewModel.preferencesService = preferences.get()
    }

    override fun inject(homeViewModel: HomeViewModel) {
        homeViewModel.preferencesService = preferences.get()
        homeViewModel.referralService = referralService.get()
    }

    override fun inject(stolenVehicleViewModel: StolenVehicleViewModel) {
        stolenVehicleViewModel.stolenVehicleService = stolenVehicleService.get()
    }

    override fun inject(resaleViewModel: ResaleViewModel) {
        resaleViewModel.resaleValueService = resaleValueService.get()
    }

    override fun inject(searchVehicleViewModel: SearchVehicleViewModel) {
        searchVehicleViewModel.rcDetailService = rcDetailService.get()
    }

    override fun inject(pucViewModel: PucViewModel) {
        pucViewModel.pucService = pucService.get()
    }

    override fun inject(challanViewModel: ChallanViewModel) {
        challanViewModel.challanService = challanService.get()
    }

    override fun inject(uploadJobService: UploadJobService) {
        uploadJobService.networkApi = networkApi.get()
        uploadJobService.preferencesService = preferences.get()
        uploadJobService.rcDetailService = rcDetailService.get()
    }

    override fun inject(rtoViewModel: RtoViewModel) {
        rtoViewModel.rtoService = staticDataService.get()
    }

    override fun inject(firebaseMessagingService: MyFirebaseMessagingService) {
        firebaseMessagingService.preferencesService = preferences.get()
        firebaseMessagingService.watchListService = watchListService.get()
        // Calls get() on the unscoped database provider each time this method runs.
        firebaseMessagingService.database = database.get()
    }

    override fun inject(fuelViewModel: FuelViewModel) {
        fuelViewModel.fuelService = fuelService.get()
    }

    override fun inject(loginViewModel: LoginViewModel) {
        loginViewModel.loginService = loginService.get()
        loginViewModel.preferencesService = preferences.get()
    }

    override fun inject(baseActivity: BaseActivity) {
        baseActivity.preferences = preferences.get()
    }

    override fun inject(updatePopupViewModel: UpdatePopupViewModel) {
        updatePopupViewModel.updatePopupService = updatePopupService.get()
        updatePopupViewModel.preferencesService = preferences.get()
    }

    override fun inject(searchDLViewModel: SearchDLViewModel) {
        searchDLViewModel.dlDetailService = dlDetailService.get()
    }

    override fun inject(historyViewModel: HistoryViewModel) {
        historyViewModel.historyService = historyService.get()
    }

    /**
     * The internal constructor leaves builder() as the entry point outside this module.
     */
    class Builder internal constructor() {
        private var appModule: AppModule? = null

        /**
         * Returns the same Builder so calls can be chained; a second call replaces the module.
         */
        fun appModule(appModule: AppModule): Builder = apply { this.appModule = appModule }

        fun build(): AppComponent {
            // build fails with IllegalStateException when appModule was never set. The other two
            // modules are always created fresh, so callers cannot supply their own.
            val module = checkNotNull(appModule) { "AppModule must be set" }
            return DaggerAppComponent(module, DatabaseModule(), NetworkModule())
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
