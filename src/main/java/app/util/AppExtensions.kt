/*
 * Gathers top-level Kotlin extensions and helpers used across the app: view visibility and
 * keyboard control, Toasty toasts, share and Play Store intents, date-string parsing and
 * formatting, input checks, and network, permission and emulator checks. Two pairs of functions
 * share day markers in the prefs. saveTodayAsFirstDate and saveTodayAsSecondDate write today as
 * dd-MM-yyyy, and isReminderDue and isTodayMarked compare that string with today. The Hawk-backed
 * delegates keep each prefs property under its own name, so loadSettings can fill them straight
 * from the bundled file. loadSettings must therefore run before buildEncryptedParams and
 * extractRcNumbers, which read field names and patterns from those prefs.
 */
package app.util

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Html
import android.text.Spanned
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Spinner
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.service.UploadJobService
import com.pelmedex.vehicleinfo.view.activity.BaseActivity
import com.google.android.material.snackbar.Snackbar
import java.net.URLEncoder
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.vision.text.TextRecognizer
import com.orhanobut.hawk.Hawk
import es.dmoral.toasty.Toasty
import org.jetbrains.anko.alert
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Uses the focused view's window token to hide the keyboard; when nothing has focus, a new
 * unattached View stands in so that hideKeyboard still has a view to call on.
 */
fun AppCompatActivity.hideKeyboardFromActivity() {
    if (this.currentFocus == null) {
        View(this).hideKeyboard()
    } else {
        this.currentFocus!!.hideKeyboard()
    }
}

/**
 * If recycler_view_divider can't be loaded, no decoration is added at all, so the list shows no
 * dividers rather than default ones.
 */
fun RecyclerView.addDividerDecoration() {
    val dividerItemDecoration = DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL)
    val drawable = ContextCompat.getDrawable(this.context, R.drawable.recycler_view_divider)
    drawable?.let {
        dividerItemDecoration.setDrawable(it)
        this.addItemDecoration(dividerItemDecoration)
    }
}

/**
 * Opens this app's system details page, where the user can grant permissions refused earlier; the
 * result comes back to onActivityResult with request code 101. showPermissionRationale leads here.
 */
fun Activity.openAppSettings() {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    val uri = Uri.fromParts("package", this.packageName, null)
    intent.setData(uri)
    this.startActivityForResult(intent, 101)
}

/**
 * getPackageInfo throws when the package in the literal is not installed, and any exception leaves
 * the result false.
 */
fun Activity.isProAppInstalled(): Boolean {
    var installed = false
    try {
        packageManager.getPackageInfo("com.pelmedex.challaninfo.pro", 0)
        installed = true
    } catch (e: Exception) {
    }
    return installed
}

