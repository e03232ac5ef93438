/*
 * Scans the back camera's preview for text and hands the first registration numbers it finds back
 * to the calling activity. onCreate builds a text recognizer and a camera source that feeds it.
 * The camera starts once the preview surface exists, after asking for camera permission if it is
 * not yet granted. Each batch of text blocks is joined, filtered and passed to extractRcNumbers on
 * the UI thread. The first non-empty result sets detectionDone, beeps and finishes with the
 * numbers. A pinch on the root view zooms the camera when the pinch ends. When
 * isTextRecognizerAvailable() is false, no camera source is built and nothing is scanned.
 */
package com.pelmedex.vehicleinfo.view.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Camera
import android.media.MediaPlayer
import android.os.Bundle
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.SurfaceHolder
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import camera.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.text.TextBlock
import com.google.android.gms.vision.text.TextRecognizer
import app.databinding.OcrBinding
import app.util.extractRcNumbers
import app.util.filterAlphanumeric
import app.util.isTextRecognizerAvailable

class OCRDetectionActivity : BaseActivity(), View.OnTouchListener {

    private lateinit var binding: OcrBinding

    /**
     * Set only in onCreate, and stays null when the text recognizer is not available; the private
     * setter keeps other classes from replacing it.
     */
    var cameraSource: CameraSource? = null
        private set

    /**
     * Compared in onRequestPermissionsResult so that only the answer to this camera request starts
     * the preview.
     */
    val cameraPermissionRequestCode = 1001

    private var scaleDetector: ScaleGestureDetector? = null

    /**
     * Becomes true on the first frame that yields registration numbers and is never reset, so
     * later frames are dropped both before and after they are posted to the UI thread.
     */
    private var detectionDone: Boolean = false

    private inner class ScaleListener : ScaleGestureDetector.OnScaleGestureListener {

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Returning false keeps the detector measuring against the finger span at the start of
            // the pinch, so the factor read in onScaleEnd covers the whole gesture; fingers going
            // from 200 to 300 px apart give 1.5.
            return false
        }

        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {

            // Returning true lets the gesture go on; with false the detector would not report
            // onScaleEnd and no zoom would happen.
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            cameraSource?.doZoom(detector.scaleFactor)
        }
    }

    /**
     * Each call uses a new player that releases itself when playback ends, so overlapping beeps do
     * not share a player.
     */
    fun playBeep() {
        var mp = MediaPlayer()
        try {
            if (mp.isPlaying) {
                mp.stop()
                mp.release()
                mp = MediaPlayer()
            }

            // Load file from assets folder
            val afd = assets.openFd("beep.mp3")
            // The offset and length pick the sound's bytes out of the asset descriptor; the
            // descriptor may be closed once setDataSource has returned.
            mp.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            afd.close()

            // prepare() is synchronous and blocks the calling thread, here the UI thread, until
            // the short file is ready.
            mp.prepare()
            mp.setVolume(1.0f, 1.0f)
            // The player is released once the beep has played, or at once when it fails.
            mp.setOnCompletionListener { it.release() }
            mp.start()
        } catch (e: Exception) {
            mp.release()
        }

    }

    override fun inflateLayout(): View {
        binding = OcrBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        scaleDetector = ScaleGestureDetector(
            this, ScaleListener()
        )

        // Every touch on the root view goes through onTouch, which feeds the pinch detector; a
        // null rootView throws here.
        val rootLayout: View = this.rootView!!
        rootLayout.setOnTouchListener(this)

        if (isTextRecognizerAvailable()) {
            val textRecognizer: TextRecognizer = TextRecognizer.Builder(
                applicationContext
            ).build()
            // These are requests: the camera picks its nearest supported preview size. About two
            // frames a second reach the recognizer.
            cameraSource = CameraSource.Builder(
                applicationContext,
                textRecognizer
            )
                .setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)
                .setFacing(Camera.CameraInfo.CAMERA_FACING_BACK)
                .setRequestedPreviewSize(1280, 1024)
                .setRequestedFps(2.0f)
                .build()
            binding.surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
                // The preview needs an existing surface, so the camera starts here. Without
                // permission it asks and returns; onRequestPermissionsResult then starts the
                // camera after a grant.
                override fun surfaceCreated(holder: SurfaceHolder) {                try {
                    if (ContextCompat.checkSelfPermission(
                            this@OCRDetectionActivity.applicationContext, Manifest.permission.CAMERA
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        ActivityCompat.requestPermissions(
                            this@OCRDetectionActivity, arrayOf<String>(Manifest.permission.CAMERA),
                            cameraPermissionRequestCode
                        )
                        return
                    }
                    cameraSource?.start(binding.surfaceView.holder)
                } catch (e: Exception) {
                }
                }

                override fun surfaceChanged(
                    holder: SurfaceHolder,
                    format: Int,
                    width: Int,
                    height: Int
                ) {
                }

                override fun surfaceDestroyed(holder: SurfaceHolder) {
                    // Stops the camera when the surface goes away; surfaceCreated starts it again
                    // when the surface comes back.
                    cameraSource?.stop()
                }
            })
            textRecognizer.setProcessor(object : Detector.Processor<TextBlock> {
                override fun release() {
                }

                override fun receiveDetections(detections: Detector.Detections<TextBlock>) {
                    if (detectionDone) return   // Skip after first success

                    val items = detections.detectedItems
                    if (items.size() != 0) {
                        // Joining the blocks, matching, beeping and finishing all run on the UI
                        // thread.
                        runOnUiThread {
                            // A frame posted before the first match was handled is not used.
                            if (detectionDone) return@runOnUiThread
                            // Blocks are joined in detector order with a newline after each, so
                            // "MH 12" and "AB 1234" become "MH 12\nAB 1234\n" before filtering.
                            val stringBuilder = StringBuilder()
                            for (i in 0 until items.size()) {
                                val item: TextBlock = items.valueAt(i)
                                stringBuilder.append(item.value)
                                stringBuilder.append("\n")
                            }

                            val scannedText = stringBuilder.toString().filterAlphanumeric()
                            val rcNumbers = extractRcNumbers(scannedText,preferences)

                            if (rcNumbers.isNotEmpty()) {
                                // Set before the beep and finish so that frames already posted
                                // return at the check above.
                                detectionDone = true
                                playBeep()
                                val result = Intent()
                                // The caller reads the list under "rcNumbers"; leaving the screen
                                // without a match sets no result here.
                                result.putStringArrayListExtra("rcNumbers", rcNumbers)
                                setResult(RESULT_OK, result)
                                finishWithSlide()
                            }
                        }
                    }
                }
            })
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == cameraPermissionRequestCode) {
            // grantResults is empty when the request is interrupted, so the size is checked before
            // reading index 0.
            if (grantResults.size != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(
                        this, Manifest.permission.CAMERA
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return
                }
                try {
                    // The surface already exists at this point, because the request was made from
                    // surfaceCreated.
                    cameraSource!!.start(binding.surfaceView.holder)
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        // Touches go to the pinch detector first; when it reports the event as unhandled, the
        // view's own touch handling gets it.
        if (!scaleDetector!!.onTouchEvent(event)) return view!!.onTouchEvent(event)
        return true
    }
}
