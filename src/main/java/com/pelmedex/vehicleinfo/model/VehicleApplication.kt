package com.pelmedex.vehicleinfo.model

import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import androidx.work.Configuration
import a3.AppComponent
import app.di.AppModule
import app.di.DaggerAppComponent
import app.util.InterstitialManager
import app.util.isEmulator
import com.pelmedex.vehicleinfo.view.view.AppOpenManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.FirebaseApp
import com.scottyab.rootbeer.RootBeer

class VehicleApplication : MultiDexApplication(), Configuration.Provider {
    lateinit var appComponent: AppComponent

    companion object {
        private var instance: VehicleApplication? = null
    }

    override fun onCreate() {
        super.onCreate()
        MultiDex.install(this)
        // instance is set before the device check, so it is already non-null when passed to
        // AppOpenManager.
        instance = this
        val deviceCheck = RootBeer(this)
        // On an emulator, or on a rooted device, startup stops here and none of the
        // later setup runs.
        if (isEmulator() || deviceCheck.isRooted) {
            throw IllegalStateException("This application can not build for your device")
        } else {
            FirebaseApp.initializeApp(this)
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
            FirebaseCrashlytics.getInstance().sendUnsentReports()
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
            appComponent = DaggerAppComponent.builder().appModule(AppModule(this)).build()
            AppOpenManager(instance!!)
            InterstitialManager(instance!!)
        }

    }

    /**
     * WorkManager starts on first use (the upload job) and runs work in the app's own process,
     * which is named after the package.
     */
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder().setDefaultProcessName(packageName).build()
}
