/*
 * Builds the lists behind the home, question-bank, language and link screens, and runs the
 * referral and privacy-policy calls. Each getter creates a new MutableLiveData, fills it through
 * postValue and returns it, so every call gives the caller a separate stream. The home list comes
 * from JSON stored in AppPrefs, with a fixed list as the fallback. Reading that JSON also writes
 * insurance and fastag settings back into AppPrefs. The referral and privacy methods run
 * ReferralService calls in GlobalScope coroutines and post their outcome later. Referral counts
 * also update the share count and pro flag in AppPrefs.
 */
package viewmodel

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.model.VehicleApplication
import com.pelmedex.vehicleinfo.model.database.entity.HomeItem
import com.pelmedex.vehicleinfo.model.database.entity.LanguageItem
import com.pelmedex.vehicleinfo.model.database.entity.MoreLinkItem
import service.AppPrefs
import service.ReferralService
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class HomeViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Both lateinit fields are filled here, so no method may run before construction ends. The
     * cast throws ClassCastException if the Application is not a VehicleApplication.
     */
    init {
        // Inject the dependencies from the application's component
        (application as VehicleApplication).appComponent.inject(this)
    }

    // Initialized by Dagger.
    @Inject
    lateinit var preferencesService: AppPrefs

    /**
     * Used only by the three coroutine methods at the end of the class.
     */
    @Inject
    lateinit var referralService: ReferralService

    /**
     * Sorts home items by ascending id. compareValues ranks a null id, or a null item, before any
     * real id, so such entries come first.
     */
    class HomeItemIdComparator : Comparator<HomeItem> {
        /**
         * Both items are nullable because Comparator here overrides the Java interface.
         */
        override fun compare(o1: HomeItem?, o2: HomeItem?): Int {
            return compareValues(o1?.id, o2?.id)
        }
    }

    /**
     * Every failure in the try block goes to the fixed fallback list. That covers malformed JSON,
     * a null result from Gson and any error inside the loop. The Activity is used only to resolve
     * fallback titles.
     */
    fun getHomeItems(context: Activity): MutableLiveData<ArrayList<HomeItem>> {
        val data = MutableLiveData<ArrayList<HomeItem>>()
        try {
            val homeItems: ArrayList<HomeItem>
            // Items are sorted by id before filtering, so the visible list keeps that order. For
            // example, ids 3, 1, 2 with id 2 hidden give the list 1, 3.
            val list = ArrayList(
                Gson().fromJson(
                    preferencesService.homeItemJson, Array<HomeItem>::class.java
                ).sortedWith(HomeItemIdComparator())
            )
            // Search happens before the visibility filter, so a hidden insurance item still sets
            // the flag. It stores false, and a missing type 11 also stores false. Only the first
            // type-11 match counts.
            val insuranceItem = list.find { it.type == 11 }
            preferencesService.showInsurance = insuranceItem?.visible ?: false
            // Only visible items are shown. Their icons are overwritten below, so the icon from
            // the JSON is ignored for every type listed in the when.
            homeItems = ArrayList(list.filter { it.visible })
            // Icons are assigned by item type
            for (item in homeItems) {
                // A type not listed here keeps whatever icon Gson read from the JSON.
                when (item.type) {
                    2 -> {
                        item.icon = R.drawable.ic_dl
                    }
                    1 -> {
                        item.icon = R.drawable.ic_search_vehicle
                    }
                    3 -> {
                        item.icon = R.drawable.ic_challan
                    }
                    6 -> {
                        item.icon = R.drawable.ic_rto_detail
                    }
                    8 -> {
                        item.icon = R.drawable.ic_history_home
                    }
                    13 -> {
                        item.icon = R.drawable.puc_certificate
                    }
                    4 -> {
                        item.icon = R.drawable.ic_fancy_number
                    }
                    7 -> {
                        item.icon = R.drawable.ic_rto_exam
                    }
                    5 -> {
                        item.icon = R.drawable.ic_fuel_price
                    }
                    14 -> {
                        item.icon = R.drawable.ic_car_stolen_vehicles
                    }
                    10 -> {
                        item.icon = R.drawable.ic_resale_value
                    }
                    11 -> {
                        item.icon = R.drawable.ic_insurance
                    }
                    9 -> {
                        item.icon = R.drawable.ic_more_links
                    }
                    12 -> {
                        item.icon = R.drawable.watch_list
                    }
                    // Besides the icon, type 15 also pushes its settings into AppPrefs for other
                    // screens to read. Each field has a built-in default used when the JSON omits
                    // it.
                    15 -> {
                        item.icon = R.drawable.ic_fastag
                        // The title is a format pattern filled with the price. A null title
                        // becomes an empty pattern, which gives an empty string.
                        item.title = String.format(item.title?:"" , item.fasTagPrice)
                        preferencesService.parkPlusUrl = item.parkPlusUrl ?: "parkplus.io/f/buy-fastag"
                        preferencesService.fasTagMessage = item.message ?: "You can buy Park+ Fastag only in Rs 140 with 50 Rs preloaded balance (including delivery charges). you need to apply coupon code <b>RTO65</b> at the time of checkout."
                        preferencesService.fasTagCoupon = item.coupon ?: "RTO65"
                        // The price is stored as given, with no default, unlike the three fields
                        // above.
                        preferencesService.fastagPrice = item.fasTagPrice
                    }
                }
            }
            // postValue hands the list to the main thread later. LiveData keeps the value, so an
            // observer added after this call still receives it.
            data.postValue(homeItems)
        } catch (e: Exception) {
            // Fallback order is fixed here and not sorted by id. Unlike the JSON path, it leaves
            // showInsurance and the fastag settings as they were. Settings already written before
            // the exception stay in AppPrefs.
            val homeItems = ArrayList<HomeItem>()
            var title = context.getString(R.string.label_search_vehicle)
            var item = HomeItem(
                1, R.drawable.ic_search_vehicle, title
            )
            homeItems.add(item)
            title = context.getString(R.string.label_view_challan)
            item = HomeItem(3, R.drawable.ic_challan, title)
            homeItems.add(item)
            title = context.getString(R.string.label_driving_licence)
            item = HomeItem(2, R.drawable.ic_dl, title)
            homeItems.add(item)
            title = context.getString(R.string.label_insurance)
            item = HomeItem(11, R.drawable.ic_insurance, title)
            homeItems.add(item)
            title = context.getString(R.string.label_check_resale_value)
            item = HomeItem(10, R.drawable.ic_resale_value, title)
            homeItems.add(item)
            title = context.getString(R.string.label_rto_details)
            item = HomeItem(6, R.drawable.ic_rto_detail, title)
            homeItems.add(item)
            title = context.getString(R.string.label_add_to_watch_list)
            item = HomeItem(12, R.drawable.watch_list, title)
            homeItems.add(item)
            title = context.getString(R.string.label_puc_center_list)
            item = HomeItem(13, R.drawable.puc_certificate, title)
            homeItems.add(item)
            title = context.getString(R.string.label_fuel_price)
            item = HomeItem(5, R.drawable.ic_fuel_price, title)
            homeItems.add(item)
            title = context.getString(R.string.label_check_stolen_vehicle)
            item = HomeItem(14, R.drawable.ic_car_stolen_vehicles, title)
            homeItems.add(item)
            title = context.getString(R.string.label_rto_exam)
            item = HomeItem(7, R.drawable.ic_rto_exam, title)
            homeItems.add(item)
            title = context.getString(R.string.label_more_links)
            item = HomeItem(9, R.drawable.ic_more_links, title)
            homeItems.add(item)
            title = context.getString(R.string.label_fancy_numbers)
            item = HomeItem(4, R.drawable.ic_fancy_number, title)
            homeItems.add(item)
            title = context.getString(R.string.label_history)
            item = HomeItem(8, R.drawable.ic_history_home, title)
            homeItems.add(item)
            data.postValue(homeItems)
        }
        return data
    }

    /**
     * Returns three fixed entries with ids 1 to 3. Titles are resolved now from the Activity's
     * current locale.
     */
    fun getQuestionBankItems(context: Activity): MutableLiveData<ArrayList<HomeItem>> {
        val data = MutableLiveData<ArrayList<HomeItem>>()
        val homeItems: ArrayList<HomeItem> = ArrayList()
        var title = context.getString(R.string.label_question_bank)
        var item = HomeItem(
            1, R.drawable.ic_q_bank, title
        )
        homeItems.add(item)
        title = context.getString(R.string.label_practice)
        item = HomeItem(2, R.drawable.ic_practice, title)
        homeItems.add(item)
        title = context.getString(R.string.label_exam)
        item = HomeItem(3, R.drawable.ic_exam, title)
        homeItems.add(item)
        data.postValue(homeItems)
        return data
    }

    /**
     * Builds twelve languages in a fixed order. The first argument is a two-letter language code.
     * The colour is resolved now to a colour value, while the label stays a string resource id for
     * the view to resolve.
     */
    fun getLanguages(context: Context): MutableLiveData<ArrayList<LanguageItem>> {
        val data = MutableLiveData<ArrayList<LanguageItem>>()
        val languages = ArrayList<LanguageItem>()

        // Each language pairs with its own colour resource, color_language1 through
        // color_language12, by position in this list.
        languages.add(
            LanguageItem(
                "hi",
                context.resources.getColor(R.color.color_language1),
                R.string.label_hindi
            )
        )
        languages.add(
            LanguageItem(
                "en",
                context.resources.getColor(R.color.color_language2),
                R.string.label_english
            )
        )
        languages.add(
            LanguageItem(
                "bn",
                context.resources.getColor(R.color.color_language3),
                R.string.label_bengali
            )
        )
        languages.add(
            LanguageItem(
                "mr",
                context.resources.getColor(R.color.color_language4),
                R.string.label_marathi
            )
        )
        languages.add(
            LanguageItem(
                "te",
                context.resources.getColor(R.color.color_language5),
                R.string.label_telugu
            )
        )
        languages.add(
            LanguageItem(
                "ta",
                context.resources.getColor(R.color.color_language6),
                R.string.label_tamil
            )
        )
        languages.add(
            LanguageItem(
                "gu",
                context.resources.getColor(R.color.color_language7),
                R.string.label_gujarati
            )
        )
        languages.add(
            LanguageItem(
                "ur",
                context.resources.getColor(R.color.color_language8),
                R.string.label_urdu
            )
        )
        languages.add(
            LanguageItem(
                "kn",
                context.resources.getColor(R.color.color_language9),
                R.string.label_kannada
            )
        )
        languages.add(
            LanguageItem(
                "pa",
                context.resources.getColor(R.color.color_language10),
                R.string.label_punjabi
            )
        )
        languages.add(
            LanguageItem(
                "ml",
                context.resources.getColor(R.color.color_language11),
                R.string.label_malayalam
            )
        )
        languages.add(
            LanguageItem(
                "or",
                context.resources.getColor(R.color.color_language12),
                R.string.label_odiya
            )
        )
        data.postValue(languages)
        return data
    }

    fun getMoreLinks(selectedItem: Int): MutableLiveData<ArrayList<MoreLinkItem>> {
        val data = MutableLiveData<ArrayList<MoreLinkItem>>()
        // 2 is the driving licence item; everything else shows the registration links
        if (selectedItem == 2) {
            // Six licence pages, ids 0 to 5.
            val moreLinkItems: ArrayList<MoreLinkItem> = ArrayList()
            moreLinkItems.add(
                MoreLinkItem(
                    0,
                    "file:///android_asset/learner.html",
                    R.string.label_learner_dl
                )
            )
            moreLinkItems.add(
                MoreLinkItem(
                    1,
                    "file:///android_asset/permanent.html",
                    R.string.label_permanent_dl
                )
            )
            moreLinkItems.add(
                MoreLinkItem(
                    2,
                    "file:///android_asset/duplicate.html",
                    R.string.label_duplicate_dl
                )
            )
            moreLinkItems.add(
                MoreLinkItem(
                    3,
                    "file:///android_asset/renewal.html",
                    R.string.label_renewable_dl
                )
            )
            moreLinkItems.add(
                MoreLinkItem(
                    4,
                    "file:///android_asset/classAddition.html",
                    R.string.label_addition_of_class
                )
            )
            moreLinkItems.add(
                MoreLinkItem(
                    5,
                    "file:///android_asset/international.html",
                    R.string.label_international_driving_permit
                )
            )
            data.postValue(moreLinkItems)
        } else {
            // Fourteen registration and certificate pages, ids 0 to 13. These are returned for any
            // selectedItem other than 2, including values that match no home item.
            val moreLinkItems: ArrayList<MoreLinkItem> = ArrayList()
            moreLinkItems.add(
                MoreLinkItem(
                    0,
                    "file:///android_asset/temporaryRegistration.html",
                    R.string.label_temporary_registration
                )
            )
            moreLinkItems.add(
                MoreLinkItem(
                    1,
                    "file:///android_asset/rcRenewal.html",
                    R.string.label_renew_of_rc
                )
            )
            moreLinkItems.add(
                MoreLinkItem(
                    2,
                    "file:///android_asset/Objection.html",
                    R.string.label_no_objection_certificate
                )
            )
            moreLinkItems.add(
                MoreLinkItem(
                    3,
                    "file:///android_asset/termination.html",
                    R.string.label_hp_termination
                )
            )
            moreLinkItems.add(
                MoreLinkItem(
                    4,
                    "file:///android_asset/reassignment.html",
                    R.string.label_reassign_of_vehicle
                )
            )
            moreLinkItems.add(
                MoreLinkItem(
                    5,
                    "file:///android_asset/duplicateTradeIssue.html",
                    R.string.label_certificate_issue
                )
            )
            moreLinkItems.add(
                MoreLinkItem(
                    6,
                    "file:///android_asset/diplomatic.html",
                    R.string.label_diplomatic_vehicle
                )
            )
            moreLinkItems.add(
                MoreLinkItem(
                    7,
                    "file:///android_asset/permanentRegistration.html",
                    R.string.label_permanent_registration
                )
            )
            moreLinkItems.add(
                MoreLinkItem(
                    8,
                    "file:///android_asset/duplicateRC.html",
                    R.string.label_duplicate_rc
                )
            )
            moreLinkItems.add(
                MoreLinkItem(
                    9,
                    "file:///android_asset/endorsement.html",
                    R.string.label_hp_endorsement
                )
            )
            moreLinkItems.add(
                MoreLinkItem(
                    10,
                    "file:///android_asset/addressChange.html",
                    R.string.label_address_change
                )
            )
            moreLinkItems.add(
                MoreLinkItem(
                    11,
                    "file:///android_asset/trade.html",
                    R.string.label_trade_certificate
                )
            )
            moreLinkItems.add(
                MoreLinkItem(
                    12,
                    "file:///android_asset/ownership.html",
                    R.string.label_ownership_certificate
                )
            )
            moreLinkItems.add(
                MoreLinkItem(
                    13,
                    "file:///android_asset/registrationDisplay.html",
                    R.string.label_registration_certificate
                )
            )
            data.postValue(moreLinkItems)
        }

        return data
    }

    /**
     * The service call runs in a GlobalScope coroutine, so this method returns the empty LiveData
     * at once and the count is posted later. The coroutine is not tied to the ViewModel and keeps
     * running if the ViewModel is cleared.
     */
    fun getReferralCount(): MutableLiveData<Int> {
        val data = MutableLiveData<Int>()
        GlobalScope.launch {
            try {
                val response = referralService.getReferralInfo()
                // The raw count is saved before the pro check, so totalShare always matches the
                // value posted below.
                preferencesService.totalShare = response.result
                // Pro turns on at five or more referrals, so 4 stores false and 5 stores true. The
                // flag is rewritten on every successful call, which means a lower count turns it
                // off again.
                if (response.result >= 5) {
                    preferencesService.isProEnable = true
                } else {
                    preferencesService.isProEnable = false
                }
                // On any exception nothing is posted and AppPrefs stays unchanged. Observers of
                // this LiveData then never fire for that call.
                data.postValue(response.result)
            } catch (e: Exception) {
            }
        }
        return data
    }

    /**
     * Posts true when the service call returns without throwing and false on any exception.
     * Whatever the call returns is not examined.
     */
    fun addReferralToDb(refererDeviceId: String): MutableLiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        GlobalScope.launch {
            try {
                referralService.addReferralToDb(refererDeviceId)
                data.postValue(true)
            } catch (e: Exception) {
                data.postValue(false)
            }
        }
        return data
    }

    /**
     * Posts the service's own boolean answer. An exception also posts false, so observers cannot
     * tell a false reply from a failed call.
     */
    fun acceptPrivacyPolicy(): MutableLiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        GlobalScope.launch {
            try {
                val response = referralService.addPrivacyPolicy()
                data.postValue(response)
            } catch (e: Exception) {
                data.postValue(false)
            }
        }
        return data
    }

}