// Forces the popup's internal helper to show menu item icons via reflection.
fun showPopupMenuIcons(popupMenu: PopupMenu) {
    // The lookup goes by the private field name mPopup and the public method
    // setForceShowIcon(boolean); if either is missing or inaccessible, the exception is printed
    // and the menu keeps its default look. Only the first matching field is used.
    try {
        val fields = popupMenu.javaClass.declaredFields
        for (field in fields) {
            if ("mPopup" == field.name) {
                field.isAccessible = true
                val menuPopupHelper = field[popupMenu]
                val classPopupHelper = Class.forName(menuPopupHelper.javaClass.name)
                val setForceIcons = classPopupHelper.getMethod(
                    "setForceShowIcon", Boolean::class.javaPrimitiveType
                )
                setForceIcons.invoke(menuPopupHelper, true)
                break
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * The fragment must be attached, since activity!! throws otherwise.
 */
fun Fragment.showToast(msg: Int, duration: Int = Toast.LENGTH_LONG) {
    Toasty.error(activity!!, getString(msg, true), duration).show()
}

/**
 * glideRequestOptions() returns empty options, so Glide's defaults for caching and scaling apply.
 */
fun ImageView.loadImageResource(@DrawableRes id: Int) {
    Glide.with(context)
        .load(id)
        .apply(glideRequestOptions())
        .into(this)
}

/**
 * Formats today as dd-MM-yyyy in the default locale and compares it with the string that
 * saveTodayAsFirstDate stored in todayDate. The result is true when the two match or when
 * loginRequired is off. Both sides must use the same pattern, or they never match.
 */
fun BaseActivity.isReminderDue(): Boolean {
    return (SimpleDateFormat("dd-MM-yyyy").format(Date()) == this.preferences.todayDate || !this.preferences.loginRequired)

}

/**
 * The same comparison is made against todayUpdateCheck, which saveTodayAsSecondDate writes, so the
 * result is true only on the day it was written.
 */
fun BaseActivity.isTodayMarked(): Boolean {
    return (SimpleDateFormat("dd-MM-yyyy").format(Date()) == this.preferences.todayUpdateCheck)
}

/**
 * The text is the share_text string, a line break and the url. FLAG_ACTIVITY_NEW_TASK lets this
 * start from a non-Activity context.
 */
fun Context.shareLink(url: String) {
    val intent = Intent()
    intent.action = Intent.ACTION_SEND
    val shareText =
        this.getString(R.string.share_text) + "  \n " + url
    intent.putExtra(Intent.EXTRA_TEXT, shareText)
    intent.type = "text/plain"
    val chooser = Intent.createChooser(intent, null)
    chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    this.startActivity(chooser)

}


/**
 * The info, warning and success variants pass true to show the style's icon; the error variants
 * use the call without that argument.
 */
fun Activity.showInfoToast(msg: Int, duration: Int = Toast.LENGTH_LONG) {
    Toasty.info(this, this.getString(msg), duration, true).show()
}


fun Activity.showWarningToast(msg: Int, duration: Int = Toast.LENGTH_LONG) {
    Toasty.warning(this, this.getString(msg), duration, true).show()
}

fun Activity.showInfoToast(message: String, duration: Int = Toast.LENGTH_LONG) {
    Toasty.info(this, message, duration, true).show()
}

/**
 * Starts the chooser with request code 200; shareText does the same with the share_subject_challan
 * subject and request code 100.
 */
fun Activity.shareTextWithSubject(shareBody: String, subject: String) {
    val intent = Intent()
    intent.action = Intent.ACTION_SEND
    intent.putExtra(Intent.EXTRA_SUBJECT, subject)
    intent.putExtra(Intent.EXTRA_TEXT, shareBody)
    intent.type = "text/plain"
    val chooser = Intent.createChooser(intent, null)
    chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    this.startActivityForResult(chooser, 200)

}


fun Activity.shareText(shareBody: String) {
    val intent = Intent()
    intent.action = Intent.ACTION_SEND
    intent.putExtra(Intent.EXTRA_SUBJECT, this.getString(R.string.share_subject_challan))
    intent.putExtra(Intent.EXTRA_TEXT, shareBody)
    intent.type = "text/plain"
    val chooser = Intent.createChooser(intent, null)
    chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    this.startActivityForResult(chooser, 100)

}

/**
 * Builds a new TextRecognizer on each call and reports isOperational; false means the recognizer
 * cannot detect text right now.
 */
fun Activity.isTextRecognizerAvailable(): Boolean {
    return TextRecognizer.Builder(applicationContext).build().isOperational
}

fun Activity.showSuccessToast(message: String, duration: Int = Toast.LENGTH_LONG) {
    Toasty.success(this, message, duration, true).show()
}

fun Activity.showErrorToast(msg: Int, duration: Int = Toast.LENGTH_LONG) {
    Toasty.error(this, this.getString(msg, true), duration).show()
}

/**
 * The OK button first closes the dialog and then calls openAppSettings, so the user lands on this
 * app's settings page.
 */
fun Activity.showPermissionRationale() {
    alert(
        R.string.message_permission, R.string.message_need_permission
    ) {
        positiveButton(R.string.ok) {
            cancel()
            openAppSettings()
        }
    }.show()
}

/**
 * When offline, nothing is queued and nothing retries later. Each online call enqueues a new
 * one-time UploadJobService request with no unique name or constraints, so two quick calls queue
 * two uploads.
 */
fun Activity.scheduleUploadIfOnline() {
    if (!isNetworkAvailable()) {
        return
    }
    val uploadRequest = OneTimeWorkRequest.Builder(UploadJobService::class.java)
        .build()
    WorkManager.getInstance(this).enqueue(uploadRequest)
}

/**
 * Called outside an IPC, checkCallingOrSelfPermission checks this app's own grant of CAMERA.
 */
fun Context.hasCameraPermission(): Boolean {
    val res = this
        .checkCallingOrSelfPermission(Manifest.permission.CAMERA)
    return res == PackageManager.PERMISSION_GRANTED
}

/**
 * Stores today as dd-MM-yyyy in todayDate, the value that isReminderDue compares against.
 */
fun BaseActivity.saveTodayAsFirstDate() {
    val dateFormat = SimpleDateFormat("dd-MM-yyyy")
    val date = Date()
    val todayDate = dateFormat.format(date)
    this.preferences.todayDate = todayDate

}


/**
 * Only ASCII letters count, so accented letters, digits or spaces make the result false. An empty
 * string gives true, because 0 letters equals length 0.
 */
fun String.isAlphabeticOnly() : Boolean{
    val letters = filter { (it in 'A'..'Z').or(it in 'a'..'z') }
    return letters.length == this.length
}


/**
 * Turns "yyyy-MM-dd HH:mm:ss" text into "dd MMM yyyy". The time part, such as "14:05:00", is
 * dropped, and the month becomes its short name in the device's default locale. The same formatter
 * gets a new pattern after parsing. Any parse failure returns the input unchanged.
 */
fun String.formatDateTime(): String {


    var strCurrentDate = this
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val newDate: Date
    try {
        newDate = format.parse(strCurrentDate) as Date
        format.applyPattern("dd MMM yyyy")
        strCurrentDate = format.format(newDate)
    } catch (e: Exception) {
    }
    return strCurrentDate
}

/**
 * Stores today as dd-MM-yyyy in todayUpdateCheck, the value that isTodayMarked compares against.
 */
fun BaseActivity.saveTodayAsSecondDate() {
    val dateFormat = SimpleDateFormat("dd-MM-yyyy")
    val date = Date()
    val todayDate = dateFormat.format(date)
    this.preferences.todayUpdateCheck = todayDate

}


fun View.setErrorBackground() {
    setBackgroundResource(R.drawable.background_error)
}

/**
 * setGoneIf is the inverse: it hides the view when its flag is true.
 */
fun View.setVisibleOrGone(shouldBeVisible: Boolean) {
    visibility = if (shouldBeVisible) View.VISIBLE else View.GONE
}

fun Spinner.setSpinnerErrorBackground() {
    setBackgroundResource(R.drawable.spinner_background_error)
}


/**
 * On API 23 and up, the result is true only when the active network has Wi-Fi or cellular
 * transport. Any other transport, such as Ethernet, gives false, and so does a missing network or
 * missing capabilities. Older versions only ask whether the active NetworkInfo is connected.
 */
fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager
            = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val capabilities =
            connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            else -> false
        }
    } else {
        @Suppress("DEPRECATION")
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        @Suppress("DEPRECATION")
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }
}

/**
 * Returns true for any non-null string of length 1 or more, blank ones like " " included.
 */
fun String?.isNonEmpty(): Boolean {
    return !(this == null || this.isEmpty())
}

/**
 * "+919876543210" loses "+91" and leaves 10 characters, so it passes; in that branch only the
 * length of the rest is checked. "9876543210" passes as 10 characters starting with 9.
 * "0123456789" fails, and anything under 10 characters fails at once.
 */
fun String.isValidIndianMobile(): Boolean {
    val mobileNumber = this
    if (mobileNumber.isEmpty() || mobileNumber.length < 10) return false
    if (mobileNumber.startsWith("+91")) {
        val numberWithoutCountryCode = mobileNumber.substring(3, mobileNumber.length)
        return numberWithoutCountryCode.length == 10
    }
    return !(mobileNumber.length != 10 || (!mobileNumber.startsWith("5") && !mobileNumber.startsWith(
        "6"
    ) && !mobileNumber.startsWith(
        "7"
    ) && !mobileNumber.startsWith("8") && !mobileNumber.startsWith("9")))
}


fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

/**
 * Returns the text before the first comma, or the whole string when there is no comma. An empty
 * string, or one starting with a comma, gives "".
 */
fun String.firstCsvValue(): String {
    return split(",")[0]
}

// Heuristic check of build properties for known emulators.
fun isEmulator(): Boolean {
    // Any one alternative makes the result true. Because && binds tighter than ||, the
    // QC_Reference_Phone board counts only when the manufacturer is not Xiaomi in any letter case.
    // The generic-brand test also needs DEVICE to start with "generic". The first group needs all
    // six sdk_gphone properties at once.
    return (Build.FINGERPRINT.startsWith("google/sdk_gphone_")
                && Build.FINGERPRINT.endsWith(":user/release-keys")
                && Build.MANUFACTURER == "Google" && Build.PRODUCT.startsWith("sdk_gphone_")
                && Build.BRAND == "google" && Build.MODEL.startsWith("sdk_gphone_"))
            || Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown") || Build.MODEL.contains(
        "google_sdk"
    ) || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for x86")
            || Build.BOARD == "QC_Reference_Phone" && !"Xiaomi".equals(
        Build.MANUFACTURER,
        ignoreCase = true
    )
            || Build.MANUFACTURER.contains("Genymotion") || Build.HOST.startsWith("Build")
            || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic") || "google_sdk" == Build.PRODUCT
}


