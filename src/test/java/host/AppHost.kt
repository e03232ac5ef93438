package host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pelmedex.challaninfo.R
import localserver.LocalServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.net.BindException

/**
 * The README's start command: starts the local server, then opens the app's launcher activity the
 * way a device does (the Application first, then the manifest's launcher intent), prints the texts
 * on the screen and saves a picture of it in target/screen.png; with the consent shown, it taps
 * Accept once the daily config has come and shows Home the same way (target/home.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppHost {

    @Test
    fun start() {
        val port = System.getProperty("challaninfo.port", "8080").toInt()
        // The server that the README starts alone answers on its port already; else one starts here.
        val server = try { LocalServer.start(port) } catch (e: BindException) { null }
        System.setProperty("challaninfo.server", "http://127.0.0.1:$port")
        try {
            val context = RuntimeEnvironment.getApplication()
            // A device has an ANDROID_ID; Robolectric's simulated one starts without.
            android.provider.Settings.Secure.putString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3c9a1e7b2d4608")
            val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
            val info = context.packageManager.resolveActivity(launch, 0)!!.activityInfo
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(info.name) as Class<out Activity>
            val activity = Robolectric.buildActivity(screen, launch.setClassName(info.packageName, info.name)).setup().get()
            show(activity, File("target/screen.png"))
            // The consent's Accept, once the daily config has come, leads on to Home.
            val accept = activity.findViewById<View>(R.id.btnAccept)
            if (accept?.visibility == View.VISIBLE) {
                run(3_000)
                accept.performClick()
                val intent = shadowOf(activity).nextStartedActivity ?: return
                @Suppress("UNCHECKED_CAST")
                val home = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out Activity>, intent).setup().get()
                run(2_000)
                show(home, File("target/home.png"))
            }
        } finally {
            server?.stop()
        }
    }

    /** Runs the main thread's queue for this long while background work goes on. */
    private fun run(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun show(activity: Activity, picture: File) {
        shadowOf(android.os.Looper.getMainLooper()).idle()
        save(activity.window.decorView, picture)
        println("Screen: ${activity.javaClass.simpleName}")
        texts(activity.window.decorView).forEach { println("  $it") }
        println("Picture: $picture")
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun save(view: View, file: File) {
        val width = 720
        val height = 1280
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
