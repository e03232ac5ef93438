/*
 * Shows a FASTag offer with a price, a message and a coupon code, all read from preferences. One
 * button copies the coupon to the clipboard and shows a toast. The other opens a web view at a
 * stored purchase URL, with ads turned off. If no URL is stored yet, a default is saved first.
 */
package com.pelmedex.vehicleinfo.view.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.pelmedex.challaninfo.R
import app.databinding.BuyFasTagBinding
import app.navigation.ActivityNavigator
import app.util.showErrorToast

class FastTagInputActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: BuyFasTagBinding

    override fun inflateLayout(): View {
        binding = BuyFasTagBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onClick(view: View?) {
        when (view) {
            // The clipboard gets the current preferences.fasTagCoupon as plain text.
            binding.copyCoupon -> {
                (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
                    ClipData.newPlainText("label", preferences.fasTagCoupon)
                )
                showErrorToast(R.string.coupon_code_copy)
            }
            binding.btnBuyFasTag -> {
                // An empty stored URL is replaced by the default and written back, so the
                // navigation below never gets an empty URL.
                if (preferences.parkPlusUrl.isEmpty()) {
                    preferences.parkPlusUrl = "https://parkplus.io/f/buy-fastag"
                }
                ActivityNavigator.navigate(
                    this, WebViewActivity::class.java,
                    "Title" to R.string.label_fasttag,
                    "LocalUrl" to preferences.parkPlusUrl,
                    "ShowAds" to false
                )
                overridePendingTransition(R.anim.enter, R.anim.exit)
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.label_fasttag)
        // The price is turned into a string and inserted into the rs_fast_tag format string.
        binding.layoutImage.tvPrice.text = getString(R.string.rs_fast_tag, preferences.fastagPrice.toString())
        binding.tvMessage.text = preferences.fasTagMessage
        binding.copyCoupon.setOnClickListener(this)
        binding.btnBuyFasTag.setOnClickListener(this)
    }
}
