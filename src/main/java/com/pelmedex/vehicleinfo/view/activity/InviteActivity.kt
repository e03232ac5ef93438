/*
 * Builds an invite link, shows it with share and copy controls, and displays a total-shares label.
 * onCreate wires the click listeners and hides the label. It then starts the short-link request
 * and the referral observer. The request's callback fills the URL text and reveals the controls,
 * and falls back to a store URL on failure. onClick reads that URL text, so sharing or copying
 * always uses whatever the callback last set.
 */
package com.pelmedex.vehicleinfo.view.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.pelmedex.challaninfo.R
import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import app.databinding.ShareBinding
import app.util.setGone
import app.util.setVisible
import app.util.shareLink
import app.util.showSuccessToast
import viewmodel.HomeViewModel

class InviteActivity : BaseActivity(), View.OnClickListener {
    /**
     * Only assigned in inflateLayout; onCreate uses it after super.onCreate, so that call must
     * already have inflated the layout.
     */
    private lateinit var binding: ShareBinding

    override fun inflateLayout(): View {
        binding = ShareBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.btnShare -> shareLink(binding.tvShareUrl.text.toString())
            // Tapping either the URL itself or the copy hint puts the current URL text on the
            // clipboard as plain text and confirms with a toast.
            binding.tvShareUrl, binding.tvClickToCopy -> {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", binding.tvShareUrl.text.toString())
                clipboard.setPrimaryClip(clip)
                this@InviteActivity.showSuccessToast(getString(R.string.copy_success))
            }
        }
    }

    private fun createShareLink() {
        // The long link carries preferences.deviceId as the invitedby value and the package name,
        // so the resulting link is tied to the inviting device, with share_text inserted as one of
        // the query values.
        val link =
            "https://links.example/?link=http://www.site.example" + "?invitedby=" + preferences.deviceId + "&apn=" + packageName + "&ibi=com.example.app&st=Challan, Vahan, RTO info: India&sd=" + getString(
                R.string.share_text
            ) + "&si=http://www.site.example/icon.png"
        // The listener is tied to this activity, so it is dropped if the activity stops before the
        // short link returns.
        FirebaseDynamicLinks.getInstance().createDynamicLink().setLongLink(
            Uri.parse(link)
        ).buildShortDynamicLink().addOnCompleteListener(this) { task -> onShareLinkReady(task) }
    }

    private fun onShareLinkReady(task: Task<ShortDynamicLink>) {
        // Both branches reveal the same controls and hide the progress bar; only the URL text
        // differs.
        if (task.isSuccessful) {
            // Short link created
            val shortLink: Uri? = task.result.shortLink
            binding.tvShareUrl.setText(shortLink.toString())
            binding.btnShare.setVisible()
            binding.tvShareUrl.setVisible()
            binding.tvClickToCopy.setVisible()
            binding.progressBar.setGone()
        } else {
            // Fall back to the Play Store link
            binding.tvShareUrl.setText("https://play.google.com/store/apps/details?id=$packageName")
            binding.btnShare.setVisible()
            binding.tvShareUrl.setVisible()
            binding.tvClickToCopy.setVisible()
            binding.progressBar.setGone()
        }
    }

    private fun observeTotalShares() {
        val model = ViewModelProvider(this).get(
            HomeViewModel::class.java
        )
        // Each emission shows the label and formats it with preferences.totalShare rather than
        // with the emitted value.
        model.getReferralCount().observe(this) { value: Int? ->
            binding.tvTotalShares.setVisible()
            binding.tvTotalShares.text =
                getString(R.string.total_share, preferences.totalShare.toString())
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.btnShare.setOnClickListener(this)
        binding.tvShareUrl.setOnClickListener(this)
        // Stays hidden until the referral observer first emits.
        binding.tvTotalShares.setGone()
        binding.tvClickToCopy.setOnClickListener(this)
        createShareLink()
        observeTotalShares()
    }
}
