/*
 * Builds the service layer from the database, the preferences store and the network wrapper, and
 * puts the constructor's Application into the graph. Every provider here is @Singleton, so one
 * instance of each service is shared by all its users. RcDetailService is a dependency of seven
 * other services, and ChallanService of DlDetailService. Dagger works out the build order from the
 * parameter lists, so the order of providers in the file does not matter.
 */
package a3

import android.app.Application

import com.pelmedex.vehicleinfo.model.database.AppDatabase
import com.pelmedex.vehicleinfo.model.retrofit.NetworkApi

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import app.network.NetworkApiProvider
import app.util.loadSettings

import service.AppPrefs
import service.ChallanService
import service.DlDetailService
import service.FuelService
import service.HistoryService
import service.LoginService
import service.PucService
import service.RcDetailService
import service.ReferralService
import service.ResaleValueService
import service.StaticDataService
import service.StolenVehicleService
import service.UpdatePopupService
import service.WatchListService

import com.orhanobut.hawk.Hawk

@Module
class ServiceModule(private val app: Application) {

    /**
     * Exposes the constructor's Application so DatabaseModule.provideAppDatabase and
     * NetworkModule.provideCache can take it as a parameter.
     */
    @Provides
    @Singleton
    fun provideApplication(): Application {
        return app
    }

    /**
     * Services that need app get it from the module's field rather than a parameter; the network
     * wrapper, database, prefs and RcDetailService come from their own providers.
     */
    @Provides
    @Singleton
    fun provideWatchListService(service: NetworkApiProvider, db: AppDatabase, preferencesService: AppPrefs, rcDetailService: RcDetailService): WatchListService {
        return WatchListService(app, service, db, preferencesService,rcDetailService)
    }

    @Provides
    @Singleton
    fun provideUpdatePopupService(service: NetworkApiProvider, preferencesService: AppPrefs, rcDetailService: RcDetailService): UpdatePopupService {
        return UpdatePopupService(app, service, preferencesService,rcDetailService)
    }

    @Provides
    @Singleton
    fun provideStolenVehicleService(service: NetworkApiProvider, db: AppDatabase, preferencesService: AppPrefs, rcDetailService: RcDetailService): StolenVehicleService {
        return StolenVehicleService(app, service, db, preferencesService,rcDetailService)
    }

    @Provides
    @Singleton
    fun provideResaleValueService(service: NetworkApiProvider, db: AppDatabase, preferencesService: AppPrefs): ResaleValueService {
        return ResaleValueService(app, service, db, preferencesService)
    }

    @Provides
    @Singleton
    fun provideReferralService(service: NetworkApiProvider, db: AppDatabase, preferencesService: AppPrefs, rcDetailService: RcDetailService): ReferralService {
        return ReferralService(app, service, db, preferencesService,rcDetailService)
    }

    /**
     * RcDetailService takes no other service, only network, database and prefs, so it can be built
     * before the seven services that depend on it.
     */
    @Provides
    @Singleton
    fun provideRcDetailService(service: NetworkApiProvider, db: AppDatabase, preferencesService: AppPrefs): RcDetailService {
        return RcDetailService(app, service, db, preferencesService)
    }

    /**
     * StaticDataService and HistoryService get only the database, so building them needs neither
     * the network stack nor the prefs store.
     */
    @Provides
    @Singleton
    fun provideStaticDataService(db: AppDatabase): StaticDataService {
        return StaticDataService(db)
    }

    /**
     * PucService takes neither app nor prefs, only the network wrapper and the database.
     */
    @Provides
    @Singleton
    fun providePucService(service: NetworkApiProvider, db: AppDatabase): PucService {
        return PucService(service, db)
    }

    @Provides
    @Singleton
    fun providePreferencesService(): AppPrefs {
        // The backing store has to be initialized once before the prefs are used
        if (!Hawk.isBuilt()) Hawk.init(app).build()
        // AppPrefs takes no arguments, so it works only after the store above is built; the
        // isBuilt check keeps a repeat call from building it twice. The app's settings are
        // loaded into it on the first start.
        return AppPrefs().also { loadSettings(app, it) }
    }

    /**
     * Wraps the Retrofit-generated NetworkApi from NetworkModule; every service in this module
     * receives this wrapper instead of NetworkApi itself.
     */
    @Provides
    @Singleton
    fun provideNetworkApiProvider(networkApi: NetworkApi): NetworkApiProvider {
        return NetworkApiProvider(networkApi)
    }

    @Provides
    @Singleton
    fun provideLoginService(service: NetworkApiProvider, db: AppDatabase, preferencesService: AppPrefs, rcDetailService: RcDetailService): LoginService {
        // LoginService takes app as its last argument, unlike the other constructors here, which
        // take it first.
        return LoginService(service, db, preferencesService,rcDetailService,app)
    }

    @Provides
    @Singleton
    fun provideHistoryService(db: AppDatabase): HistoryService {
        return HistoryService(db)
    }

    @Provides
    @Singleton
    fun provideFuelService(service: NetworkApiProvider, db: AppDatabase, preferencesService: AppPrefs): FuelService {
        return FuelService(app, service, db, preferencesService)
    }

    /**
     * The only provider that needs a service besides RcDetailService: it also pulls in
     * ChallanService, which itself needs RcDetailService, so the first request builds both.
     */
    @Provides
    @Singleton
    fun provideDlDetailService(service: NetworkApiProvider, db: AppDatabase, preferencesService: AppPrefs,rcDetailService: RcDetailService,challanService: ChallanService): DlDetailService {
        return DlDetailService(app, service, db, preferencesService,rcDetailService,challanService)
    }

    @Provides
    @Singleton
    fun provideChallanService(service: NetworkApiProvider, db: AppDatabase, preferencesService: AppPrefs, rcDetailService: RcDetailService): ChallanService {
        return ChallanService(app, service, db, preferencesService, rcDetailService)
    }
}
