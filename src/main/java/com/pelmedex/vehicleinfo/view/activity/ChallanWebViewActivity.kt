/*
 * Shows a payment receipt page in a WebView, loading the URL from the "LocalUrl" intent extra
 * under a fixed title. The WebView stays hidden behind a progress bar until the page finishes
 * loading. Back steps through the WebView's history before it closes the screen. Link taps in the
 * request-based callback are sent to an outside app through ACTION_VIEW.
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
import app.databinding.ChallanWebviewBinding
import app.util.setInvisible
import app.util.setVisible

class ChallanWebViewActivity : BaseActivity() {

    private lateinit var binding: ChallanWebviewBinding

    override fun inflateLayout(): View {
        binding = ChallanWebviewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onBackPressed() {
        // Back pops WebView history first; only when there is nothing to go back to does the
        // activity close.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle.text = getString(R.string.label_payment_receipt)
        binding.webView.webViewClient = ProgressWebViewClient(binding.progress)
        // The !! throws if the "LocalUrl" extra is absent, so callers must always supply it.
        binding.webView.loadUrl(intent.getStringExtra("LocalUrl")!!)
        val settings = binding.webView.settings
        settings.javaScriptEnabled = false
        settings.domStorageEnabled = true
        settings.allowContentAccess = true
        // The page stays hidden until onPageFinished makes it visible.
        binding.webView.setInvisible()
    }

    inner class ProgressWebViewClient(private val progressBar: ProgressBar) : WebViewClient() {
        init {
            // The progress bar is shown as soon as the client is created, before any page starts.
            progressBar.setVisible()
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // This older overload reloads the link inside the same WebView and returns true to
            // take over the navigation.
            view.loadUrl(url)
            return true
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            try {
                val uri = request!!.url
                val intent = Intent(Intent.ACTION_VIEW, uri)
                view!!.context.startActivity(intent)
            } catch (e: Exception) {
                // Ignored when the link cannot be opened externally
            }
            // Returning true stops the WebView from navigating itself, even when the outside app
            // cannot be started and the exception is swallowed.
            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Swapping the progress bar for the page here is what reveals the WebView hidden in
            // onCreate.
            progressBar.setInvisible()
            view.setVisible()
        }
    }
}
