/*
 * Runs one lookup chosen by Intent extras and routes the result to a detail screen or a dialog,
 * while showing an animated loader and a banner ad. onCreate checks connectivity, then picks a
 * loader image and one of four fetch methods from the "SearchIngType" extra; each fetch gets
 * LiveData from a ViewModel and observes it. Every observer first hides the loader and then either
 * shows an alert that closes the screen, or serialises the result with Gson and opens a detail
 * activity. The activity then finishes, so Back does not return to the loader. Vehicle
 * registration lookups can take a second step through requestRcDetails, which reuses the same
 * SearchVehicleViewModel instance.
 */
package com.pelmedex.vehicleinfo.view.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.SearchingBinding
import app.navigation.ActivityNavigator
import app.util.InterstitialManager
import app.util.isNetworkAvailable
import app.util.isNonEmpty
import app.util.setGone
import app.util.setVisible
import app.util.showInfoToast
import com.bumptech.glide.Glide
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.model.database.entity.RcResponse
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.gson.Gson
import org.jetbrains.anko.alert
import org.jetbrains.anko.okButton
import viewmodel.ChallanViewModel
import viewmodel.SearchDLViewModel
import viewmodel.SearchVehicleViewModel
import viewmodel.StolenVehicleViewModel

/**
 * Short-lived screen: every completed branch ends in finishWithSlide or finishWithFade, either
 * straight away or when an alert's OK button is pressed.
 */
class SearchingActivity : BaseActivity() {

    /**
     * Assigned only in inflateLayout; every other method reads it, so they rely on that having run
     * before any of them.
     */
    private lateinit var binding:SearchingBinding

    /**
     * Inflates the view binding, keeps it in the field, and returns its root as the screen's
     * content.
     */
    override fun inflateLayout(): View {
        binding= SearchingBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The Intent carries "Title", "SearchIngType", "Number" and, for licences only, "dob". Missing
     * string extras become empty strings rather than null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = intent.getStringExtra("Title")
        setToolbarTitle(title ?: "")

        // Returns before the ad and the fetch start, so an offline launch makes no network
        // requests and just closes with a toast.
        if (!isNetworkAvailable()){
            showInfoToast(R.string.internet_issue)
            finishWithSlide()
            return
        }

        loadBannerAd()

        // The type defaults to 0 when absent. Any value outside 1 to 4 matches no branch, so the
        // screen shows only the title and the banner and never finishes by itself.
        when(intent.getIntExtra("SearchIngType", 0)){
            1->{
                // Each branch first loads its own animated image into ivLoader, which stays
                // visible until the matching observer hides it.
                Glide.with(this).load(R.drawable.rc_scan).into(binding.ivLoader)

                val number = intent.getStringExtra("Number") ?: ""
                fetchRcDetails(number)
            }
            2->{
                Glide.with(this).load(R.drawable.llcense_scan).into(binding.ivLoader)
                val dob = intent.getStringExtra("dob") ?: ""
                val number = intent.getStringExtra("Number") ?: ""
                fetchDrivingLicense(dob, number)
            }
            3->{
                Glide.with(this).load(R.drawable.challan_scan).into(binding.ivLoader)

                val number = intent.getStringExtra("Number") ?: ""
                fetchChallan(number)

            }
            4->{
                Glide.with(this).load(R.drawable.stolen).into(binding.ivLoader)

                val number = intent.getStringExtra("Number") ?: ""
                fetchStolenVehicle(number)
            }
        }
    }

