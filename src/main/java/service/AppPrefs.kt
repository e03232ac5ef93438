/*
 * Holds the app's settings, tokens, endpoint strings, last-searched numbers and feature flags as
 * mutable properties of one class. Every property is delegated to a string(), boolean(), int() or
 * long() helper from app.util, so each read and write goes through that delegate's getValue and
 * setValue rather than a plain backing field. The class has no methods and no ordering rules of
 * its own; callers assign and read properties directly.
 */
package service

import app.util.boolean
import app.util.int
import app.util.long
import app.util.string

class AppPrefs {
    /**
     * Properties with no argument take whatever default their helper supplies; only the few lines
     * further down pass an explicit default.
     */
    var deviceId by string()
    var isRatingDone by boolean()
    var firebaseId1 by string()
    var dbKey by string()
    var isChallanSearchDone by boolean()
    var localRequestToken by string()
    var lastRcNumber by string()
    var lastStolenNumber by string()
    var lastDlNumber by string()
    var lastDobNumber by string()
    var disclaimer by boolean()
    var userMid by string()
    var userCtzId by string()
    var userTid by string()
    var documentRequired by boolean()
    var userAccessToken by string()
    var authToken by string()
    var mUserId by string()
    var mDeviceId by string()
    var mMobileId by string()
    var mSessionToken by string()
    var userMobileNumber by string()
    var again_login_required by boolean()
    var firebase_login by boolean()
    var loginRequired by boolean()
    var todayDate by string()
    var todayUpdateCheck by string()
    /**
     * Kept as a string like the other fields here, so any numeric use needs parsing by the caller.
     */
    var split_index by string()
    var send_otp_url by string()
    var auth_url by string()
    var auth_headers by string()
    var auth_body by string()
    var check_registration_url by string()
    var check_registration_headers by string()
    var get_user_document_url by string()
    var get_virtual_rc_url by string()
    var get_virtual_dl_url by string()
    /**
     * One header string serves both the virtual RC and virtual DL URLs above it.
     */
    var virtual_doc_headers by string()
    var vehicle_key by string()
    var vehicle_header by string()
    var vehicle_cookies by string()
    var vehicle_auth_token by string()
    var vehicle_mobile_no by string()
    var vehicle_imei_number by string()
    var vehicle_device_type by string()
    var vehicle_package by string()
    var vehicle_app_version by string()
    var vehicle_time_stamp by string()
    var vehicle_query by string()
    var registration by string()
    var vehicle_otp by string()
    var userId by string()
    var smsId by string()
    var resend by string()
    var stolen_vehicle_url by string()
    var update_popup_url by string()
    var search_rc_from_myvehicle by boolean()
    var vehicle_detail_url by string()
    var vehicle_regn_no by string()
    var challan_url by string()
    var verifyOtpUrl by string()
    var mobileNumber by string()
    var dl_url by string()
    var dl_dob by string()
    var dl_number by string()
    var search_by_dob by string()
    var doc_data_url by string()
    var doc_number by string()
    var doc_response by string()
    var doc_time by string()
    var doc_type by string()
    var get_watchlist_url by string()
    var add_watchlist_url by string()
    var get_referrals_url by string()
    var add_referrals_url by string()
    var uninstall_survey_url by string()
    var add_privacy_policy_url by string()
    var privacy_policy_link by string()
    var insurance_url by string()
    var privacyPolicyAccepted by boolean()
    var watchlistJson by string()
    var fuel_header by string()
    var petrol_price_url by string()
    var diesel_price_url by string()
    var traffic_key by string()
    var resale_value_url by string()
    var category by string()
    var maker by string()
    var model by string()
    var year by string()
    var trim by string()
    var kms by string()
    /**
     * Both patterns are stored as plain strings; compiling and applying them is left to whoever
     * reads them.
     */
    var rc_regex1 by string()
    var rc_regex2 by string()
    var firebaseConfigUpdated11 by boolean()
    /**
     * Defaults to true, unlike the other booleans here, so a value never written reads as a first
     * run.
     */
    var isFirstTime by boolean(defaultValue = true)
    /**
     * System.currentTimeMillis() is evaluated once, when this property's delegate is built during
     * AppPrefs construction. Two instances made at different times therefore report different
     * defaults until a value is set.
     */
    var ratingTime by long(defaultValue = System.currentTimeMillis())
    var isProEnable by boolean()
    var totalShare by int()
    var lastChallanNumber by string()
    /**
     * Falls back to "en" when no language has been chosen.
     */
    var selectedLanguage by string(defaultValue = "en")
    var homeItemJson by string()
    var showInsurance by boolean()
    var home_screen_image_ad by boolean()
    var exam_activity_image_ad by boolean()
    var rto_exam_question_activity_image_ad by boolean()
    var rto_exam_practice_activity_image_ad by boolean()
    var rto_exam_exam_activity_image_ad by boolean()
    var resale_value_input_activity_image_ad by boolean()
    var search_activity_challan_image_ad by boolean()
    var search_activity_rc_image_ad by boolean()
    var search_activity_dl_image_ad by boolean()
    var search_activity_stolen_image_ad by boolean()
    /**
     * Gives the popup readable text even before any value is stored.
     */
    var server_down_popup by string("Server is not responding now, Please try after some time.")
    var icon_click_image_ad by boolean()
    /**
     * The coupon code and the price of 140 are written into this default text as well as into
     * fasTagCoupon and fastagPrice below. Changing one default without the others makes the
     * message disagree with them.
     */
    var fasTagMessage by string(defaultValue = "You can buy Park+ fastag only in Rs 140 with 50 Rs preloaded balance. you need to <font color=\"red\">apply coupon code <b>RTO65</b></font> at the time of checkout.")
    var parkPlusUrl by string(defaultValue = "https://parkplus.io/f/buy-fastag")
    var fasTagCoupon by string(defaultValue = "RTO65")
    /**
     * Stored as an int, unlike most values here, so callers get a number without parsing.
     */
    var fastagPrice by int(defaultValue = 140)
    /**
     * shouldUpdate, forceUpdate, title and message are separate fields, so nothing here enforces
     * how they combine.
     */
    var shouldUpdate by boolean()
    var forceUpdate by boolean()
    var title by string()
    var message by string()
    var countryCode by string()
    var stateCode by string()
    var rtoCode by string()
    var cityCode by string()
    var vehicleType by string()
    /**
     * A boolean that callers set and clear; this class neither reads nor resets it.
     */
    var isUploadPending by boolean()
}
