/*
 * Shows one vehicle registration record on a detail screen, and lets the user share it as text or
 * open follow-up screens from it. onCreate reads the vehicle number and a JSON record from the
 * launching intent. It parses the record into shareDetail, and bindDetail then fills each labelled
 * row, hiding rows whose value is missing or a placeholder. The share menu item is kept when the
 * menu is created, so onOffsetChanged can recolor it as the app bar collapses. Selecting that item
 * runs buildShareText over the same shareDetail. Button clicks and app bar offsets come back to
 * this same activity, which registers itself as the listener for both.
 */
package com.pelmedex.vehicleinfo.view.activity

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.model.database.entity.RcDetail
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import app.databinding.RcDetailBinding
import org.jetbrains.anko.startActivity
import app.util.formatDateDashes
import app.util.getOwnerLabel
import app.util.isNonEmpty
import app.util.isPastDateSlashFormat
import app.util.setGone
import app.util.setGoneIf
import app.util.setVisible
import app.util.setVisibleOrGone
import app.util.shareTextWithSubject
import app.util.showErrorToast

/**
 * Registers itself as both the click listener for its buttons and the offset listener for its app
 * bar, so onClick and onOffsetChanged receive every such event for this screen.
 */
class RCDetailActivity : BaseActivity(), View.OnClickListener, AppBarLayout.OnOffsetChangedListener {

    private lateinit var binding: RcDetailBinding
    /**
     * Taken from the "Number" extra, with "" when absent. It becomes the action bar title and is
     * forwarded to the challan and resale searches.
     */
    private lateinit var vehicleNumber: String
    /**
     * Parsed once in onCreate from the "rcDetail" extra. bindDetail and buildShareText both read
     * this same object, so the shared text matches what is displayed.
     */
    private lateinit var shareDetail: RcDetail
    /**
     * Stays null until onCreateOptionsMenu runs, which is why onOffsetChanged reaches the icon
     * only through safe calls.
     */
    private var shareMenuItem: MenuItem? = null