fun View.hideKeyboard() {
    val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}


/**
 * Lowercases the text, splits it on single spaces and capitalises each word, so "NEW DELHI"
 * becomes "New Delhi". Double spaces survive as empty words. dropLast(1) removes the space
 * appended after the last word, and "" gives "".
 */
@Suppress("DEPRECATION")
fun String.titleCase(): String {
    var result = ""
    for (word in this.lowercase().split(" ")) {
        result = result + word.capitalize() + " "
    }
    return result.dropLast(1)
}




/**
 * Month names come out in English because of Locale.US; text that fails to parse comes back
 * unchanged.
 */
fun String.formatDateDashes(): String {
    var formatted: String = this
    val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    try {
        val date = dateFormat.parse(this) as Date
        formatted = SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(date)
    } catch (e: Exception) {
    }
    return formatted
}



/**
 * A 24-hour time such as "14:05:00" becomes "02:05:00 PM" after the date. On failure, the original
 * text is returned.
 */
fun String.formatDateTimeAmPm(): String {
    val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    return try {
        val date = dateFormat.parse(this) as Date
        SimpleDateFormat("dd-MMM-yyyy hh:mm:ss aa", Locale.US).format(date)
    } catch (e: Exception) {
        this
    }
}



/**
 * On API 24 and up, FROM_HTML_MODE_LEGACY gives the same output as the single-argument call used
 * on older versions.
 */
