package com.pelmedex.vehicleinfo

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.Spinner
import androidx.lifecycle.ViewModelProvider
import com.orhanobut.hawk.Hawk
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.model.VehicleApplication
import com.pelmedex.vehicleinfo.model.database.AppDatabase
import com.pelmedex.vehicleinfo.view.activity.HomeActivity
import com.pelmedex.vehicleinfo.view.activity.SplashActivity
import localserver.LocalServer
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Base of the app's tests: the local server runs in-process on a free port and the app's settings
 * point at it; each test starts with fresh preferences and database, as a new install does.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    protected val app: VehicleApplication
        get() = RuntimeEnvironment.getApplication() as VehicleApplication

    @Before
    fun pointSettingsAtServer() {
        System.setProperty("challaninfo.server", "http://127.0.0.1:${server.port()}")
        // Hawk stays built across tests (its destroy() does nothing): bind it to this install's storage.
        Hawk.init(app).build()
        // A device has an ANDROID_ID; Robolectric's simulated one starts without.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3c9a1e7b2d4608")
    }

    @After
    fun forgetInstall() {
        // Hawk.destroy() leaves the built store and its values in place: a new install has none
        if (Hawk.isBuilt()) Hawk.deleteAll()
        // The default view-model factory keeps the first test's Application in a static field
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").run {
            isAccessible = true
            set(null, null)
        }
        AppDatabase::class.java.getDeclaredField("instance").run {
            isAccessible = true
            (get(null) as AppDatabase?)?.close()
            set(null, null)
        }
    }

    /** Starts a screen through an intent, as the system does. */
    protected fun <T : Activity> start(screen: Class<T>, intent: Intent = Intent(app, screen)): ActivityController<T> =
        Robolectric.buildActivity(screen, intent.setClass(app, screen)).setup()

    /** Home, as the launcher leaves it once the consent is accepted, and the screen that its tile with this title opens. */
    protected fun <T : Activity> fromHome(title: Int, screen: Class<T>): T {
        // The device sets its clock itself, or Home warns about it first.
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME, 1)
        val home = start(HomeActivity::class.java).get()
        home.tapTile(title)
        return next(home, screen).get()
    }

    /** The launcher's first start: the consent accepted once the daily config has come, then Home. */
    protected fun homeAfterConsent(): HomeActivity {
        val splash = start(SplashActivity::class.java).get()
        waitUntil { splash.preferences.homeItemJson.isNotEmpty() }
        splash.findViewById<View>(R.id.btnAccept).performClick()
        return next(splash, HomeActivity::class.java).get()
    }

    /** The screen that the given one started last, started in its turn. */
    @Suppress("UNCHECKED_CAST")
    protected fun <T : Activity> next(from: Activity, screen: Class<T>): ActivityController<T> {
        val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("${from.javaClass.simpleName} started no screen")
        if (intent.component?.className != screen.name) throw AssertionError("started ${intent.component?.className}, not ${screen.name}")
        return Robolectric.buildActivity(screen, intent).setup()
    }

    /** Runs the main thread's queue until the condition holds, while background work goes on. */
    protected fun waitUntil(timeoutMillis: Long = 60_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $timeoutMillis ms")
            Thread.sleep(20)
        }
    }

    /**
     * Selects the spinner's first item that matches once its list has come, and again if a late list
     * of an earlier level resets it; done when the selection has held for half a second while frames
     * and replies go on.
     */
    protected fun Spinner.pick(matches: (Any?) -> Boolean) {
        var heldSince = 0L
        waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val at = (0 until (adapter?.count ?: 0)).firstOrNull { matches(adapter.getItem(it)) }
            when {
                at == null -> { heldSince = 0; false }
                selectedItemPosition != at -> { setSelection(at); heldSince = 0; false }
                heldSince == 0L -> { heldSince = System.currentTimeMillis(); false }
                else -> System.currentTimeMillis() - heldSince > 500
            }
        }
    }

    companion object {
        val server: LocalServer by lazy { LocalServer.start(0) }
    }
}
