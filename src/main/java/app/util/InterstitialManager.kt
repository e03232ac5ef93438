/*
 * Keeps at most one preloaded interstitial ad for the whole app and shows it before a screen moves
 * on. Constructing the manager registers it as the instance that getInstance returns and starts
 * the first load. Each show either runs the continuation at once when no ad is ready, or shows the
 * ad and runs the continuation when it is dismissed. Both paths then start loading the next ad,
 * and the load callbacks and show share the interstitialAd field.
 */
package app.util

import android.app.Activity
import android.app.Application
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.pelmedex.vehicleinfo.view.activity.BaseActivity

/**
 * Holds one interstitial ad. The screens go on only from the callback, which runs once the ad is
 * closed, or at once when no ad is loaded.
 */
class InterstitialManager(private val application: Application) {
    private var interstitialAd: InterstitialAd? = null

    init {
        // The companion field points at the newest instance, so constructing a second one replaces
        // what getInstance returns.
        manager = this
        load()
    }

    private fun load() {
        InterstitialAd.load(
            application,
            "ca-app-pub-0000000000000000/0000000000",
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    interstitialAd = null
                }
            })
    }

    fun showAd(activity: Activity, callback: BaseActivity.Callback) {
        // Both callback methods run in either case, onAdDismissed first, and each defaults to
        // doing nothing.
        show(activity) {
            callback.onAdDismissed()
            callback.onComplete()
        }
    }

    fun show(activity: Activity, callback: BaseActivity.Callback) = showAd(activity, callback)

    fun show(activity: Activity, onDone: () -> Unit) {
        // Copied to a local because a mutable property cannot be smart-cast, so the null check
        // holds for the calls below.
        val ad = interstitialAd
        if (ad == null) {
            onDone()
            load()
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // Cleared before onDone, so a show started from inside onDone finds no ad that has
                // already been used.
                interstitialAd = null
                onDone()
                load()
            }
        }
        ad.show(activity)
    }

    companion object {
        private var manager: InterstitialManager? = null

        fun getInstance(): InterstitialManager? = manager
    }
}
