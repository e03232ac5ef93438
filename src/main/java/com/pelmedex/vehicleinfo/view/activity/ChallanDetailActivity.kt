/*
 * Shows a vehicle's challans in a list, taken either from a JSON array passed in the intent or
 * fetched through ChallanViewModel when none is passed. The list, adapter and vehicle number are
 * shared state: loaders fill challanResults, and the adapter reads that same list. Each row's
 * callbacks lead to three actions: share a text summary, open a single-item screen, or confirm and
 * open a payment page in a browser. Server, custom-message and empty responses show a dialog or
 * toast, then close the screen.
 */
package com.pelmedex.vehicleinfo.view.activity

import app.adapter.ChallanListAdapter
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.model.database.entity.ChallanResult
import com.google.gson.Gson
import app.databinding.ChallanDetailBinding
import app.navigation.ActivityNavigator
import org.jetbrains.anko.alert
import org.jetbrains.anko.okButton
import app.util.addDividerDecoration
import app.util.formatDateTime
import app.util.isNetworkAvailable
import app.util.shareText
import app.util.showInfoToast
import viewmodel.ChallanViewModel

class ChallanDetailActivity : BaseActivity() {

    private val challanResults = arrayListOf<ChallanResult>()

    private var vehicleNumber = ""
    /**
     * The adapter holds the same list object that onCreate and fetchChallans append to, so new
     * items only show once the adapter is notified. The callbacks read vehicleNumber when they
     * run, so they see the value set in onCreate.
     */
    private val adapter = ChallanListAdapter(
        list = challanResults,
        onShare = ::shareChallan,
        onClick = ::openSingleDetail,
        onPayment = ::onPaymentClick
    )

    // The recycler view is configured once, on first access.
    private val recyclerSetup = lazy { configureRecycler() }

    /**
     * Assigned in inflateLayout. It must be set before recyclerSetup is first read, or the
     * lateinit access throws.
     */
    private lateinit var binding: ChallanDetailBinding

    private fun initRecyclerView() {
        // Reading value runs configureRecycler on the first call only, so later calls do not add a
        // second divider or reset the adapter.
        recyclerSetup.value
    }

    private fun configureRecycler() {
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addDividerDecoration()
        binding.recyclerView.adapter = adapter
    }

