/*
 * Shows a URL passed in the launching Intent inside a WebView, with the title and an optional ad
 * area also taken from extras. The WebView stays hidden behind a progress bar until
 * ProgressWebViewClient reports that a page has finished. Link taps go through the client, and
 * back presses step through the WebView history before closing the activity.
 */
package com.pelmedex.vehicleinfo.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView
import com.pelmedex.challaninfo.R
import app.databinding.ActivityWebviewBinding
import app.util.setGone
import app.util.setVisible
import app.util.setVisibleOrGone

class WebViewActivity : BaseActivity() {

    private lateinit var binding: ActivityWebviewBinding
    var showAds: Boolean = false
        private set

    /**
     * Shows the progress bar as soon as it is created, before any page starts loading.
     */
    inner class ProgressWebViewClient(private val progressBar: ProgressBar) : WebViewClient() {
        init {
            progressBar.setVisible()
        }

        /**
         * The older string overload loads the link inside this WebView.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            progressBar.setGone()
            view.setVisible()
        }

        /**
         * The request overload instead opens the link with an ACTION_VIEW intent. Any exception,
         * such as having no app to handle it, is ignored, and returning true stops the WebView
         * from loading the link itself.
         */
        override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
        ): Boolean {
            try {
                val uri = request!!.url
                val intent = Intent(Intent.ACTION_VIEW, uri)
                view!!.context.startActivity(intent)
            } catch (e: Exception) {
            }

            return true
        }
    }

    override fun inflateLayout(): View {
        binding = ActivityWebviewBinding.inflate(layoutInflater)
        return binding.rootLayout
    }

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Ads show unless ShowAds is false, and the title falls back to app_name when no Title
        // extra is given.
        showAds = intent.getBooleanExtra("ShowAds", true)
        binding.adLayout.adLayout.setVisibleOrGone(showAds)

        findViewById<TextView>(R.id.tv_title).text = getString(intent.getIntExtra("Title", R.string.app_name))

        binding.webView.webViewClient = ProgressWebViewClient(binding.progress)
        // LocalUrl is required, because a missing extra throws here.
        binding.webView.loadUrl(intent.getStringExtra("LocalUrl")!!)
        binding.webView.settings.also {
            it.javaScriptEnabled = true
            it.domStorageEnabled = true
            it.allowContentAccess = true
        }

        // Hidden until onPageFinished makes it visible.
        binding.webView.setGone()
    }
}