    override fun inflateLayout(): android.view.View {
        binding = RcDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Request code 200 logs the share-detail analytics event whatever the result code is. Other
     * request codes are only passed to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 200) {
            val bundle = Bundle()
            bundle.putString("share_rc_detail_click", "share_rc_detail_click")
            logEvent(bundle)
        }
    }

    /**
     * This method will be invoked when a View has been clicked.
     * @param v The View that was clicked.
     */
    override fun onClick(v: View?) {
        // Dispatches by comparing the clicked view against the bound buttons. The renew-insurance
        // button only reaches here if bindDetail attached this listener, which happens only for
        // expired insurance.
        when (v) {
            binding.checkChallanButton -> {
                val bundle = Bundle()
                bundle.putString("check_challan_click", "check_challan_click")
                logEvent(bundle)

                // Opens the search screen with a title, the plate number and search type 3.
                // SearchingActivity reads these extras by their exact keys, including the
                // "SearchIngType" spelling.
                startActivity<SearchingActivity>(
                    "Title" to getString(R.string.vehicle_challan_detail),
                    "Number" to vehicleNumber,
                    "SearchIngType" to 3
                )
                // Applies the same enter and exit animation pair as the other branches, right
                // after the launch so it affects this transition.
                overridePendingTransition(R.anim.enter, R.anim.exit)
            }
            binding.buttonRenewInsurance -> {
                startActivity<RenewInsuranceActivity>()
                overridePendingTransition(R.anim.enter, R.anim.exit)
            }
            binding.resaleValueButton -> {
                val bundle = Bundle()
                bundle.putString("check_resale_value_click", "check_resale_value_click")
                logEvent(bundle)
                startActivity<ResaleValueCategoryActivity>(
                    "Number" to vehicleNumber
                )
                overridePendingTransition(R.anim.enter, R.anim.exit)
            }
            binding.buttonPucExpire -> {
                val bundle = Bundle()
                bundle.putString("check_puc_expire_click", "check_puc_expire_click")
                logEvent(bundle)
                startActivity<PucCenterListActivity>()
                overridePendingTransition(R.anim.enter, R.anim.exit)
            }
            else -> {}
        }
    }


    /**
     * The check-challan, resale and PUC buttons get their listeners here. The renew-insurance
     * button gets its listener later, in bindDetail, and only when insurance has expired.
     */
    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so that binding already exists; onOffsetChanged then fires on
        // every app bar scroll.
        binding.appBarLayout.addOnOffsetChangedListener(this)

        vehicleNumber = intent.getStringExtra("Number")
            ?: ""

        binding.checkChallanButton.setOnClickListener(this)
        binding.resaleValueButton.setOnClickListener(this)
        binding.buttonPucExpire.setOnClickListener(this)

        val json = intent.getStringExtra("rcDetail")
            ?: ""

        // The record must be parsed before bindDetail and before any share, because both
        // dereference shareDetail.
        shareDetail = Gson().fromJson(json, RcDetail::class.java)

        bindDetail(shareDetail)
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_share, menu)
        // Keeps the share item so its icon can be tinted later. Returning the superclass result
        // leaves the menu-display decision to BaseActivity.
        shareMenuItem = menu.findItem(R.id.menu_share)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the share item is handled here and consumed with true. All other items, such as
        // home/up, fall through to the superclass.
        if (item.itemId == R.id.menu_share) {
            val text = buildShareText()
            val subject = getString(R.string.share_subject)
            shareTextWithSubject(text, subject)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Builds a plain-text summary of the record. The header, vehicle number and owner lines are
     * always written. Every other line is added only when its value passes isNonEmpty and, for
     * most fields, also differs from the literal "NA". Each entry starts with two newlines, so
     * entries are separated by a blank line.
     */
    private fun buildShareText(): String {
        val shareText = StringBuffer()
        shareText.append("Vehicle Registration Info\n")
        // Uses the number stored in the record, not the vehicleNumber extra shown as the title.
        shareText.append("\n\n${getString(R.string.vehicle_number)}: ${shareDetail.vehicleNumber}")

        // Added unconditionally, so a null owner is written by string interpolation rather than
        // skipped.
        shareText.append("\n\n${getString(R.string.label_owner_name)}: ${shareDetail.owner}")

        if (shareDetail.vehicleManufacturerName.isNonEmpty())
            shareText.append("\n\n${getString(R.string.label_maker)}: ${shareDetail.vehicleManufacturerName}")

        if (shareDetail.model.isNonEmpty())
            shareText.append("\n\n${getString(R.string.label_model)}: ${shareDetail.model}")

        if (shareDetail.engine.isNonEmpty())
            shareText.append("\n\n${getString(R.string.label_engine_no)}: ${shareDetail.engine ?: ""}")

        if (shareDetail.chassis.isNonEmpty())
            shareText.append("\n\n${getString(R.string.label_chasis_no)}: ${shareDetail.chassis ?: ""}")

        if (shareDetail.vehicleAge.isNonEmpty())
            shareText.append("\n\n${getString(R.string.label_vehicle_age)}: ${shareDetail.vehicleAge}")

        // "NA" is excluded from the shared text, whereas on screen the financier row for "NA"
        // reads "On Cash".
        if (shareDetail.rcFinancer.isNonEmpty() && shareDetail.rcFinancer != "NA")
            shareText.append("\n\n${getString(R.string.label_financier)}: ${shareDetail.rcFinancer}")

        if (shareDetail.vehicleInsuranceCompanyName.isNonEmpty() && shareDetail.vehicleInsuranceCompanyName != "NA")
            shareText.append("\n\n${getString(R.string.label_insurance_company)}: ${shareDetail.vehicleInsuranceCompanyName}")

        if (shareDetail.vehicleInsuranceUpto.isNonEmpty() && shareDetail.vehicleInsuranceUpto != "NA")
            shareText.append("\n\n${getString(R.string.label_insurance_upto)}: ${shareDetail.vehicleInsuranceUpto}")

        if (shareDetail.vehicleInsurancePolicyNumber.isNonEmpty() && shareDetail.vehicleInsurancePolicyNumber != "NA")
            shareText.append("\n\n${getString(R.string.label_vehicle_insurance)}: ${shareDetail.vehicleInsurancePolicyNumber ?: ""}")

        if (shareDetail.puccUpto.isNonEmpty() && shareDetail.puccUpto != "NA")
            shareText.append("\n\n${getString(R.string.label_pollution_certificate_valid_upto)}: ${shareDetail.puccUpto}")

        if (shareDetail.puccNumber.isNonEmpty() && shareDetail.puccNumber != "NA")
            shareText.append("\n\n${getString(R.string.label_pollution_certificate_no)}: ${shareDetail.puccNumber ?: ""}")

        if (shareDetail.regDate.isNonEmpty() && shareDetail.regDate != "NA")
            shareText.append("\n\n${getString(R.string.label_registration_date)}: ${shareDetail.regDate}")

        if (shareDetail.rcExpiryDate.isNonEmpty() && shareDetail.rcExpiryDate != "NA")
            shareText.append("\n\n${getString(R.string.label_vehicle_rc_valid_upto)}: ${shareDetail.rcExpiryDate}")

        if (shareDetail.ownerCount.isNonEmpty() && shareDetail.ownerCount != "NA")
            // The owner count is shown as the label getOwnerLabel returns for it, not as the raw
            // count.
            shareText.append("\n\n${getString(R.string.label_rc_owner_ship)}: ${(shareDetail.ownerCount ?: "").getOwnerLabel()}")

        if (shareDetail.bodyType.isNonEmpty() && shareDetail.bodyType != "NA")
            shareText.append("\n\n${getString(R.string.label_vehicle_class_body_type)}${if (shareDetail.bodyType != null) ": ${shareDetail.bodyType}" else ""}")

        if (shareDetail.status.isNonEmpty() && shareDetail.status != "NA")
            shareText.append("\n\n${getString(R.string.label_rc_status)}: ${shareDetail.status}")

        // Standing capacity also skips "0", so a vehicle reporting 0 standing places gets no line.
        if (shareDetail.vehicleStandingCapacity.isNonEmpty() && shareDetail.vehicleStandingCapacity != "NA" && shareDetail.vehicleStandingCapacity != "0")
            shareText.append("\n\n${getString(R.string.label_standing_capacity)}: ${shareDetail.vehicleStandingCapacity}")

        if (shareDetail.blacklistStatus.isNonEmpty() && shareDetail.blacklistStatus != "NA")
            shareText.append("\n\n${getString(R.string.label_black_list_status)}: ${shareDetail.blacklistStatus}")

        if (shareDetail.vehicleSeatCapacity.isNonEmpty() && shareDetail.vehicleSeatCapacity != "NA")
            shareText.append("\n\n${getString(R.string.label_seating_capacity)}: ${shareDetail.vehicleSeatCapacity}")

        if (shareDetail.vehicleCubicCapacity.isNonEmpty() && shareDetail.vehicleCubicCapacity != "NA")
            shareText.append("\n\n${getString(R.string.label_engine_capacity)}: ${shareDetail.vehicleCubicCapacity}")

        if (shareDetail.type.isNonEmpty() && shareDetail.type != "NA")
            shareText.append("\n\n${getString(R.string.label_fuel_type)}: ${shareDetail.type}")

        if (shareDetail.normsType.isNonEmpty() && shareDetail.normsType != "NA")
            shareText.append("\n\n${getString(R.string.label_fuel_norms)}: ${shareDetail.normsType}")

        if (shareDetail.vehicleColour.isNonEmpty() && shareDetail.vehicleColour != "NA")
            shareText.append("\n\n${getString(R.string.label_vehicle_color)}: ${shareDetail.vehicleColour}")

        if (shareDetail.wheelbase.isNonEmpty() && shareDetail.wheelbase != "NA")
            shareText.append("\n\n${getString(R.string.label_wheelbase)}: ${shareDetail.wheelbase}")

        // Sleeper capacity likewise skips "0" in addition to empty and "NA".
        if (shareDetail.vehicleSleeperCapacity.isNonEmpty() && shareDetail.vehicleSleeperCapacity != "NA" && shareDetail.vehicleSleeperCapacity != "0")
            shareText.append("\n\n${getString(R.string.label_sleeping_cap)}: ${shareDetail.vehicleSleeperCapacity}")

        if (shareDetail.unladenWeight.isNonEmpty() && shareDetail.unladenWeight != "NA")
            shareText.append("\n\n${getString(R.string.label_unloaded_weight)}: ${shareDetail.unladenWeight}")

        if (shareDetail.regAuthority.isNonEmpty() && shareDetail.regAuthority != "NA")
            shareText.append("\n\n${getString(R.string.label_registration_authority)}: ${shareDetail.regAuthority}")

        if (shareDetail.vehicleTaxUpto.isNonEmpty() && shareDetail.vehicleTaxUpto != "NA")
            shareText.append("\n\n${getString(R.string.label_vehicle_tax_paid_upto)}: ${shareDetail.vehicleTaxUpto}")

        if (shareDetail.stateCode.isNonEmpty() && shareDetail.stateCode != "NA")
            shareText.append("\n\n${getString(R.string.state)}: ${shareDetail.stateCode}")

        // Closing lines name the app and give a store link built from this package name, so the
        // link follows the installed application id.
        shareText.append("\n\n")
            .append("For More Info download ${getString(R.string.app_name)} app.")

        shareText.append("\n\n")
            .append("http://play.google.com/store/apps/details?id=$packageName")

        return shareText.toString()
    }

    /**
     * Fills every row of the detail screen from rc and toggles row visibility through setGoneIf.
     * Most rows are hidden for null or empty values, and some also for "NA", "0" or the text
     * "null". Expiry fields are compared with today, so the expired styling depends on when the
     * screen is opened.
     */
    private fun bindDetail(rc: RcDetail) {
        // Hides the collapsing toolbar's own title so that only the action bar shows the plate
        // number.
        binding.appBar.isTitleEnabled = false
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title =  vehicleNumber

        binding.state.setValue(rc.stateCode ?: "")
        binding.state.setGoneIf(rc.stateCode.isNullOrEmpty())

        // The image view is hidden unconditionally for every record.
        binding.ivImage.setGone()

        binding.insuranceCompany.setValue(rc.vehicleInsuranceCompanyName ?: "")
        binding.insuranceCompany.setGoneIf(rc.vehicleInsuranceCompanyName.isNullOrEmpty() || rc.vehicleInsuranceCompanyName == "NA")

        binding.vehicleStandingCapacity.setValue(rc.vehicleStandingCapacity ?: "")
        binding.vehicleStandingCapacity.setGoneIf(rc.vehicleStandingCapacity.isNullOrEmpty() || rc.vehicleStandingCapacity == "0")

        // Wraps the blacklist status in a formatted string resource rather than showing it bare.
        binding.vehicleBlacklistStatus.setValue(getString(R.string.label_black_list_status_value, (rc.blacklistStatus ?: "")))
        binding.vehicleBlacklistStatus.setGoneIf(rc.blacklistStatus.isNullOrEmpty() || rc.blacklistStatus == "NA")

        binding.ownerName.setValue(rc.owner ?: "")
        binding.ownerName.setGoneIf(rc.owner.isNullOrEmpty())

        binding.maker.setValue(rc.vehicleManufacturerName ?: "")
        binding.maker.setGoneIf(rc.vehicleManufacturerName.isNullOrEmpty() || rc.vehicleManufacturerName == "NA")

        binding.model.setValue(rc.model ?: "")
        binding.model.setGoneIf(rc.model.isNullOrEmpty() || rc.model == "NA")

        val financer = rc.rcFinancer

        binding.financier.setValue(
            if (!financer.isNullOrEmpty() && financer != "NA") {
                rc.rcFinancer ?: ""
            } else {
                "On Cash"
            }
        )
        binding.financier.setGoneIf(rc.rcFinancer.isNullOrEmpty() || rc.rcFinancer == "null")

        // Joins class and body type. For example, class "LMV" with body type "SALOON" gives "LMV,
        // SALOON", and a null body type gives just "LMV". The row hides on the class alone.
        binding.vehicleClassBodyType.setValue("${rc._class}${if (rc.bodyType != null) ", ${rc.bodyType}" else ""}")
        binding.vehicleClassBodyType.setGoneIf(rc._class.isNullOrEmpty() || rc._class == "NA")

        binding.vehicleSleepingCap.setValue(rc.vehicleSleeperCapacity ?: "")
        binding.vehicleSleepingCap.setGoneIf(rc.vehicleSleeperCapacity.isNullOrEmpty() || rc.vehicleSleeperCapacity == "0")

        binding.vehicleRcStatus.setValue(rc.status ?: "")
        rc.status?.let { status ->
            when (status) {
                "ACTIVE" -> {
                    binding.vehicleRcStatus.setTextColor(resources.getColor(R.color.green_600))
                }
                else -> {
                    binding.vehicleRcStatus.setTextColor(resources.getColor(R.color.red_color))
                }
            }
        }
        binding.vehicleRcStatus.setGoneIf(rc.status.isNullOrEmpty() || rc.status == "NA")

        binding.vehicleOwnerShip.setValue(rc.ownerCount?.getOwnerLabel() ?: "")
        binding.vehicleOwnerShip.setGoneIf(rc.ownerCount.isNullOrEmpty())

        binding.registrationDate.setValue((rc.regDate ?: "").formatDateDashes())
        binding.registrationDate.setGoneIf(rc.regDate.isNullOrEmpty())

        // Visibility is set before the null check, so a null expiry hides the row and leaves its
        // text and color untouched.
        binding.fitnessUpto.setGoneIf(rc.rcExpiryDate.isNullOrEmpty())
        rc.rcExpiryDate?.let { expiryDate ->
            if (expiryDate.isPastDateSlashFormat()) {
                binding.fitnessUpto.setValue(expiryDate + "<br/>" + "(Expired)")
                binding.fitnessUpto.setTextColor(resources.getColor(R.color.red_color))
            } else {
                binding.fitnessUpto.setValue(expiryDate)
                binding.fitnessUpto.setTextColor(resources.getColor(R.color.green_600))
            }
        }

        // The " mm" suffix is always added. For example, "2450" becomes "2450 mm". A "0" or empty
        // wheelbase hides the row instead.
        binding.vehicleWheelBase.setValue("${rc.wheelbase ?: ""} mm")
        binding.vehicleWheelBase.setGoneIf(rc.wheelbase.isNullOrEmpty() || rc.wheelbase == "0")

        binding.pollutionCertificateValidUpto.setGoneIf(rc.puccUpto.isNullOrEmpty() || rc.puccUpto == "NA")
        rc.puccUpto?.let { puccUpto ->
            if (puccUpto.isPastDateSlashFormat()) {
                binding.pollutionCertificateValidUpto.setValue(puccUpto.formatDateDashes() + "<br/>" + "(Expired)")
                binding.pollutionCertificateValidUpto.setTextColor(resources.getColor(R.color.red_color))
                binding.buttonPucExpire.setVisible()
            } else {
                binding.pollutionCertificateValidUpto.setValue(puccUpto)
                binding.pollutionCertificateValidUpto.setTextColor(resources.getColor(R.color.green_600))
                binding.buttonPucExpire.setGone()
            }
        }

        binding.pollutionCertificateNo.setValue(rc.puccNumber ?: "")
        binding.pollutionCertificateNo.setGoneIf(rc.puccNumber.isNullOrEmpty() || rc.puccNumber == "NA")

        binding.insuranceUpto.setGoneIf(rc.vehicleInsuranceUpto.isNullOrEmpty())
        // The renew button is shown only for expired insurance when preferences.isProEnable is
        // true, and only then gets this activity as its click listener. Otherwise it stays in its
        // layout state.
        rc.vehicleInsuranceUpto?.let { insuranceUpto ->
            if (insuranceUpto.isPastDateSlashFormat()) {
                binding.insuranceUpto.setValue(insuranceUpto.trim() + "<br/>" + "(Expired)")
                binding.insuranceUpto.setTextColor(resources.getColor(R.color.red_color))
                binding.buttonRenewInsurance.setVisibleOrGone(preferences.isProEnable)
                binding.buttonRenewInsurance.setOnClickListener(this)
            } else {
                binding.insuranceUpto.setValue(insuranceUpto.trim())
                binding.insuranceUpto.setTextColor(resources.getColor(R.color.green_600))
            }
        }
        binding.insurancePolicy.setValue(rc.vehicleInsurancePolicyNumber?.trim() ?: "")
        binding.insurancePolicy.setGoneIf(rc.vehicleInsurancePolicyNumber.isNullOrEmpty())

        // A seat capacity of "5" is shown as "5 (Including Driver)". A "0" or empty value hides
        // the row.
        if (rc.vehicleSeatCapacity.isNullOrEmpty() || rc.vehicleSeatCapacity.equals("0")) {
            binding.seatingCapacity.setGone()
        } else {
            binding.seatingCapacity.setValue("${rc.vehicleSeatCapacity ?: ""} (Including Driver)")
            binding.seatingCapacity.setGoneIf(rc.vehicleSeatCapacity.isNullOrEmpty())
        }

        // " CC" and, below, " Kgs" are appended to whatever text the record holds, without numeric
        // parsing.
        binding.engineCapacity.setValue("${rc.vehicleCubicCapacity ?: ""} CC")
        binding.engineCapacity.setGoneIf(rc.vehicleCubicCapacity.isNullOrEmpty())

        binding.fuelType.setValue(rc.type ?: "")
        binding.fuelType.setGoneIf(rc.type.isNullOrEmpty())

        binding.fuelNorms.setValue(rc.normsType ?: "")
        binding.fuelNorms.setGoneIf(rc.normsType.isNullOrEmpty())

        binding.vehicleColor.setValue(rc.vehicleColour ?: "")
        binding.vehicleColor.setGoneIf(rc.vehicleColour.isNullOrEmpty())

        binding.vehicleUnloadedWeight.setValue("${rc.unladenWeight ?: ""} Kgs")
        binding.vehicleUnloadedWeight.setGoneIf(rc.unladenWeight.isNullOrEmpty())

        binding.engineNo.setValue(rc.engine ?: "")
        binding.engineNo.setGoneIf(rc.engine.isNullOrEmpty() || rc.engine == "null")
        // Tapping the value field of this row copies the engine number. The chassis row below does
        // the same for the chassis number.
        binding.engineNo.binding.valueField.setOnClickListener {copyEngineNumber(rc, it) }

        binding.chasisNo.setValue(rc.chassis ?: "")
        binding.chasisNo.setGoneIf(rc.chassis.isNullOrEmpty() || rc.chassis == "null")
        binding.chasisNo.binding.valueField.setOnClickListener {copyChassisNumber(rc, it) }

        binding.vehicleAge.setValue(rc.vehicleAge ?: "")
        binding.vehicleAge.setGoneIf(rc.vehicleAge.isNullOrEmpty())

        binding.registrationAuthority.setValue(rc.regAuthority?.trim() ?: "")
        binding.registrationAuthority.setGoneIf(rc.regAuthority.isNullOrEmpty())

        // Every "LTT" in the value becomes "Life Time Tax", matched case-insensitively. For
        // example, "ltt" also becomes "Life Time Tax".
        binding.taxPaidUpto.setValue(
            (rc.vehicleTaxUpto ?: "").replace("LTT", "Life Time Tax", ignoreCase = true)
        )
        binding.taxPaidUpto.setGoneIf(rc.vehicleTaxUpto.isNullOrEmpty())

        // Sets the flag each time a record is bound, whether or not any field was shown.
        preferences.isChallanSearchDone = true
    }

    private fun copyEngineNumber(rc: RcDetail, view: View) {
        // A null engine number copies an empty string rather than skipping the copy.
        copyToClipboard(rc.engine.orEmpty())
    }

    private fun copyChassisNumber(rc: RcDetail, view: View) {
        copyToClipboard(rc.chassis.orEmpty())
    }

    /**
     * Replaces the current primary clip with a plain-text clip under the fixed label "label", then
     * shows the copy_success message.
     */
    private fun copyToClipboard(text: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("label", text)
        clipboard.setPrimaryClip(clip)
        showErrorToast(R.string.copy_success)
    }

    /**
     * Called when the offset of the [AppBarLayout] has changed. If the value is
     * `-appBarLayout.getTotalScrollRange()` then the [AppBarLayout] is totally collapsed
     * and the share and navigation icons are tinted white.
     *
     * @param appBarLayout the [AppBarLayout] which offset has changed
     * @param verticalOffset the vertical offset for the parent [AppBarLayout]
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Nothing is tinted while toolbar is null.
        val toolbar = toolbar
        if (toolbar != null && appBarLayout != null) {
            // When the app bar is not fully collapsed, both icons get challan_color instead of
            // white. For example, with a scroll range of 300, an offset of -300 gives white, while
            // -150 or 0 gives challan_color. SRC_ATOP keeps each icon's shape and replaces its
            // color.
            if (verticalOffset == -1 * appBarLayout.totalScrollRange) {
                shareMenuItem?.icon?.setColorFilter(
                    resources.getColor(R.color.white),
                    PorterDuff.Mode.SRC_ATOP
                )
                toolbar.navigationIcon?.setColorFilter(
                    resources.getColor(R.color.white),
                    PorterDuff.Mode.SRC_ATOP
                );
            } else {
                shareMenuItem?.icon?.setColorFilter(
                    resources.getColor(R.color.challan_color),
                    PorterDuff.Mode.SRC_ATOP
                )
                toolbar.navigationIcon?.setColorFilter(
                    resources.getColor(R.color.challan_color),
                    PorterDuff.Mode.SRC_ATOP
                );
            }
        }
    }


}