    /**
     * Saves the number as the last challan search before fetching, so it is stored even if the
     * lookup fails or returns nothing.
     */
    private fun fetchChallan(number: String){

        preferences.lastChallanNumber = number
        val viewModel= ViewModelProvider(this).get(ChallanViewModel::class.java)
        val liveData =viewModel.getChallanDetails(number)

        // Priority inside the observer: server-down alert, then custom message, then a non-empty
        // result list, then the empty case. Only the first matching branch runs.
        liveData.observe(this) {
            binding.ivLoader.setGone()
            try {
                if(it.serverDown){
                    // The alert body comes from preferences.server_down_popup, not from the
                    // response. The screen closes only when OK is pressed.
                    alert(preferences.server_down_popup, this.getString(R.string.label_opps)) {
                        okButton {
                            dismiss()
                            finishWithSlide()
                        }
                    }.show()
                }else if(it.isCustomMessage){
                    alert(it.customMessage, it.customTitle) {
                        okButton {
                            dismiss()
                            finishWithSlide()
                        }
                    }.show()
                }
                else if(it.result.isNotEmpty()) {
                    // When the interstitial flag is set, navigation is deferred to the callback
                    // passed to show. If getInstance returns null, that callback never runs and
                    // the screen stays open.
                    if (preferences.search_activity_challan_image_ad) {
                        val interstitialAdLoader = InterstitialManager.getInstance()
                        interstitialAdLoader?.show(this) {
                            // The list is put into the Intent as JSON only when it has fewer than
                            // 60 entries. For example, 59 entries send "ChallanDetail" plus
                            // "Number", while 60 or more send only "Number".
                            if (it.result.size < 60) {
                                val gson = Gson()
                                val challanDetail = gson.toJson(it.result)
                                ActivityNavigator.navigate(
                                    this,
                                    ChallanDetailActivity::class.java,
                                    "ChallanDetail" to challanDetail,
                                    "Number" to number
                                )
                            } else {
                                ActivityNavigator.navigate(
                                    this,
                                    ChallanDetailActivity::class.java,
                                    "Number" to number
                                )
                            }
                            // Called right after starting the next activity so the enter/exit
                            // animation applies to that transition, then this screen is finished.
                            overridePendingTransition(R.anim.enter, R.anim.exit)
                            finishWithFade()
                        }
                    } else {
                        if (it.result.size < 60) {
                            val gson = Gson()
                            val challanDetail = gson.toJson(it.result)
                            ActivityNavigator.navigate(
                                this,
                                ChallanDetailActivity::class.java,
                                "ChallanDetail" to challanDetail,
                                "Number" to number
                            )
                        } else {
                            ActivityNavigator.navigate(
                                this,
                                ChallanDetailActivity::class.java,
                                "Number" to number
                            )
                        }
                        overridePendingTransition(R.anim.enter, R.anim.exit)
                        finishWithFade()
                    }
                }else{
                    // An empty list is read in two ways: offline means a failed request and gives
                    // a toast, while online means no challans exist and gives the "congratulation"
                    // alert.
                    if (!isNetworkAvailable()) {
                        showInfoToast(R.string.internet_issue)
                        finishWithSlide()
                    }else{
                       alert(R.string.no_challan_found_for_rc, R.string.congratulation) {
                            okButton {
                                dismiss()
                                finishWithSlide()
                            }
                        }.show()
                    }
                }

            }catch (e: Exception){
                // An exception thrown anywhere in handling the value is only logged; no alert is
                // shown and no navigation happens.
                Log.d("", "" + e)
            }
        }
    }

    /**
     * Saves the number as the last stolen-vehicle search before the lookup, as the challan path
     * does.
     */
    private fun fetchStolenVehicle(number: String){
        preferences.lastStolenNumber = number
        val viewModel = ViewModelProvider(this).get(StolenVehicleViewModel::class.java)
        val liveData = viewModel.getStolenVehicleResponses(number)

        // The LiveData is observed through a safe call, so a null LiveData means no observer, no
        // result and no close.
        liveData?.observe(this, Observer {
            try {
                binding.ivLoader.setGone()
                // A null value makes it!! throw inside the try, and the empty catch below absorbs
                // it, so nothing is shown for that emission.
                if(it!!.serverDown){
                    alert(preferences.server_down_popup, this.getString(R.string.label_opps)) {
                        okButton {
                            dismiss()
                            finishWithSlide()
                        }
                    }.show()
                }else if(it.isCustomMessage){
                    alert(it.customMessage, it.customTitle) {
                        okButton {
                            dismiss()
                            finishWithSlide()
                        }
                    }.show()
                }
                else if(it.result.firNumber.isNonEmpty()){

                    if (preferences.search_activity_stolen_image_ad) {
                        val interstitialAdLoader = InterstitialManager.getInstance()
                        interstitialAdLoader?.show(this) {
                            val gson = Gson()
                            // The whole result object goes to StolenDetailActivity as JSON under
                            // "StolenDetail", together with the searched number.
                            val stolenDetail = gson.toJson(it.result)
                            ActivityNavigator.navigate(
                                this,
                                StolenDetailActivity::class.java,
                                "StolenDetail" to stolenDetail,
                                "Number" to number
                            )
                            overridePendingTransition(R.anim.enter, R.anim.exit)
                            finishWithFade()
                        }
                    }else{
                        val gson = Gson()
                        val stolenDetail = gson.toJson(it.result)
                        ActivityNavigator.navigate(
                            this,
                            StolenDetailActivity::class.java,
                            "StolenDetail" to stolenDetail,
                            "Number" to number
                        )
                        overridePendingTransition(R.anim.enter, R.anim.exit)
                        finishWithFade()
                    }
                }else{
                    // As with challans, an empty FIR number while online is shown as good news (no
                    // FIR found) rather than as an error.
                    if (!isNetworkAvailable()) {
                        showInfoToast(R.string.internet_issue)
                        finishWithSlide()
                    }else{
                        alert(
                            R.string.no_fir_found_for_rc,
                            R.string.congratulation
                        ) {
                            okButton {
                                dismiss()
                                finishWithSlide()
                            }
                        }.show()
                    }
                }

            }catch (e: Exception){

            }
        })
    }

