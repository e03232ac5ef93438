package com.pelmedex.vehicleinfo.model

import androidx.appcompat.app.g_2
import androidx.multidex.MultiDexApplication
import a3.AppComponent
import app.di.AppModule
import app.di.DaggerAppComponent
import app.util.isEmulator
import com.pelmedex.vehicleinfo.view.view.AppOpenManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import j8.f_2
import ka.b_2
import x0.a_2

class VehicleApplication : MultiDexApplication() {
    lateinit var mAppComponent: AppComponent

    companion object {
        private var instance: VehicleApplication? = null
    }

    override fun onCreate() {
        super.onCreate()
        a_2.l(this)
        // instance is set before the device check, so it is already non-null when passed to
        // AppOpenManager.
        instance = this
        val deviceCheck = b_2(this)
        // On an emulator, or when deviceCheck.n() is true, startup stops here and none of the
        // later setup runs.
        if (isEmulator() || deviceCheck.n()) {
            throw IllegalStateException("This application can not build for your device")
        } else {
            f_2.q(this)
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
            FirebaseCrashlytics.getInstance().c()
            g_2.I(true)
            mAppComponent = DaggerAppComponent.builder().appModule(AppModule(this)).build()
            AppOpenManager(instance!!)
        }

    }

}