@Suppress("DEPRECATION")
fun CharSequence.toHtmlSpanned(): Spanned {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
            this.toString(),
            Html.FROM_HTML_MODE_LEGACY
        ) else Html.fromHtml(this.toString())
}


/**
 * The background colour is set before f runs, so the block can change it or add an action; show
 * comes last so that all of these take effect.
 */
fun View.showSnackbar(messageRes: Int, length: Int, f: Snackbar.() -> Unit, color: Int) {
    val text = resources.getString(messageRes)
    val snack = Snackbar.make(this, text, length)

    snack.view.setBackgroundColor(color)
    snack.f()
    snack.show()


}


/**
 * Keeps ASCII letters, digits and spaces; punctuation, line breaks and non-ASCII letters are
 * removed, so "MH-12/AB" becomes "MH12AB".
 */
fun String.removeSpecialCharacters(): String {
    return this.replace("[^A-Za-z0-9 ]".toRegex(), "")
}

/**
 * The one-argument URLEncoder.encode uses the platform default charset and turns spaces into "+".
 */
@Suppress("DEPRECATION")
fun String.urlEncode(): String = URLEncoder.encode(this)


/**
 * Tries dd/MM/yyyy first and yyyy-MM-dd second; text that neither pattern reads gives false. A
 * parsed date is midnight, so today's date already counts as past except at exactly midnight.
 */
