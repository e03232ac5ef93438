/*
 * Bottom sheet that shows one RtoDetail, received as a JSON string under the "RTO_Detail_Bundle"
 * argument and parsed with Gson in onViewCreated. It fills five labelled fields and makes the
 * phone and website fields, OK and Share clickable. onClick dismisses the sheet for each of these
 * four views and then dials the phone, opens the website or passes the record to the host's
 * onShare. The host context must implement ItemClickListener, because onAttach checks it.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.model.database.entity.RtoDetail
import com.pelmedex.vehicleinfo.view.view.RCDetailTwoValuesField
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson

class RtoDetailSheet() : BottomSheetDialogFragment(), View.OnClickListener {

    private lateinit var rootView: View
    /**
     * Set in onViewCreated; onClick reads it, so clicks depend on that parsing having succeeded.
     */
    private lateinit var rtoDetail: RtoDetail

    /**
     * Taken from the host in onAttach and cleared in onDestroyView, so a share after that is
     * dropped.
     */
    private var listener: ItemClickListener? = null

    interface ItemClickListener {
        fun onShare(rtoDetail: RtoDetail)
    }

    companion object {
        fun newInstance(bundle: Bundle): RtoDetailSheet {
            val fragment = RtoDetailSheet()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Fails fast with a RuntimeException if the hosting context does not implement
     * ItemClickListener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ItemClickListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement ItemClickListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.rto_detail_bottom_sheet, container, false)

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if no arguments were set; the key must hold JSON that Gson can
        // map onto RtoDetail.
        val json = requireArguments().getString("RTO_Detail_Bundle")
        rtoDetail = Gson().fromJson(json, RtoDetail::class.java)

        val officeNameField = rootView.findViewById<RCDetailTwoValuesField>(R.id.tv_ro_name)
        officeNameField.setValue(rtoDetail.district)
        val rtoCodeField = rootView.findViewById<RCDetailTwoValuesField>(R.id.tv_rto_code)
        rtoCodeField.setValue(rtoDetail.code)
        val addressField = rootView.findViewById<RCDetailTwoValuesField>(R.id.tv_address)
        addressField.setValue(rtoDetail.address)
        val phoneField = rootView.findViewById<RCDetailTwoValuesField>(R.id.tv_phone)
        phoneField.setValue(rtoDetail.phone)
        val websiteField = rootView.findViewById<RCDetailTwoValuesField>(R.id.tv_website)
        websiteField.setValue(rtoDetail.website)

        // Only the phone and website fields react to taps; the other three are display only.
        phoneField.setOnClickListener(this)
        websiteField.setOnClickListener(this)

        val btnOk = rootView.findViewById<Button>(R.id.button_ok)
        btnOk.setOnClickListener(this)
        val btnShare = rootView.findViewById<Button>(R.id.button_share)
        btnShare.setOnClickListener(this)
    }

    override fun onClick(view: View?) {

        // The views are looked up again on each click and matched by identity against the clicked
        // view in the when below.
        val phone = rootView.findViewById<RCDetailTwoValuesField>(R.id.tv_phone)
        val website = rootView.findViewById<RCDetailTwoValuesField>(R.id.tv_website)

        val btnOk = rootView.findViewById<Button>(R.id.button_ok)
        val btnShare = rootView.findViewById<Button>(R.id.button_share)

        when (view) {
            btnOk -> {
                dismiss()
            }
            // The sheet is dismissed before the record is handed to the listener for sharing.
            btnShare -> {
                dismiss()
                listener?.onShare(rtoDetail)
            }
            phone -> {
                dismiss()
                // An empty string or the literal "n/a" means no number, so nothing is dialled.
                if (rtoDetail.phone.length > 0) {
                    if(rtoDetail.phone != "n/a") {
                        // Any exception while starting the activity, such as having no app to
                        // handle it, is swallowed and the tap has no visible effect.
                        try {
                            val number = rtoDetail.phone
                            // ACTION_DIAL opens the dialer with the number filled in but does not
                            // place the call.
                            val callIntent = Intent(Intent.ACTION_DIAL)
                            callIntent.data = Uri.parse("tel:$number")
                            startActivity(callIntent)
                        } catch (e: Exception) {
                        }
                    }
                }
            }
            website -> {
                dismiss()
                if (rtoDetail.website.length > 0) {
                    if(rtoDetail.website != "n/a") {
                        try {
                            val url = rtoDetail.website
                            val websiteIntent = Intent(Intent.ACTION_VIEW)
                            // The stored string is parsed as given; no scheme is added, so a value
                            // such as "example.org" without one may not open a browser.
                            websiteIntent.data = Uri.parse(url)
                            startActivity(websiteIntent)
                        } catch (e: Exception) {
                        }
                    }
                }
            }
            else -> {
            }
        }
    }
}