    /**
     * The header and vehicle number are always written. Each other field is added only when it is
     * non-null and non-empty, with a blank line before it. Amount needs only the isNotEmpty check
     * because it is not nullable. Example: a result with only state and amount set yields header,
     * number, state, fine amount, then the closing app line and the store link built from
     * packageName.
     */
    private fun buildShareText(data: ChallanResult): String {
        val stringBuffer = StringBuffer()
        stringBuffer.append("${getString(R.string.vehicle_challan_detail)}\n")
        stringBuffer.append("\n\n${getString(R.string.vehicle_number)}: $vehicleNumber")
        if (!data.offenseDetails.isNullOrEmpty()) {
            stringBuffer.append("\n\n${getString(R.string.offence_name)}: ${data.offenseDetails}")
        }
        if (!data.challanPlace.isNullOrEmpty()) {
            stringBuffer.append("\n\n${getString(R.string.challan_place)}: ${data.challanPlace}")
        }
        if (!data.state.isNullOrEmpty()) {
            stringBuffer.append("\n\n${getString(R.string.state)}: ${data.state}")
        }
        if (!data.rto.isNullOrEmpty()) {
            stringBuffer.append("\n\n${getString(R.string.rto_name)}: ${data.rto}")
        }
        if (!data.accusedName.isNullOrEmpty()) {
            stringBuffer.append("\n\n${getString(R.string.accussedName)}: ${data.accusedName}")
        }
        if (!data.challanDate.isNullOrEmpty()) {
            stringBuffer.append("\n\n${getString(R.string.challan_date)}: ${data.challanDate?.formatDateTime()}")
        }
        if (data.amount.isNotEmpty()) {
            stringBuffer.append("\n\n${getString(R.string.fine_amount)}: ${data.amount}")
        }
        if (!data.challanStatus.isNullOrEmpty()) {
            stringBuffer.append("\n\n${getString(R.string.chalan_status)}: ${data.challanStatus}")
        }
        stringBuffer.append("\n\n${getString(R.string.more_info)} ${getString(R.string.app_name)}")
        stringBuffer.append("\n\n${"http://play.google.com/store/apps/details?id=" + packageName}")
        return stringBuffer.toString()
    }

    /**
     * The whole item goes to the next screen as a Gson JSON string under "ChallanItem", with the
     * vehicle number under "Number".
     */
    private fun openSingleDetail(data: ChallanResult) {
        ActivityNavigator.navigate(
            this, ChallanSingleDetailActivity::class.java,
            "ChallanItem" to Gson().toJson(data),
            "Number" to vehicleNumber
        )
        overridePendingTransition(R.anim.enter, R.anim.exit)
    }

    private fun onPaymentClick(data: ChallanResult) {
        showPaymentDialog(data)
    }

    private fun shareChallan(data: ChallanResult) {
        shareText(buildShareText(data))
    }

    /**
     * The number is saved to preferences before the request. The when branches are checked in
     * order, so a server-down flag wins over a custom message, and both win over any results.
     * Example: an empty result while the network is up shows the no-challan dialog, and closing it
     * finishes the activity. Exceptions thrown in the observer are only logged.
     */
    private fun fetchChallans(number: String) {
        appPreferences.lastChallanNumber = number
        ViewModelProvider(this)[ChallanViewModel::class.java].getChallanDetails(number)
            .observe(this@ChallanDetailActivity) {
                try {
                    when {
                        it.serverDown -> {
                            alert(appPreferences.server_down_popup, getString(R.string.label_opps)) {
                                okButton {
                                    dismiss()
                                    finishWithSlide()
                                }
                            }.show()
                        }
                        it.isCustomMessage -> {
                            alert(it.customMessage, it.customTitle) {
                                okButton {
                                    dismiss()
                                    finishWithSlide()
                                }
                            }.show()

                        }
                        it.result.isNotEmpty() -> {
                            // Results are appended to the existing list, not replacing it, and
                            // notifyDataSetChanged redraws every row.
                            challanResults.addAll(it.result)
                            adapter.notifyDataSetChanged()
                        }
                        else -> {
                            // An empty result is read as a network problem only when no connection
                            // is available. Otherwise it is treated as the vehicle having no
                            // challans.
                            if (!isNetworkAvailable()) {
                                showInfoToast(R.string.internet_issue)
                                finishWithSlide()
                            } else {
                                alert(
                                    R.string.no_challan_found_for_rc,
                                    R.string.congratulation
                                ) {
                                    okButton {
                                        dismiss()
                                        finishWithSlide()
                                    }
                                }.show()
                            }
                        }
                    }
                } catch (e: Exception) {
                    Log.d("", "" + e)
                }
            }
    }

    /**
     * Nothing opens until the user confirms. The item's paymentUrl is used, or a fixed fallback
     * page when it is null or empty.
     */
    private fun showPaymentDialog(data: ChallanResult) {
        alert {
            message = getString(R.string.payment_confirmation)
            title = getString(R.string.payment_title)
            positiveButton(R.string.sure) {
                dismiss()
                try {
                    var url = data.paymentUrl
                    if (url.isNullOrEmpty()) {
                        url = "https://echallan.parivahan.gov.in/index/accused-challan"
                    }
                    val browse = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    // The resolveActivity check stops startActivity from running when no app can
                    // handle the view intent. In that case a toast is shown instead.
                    if (browse.resolveActivity(packageManager) != null) {
                        startActivity(browse)
                    } else {
                        showInfoToast(R.string.no_activity_can_perform_this_action)
                    }
                } catch (e: Exception) {
                }
            }
            negativeButton(R.string.cancel) {
                dismiss()
            }
        }.show()
    }

    override fun inflateLayout(): View {
        binding = ChallanDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Only request code 100 logs an analytics event. The result code and returned data are not
     * read.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            val params = Bundle()
            params.putString(
                "share_challan_detail_click",
                "share_challan_detail_from_first_screen"
            )
            logEvent(params)
        }
    }

    /**
     * A null or empty "ChallanDetail" extra triggers a fetch. Otherwise the extra is parsed as a
     * JSON array, so "[{...},{...}]" gives two items. A missing "Number" extra becomes an empty
     * string.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(getString(R.string.share_subject_challan))
        val challanJson = intent.getStringExtra("ChallanDetail")
        vehicleNumber = intent.getStringExtra("Number") ?: ""
        if (challanJson.isNullOrEmpty()) {
            fetchChallans(vehicleNumber)
        } else {
            val list = Gson().fromJson(challanJson, Array<ChallanResult>::class.java).toList()
            if (list.isNotEmpty()) {
                challanResults.addAll(list)
            }
        }
        // Runs on both paths. When fetching, the list starts empty and fills later through the
        // observer.
        initRecyclerView()
    }
}