    /**
     * Unlike the other fetches, this one has no try/catch, and it treats null as the only empty
     * case, so a non-null result is always forwarded without checking its content.
     */
    private fun fetchDrivingLicense(dob: String, licenseNumber: String){
        // Shows the loader again, though onCreate already loaded its image; the observer hides it
        // on the first emission.
        binding.ivLoader.setVisible()
        val viewModel= ViewModelProvider(this).get(SearchDLViewModel::class.java)
        val liveData =viewModel.fetchDlDetails(dob, licenseNumber)
        liveData.observe(this) {
            binding.ivLoader.setGone()
            if(it != null) {
                if (it.serverDown) {
                    alert(preferences.server_down_popup, this.getString(R.string.label_opps)) {
                        okButton {
                            dismiss()
                            finishWithSlide()
                        }
                    }.show()
                } else if (it.isCustomMessage) {
                    alert(it.customMessage, it.customTitle) {
                        okButton {
                            dismiss()
                            finishWithSlide()
                        }
                    }.show()
                } else if (preferences.search_activity_dl_image_ad) {
                    val interstitialAdLoader = InterstitialManager.getInstance()
                    interstitialAdLoader?.show(this) {
                        val gson = Gson()
                        val dlDetail = gson.toJson(it.result)
                        ActivityNavigator.navigate(
                            this,
                            DLDetailActivity::class.java,
                            "LastLicenseSearchNumber" to licenseNumber,
                            "DlDetail" to dlDetail
                        )
                        overridePendingTransition(R.anim.enter, R.anim.exit)
                        finishWithFade()
                    }
                } else {
                    val gson = Gson()
                    val dlDetail = gson.toJson(it.result)
                    ActivityNavigator.navigate(
                        this,
                        DLDetailActivity::class.java,
                        "LastLicenseSearchNumber" to licenseNumber,
                        "DlDetail" to dlDetail
                    )
                    overridePendingTransition(R.anim.enter, R.anim.exit)
                    finishWithFade()
                }
            }else{
                // A null value while offline gives the internet toast; while online it gives a
                // plain "no result" alert that closes the screen on OK.
                if (!isNetworkAvailable()) {
                    showInfoToast(R.string.internet_issue)
                    finishWithSlide()
                }else{
                   alert(R.string.no_result_found) {
                        okButton {
                            dismiss()
                            finishWithSlide()
                        }
                    }.show()
                }
            }

        }
    }

