/*
 * Shows one driving-licence record that arrives as a JSON extra, and lets the user share it as
 * text or start a challan search. onCreate reads the extras, parses the JSON into dlDetail and
 * then calls loadPhoto. Despite its name, loadPhoto fills every field on the screen and adds two
 * rows for each licence type. buildShareText rebuilds the same fields as plain text when share is
 * tapped. The challan button forwards the number from the "LastLicenseSearchNumber" extra, not the
 * parsed licence number. binding is read right after super.onCreate, so inflateLayout has to have
 * run by then.
 */
package com.pelmedex.vehicleinfo.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.ViewCompat

import com.bumptech.glide.Glide
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.model.database.entity.DlDetail
import com.pelmedex.vehicleinfo.model.database.entity.DlType
import com.google.gson.Gson

import app.databinding.DlDetailBinding
import app.util.isNonEmpty
import app.util.isPastDateMonthName
import app.util.setVisibleOrGone
import app.util.shareTextWithSubject
import app.navigation.ActivityNavigator
import popup.FullPhotoPopup

/**
 * The activity is its own click listener, and onClick tells the share icon and the challan button
 * apart.
 */
class DLDetailActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: DlDetailBinding
    private lateinit var dlDetail: DlDetail
    /**
     * This holds the number searched earlier, not the parsed licence number, and it is sent on as
     * "Number" to the challan search.
     */
    private var licenceNumber = ""
    private var pendingText = ""

    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.tv_title).setText(R.string.label_licence_detail)
        ViewCompat.setElevation(binding.scrollView, 12f)
        ViewCompat.setElevation(binding.shareIcon, 12f)
        // A missing extra leaves this as an empty string rather than null.
        licenceNumber = intent.getStringExtra("LastLicenseSearchNumber") ?: ""

        binding.shareIcon.setOnClickListener(this)
        binding.checkChallanButton.setOnClickListener(this)
        val detailString = intent.getStringExtra("DlDetail")

        // dlDetail must be assigned before loadPhoto and the click handlers run, because all of
        // them read it.
        dlDetail = Gson().fromJson(detailString, DlDetail::class.java)

        loadPhoto()
    }

    /**
     * This creates binding and returns its root as the activity's content.
     */
    override fun inflateLayout(): View {
        binding = DlDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Decodes and shows the photo, then fills every text row and hides any row whose value is
     * empty.
     */
    private fun loadPhoto() {
        try {
            // A decoding or loading failure is caught below and only logged, so a bad photo never
            // stops the text fields from being filled.
            val photoBytes = Base64.decode(dlDetail.biPhoto, Base64.DEFAULT)
            val photoBitmap =
                BitmapFactory.decodeByteArray(photoBytes, 0, photoBytes.size)
            Glide.with(this).load(photoBitmap).into(binding.ivUser)
            // Tapping the thumbnail opens a full-size popup with the same decoded bitmap.
            binding.ivUser.setOnClickListener { view: View? ->
                FullPhotoPopup(
                    this,
                    R.layout.popup_photo_full,
                    binding.ivUser,
                    "",
                    photoBitmap
                )
            }
        } catch (e: Exception) {
            // The exception message is sent as an analytics event under a fixed key.
            val bundle = Bundle()
            bundle.putString(
                "exception_user_dl_detail_photo_zoom",
                "user_dl_detail_photo_zoom ${e.message}"
            )
            logEvent(bundle)
        }

        // Visibility depends only on biPhoto being non-empty, so a photo that failed to decode
        // still leaves the view shown.
        binding.ivUser.setVisibleOrGone(dlDetail.biPhoto.isNonEmpty())

        binding.licenceNumber.setValue(dlDetail.licenceNo)
        binding.licenceNumber.setVisibleOrGone(dlDetail.licenceNo.isNotEmpty())
        binding.ownerName.setValue(dlDetail.ownerName)
        binding.ownerName.setVisibleOrGone(dlDetail.ownerName.isNotEmpty())
        binding.dateOfBirth.setValue(dlDetail.dob ?: "")
        binding.dateOfBirth.setVisibleOrGone(dlDetail.dob.isNonEmpty())
        // Gender code "2" maps to female and "1" to male. Any other non-empty code shows the
        // literal "Unknown", and only an empty code hides the row.
        binding.gender.setValue(
            when {
                dlDetail.gender == "2" -> getString(R.string.female)
                dlDetail.gender == "1" -> getString(R.string.male)
                else -> "Unknown"
            }
        )
        binding.gender.setVisibleOrGone(dlDetail.gender.isNonEmpty())
        // Blood group "U" is shown as the localized unknown label, and any other value is shown as
        // is.
        binding.bloodGroup.setValue(if (dlDetail.bloodGroup == "U") getString(R.string.unknown) else dlDetail.bloodGroup ?: "")
        binding.bloodGroup.setVisibleOrGone(dlDetail.bloodGroup.isNonEmpty())
        binding.licenceStatus.setValue(dlDetail.licenceStatus ?: "")
        binding.licenceStatus.setVisibleOrGone(dlDetail.licenceStatus.isNonEmpty())
        binding.dateOfIssue.setValue(dlDetail.dateOfIssue ?: "")
        binding.dateOfIssue.setVisibleOrGone(dlDetail.dateOfIssue.isNonEmpty())
        binding.licenceValidity.setValue(dlDetail.validity ?: "")
        binding.licenceValidity.setVisibleOrGone(dlDetail.validity.isNonEmpty())
        // Marks the validity as expired (red) or still valid (green)
        val validity = dlDetail.validity
        // This overrides the plain value set above. A past date gets the expired label after a
        // "<br/>" tag and is shown in red, for example "validity<br/>(expired label)". A date
        // still in force is shown in green.
        if (validity != null) {
            if (validity.isPastDateMonthName()) {
                binding.licenceValidity.setValue(
                    "$validity<br/>(" +
                            "${getString(R.string.expired)})"
                )
                binding.licenceValidity.setTextColor(resources.getColor(R.color.red_color))
            } else {
                binding.licenceValidity.setValue(validity)
                binding.licenceValidity.setTextColor(resources.getColor(R.color.green_600))
            }
        }
        binding.rtoName.setValue(dlDetail.rtoName ?: "")
        binding.rtoName.setVisibleOrGone(dlDetail.rtoName.isNonEmpty())
        binding.state.setValue(dlDetail.state ?: "")
        binding.state.setVisibleOrGone(dlDetail.state.isNonEmpty())

        // Clearing first keeps repeated calls from stacking duplicate licence-type rows.
        binding.layoutLicenceTypes.removeAllViews()
        dlDetail.dlTypes?.forEach {
            addLicenceTypeViews(it, binding.layoutLicenceTypes)
        }

        // The flag is set on every screen fill, whether or not the photo decoded.
        preferences.isChallanSearchDone = true
    }

    /**
     * Adds two rows for each licence type: the type itself, then its issue date under a label
     * prefixed with the type, such as "LMV" followed by the issue-date label.
     */
    private fun addLicenceTypeViews(dlType: DlType, licenceTypesLayout: LinearLayout) {
        // Inflating with a null parent means the row root's layout params are not applied inside
        // the LinearLayout.
        val viewLicenceType = layoutInflater.inflate(R.layout.rc_detail_two_values_field, null)
        val labelLicenceTypes = viewLicenceType.findViewById<TextView>(R.id.title_field)
        labelLicenceTypes.text = getString(R.string.label_licence_types)
        val licenceTypes = viewLicenceType.findViewById<TextView>(R.id.value_field)
        licenceTypes.text = dlType.type
        licenceTypesLayout.addView(viewLicenceType)

        val viewIssueDate = layoutInflater.inflate(R.layout.rc_detail_two_values_field, null)
        val labelLicenceIssueDate = viewIssueDate.findViewById<TextView>(R.id.title_field)
        labelLicenceIssueDate.text = "${dlType.type} ${getString(R.string.label_licence_issue_date)}"
        val licenceIssueDate = viewIssueDate.findViewById<TextView>(R.id.value_field)
        licenceIssueDate.text = dlType.issueDate
        licenceTypesLayout.addView(viewIssueDate)
    }

    /**
     * Licence number and owner name are always included, and the other fields only when non-empty.
     * Gender is read back from the displayed view, so the mapped label is shared. Validity is
     * shared without the expired mark, and licence-type issue dates carry no type prefix.
     */
    private fun buildShareText(): String {
        val shareText = StringBuffer()
        shareText.append(getString(R.string.share_dl_detail, dlDetail.licenceNo))

        shareText.append("\n\n\n${getString(R.string.label_driving_licence_number)}: ${dlDetail.licenceNo}")
        shareText.append("\n\n${getString(R.string.label_dl_owner_name)}: ${dlDetail.ownerName}")
        if (dlDetail.dob.isNonEmpty()) {
            shareText.append("\n\n${getString(R.string.label_date_of_birth)}: ${dlDetail.dob}")
        }
        if (dlDetail.gender.isNonEmpty()) {
            shareText.append("\n\n${getString(R.string.label_gender)}: ${binding.gender.getValue()}")
        }
        if (dlDetail.bloodGroup.isNonEmpty()) {
            val bloodGroup = if (dlDetail.bloodGroup == "U") getString(R.string.unknown) else dlDetail.bloodGroup ?: ""
            shareText.append("\n\n${getString(R.string.label_blood_group)}: $bloodGroup")
        }
        if (dlDetail.licenceStatus.isNonEmpty()) {
            shareText.append("\n\n${getString(R.string.label_licence_status)}: ${dlDetail.licenceStatus}")
        }
        if (dlDetail.dateOfIssue.isNonEmpty()) {
            shareText.append("\n\n${getString(R.string.label_date_of_issue)}: ${dlDetail.dateOfIssue}")
        }
        if (dlDetail.validity.isNonEmpty()) {
            shareText.append("\n\n${getString(R.string.label_licence_validity)}: ${dlDetail.validity}")
        }
        dlDetail.dlTypes?.forEach {
            shareText.append("\n\n${getString(R.string.label_licence_types)}: ${it.type}")
            shareText.append("\n\n${getString(R.string.label_licence_issue_date)}: ${it.issueDate}")
        }
        if (dlDetail.rtoName.isNonEmpty()) {
            shareText.append("\n\n${getString(R.string.label_rto_name)}: ${dlDetail.rtoName}")
        }
        if (dlDetail.state.isNonEmpty()) {
            shareText.append("\n\n${getString(R.string.label_state)}: ${dlDetail.state}")
        }
        // The footer builds the store link from this app's own package name.
        shareText.append("\n\n" + "For More Info download " + getString(R.string.app_name) + " app.")
        shareText.append("\n\n" + "http://play.google.com/store/apps/details?id=" + packageName)

        return shareText.toString()
    }

    /**
     * Only request code 200 is logged as a share event, and other codes are ignored here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 200) {
            val bundle = Bundle()
            bundle.putString("share_dl_detail_click", "share_dl_detail")
            logEvent(bundle)
        }
    }

    /**
     * Clicks are matched by view identity against the two views registered in onCreate.
     */
    override fun onClick(view: View?) {
        if (view == binding.shareIcon) {
            // The same formatted string serves as the share subject and as the first line of the
            // body.
            shareTextWithSubject(buildShareText(), getString(R.string.share_dl_detail, dlDetail.licenceNo))
        } else if (view == binding.checkChallanButton) {
            // Search type 3 is passed with the licence number from the intent extra, so an absent
            // extra sends an empty number.
            ActivityNavigator.navigate(
                this, SearchingActivity::class.java,
                Pair("Title", getString(R.string.vehicle_challan_detail)),
                Pair("Number", licenceNumber),
                Pair("SearchIngType", 3)
            )
            // The custom transition is applied right after starting the next activity.
            overridePendingTransition(R.anim.enter, R.anim.exit)
        }
    }
}
