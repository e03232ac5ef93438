/*
 * Runs the home screen: a two-column grid of feature tiles fed by HomeViewModel, a navigation
 * drawer, and start-up prompts. onCreate wires the drawer, then reads the lazy recyclerSetup,
 * which builds the grid once and starts observing items into the shared homeItems list that
 * HomeAdapter reads. Start-up then either asks the user to turn on automatic time or, if it is
 * already on, offers an app update or an interstitial ad. Tile taps go through openScreen, which
 * drops taps that come too soon after the last accepted one.
 */
package com.pelmedex.vehicleinfo.view.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.HomeAdapter
import app.databinding.ActivityHomeBinding
import app.decoration.SpaceItemDecoration
import app.util.InterstitialManager
import app.util.openDeveloperPage
import app.util.openPlayStoreListing
import app.util.openProAppPlayStore
import app.util.saveTodayAsSecondDate
import app.util.scheduleUploadIfOnline
import app.util.setVisibleOrInvisible
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.model.database.entity.HomeItem
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import viewmodel.HomeViewModel
import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivity

class HomeActivity : BaseActivity() , NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {
    lateinit var binding: ActivityHomeBinding
    private var homeAdapter: HomeAdapter? = null
    /**
     * Handed to HomeAdapter by reference; observeHomeItems refills it in place, so the adapter
     * shows new items only after notifyDataSetChanged.
     */
    private val homeItems = ArrayList<HomeItem>()
    override fun inflateLayout(): View {
        binding = ActivityHomeBinding.inflate(layoutInflater)
        return binding.root
    }

    // === UPDATE ===
    private fun showUpdateDialog() {
        // When an update is flagged, builds a custom-view dialog from the stored title and
        // message; otherwise, if home_screen_image_ad is on, shows an interstitial whose callback
        // does nothing.
        if (preferences.shouldUpdate) {
            val dialog = alert {
                val view = layoutInflater.inflate(R.layout.app_update_pupup, null)
                customView = view
                view.findViewById<TextView>(R.id.tv_title).text = preferences.title
                view.findViewById<TextView>(R.id.tv_description).text = preferences.message
                // With forceUpdate set, "No thanks" becomes INVISIBLE, keeping its space in the
                // layout but not showing, and isCancelable below becomes false.
                view.findViewById<TextView>(R.id.btnNoThanks).setVisibleOrInvisible(
                    !preferences.forceUpdate, View.INVISIBLE)
                view.findViewById<TextView>(R.id.btnNoThanks).setOnClickListener {
                    // Both buttons record today through saveTodayAsSecondDate before dismissing;
                    // Update then opens the store listing.
                    this@HomeActivity.saveTodayAsSecondDate()
                    build().dismiss() }
                view.findViewById<TextView>(R.id.btnUpdate).setOnClickListener {
                    this@HomeActivity.saveTodayAsSecondDate()
                    build().dismiss()
                    this@HomeActivity.openPlayStoreListing() }
                isCancelable = !preferences.forceUpdate
            }
            // Showing a dialog for an activity that is already finishing can fail with a bad
            // window token, so it is shown only while the activity is alive.
            if (!isFinishing) {
                dialog.show()
            }
            dialog.build().setOnDismissListener { onUpdateDialogDismissed(it) }
        }
        else {
            if (preferences.home_screen_image_ad){
                InterstitialManager.getInstance()?.showAd(this,object: Callback{
                    override fun onComplete() {

                    }
                })
            }
        }
    }


    /**
     * Records today whenever the update dialog closes; the dialog argument is not read.
     */
    private fun onUpdateDialogDismissed(dialog: DialogInterface) {
        saveTodayAsSecondDate()
    }
    /**
     * A lazy Unit: the block runs on first access from onCreate and never again, so the grid, its
     * spacing and the observer are set up once per activity instance.
     */
    private val recyclerSetup: Unit by lazy {
        ViewCompat.setElevation(binding.recyclerView, 12f)
        binding.recyclerView.setItemAnimator(DefaultItemAnimator())
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        val dp4Decoration:SpaceItemDecoration=SpaceItemDecoration(this, R.dimen._4sdp)
        binding.recyclerView.addItemDecoration(dp4Decoration)
        // Each tile click hands an Int to openScreen, which maps 1 to 15 to screens.
        homeAdapter = HomeAdapter(homeItems) {
            openScreen(it)
        }
        binding.recyclerView.adapter = homeAdapter
        observeHomeItems()
    }