    /**
     * First step of the registration lookup. A custom-message response that carries an rcRequest
     * is a hand-off to requestRcDetails instead of being shown to the user.
     */
    private  fun fetchRcDetails(number: String){
        val viewModel= ViewModelProvider(this).get(SearchVehicleViewModel::class.java)
        val liveData =viewModel.getNumberDetails(number)

        liveData.observe(this) {
            binding.ivLoader.setGone()
            if(it != null) {
                if(it.serverDown){
                    alert(preferences.server_down_popup, this.getString(R.string.label_opps)) {
                        okButton {
                            dismiss()
                            finishWithSlide()
                        }
                    }.show()
                }else  if(it.isCustomMessage){

                    // When rcRequest is present, the response object and the number go to the
                    // second request. The loader is shown again because it was hidden at the top
                    // of this observer.
                    if(it.rcRequest != null){
                        binding.ivLoader.setVisible()
                        requestRcDetails(it, number)
                    }else {
                        alert(it.customMessage, it.customTitle) {
                            okButton {
                                dismiss()
                                finishWithSlide()
                            }
                        }.show()
                    }
                }
                else if(preferences.search_activity_rc_image_ad) {

                        val interstitialAdLoader = InterstitialManager.getInstance()
                        interstitialAdLoader?.show(this) {
                            val gson = Gson()
                            val rcDetail = gson.toJson(it.result)
                            ActivityNavigator.navigate(
                                this,
                                RCDetailActivity::class.java,
                                "rcDetail" to rcDetail,
                                "Number" to number
                            )
                            overridePendingTransition(R.anim.enter, R.anim.exit)
                            finishWithFade()
                        }
                    }else{
                        val gson = Gson()
                        val rcDetail = gson.toJson(it.result)
                        ActivityNavigator.navigate(
                            this,
                            RCDetailActivity::class.java,
                            "rcDetail" to rcDetail,
                            "Number" to number
                        )
                        overridePendingTransition(R.anim.enter, R.anim.exit)
                        finishWithFade()
                    }
                }else {
                    if (!isNetworkAvailable()) {
                        showInfoToast(R.string.internet_issue)
                        finishWithSlide()
                    } else {
                        showInfoToast(R.string.some_error_occured)
                        finishWithSlide()
                    }
                }


        }
    }

    /**
     * Builds a medium-rectangle AdView in code and only attaches it to exitAdContainer once an ad
     * has loaded, so the container's existing content stays in place until then.
     */
    private fun loadBannerAd() {
        val adView = AdView(this)
        adView.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        adView.adSize = AdSize.MEDIUM_RECTANGLE
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        // The listener is set after loadAd is called. A failed load is ignored, leaving the
        // container unchanged.
        adView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) {}
            override fun onAdLoaded() {
                // Clears the container first so a later onAdLoaded callback cannot stack a second
                // copy of the view.
                binding.exitAdContainer.removeAllViews()
                binding.exitAdContainer.addView(adView)
            }
        }
    }

    /**
     * Second step of the registration lookup. ViewModelProvider gives back the same
     * SearchVehicleViewModel instance that fetchRcDetails created for this activity, so any state
     * kept in it carries over.
     */
    private fun requestRcDetails(response: RcResponse, rcNumber: String){
        val viewModel= ViewModelProvider(this).get(SearchVehicleViewModel::class.java)
        // Sends the first response together with the number; the resulting LiveData is handled
        // like the first step, except that a custom message here is always shown as an alert.
        val liveData =viewModel.getRcFromNativeServer(response, rcNumber)
        liveData.observe(this) {
            binding.ivLoader.setGone()
            binding.ivLoader.setGone()
            if(it != null) {
                if(it.serverDown){
                    alert(preferences.server_down_popup, this.getString(R.string.label_opps)) {
                        okButton {
                            dismiss()
                            finishWithSlide()
                        }
                    }.show()
                }else if(it.isCustomMessage){
                    alert(it.customMessage, it.customTitle) {
                        okButton {
                            dismiss()
                            finishWithSlide()
                        }
                    }.show()
                }else if (preferences.search_activity_rc_image_ad) {

                        val interstitialAdLoader = InterstitialManager.getInstance()
                        interstitialAdLoader?.show(this) {
                            val gson = Gson()
                            val rcDetail = gson.toJson(it.result)
                            ActivityNavigator.navigate(
                                this,
                                RCDetailActivity::class.java,
                                "rcDetail" to rcDetail,
                                "Number" to rcNumber
                            )
                            overridePendingTransition(R.anim.enter, R.anim.exit)
                            finishWithFade()
                        }
                    }else{
                        val gson = Gson()
                        val rcDetail = gson.toJson(it.result)
                        ActivityNavigator.navigate(
                            this,
                            RCDetailActivity::class.java,
                            "rcDetail" to rcDetail,
                            "Number" to rcNumber
                        )
                        overridePendingTransition(R.anim.enter, R.anim.exit)
                        finishWithFade()
                    }



            }else {
                // A null second-step result is handled the same way as a null first-step result:
                // an offline toast or a generic error toast, then the screen closes.
                if (!isNetworkAvailable()) {
                    showInfoToast(R.string.internet_issue)
                    finishWithSlide()
                } else {
                    showInfoToast(R.string.some_error_occured)
                    finishWithSlide()
                }
            }
        }
    }

}
