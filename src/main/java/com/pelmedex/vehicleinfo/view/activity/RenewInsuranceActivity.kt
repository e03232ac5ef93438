/*
 * Shows an insurance renewal screen whose two buttons each open WebViewActivity with the insurance
 * title and the value EncodeDecode.a returns for preferences.insurance_url.
 */
package com.pelmedex.vehicleinfo.view.activity

import android.os.Bundle
import android.view.View
import app.databinding.RequestCallbackBinding
import app.navigation.ActivityNavigator
import com.pelmedex.challaninfo.R
import com.pelmedex.challaninfo.nativelib.EncodeDecode

class RenewInsuranceActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: RequestCallbackBinding

    override fun inflateLayout(): View {
        binding = RequestCallbackBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Branches by identity against the two bound buttons; any other view does nothing. Both
     * branches pass identical extras, so the two buttons behave the same.
     */
    override fun onClick(view: View?) {
        when {
            view === binding.renewNowButton -> {
                ActivityNavigator.navigate(
                    this,
                    WebViewActivity::class.java,
                    "Title" to R.string.label_insurance,
                    "LocalUrl" to EncodeDecode.a(preferences.insurance_url, this)
                )
                overridePendingTransition(R.anim.enter, R.anim.exit)
            }
            view === binding.renewButton -> {
                ActivityNavigator.navigate(
                    this,
                    WebViewActivity::class.java,
                    "Title" to R.string.label_insurance,
                    "LocalUrl" to EncodeDecode.a(preferences.insurance_url, this)
                )
                overridePendingTransition(R.anim.enter, R.anim.exit)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(getString(R.string.label_renew_insurace))
        // binding must already have been assigned by inflateLayout here, otherwise the lateinit
        // access throws.
        binding.renewNowButton.setOnClickListener(this)
        binding.renewButton.setOnClickListener(this)
    }
}