    /**
     * Gets the activity-scoped HomeViewModel and, on each emission, replaces homeItems wholesale
     * and redraws the whole grid; an empty list leaves the grid empty.
     */
    fun observeHomeItems() {
        val vm: HomeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        vm.getHomeItems(this).observe(this) { items: ArrayList<HomeItem> ->
            homeItems.clear()
            homeItems.addAll(items)
            homeAdapter?.notifyDataSetChanged()
        }
    }


    /**
     * builder.show() creates and displays the dialog and returns it, so the window background is
     * set afterwards; both buttons dismiss it before acting.
     */
    private fun showProPopup() {
        val layoutInflater = LayoutInflater.from(this)
        val popupView: View = layoutInflater.inflate(R.layout.layout_pro_popup, null)

        val builder = AlertDialog.Builder(this)
            .setView(popupView)

        val dialog = builder.show()
        dialog.window?.setBackgroundDrawableResource(R.drawable.bg_dialog_window)
        popupView.findViewById<Button>(R.id.btnShare).setOnClickListener { onShareClick(dialog,it) }
        popupView.findViewById<Button>(R.id.btnPurchase).setOnClickListener { onPurchaseClick(dialog,it) }
    }

    private  fun onShareClick(dialog: AlertDialog, view: View){
        dialog.dismiss()
        startActivity<InviteActivity>()
        overridePendingTransition( R.anim.enter, R.anim.exit )
    }

    private fun onPurchaseClick(dialog: AlertDialog, view: View) {
        dialog.dismiss()
        openProAppPlayStore()
    }


    /**
     * AUTO_TIME is read with a default of 0, so an absent setting or any value other than 1 counts
     * as not automatic.
     */
    private fun isTimeNotAutomatic(): Boolean {
        return Settings.Global.getInt(contentResolver, Settings.Global.AUTO_TIME, 0) != 1
    }

    /**
     * The Change button cancels the alert and opens the system date settings.
     */
    private fun showTimeSettingsAlert(){
        alert(R.string.time_not_automatic,R.string.error){
            positiveButton(R.string.change){
                cancel()
                startActivity(Intent(Settings.ACTION_DATE_SETTINGS))
            }
        }.show()
    }

    /**
     * Calls completeUpdate only when appUpdateManager is non-null; the view argument is unused.
     */
    private fun onRestartClick(view: View){
        appUpdateManager?.completeUpdate()
    }

