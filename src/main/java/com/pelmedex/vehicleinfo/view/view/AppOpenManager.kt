/*
 * Loads and shows a full-screen app-open ad when the whole app process returns to the foreground.
 * The constructor registers the instance for activity callbacks, which track the front activity.
 * It also registers it as a process lifecycle observer, whose ON_START calls showAdIfAvailable.
 * One loaded ad is held at a time in appOpenAd: loadAd fills it asynchronously, and dismissing a
 * shown ad clears it and requests the next. The isShowingAd flag lives in the companion object, so
 * every instance shares it.
 */
package com.pelmedex.vehicleinfo.view.view

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.pelmedex.vehicleinfo.view.activity.HomeActivity
import com.pelmedex.vehicleinfo.view.activity.SplashActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenManager(myApplication: Application) : Application.ActivityLifecycleCallbacks,
    LifecycleObserver {
    /**
     * The activity the ad is shown over. It is set on start and resume, and cleared when any
     * activity is destroyed, even one that is not this one.
     */
    private var currentActivity: Activity? = null
    private var appOpenAd: AppOpenAd? = null
    private var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    private val application: Application = myApplication
    companion object{
        /**
         * Becomes true only once the ad is actually on screen, and false again on dismissal.
         */
        private var isShowingAd = false
    }

    init {
        myApplication.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    private fun createAdRequest(): AdRequest = AdRequest.Builder().build()
    fun loadAd() {
        // Only one ad is held, so no new request starts while one is loaded.
        if (isAdAvailable()) {
            return
        }
        loadCallback =
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                }

                override fun onAdLoaded(ad: AppOpenAd) {
                    super.onAdLoaded(ad)
                    appOpenAd = ad
                }

            }
        // The result arrives later in onAdLoaded, so appOpenAd stays null until then, and each
        // loadAd call in the meantime starts another request.
        AppOpenAd.load(
            /* context = */ application,
            /* adUnitId = */ "ca-app-pub-0000000000000000/0000000000",
            /* adRequest = */ createAdRequest(),
            /* orientation =  */ AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            /* loadCallback =  */ loadCallback!!
        )
    }
    fun isAdAvailable(): Boolean {
        return appOpenAd != null
    }
    fun showAdIfAvailable() {
        if (!isShowingAd && isAdAvailable()) {
            // No ad is shown over these two screens; loadAd here returns at once because an ad is
            // already held.
            if (currentActivity is HomeActivity || currentActivity is SplashActivity) {
                loadAd()
            } else {
                val fullScreenContentCallback: FullScreenContentCallback =
                    object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            // Must come before loadAd, which returns early while appOpenAd is
                            // non-null, so otherwise no fresh ad would be fetched.
                            appOpenAd = null
                            isShowingAd = false
                            loadAd()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {}

                        override fun onAdShowedFullScreenContent() {
                            isShowingAd = true
                        }
                    }

                // Set before show so the showing and dismissal events reach this callback.
                appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
                currentActivity?.let { appOpenAd?.show(it) }
            }
        } else {
            loadAd()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, savedInstanceState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        currentActivity = null
    }

    /**
     * This is the process-level ON_START, fired when the app as a whole enters the foreground, not
     * on each activity switch.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        showAdIfAvailable()
    }
}