fun String.isPastDateSlashFormat(): Boolean {
    return try {
        val format = SimpleDateFormat("dd/MM/yyyy", Locale.US)
        (format.parse(this) as Date).before(Date())
    } catch (e: Exception) {
        try {
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            (format.parse(this) as Date).before(Date())
        } catch (e: Exception) {
            false
        }
    }
}


/**
 * Uses the same midnight rule with English month names, so month names in another language fail to
 * parse and give false.
 */
fun String.isPastDateMonthName(): Boolean {
    val dateFormat: DateFormat = SimpleDateFormat("dd MMM yyyy", Locale.US)
    return try {
        (dateFormat.parse(this) as Date).before(Date())
    } catch (e: Exception) {
        false
    }
}


/**
 * invisible is the visibility used when shouldBeVisible is false, normally View.INVISIBLE or
 * View.GONE.
 */
fun View.setVisibleOrInvisible(shouldBeVisible: Boolean,invisible :Int) {
    this.visibility = if (shouldBeVisible) View.VISIBLE else invisible
}


/**
 * Removes every run of characters other than digits and dots, and every dot not followed by a
 * digit, then parses the rest. In "Rs. 1,200.50", "Rs", the dot after it, the space and the comma
 * are removed, leaving "1200.50", which gives 1200.5. Text with no digits, or with two decimal
 * dots left, makes toFloat throw NumberFormatException.
 */
fun String.parseFloatValue(): Float {
    return replace("[^\\d.]+|\\.(?!\\d)".toRegex(), "").toFloat()
}



/**
 * Opens the listing for the package in the literal in the Play Store app. When no app handles
 * that, it opens the web listing instead. Unlike openPlayStoreListing, an error from the web
 * fallback is not caught here.
 */
fun Activity.openProAppPlayStore() {
    val uri = Uri.parse("market://details?id=com.pelmedex.challaninfo.pro")
    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
    goToMarket.addFlags(
        Intent.FLAG_ACTIVITY_NO_HISTORY or
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK
    )
    goToMarket.setPackage("com.android.vending")
    try {
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        this.startActivity(goToMarket)
    } catch (e: ActivityNotFoundException) {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("http://play.google.com/store/apps/details?id=com.pelmedex.challaninfo.pro")
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        this.startActivity(intent)
    }
}


/**
 * Takes the same two-step route for this app's own listing. Every exception, including one from
 * the fallback, is swallowed, so nothing happens when neither route opens.
 */
fun Activity.openPlayStoreListing() {
    try {
        val uri = Uri.parse("market://details?id=" + this.packageName)
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        goToMarket.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        )
        goToMarket.setPackage("com.android.vending")
        try {
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            this.startActivity(goToMarket)
        } catch (e: Exception) {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=" + this.packageName)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            this.startActivity(intent)
        }
    } catch (e: Exception) {
    }
}

/**
 * Passes this text and encodedKey to encryptAesEcb, then Base64-encodes the result's bytes without
 * line breaks. Any exception is logged, and callers get "" instead of an error.
 */
fun String.encryptToBase64(encodedKey: String): String {
    try {
        val encryptedString = encryptAesEcb(this, encodedKey)
        return Base64.encodeToString(encryptedString.toByteArray(), Base64.NO_WRAP)

    } catch (e: Exception) {
        Log.d("", "" + e)

    }
    return ""


}


/**
 * Opens a store search in the Play Store app; if that fails, a web page is tried, and a failure
 * there is ignored.
 */
fun Context.openDeveloperPage() {
    try {
        val uri = Uri.parse("market://search?q=pub:Extras+Studeio")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)

        goToMarket.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        )
        goToMarket.setPackage("com.android.vending")
        this.startActivity(goToMarket)
    } catch (e: Exception) {
        try {
            this.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/developer?id=Extras+Studeio")
                )
            )
        } catch (e: Exception) {
        }
    }
}




