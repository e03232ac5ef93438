/*
 * Shows the details of one challan from a JSON intent extra, lets the user share them as text, and
 * opens its photo in a FullPhotoPopup. onCreate reads the vehicle number and the challan JSON,
 * turns the JSON into challanResult with Gson and fills each detail row from it. It then wires the
 * share button and starts the photo load. onClick and loadChallanPhoto both read challanResult, so
 * both do nothing when the JSON extra is missing or empty. Glide decodes the photo into a bitmap,
 * and the click handler it installs opens the popup with either that bitmap or the source URL.
 */
package com.pelmedex.vehicleinfo.view.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.model.database.entity.ChallanResult
import com.google.gson.Gson
import app.databinding.SingleChallanDetailBinding
import popup.FullPhotoPopup
import app.util.formatDateTime
import app.util.formatDateTimeAmPm
import app.util.isNonEmpty
import app.util.setGone
import app.util.setGoneIf
import app.util.setVisible
import app.util.setVisibleOrGone
import app.util.shareText

class ChallanSingleDetailActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: SingleChallanDetailBinding

    /**
     * Stays null unless onCreate gets a non-empty "ChallanItem" extra; sharing and the photo load
     * both depend on it.
     */
    private var challanResult: ChallanResult? = null
    /**
     * Taken from the "Number" extra, or empty if that is absent; it is used only in the shared
     * text.
     */
    private var vehicleNumber = ""

    override fun inflateLayout(): View {
        // binding is assigned only here, so no code may touch binding before this has run.
        binding = SingleChallanDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 logs the share event; results for any other request code are
        // passed to super and otherwise ignored.
        if (requestCode == 100) {
            val bundle = Bundle()
            bundle.putString(
                "share_challan_detail_click",
                "share_challan_detail_from_single_detail_screen"
            )
            logEvent(bundle)
        }
    }

    override fun onClick(view: View?) {
        // Only the share icon is handled, and only once a challan has been parsed.
        if (view == binding.ivShare) {
            challanResult?.let {
                val shareContent = buildShareText(it)
                shareText(shareContent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewCompat.setElevation(binding.scrollView, 12f)
        // orEmpty keeps a missing extra from leaving a null here, so the share text prints an
        // empty number instead.
        vehicleNumber = intent.getStringExtra("Number").orEmpty()
        val challanJson = intent.getStringExtra("ChallanItem").orEmpty()
        if (challanJson.isNotEmpty()) {
            challanResult = Gson().fromJson(challanJson, ChallanResult::class.java)
            challanResult?.let {
                binding.tvAccusedNameValue.text = it.accusedName
                // Each row's visibility is toggled by whether its field has content, and its title
                // falls back to an empty string when the field is null.
                binding.tvOffenceName.setVisibleOrGone(!it.offenseDetails.isNullOrEmpty())
                binding.tvOffenceName.title = it.offenseDetails.orEmpty()

                binding.tvChallanNumber.setGoneIf(it.challanNumber.isNullOrEmpty())
                binding.tvChallanNumber.title = it.challanNumber.orEmpty()

                binding.tvChallanPlace.setVisibleOrGone(!it.challanPlace.isNullOrEmpty())
                binding.tvChallanPlace.title = it.challanPlace.orEmpty()

                binding.tvChallanState.setVisibleOrGone(!it.state.isNullOrEmpty())
                binding.tvChallanState.title = it.state.orEmpty()

                val isPaid = it.challanStatus == "Paid" || it.challanStatus == "Cash"
                // The court status row depends on both fields: with status "Cash" and court status
                // "Pending" it is hidden, and with status "Unpaid" and court status "Pending" it
                // is shown.
                binding.tvChallanStatus.setVisibleOrGone(it.courtStatus != null && !isPaid)
                // The title is only set when there is text, so a non-null but empty court status
                // keeps the row's title from the layout.
                if (it.courtStatus.isNonEmpty()) {
                    binding.tvChallanStatus.title = it.courtStatus.orEmpty()
                }

                binding.tvRtoName.setVisibleOrGone(!it.rto.isNullOrEmpty())
                binding.tvRtoName.title = it.rto.orEmpty()

                binding.tvChallanDate.setVisibleOrGone(!it.challanDate.isNullOrEmpty())
                // The screen uses the AM/PM formatter, while the shared text uses formatDateTime.
                binding.tvChallanDate.title = it.challanDate.orEmpty().formatDateTimeAmPm()

                binding.tvFineAmount.setVisibleOrGone(it.amount.isNotEmpty())
                // The amount gets a currency prefix, so "500" reads "Rs. 500".
                binding.tvFineAmount.title = "Rs. " + it.amount

                binding.tvStatus.text = it.challanStatus.orEmpty()
                // Only "Paid" and "Cash" get the paid icon; any other status, including null, gets
                // the pending icon.
                if (it.challanStatus == "Paid" || it.challanStatus == "Cash") {
                    binding.imgStatus.setImageResource(R.drawable.ic_paid)
                } else {
                    binding.imgStatus.setImageResource(R.drawable.ic_pending)
                }
            }
        }
        binding.ivShare.setOnClickListener(this)
        // This runs even when parsing was skipped, and it then returns at once.
        loadChallanPhoto()
    }

    private fun loadChallanPhoto() {
        val result = challanResult ?: return
        val imageUrl = result.imageUrl
        // Without a URL the photo label, image and progress views keep their layout visibility.
        if (imageUrl == null || imageUrl.isEmpty()) {
            return
        }
        binding.tvChallanPhoto.setVisible()
        binding.ivChallanPhoto.setVisible()
        binding.progressBar.setVisible()
        // Glide loads into a CustomTarget rather than the ImageView so the decoded bitmap's size
        // can choose the click behaviour.
        Glide.with(this)
            .asBitmap()
            .load(imageUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    binding.progressBar.setGone()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    binding.progressBar.setGone()
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    // Each of the three callbacks hides the progress bar, so it never stays
                    // visible after a load ends.
                    binding.progressBar.setGone()

                    var rotateAngle = 0f
                    // Only a taller-than-wide bitmap sets the angle: 600x800 gives 90, while a
                    // square 800x800 or a 1000x600 image stays at 0.
                    if (resource.height > resource.width) {
                        rotateAngle = 90f
                    }

                    // Portrait photos open from the loaded bitmap, others from the URL
                    if (rotateAngle != 0f) {
                        // Both branches show the same decoded bitmap in the image view; only the
                        // click handler differs.
                        Glide.with(this@ChallanSingleDetailActivity)
                            .load(resource)
                            .into(binding.ivChallanPhoto)
                        binding.ivChallanPhoto.setOnClickListener { view: View? ->
                            openPhotoFromBitmap(
                                this@ChallanSingleDetailActivity,
                                resource,
                                view
                            )
                        }
                    } else {
                        Glide.with(this@ChallanSingleDetailActivity)
                            .load(resource)
                            .into(binding.ivChallanPhoto)
                        binding.ivChallanPhoto.setOnClickListener { view: View? ->
                            openPhotoFromUrl(
                                this@ChallanSingleDetailActivity,
                                imageUrl,
                                view
                            )
                        }
                    }
                }
            })
    }

    private fun openPhotoFromBitmap(
        activity: ChallanSingleDetailActivity,
        photoBitmap: Bitmap,
        target: View?
    ) {
        // The popup gets the layout, the photo view from the binding and the bitmap, with the URL
        // slot null; the target argument is not passed on.
        FullPhotoPopup(
            activity,
            R.layout.popup_photo_full,
            binding.ivChallanPhoto,
            null,
            photoBitmap
        )
    }

    private fun openPhotoFromUrl(
        activity: ChallanSingleDetailActivity,
        photoUrl: String,
        target: View?
    ) {
        // The same popup call as the bitmap version, with the URL given and the bitmap slot null.
        FullPhotoPopup(
            activity,
            R.layout.popup_photo_full,
            binding.ivChallanPhoto,
            photoUrl,
            null
        )
    }

    private fun buildShareText(result: ChallanResult): String {
        // Lines are joined with blank-line gaps: a header and the vehicle number always come
        // first, then each field that is non-empty, then the app line and store link.
        val buffer = StringBuffer()
        buffer.append(getString(R.string.vehicle_challan_detail) + "\n")
        // For example, with only the offence set to "Signal jump", the text holds the header, the
        // number, the offence, the more-info line and the link.
        buffer.append("\n\n" + getString(R.string.vehicle_number) + ": " + vehicleNumber)
        if (!result.offenseDetails.isNullOrEmpty()) {
            buffer.append("\n\n" + getString(R.string.offence_name) + ": " + result.offenseDetails)
        }
        if (!result.challanPlace.isNullOrEmpty()) {
            buffer.append("\n\n" + getString(R.string.challan_place) + ": " + result.challanPlace)
        }
        if (!result.state.isNullOrEmpty()) {
            buffer.append("\n\n" + getString(R.string.state) + ": " + result.state)
        }
        if (!result.rto.isNullOrEmpty()) {
            buffer.append("\n\n" + getString(R.string.rto_name) + ": " + result.rto)
        }
        if (!result.accusedName.isNullOrEmpty()) {
            buffer.append("\n\n" + getString(R.string.accussedName) + ": " + result.accusedName)
        }
        if (!result.challanDate.isNullOrEmpty()) {
            // The date is reformatted with formatDateTime, not the AM/PM form shown on screen.
            buffer.append("\n\n" + getString(R.string.challan_date) + ": " + result.challanDate?.formatDateTime())
        }
        if (!result.amount.isNullOrEmpty()) {
            buffer.append("\n\n" + getString(R.string.fine_amount) + ": " + result.amount)
        }
        if (!result.challanStatus.isNullOrEmpty()) {
            buffer.append("\n\n" + getString(R.string.chalan_status) + ": " + result.challanStatus)
        }
        buffer.append("\n\n" + getString(R.string.more_info) + " " + getString(R.string.app_name))
        // The store link is built from this app's own package name.
        buffer.append("\n\n" + "http://play.google.com/store/apps/details?id=$packageName")
        return buffer.toString()
    }
}
