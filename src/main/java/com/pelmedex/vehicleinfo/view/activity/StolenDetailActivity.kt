/*
 * Shows one stolen-vehicle record, received as JSON through the launching intent, as a list of
 * labelled rows, and lets the user share it as plain text. The view binding is assigned only in
 * inflateLayout, so that method must have run by the time super.onCreate returns, or the first use
 * of binding in onCreate throws. onCreate then decodes the record into shareDetail and fills the
 * rows. The share icon's click reads the same shareDetail to build the text, and onActivityResult
 * logs an analytics event when request code 200 comes back.
 */
package com.pelmedex.vehicleinfo.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.model.database.entity.StolenResult
import com.google.gson.Gson
import app.databinding.StolenVehicleDetailBinding
import app.util.titleCase
import app.util.getOwnerLabel
import app.util.setGoneIf
import app.util.isNonEmpty
import app.util.shareTextWithSubject

class StolenDetailActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: StolenVehicleDetailBinding
    /**
     * Set once in onCreate and read again by buildShareText on each share click, so it must be
     * assigned before the share icon can be tapped.
     */
    private lateinit var shareDetail: StolenResult
    private var vehicleNumber = ""

    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Raises the scroll view and the share icon by the same 12 units, so neither is drawn
        // beneath the other.
        ViewCompat.setElevation(binding.scrollView, 12F)
        ViewCompat.setElevation(binding.shareIcon, 12F)

        // A missing "Number" extra leaves an empty string rather than null.
        vehicleNumber = intent.getStringExtra("Number") ?: ""
        binding.layoutToolbar.title.setText(R.string.check_stolen_vehicle_detail)
        binding.shareIcon.setOnClickListener(this)

        // The "StolenDetail" extra must hold JSON whose keys Gson can map onto StolenResult's
        // fields. Fields missing from the JSON stay at whatever Gson leaves them, which the
        // null-or-empty checks in bindStolenDetails then hide.
        shareDetail = Gson().fromJson(intent.getStringExtra("StolenDetail") ?: "", StolenResult::class.java)
        bindStolenDetails(shareDetail)
    }

    /**
     * Creates the binding and hands its root view back as the screen content. This is the only
     * place binding is assigned.
     */
    override fun inflateLayout(): View {
        binding = StolenVehicleDetailBinding.inflate(layoutInflater)

        return binding.root
    }

    /**
     * Each row is filled, then hidden when its field is null or empty, so absent data leaves no
     * blank row. Free-text fields go through titleCase, while engine, chassis, phone and FIR
     * date are shown exactly as received.
     */
    private fun bindStolenDetails(stolenResult: StolenResult) {

        // The registration number has no setGoneIf, so its row always shows, even when the value
        // is empty.
        binding.vehicleNumber.setValue(stolenResult.registrationNumber ?: "")
        binding.vehicleType.setValue(stolenResult.vehicleType.orEmpty().titleCase())
        binding.vehicleType.setGoneIf(stolenResult.vehicleType.isNullOrEmpty())
        binding.makerModel.setValue(stolenResult.vehicleMaker.orEmpty().titleCase())
        binding.makerModel.setGoneIf(stolenResult.vehicleMaker.isNullOrEmpty())
        binding.engineNo.setValue(stolenResult.engineNumber.orEmpty())
        binding.engineNo.setGoneIf(stolenResult.engineNumber.isNullOrEmpty())
        binding.chasisNo.setValue(stolenResult.chassisNumber.orEmpty())
        binding.chasisNo.setGoneIf(stolenResult.chassisNumber.isNullOrEmpty())
        binding.vehicleColor.setValue(stolenResult.vehicleColor.orEmpty().titleCase())
        binding.vehicleColor.setGoneIf(stolenResult.vehicleColor.isNullOrEmpty())
        binding.stolenFrom.setValue(stolenResult.stolenFrom.orEmpty().titleCase())
        binding.stolenFrom.setGoneIf(stolenResult.stolenFrom.isNullOrEmpty())
        binding.policeStation.setValue(stolenResult.policeStation.orEmpty().titleCase())
        binding.policeStation.setGoneIf(stolenResult.policeStation.isNullOrEmpty())
        binding.complainant.setValue(stolenResult.complainant.orEmpty().titleCase())
        binding.complainant.setGoneIf(stolenResult.complainant.isNullOrEmpty())
        binding.address.setValue(stolenResult.address.orEmpty().titleCase())
        binding.address.setGoneIf(stolenResult.address.isNullOrEmpty())
        binding.phone.setValue(stolenResult.phoneNumber.orEmpty())
        binding.phone.setGoneIf(stolenResult.phoneNumber.isNullOrEmpty())
        binding.status.setValue(stolenResult.status.orEmpty().titleCase())
        binding.status.setGoneIf(stolenResult.status.isNullOrEmpty())

        binding.firDateTime.setValue(stolenResult.firDate.orEmpty())
        binding.firDateTime.setGoneIf(stolenResult.firDate.isNullOrEmpty())

        binding.firNumber.setValue(stolenResult.firNumber.orEmpty().titleCase())
        binding.firNumber.setGoneIf(stolenResult.firNumber.isNullOrEmpty())

        // The state passes through getOwnerLabel before titleCase, but visibility is decided from
        // the raw state. A non-empty state therefore keeps the row visible whatever label comes
        // back.
        val state = stolenResult.state?.getOwnerLabel() ?: ""
        binding.state.setValue(state.titleCase())
        binding.state.setGoneIf(stolenResult.state.isNullOrEmpty())

        binding.district.setValue(stolenResult.district.orEmpty().titleCase())
        binding.district.setGoneIf(stolenResult.district.isNullOrEmpty())
    }

    /**
     * The event is logged for request code 200 whatever resultCode is, so a cancelled result is
     * counted as well.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 200) {
            val bundle = Bundle()
            // The key and the value are the same string. Only the key's presence carries meaning
            // for logEvent here.
            bundle.putString("share_stolen_detail_click", "share_stolen_detail_click")
            logEvent(bundle)
        }
    }

    /**
     * Fields follow the same order as the screen, each as a blank line then "label: value", and
     * are skipped when empty. Values are raw, without titleCase or getOwnerLabel, so they
     * can differ from what is displayed.
     */
    private fun buildShareText(): String {
        // Each optional field adds "\n\nlabel: value". With vehicle type "CAR" and nothing else
        // optional set, the result is the heading, the registration line, "\n\n<vehicle type
        // label>: CAR", then the footer.
        val share = StringBuffer()
        share.append("Vehicle Stolen information Info\n")
        // Always appended, matching the screen, where this row is never hidden.
        share.append("\n\n" + getString(R.string.vehicle_number) + ": ").append(
            shareDetail.registrationNumber
        )
        if (shareDetail.vehicleType.isNonEmpty())
            share.append("\n\n" + getString(R.string.label_vehicle_type) + ": ").append(
                shareDetail.vehicleType
            )
        if (shareDetail.vehicleMaker.isNonEmpty())
            share.append("\n\n" + getString(R.string.label_vehicle_maker_model) + ": ").append(
                shareDetail.vehicleMaker
            )
        if (shareDetail.engineNumber.isNonEmpty())
            share.append("\n\n" + getString(R.string.label_engine) + ": ").append(
                shareDetail.engineNumber ?: ""
            )
        if (shareDetail.chassisNumber.isNonEmpty())
            share.append("\n\n" + getString(R.string.label_chassis) + ": ").append(
                shareDetail.chassisNumber ?: ""
            )
        if (shareDetail.vehicleColor.isNonEmpty())
            share.append("\n\n" + getString(R.string.label_vehicle_color) + ": ").append(
                shareDetail.vehicleColor
            )
        if (shareDetail.policeStation.isNonEmpty())
            // This label is a literal rather than a string resource, so it stays in English when
            // the other labels are translated.
            share.append("\n\nPolice station: ").append(
                shareDetail.policeStation
            )
        if (shareDetail.stolenFrom.isNonEmpty())
            share.append("\n\n" + getString(R.string.label_stolen_from) + ": ").append(
                shareDetail.stolenFrom
            )
        if (shareDetail.complainant.isNonEmpty())
            share.append("\n\n" + getString(R.string.label_complainant) + ": ").append(
                shareDetail.complainant
            )
        if (shareDetail.address.isNonEmpty())
            share.append("\n\n" + getString(R.string.label_address) + ": ").append(
                shareDetail.address
            )
        if (shareDetail.phoneNumber.isNonEmpty())
            share.append("\n\n" + getString(R.string.rto_phone) + ": ").append(
                shareDetail.phoneNumber
            )
        if (shareDetail.status.isNonEmpty())
            share.append("\n\n" + getString(R.string.label_status) + ": ").append(
                shareDetail.status ?: ""
            )
        // The FIR date is shared as received, the same as it is displayed.
        if (shareDetail.firDate.isNonEmpty())
            share.append("\n\n" + getString(R.string.label_report_date_time) + ": ").append(
                shareDetail.firDate
            )
        if (shareDetail.firNumber.isNonEmpty())
            share.append("\n\n" + getString(R.string.label_fir_number) + ": ").append(
                shareDetail.firNumber ?: ""
            )
        // The raw state value is shared here, not the getOwnerLabel form shown on screen.
        if (shareDetail.state.isNonEmpty())
            share.append("\n\n" + getString(R.string.label_state) + ": ").append(
                shareDetail.state
            )
        if (shareDetail.district.isNonEmpty())
            share.append("\n\n" + getString(R.string.label_district) + ": ").append(
                shareDetail.district
            )
        // The footer names the app and links to its store page, built from this app's own
        // packageName, so the link follows the installed package.
        share.append("\n\n").append("For More Info download " + getString(R.string.app_name) + " app.")
            .append("\n\n")
            .append("http://play.google.com/store/apps/details?id=" + packageName)
        return share.toString()
    }

    override fun onClick(v: View?) {
        // Only the share icon is handled. Clicks from any other view that reaches this listener do
        // nothing.
        if (v == binding.shareIcon) {
            // The text is rebuilt from shareDetail on every click rather than cached, and the
            // share subject is the check_stolen_vehicle string.
            shareTextWithSubject(buildShareText(), getString(R.string.check_stolen_vehicle))
        }
    }
}
