/*
 * Gives every screen shared setup and helpers. attachBaseContext runs before onCreate and applies
 * the stored language to the base context. onCreate injects before it inflates. onResume may show
 * the rating prompt, and the language dialog stores a choice and then recreates the screen, so
 * attachBaseContext applies the new language. The other methods are small helpers for titles,
 * analytics, exit animations and a VPN notice.
 */
package com.pelmedex.vehicleinfo.view.activity

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.ViewGroup
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LanguageDialogBinding
import app.databinding.LanguageItemBinding
import app.rating.RateDialogLauncher
import com.orhanobut.hawk.Hawk
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.model.VehicleApplication
import com.pelmedex.vehicleinfo.model.database.entity.LanguageItem
import service.AppPrefs
import viewmodel.HomeViewModel
import java.util.Locale
import javax.inject.Inject

/**
 * The base of every screen: injects the preferences, sets the layout that the screen inflates,
 * and takes the layout's toolbar as the action bar, whose own title shows where the toolbar holds
 * no title view (tv_title).
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Filled by the inject call in onCreate, so it is not yet set in attachBaseContext. Reading
     * this lateinit property there would throw, so that method builds its own AppPrefs.
     */
    @Inject
    lateinit var preferences: AppPrefs

    val appPreferences: AppPrefs
        get() = preferences

    var toolbar: Toolbar? = null
    var rootView: View? = null
    var startTime: Long = 0
    var lastClickTime: Long = 0
    var appUpdateManager: AppUpdateManager? = null

    /**
     * Called by onCreate before the screen's own onCreate body runs.
     */
    abstract fun inflateLayout(): View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as VehicleApplication).appComponent.inject(this)
        rootView = inflateLayout()
        setContentView(rootView)
        toolbar = findViewById(R.id.toolbar)
        toolbar?.let {
            setSupportActionBar(it)
            supportActionBar?.setDisplayShowTitleEnabled(it.findViewById<View>(R.id.tv_title) == null)
            // The Up arrow shows on every screen with a toolbar, and its tap reaches
            // onOptionsItemSelected as android.R.id.home.
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Every screen runs in the language chosen in the language dialog (English until one is).
     */
    override fun attachBaseContext(newBase: Context) {
        // Hawk is built here only if it is not built yet, so an existing build is kept and it is
        // ready for what follows.
        if (!Hawk.isBuilt()) Hawk.init(newBase).build()
        // A copy of the configuration is changed, so the base context's own configuration stays as
        // it is. createConfigurationContext returns a new context that carries the copy.
        val config = Configuration(newBase.resources.configuration)
        config.setLocale(Locale(AppPrefs().selectedLanguage))
        super.attachBaseContext(newBase.createConfigurationContext(config))
    }

    /**
     * Once a search result has been shown, asks for a rating when it is due, until the user rated,
     * gave feedback or chose never.
     */
    override fun onResume() {
        super.onResume()
        if (preferences.isChallanSearchDone && !preferences.isRatingDone &&
            System.currentTimeMillis() >= preferences.ratingTime
        ) {
            // Reset before the dialog shows, so the next resume asks again only after another
            // search sets the flag.
            preferences.isChallanSearchDone = false
            // Each of the three callbacks below sets isRatingDone, and once it is set the check
            // above stops any further prompt.
            RateDialogLauncher.show(this, object : RateDialogLauncher.RateCallback {
                override fun onRemindLater() {
                    preferences.isRatingDone = true
                }

                override fun onFeedbackSubmitted() {
                    preferences.isRatingDone = true
                }

                override fun onStoreRedirect() {
                    preferences.isRatingDone = true
                }
            })
        }
    }

    /**
     * The language chooser: a tap stores the language and opens this screen again in it.
     */
    fun showLanguageDialog(cancelable: Boolean) {
        val dialogBinding = LanguageDialogBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).setCancelable(cancelable).create()
        // The adapter reads this list, which starts empty and is refilled by the observer below,
        // so the dialog can show before any row.
        val languages = ArrayList<LanguageItem>()
        val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = languages.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                // Inflated through DataBindingUtil so that onBindViewHolder can get the binding
                // back from the item view with getBinding.
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    layoutInflater, R.layout.item_language, parent, false
                )
                return object : RecyclerView.ViewHolder(binding.root) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = languages[position]
                val binding = DataBindingUtil.getBinding<LanguageItemBinding>(holder.itemView)!!
                binding.setItem(item)
                binding.executePendingBindings()
                binding.cardView.setCardBackgroundColor(item.color)
                // The listener is set again on each bind, so a recycled row always stores the type
                // of its current item.
                holder.itemView.setOnClickListener {
                    preferences.selectedLanguage = item.type
                    dialog.dismiss()
                    // recreate runs attachBaseContext again, and that applies the language just
                    // stored.
                    recreate()
                }
            }
        }
        dialogBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        dialogBinding.recyclerView.adapter = adapter
        // The view model is scoped to this activity. Each emission replaces the whole list, and
        // notifyDataSetChanged redraws every row.
        ViewModelProvider(this)[HomeViewModel::class.java].getLanguages(this).observe(this) {
            languages.clear()
            languages.addAll(it)
            adapter.notifyDataSetChanged()
        }
        dialog.show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the Up arrow is handled here, as a back press; every other item goes to the
        // superclass.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun setToolbarTitle(title: String) {
        // Does nothing when there is no toolbar or the toolbar has no tv_title view.
        toolbar?.findViewById<TextView>(R.id.tv_title)?.text = title
    }

    fun logEvent(bundle: Bundle) {
        // The event is named after the concrete screen class, so each subclass logs under its own
        // name.
        FirebaseAnalytics.getInstance(this).logEvent(javaClass.simpleName, bundle)
    }

    fun finishWithSlide() {
        finish()
        // Called right after finish, so the slide animation applies to this exit.
        overridePendingTransition(R.anim.enter, R.anim.exit)
    }

    fun finishWithFade() {
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    fun showVpnDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.vpn_title)
            .setMessage(R.string.vpn_message)
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Called when the ad shown before a screen is closed, or when there is none to show.
     */
    interface Callback {
        /**
         * Both methods have empty defaults, so an implementer overrides only the one it needs.
         */
        fun onComplete() {}
        fun onAdDismissed() {}
    }

    interface AdCallback : Callback
}