/**
 * Inflates with this group as parent but not attached, so its layout params apply and the caller
 * adds the view. The cast to T is unchecked, so a binding of another type fails only where the
 * caller uses it as T.
 */
@Suppress("UNCHECKED_CAST")
fun <T : ViewDataBinding> ViewGroup.inflateBinding(
    layoutId: Int
): T {
    val binding: ViewDataBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), layoutId, this, false
    )
    return binding as T
}

fun View.setGoneIf(gone: Boolean) {
    visibility = if (gone) View.GONE else View.VISIBLE
}

// --- Preference delegates: each AppPrefs property is stored in Hawk under the property's name ---

private fun <T> hawkPreference(defaultValue: T) = object : ReadWriteProperty<Any, T> {
    // Each read and write goes through Hawk, and an absent key gives defaultValue. Because the key
    // is the property's name, renaming a property leaves earlier data under the old key.
    override fun getValue(thisRef: Any, property: KProperty<*>): T = Hawk.get(property.name, defaultValue)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        Hawk.put(property.name, value)
    }
}

/**
 * string, boolean, int and long fix the type passed to hawkPreference; a property declared by
 * int(5) reads 5 until it is set.
 */
fun string(defaultValue: String = ""): ReadWriteProperty<Any, String> = hawkPreference(defaultValue)

fun boolean(defaultValue: Boolean = false): ReadWriteProperty<Any, Boolean> = hawkPreference(defaultValue)

fun int(defaultValue: Int = 0): ReadWriteProperty<Any, Int> = hawkPreference(defaultValue)

fun long(defaultValue: Long = 0L): ReadWriteProperty<Any, Long> = hawkPreference(defaultValue)

/**
 * Returns a new, empty RequestOptions on each call.
 */
fun glideRequestOptions(): RequestOptions = RequestOptions()

// ---- Server protocol: the settings file, the common request fields, the device info ----------

/**
 * Loads src/main/assets/settings.json into the prefs once (firebaseConfigUpdated11 marks it
 * done): each key is an AppPrefs property name and is stored under that name with its JSON type.
 * "{server}" in a value becomes the server address: the system property challaninfo.server, else
 * the file's own "server".
 */
fun loadSettings(context: Context, prefs: service.AppPrefs) {
    // The flag is set only after every key is stored. A missing file, bad JSON, or a missing
    // "server" while the system property is unset throws before that point, so the next call tries
    // again. The "server" key itself is not stored, and numbers and booleans are stored as they
    // are.
    if (prefs.firebaseConfigUpdated11) return
    val settings = org.json.JSONObject(context.assets.open("settings.json").bufferedReader().use { it.readText() })
    val server = System.getProperty("challaninfo.server") ?: settings.getString("server")
    for (key in settings.keys()) {
        if (key == "server") continue
        val value = settings.get(key)
        com.orhanobut.hawk.Hawk.put(key, if (value is String) value.replace("{server}", server) else value)
    }
    prefs.firebaseConfigUpdated11 = true
}

/**
 * The common request fields, as one JSONObject.
 */
class EncryptedParams(val json: org.json.JSONObject)

/**
 * The fields every request carries: device id, mobile number, device type, package, app version
 * and time, each under the field name its setting gives and encrypted with the request token.
 */
fun buildEncryptedParams(prefs: service.AppPrefs, context: Context): EncryptedParams {
    /**
     * Field names come from prefs that loadSettings fills, so loadSettings must have run first.
     * Each name goes through EncodeDecode.a, and each value goes through EncodeDecode.d with
     * localRequestToken; a null value becomes "". The timestamp is milliseconds since the epoch.
     */
    val json = org.json.JSONObject()
    fun put(name: String, value: String?) = json.put(
        com.pelmedex.challaninfo.nativelib.EncodeDecode.a(name, context),
        com.pelmedex.challaninfo.nativelib.EncodeDecode.d(value ?: "", prefs.localRequestToken, context)
    )
    put(prefs.vehicle_imei_number, prefs.deviceId)
    put(prefs.vehicle_mobile_no, prefs.mobileNumber)
    put(prefs.vehicle_device_type, "android")
    put(prefs.vehicle_package, context.packageName)
    put(prefs.vehicle_app_version, context.packageManager.getPackageInfo(context.packageName, 0).versionName)
    put(prefs.vehicle_time_stamp, System.currentTimeMillis().toString())
    return EncryptedParams(json)
}