    fun showUpdateSnackbar() {
        // LENGTH_INDEFINITE keeps the bar until it is dismissed.
        val snackbar: Snackbar = Snackbar.make(binding.mainLayout, R.string.update_downloaded, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(R.string.restart) { view -> onRestartClick(view) }
        snackbar.show()
    }

    private fun closeDrawer(){
        // GravityCompat.START is the drawer on the leading edge.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }
    }
    /**
     * Every branch except home opens something and then closes the drawer; home only closes it.
     * Returning false tells NavigationView not to mark the tapped item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_home -> {
                closeDrawer()
            }
            R.id.nav_history -> {
                startActivity<HistoryActivity>()
                overridePendingTransition( R.anim.enter, R.anim.exit )
                closeDrawer()
            }
            R.id.nav_share -> {
                startActivity<InviteActivity>()
                overridePendingTransition(R.anim.enter, R.anim.exit)
                closeDrawer()
            }
            R.id.nav_remove_ads -> {
                showProPopup()
                overridePendingTransition(R.anim.enter, R.anim.exit)
                closeDrawer()
            }

            R.id.nav_more_apps -> {
                openDeveloperPage()
                overridePendingTransition(R.anim.enter, R.anim.exit)
                closeDrawer()
            }
            R.id.nav_change_language -> {
                showLanguageDialog(true)
                overridePendingTransition(R.anim.enter, R.anim.exit)
                closeDrawer()
            }
        }
        return false
    }

    /**
     * On any emission from acceptPrivacyPolicy, whatever its value, stores that the privacy policy
     * is accepted.
     */
    private fun observeProStatus(){
        val vm: HomeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        vm.acceptPrivacyPolicy().observe(this){
            preferences.privacyPolicyAccepted = true
        }
    }

    /**
     * Debounces tile taps with a 700 ms window on elapsedRealtime, which ignores wall-clock
     * changes. Example: taps at 1,000, 1,500 and 1,800 ms open a screen at 1,000, drop 1,500 (500
     * < 700) and accept 1,800 (800 ≥ 700), because lastClickTime moves only on accepted taps.
     */
    private fun openScreen(position:Int){

        val now = SystemClock.elapsedRealtime()

        // ⏱ Check time gap between previous click and current click
        if (now - lastClickTime < 700L) {
            return
        }else{
            lastClickTime = SystemClock.elapsedRealtime()
            // Values 1 to 15 each open one screen; any other value opens nothing but still updates
            // lastClickTime and plays the transition.
            when(position){
                1 -> startActivity<SearchVehicleActivity>()
                2 -> startActivity<SearchDLActivity>()
                3 -> startActivity<SearchChallanActivity>()
                4 -> startActivity<SearchFancyNumberActivity>()
                5 -> startActivity<FuelPriceActivity>()
                6 -> startActivity<SearchRtoDetailActivity>()
                7 -> startActivity<RTOExamActivity>()
                8 -> startActivity<HistoryActivity>()
                9 -> startActivity<MoreLinksActivity>()
                10 -> startActivity<ResaleValueCategoryActivity>()
                11 -> startActivity<RenewInsuranceActivity>()
                12 -> startActivity<WatchListActivity>()
                13 -> startActivity<PucCenterListActivity>()
                14 -> startActivity<SearchStolenVehicleActivity>()
                15 -> startActivity<FastTagInputActivity>()

            }
            overridePendingTransition( R.anim.enter, R.anim.exit )
        }

    }




    /**
     * binding is lateinit and first set in inflateLayout, so inflateLayout must have run before
     * super.onCreate returns, or the first binding access here throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both drawer callbacks invalidate the options menu so it is rebuilt for the drawer's new
        // state.
        val toggle = object : ActionBarDrawerToggle(this, binding.drawerLayout, toolbar, R.string.home_title, R.string.home_title) {
            override fun onDrawerOpened(drawerView: View) { invalidateOptionsMenu() }
            override fun onDrawerClosed(view: View) { this@HomeActivity.invalidateOptionsMenu() }
        }
        val title=getString(R.string.home_title)
        findViewById<TextView>(R.id.tv_title).text = title
        binding.drawerLayout.setViewScale(GravityCompat.START, 0.9f)
        binding.drawerLayout.setViewElevation(GravityCompat.START, 20f)
        binding.drawerLayout.addDrawerListener(toggle)
        binding.navigationView.setNavigationItemSelectedListener(this)
        binding.navigationView.menu.findItem(R.id.nav_app_version)
            .title=getString(R.string.app_version,"6.55 (87)")
        binding.navigationView.menu.findItem(R.id.nav_remove_ads).isVisible = !preferences.isProEnable
        toggle.syncState()
        // Reading the lazy property is what runs the grid setup.
        recyclerSetup
        // The update dialog or interstitial is offered only when automatic time is on; any
        // exception while building or showing it is swallowed so start-up continues.
        if (isTimeNotAutomatic()){
            showTimeSettingsAlert()
        }else{
            try {
                showUpdateDialog()
            }catch (e:Exception){}
        }
        // Only while the policy is not yet accepted, starts observing after a 1000 ms delay on
        // this thread's looper.
        if (!preferences.privacyPolicyAccepted){
            Handler().postDelayed({
                observeProStatus()
            }, 1000)

        }
        // Overwrites the stored country, state, RTO, city and vehicle type codes with empty
        // strings each time this screen is created.
        preferences.countryCode = ""
        preferences.stateCode = ""
        preferences.rtoCode = ""
        preferences.cityCode = ""
        preferences.vehicleType = ""
        // The flag is cleared right after scheduleUploadIfOnline is called, so later creations
        // skip this until the flag is set again.
        if(preferences.isUploadPending){
            scheduleUploadIfOnline()
            preferences.isUploadPending = false
        }
    }

    /**
     * Closes the drawer only when the clicked view is the navigation view and the drawer is open;
     * other views are ignored.
     */
    override fun onClick(view: View?) {
        if (view == binding.navigationView && binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawer(GravityCompat.START)

        }
    }
}
