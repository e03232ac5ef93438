// Stand-in for the camera (a device, not rebuilt): the app's camera.CameraSource would stream the
// back camera's preview into the detector. This one opens no camera; start() hands the detector
// the frames set in CameraSource.frames (for tries and tests), each given by the text that it
// shows, one after another, on a background thread. Settings the app asks for change nothing.
package camera

import android.content.Context
import android.view.SurfaceHolder
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Frame

class CameraSource private constructor(private val detector: Detector<*>) {
    @Volatile
    private var running = false

    fun start(holder: SurfaceHolder): CameraSource {
        running = true
        val source = frames
        Thread {
            for (text in source) {
                if (!running) break
                detector.receiveFrame(Frame.Builder().setText(text).build())
            }
        }.start()
        return this
    }

    fun stop() {
        running = false
    }

    fun doZoom(scale: Float): Int = 0

    class Builder(context: Context, private val detector: Detector<*>) {
        fun setFocusMode(mode: String) = this
        fun setFacing(facing: Int) = this
        fun setRequestedPreviewSize(width: Int, height: Int) = this
        fun setRequestedFps(fps: Float) = this
        fun build() = CameraSource(detector)
    }

    companion object {
        /** What the "camera" sees, a text for each frame: each start hands these frames to the detector. */
        @JvmStatic
        var frames: List<String> = emptyList()
    }
}