/**
 * The body of the daily config request, in plain JSON: the device id (as SplashActivity stores
 * it), the app's package and version, and the device.
 */
@Suppress("DEPRECATION")
@android.annotation.SuppressLint("HardwareIds")
fun buildDeviceInfo(context: Context): String {
    // versionCode is the deprecated int field, hence the suppression. A null ANDROID_ID is sent as
    // "", and the result is compact JSON text.
    val info = context.packageManager.getPackageInfo(context.packageName, 0)
    return org.json.JSONObject()
        .put("deviceId", Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "")
        .put("packageName", context.packageName)
        .put("versionName", info.versionName)
        .put("versionCode", info.versionCode)
        .put("manufacturer", Build.MANUFACTURER)
        .put("model", Build.MODEL)
        .put("sdk", Build.VERSION.SDK_INT)
        .toString()
}

/**
 * Request headers that a reply gives as JSON object text; null or empty is none.
 */
fun headerMapOf(json: String?): HashMap<String, String> {
    // A null or empty argument parses as "{}" and gives an empty map; text that is not a JSON
    // object throws JSONException.
    val headers = HashMap<String, String>()
    val headerJson = org.json.JSONObject(if (json.isNullOrEmpty()) "{}" else json)
    for (key in headerJson.keys()) headers[key] = headerJson.getString(key)
    return headers
}

// Search screens (DL, challan, RC, stolen vehicle): whether the active network runs through a VPN.
fun Context.isVpnActive(): Boolean {
    // A null capabilities result, as when there is no active network, gives false.
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
    return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
}

// ---- RC and stolen-vehicle detail screens ----

/** An owner serial number as the detail screens show it: "1" is "First Owner"; anything else stays. */
fun String.getOwnerLabel(): String = when (trim()) {
    "1" -> "First Owner"
    "2" -> "Second Owner"
    "3" -> "Third Owner"
    "4" -> "Fourth Owner"
    "5" -> "Fifth Owner"
    else -> this
}

// ---- RTO exam: images that the bundled database names ----------------------------------------

/**
 * The drawable with this name, as a traffic sign or question row names its image; 0 when there is none.
 */
fun Context.getDrawableId(name: String): Int = resources.getIdentifier(name, "drawable", packageName)

// ---- Number-plate scan (OCRDetectionActivity) ----

/**
 * Keeps letters, digits and the line breaks between text blocks; spaces, dashes and dots in a
 * plate ("MH 12-AB.1234") go.
 */
fun String.filterAlphanumeric(): String = replace(Regex("[^A-Za-z0-9\n]"), "")

/**
 * The registration numbers in scanned text, each once: first those of the second pattern (the BH
 * series, rc_regex2), which are then taken out of the text so that the first pattern (rc_regex1)
 * does not also match a part of them. As on the search screens, a number has 6 or more characters.
 */
fun extractRcNumbers(text: String, prefs: service.AppPrefs): ArrayList<String> {
    // Uppercasing first lets lower-case OCR text match upper-case patterns. Matches are replaced
    // with "\n" rather than "" so that the text on either side can't join into a new match.
    // LinkedHashSet keeps first-seen order and drops repeats, so a plate read twice is listed
    // once. An empty pattern is skipped, and a 5-character match is dropped.
    var rest = text.uppercase()
    val numbers = LinkedHashSet<String>()
    for (pattern in listOf(prefs.rc_regex2, prefs.rc_regex1)) {
        if (pattern.isEmpty()) continue
        val regex = Regex(pattern)
        regex.findAll(rest).map { it.value }.filter { it.length >= 6 }.forEach { numbers.add(it) }
        rest = rest.replace(regex, "\n")
    }
    return ArrayList(numbers)
}
