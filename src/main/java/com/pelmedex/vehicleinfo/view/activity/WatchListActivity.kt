/*
 * Lets the user view, add and delete vehicle numbers in a watch list and save it through
 * WatchListViewModel. On create it sets up the RecyclerView once and loads the stored list. Each
 * result from the view model replaces the shared watchList in place and disables Save. Adding a
 * number through the toolbar dialog, or deleting one through the adapter's callback, changes only
 * the local list and enables Save. A Save click sends adapter.serialize() to the view model, and
 * its result again replaces the list.
 */
package com.pelmedex.vehicleinfo.view.activity

import app.adapter.WatchListAdapter
import app.dialogs.AlertMessages
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.model.database.entity.WatchList
import app.databinding.ActivityWatchListBinding
import app.util.addDividerDecoration
import app.util.isAlphabeticOnly
import app.util.setGone
import app.util.setVisible
import app.util.setVisibleOrGone
import app.util.showErrorToast
import app.util.showInfoToast
import org.jetbrains.anko.alert
import org.jetbrains.anko.noButton
import org.jetbrains.anko.yesButton
import viewmodel.WatchListViewModel

class WatchListActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityWatchListBinding

    /**
     * Passed to the adapter when it is built, so it is only cleared and refilled, never
     * reassigned, which keeps both sides on the same list object.
     */
    private var watchList = ArrayList<WatchList>()

    /**
     * The first callback re-renders after a change the adapter reports; the second sends a delete
     * request to a confirmation dialog.
     */
    private val adapter = WatchListAdapter(
        watchList,
        { updateViewState() },
        { item ->
            confirmDelete(item)
        })

    /**
     * A lazy block runs only on first access, so repeated setupRecyclerView calls don't add the
     * divider decoration twice; it reads binding, so binding must already be set.
     */
    private val viewSetup by lazy {
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addDividerDecoration()
        binding.recyclerView.adapter = adapter
    }

    /**
     * Only the local list changes and nothing is stored until Save is pressed, hence the reminder
     * toast.
     */
    private fun addNumber(number: String) {
        watchList.add(WatchList(number, true))
        updateViewState()
        showErrorToast(R.string.toast_dont_forgot_save)
    }

    override fun inflateLayout(): View {
        binding = ActivityWatchListBinding.inflate(layoutInflater)
        return binding.rootLayout
    }

    private fun setupRecyclerView() {
        viewSetup
    }

    private fun loadWatchList() {
        binding.progress.setVisible()
        ViewModelProvider(this).get(WatchListViewModel::class.java)
            .getWatchList().observe(this@WatchListActivity,
            { list ->
                binding.progress.setGone()

                list.isNotEmpty().let {
                    watchList.clear()
                    watchList.addAll(list)
                    adapter.refresh()


                    binding.watchListDesc.setVisibleOrGone(watchList.isEmpty())
                    binding.recyclerView.setVisibleOrGone(!watchList.isEmpty())
                    binding.buttonSave.setVisibleOrGone(!watchList.isEmpty())

                    // The list now matches what the view model returned, so there is nothing to
                    // save until the user edits it.
                    binding.buttonSave.isEnabled = false
                }

            })
    }

    /**
     * Checks run in order and the first failure shows its toast. Example: "MH12AB1234" has length
     * 10, starts with two letters and ends in four digits, so it passes; "MH1234" fails the length
     * check. Requiring at least 8 characters also keeps length - 4 at 4 or more for the substring.
     */
    private fun validateNumber(numberWithoutState: String): Boolean {
        when {
            TextUtils.isEmpty(numberWithoutState) -> {
                showInfoToast(R.string.toast_number_empty)
                return false
            }
            numberWithoutState.length < 8 -> {
                showInfoToast(R.string.toast_number_invalid)
                return false
            }
            !numberWithoutState.take(2).isAlphabeticOnly() -> {
                showInfoToast(R.string.toast_number_invalid)
                return false
            }
            !TextUtils.isDigitsOnly(numberWithoutState.substring(numberWithoutState.length - 4)) -> {
                showInfoToast(R.string.toast_number_invalid)
                return false
            }
        }

        return true
    }

    private fun confirmDelete(item: WatchList) {
        alert(R.string.alert_delete_msg, R.string.alert_delete_title) {
            yesButton {
                dismiss()
                // Removes by equality with the item the adapter passed; the change stays local
                // until saved.
                watchList.remove(item)
                updateViewState()
                showErrorToast(R.string.toast_dont_forgot_save)
            }
            noButton {
                dismiss()
            }
        }.show()
    }

    /**
     * Runs after every local edit: shows either the empty hint or the list and enables Save. Save
     * stays visible even if the list became empty, and the click handler then shows a message
     * instead of saving.
     */
    private fun updateViewState() {
        adapter.refresh()
        binding.watchListDesc.setVisibleOrGone(watchList.isEmpty())
        binding.recyclerView.setVisibleOrGone(!watchList.isEmpty())
        binding.buttonSave.isEnabled = true
        binding.buttonSave.setVisible()
    }

    private fun saveWatchList() {
        binding.progress.setVisible()
        ViewModelProvider(this).get(WatchListViewModel::class.java)
            .addToWatchList(adapter.serialize())
            .observe(this@WatchListActivity, { list ->

                binding.progress.setGone()
                showErrorToast(R.string.success)

                // Replaces the local list with the view model's result after saving and disables
                // Save until the next edit.
                list.isNotEmpty().let {
                    watchList.clear()
                    watchList.addAll(list)
                    adapter.refresh()

                    binding.buttonSave.isEnabled = false
                    binding.buttonSave.setVisibleOrGone(!watchList.isEmpty())
                    binding.watchListDesc.setVisibleOrGone(watchList.isEmpty())
                    binding.recyclerView.setVisibleOrGone(!watchList.isEmpty())

                }

            })
    }

    private fun showAddDialog() {
        val view = LayoutInflater.from(this).inflate(R.layout.layout_watchlist_popup, null)

        val builder = AlertDialog.Builder(this)
            .setView(view)

        // Empty listeners are enough here because the positive button's listener is replaced after
        // show().
        builder.setPositiveButton(R.string.add_to_watch_list) { _, _ -> }
        builder.setNegativeButton(R.string.alert_cancel) { _, _ -> }

        val numberEdit = view.findViewById<EditText>(R.id.edt_number)

        // getButton only returns the dialog's buttons once it is shown, so the positive listener
        // is replaced after show().
        val dialog = builder.show()
        dialog.window?.setBackgroundDrawableResource(R.drawable.rounded_dialog_new)
        // Replaces the default listener so the dialog stays open while the number is invalid
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            val number = numberEdit.text.toString().trim()
            if (validateNumber(number)) {
                dialog.dismiss()
                addNumber(number)
            }
        }
    }

    /**
     * True when the adapter's serialized form has any content.
     */
    private fun hasRcNumbers(): Boolean {
        return adapter.serialize().isNotEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = getString(R.string.label_add_to_watch_list)
        setToolbarTitle(title)
        // Runs before loadWatchList so the adapter is attached before the observer refreshes it.
        setupRecyclerView()
        loadWatchList()
        binding.buttonSave.setOnClickListener(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val menuInflate = menuInflater
        menuInflate.inflate(R.menu.add_watch_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.add_to_watchlist -> {
                showAddDialog()
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onClick(view: View?) {
        // Ignore clicks that come within a second of the previous one
        if (SystemClock.elapsedRealtime() - startTime < 1000) {
            return
        }
        startTime = SystemClock.elapsedRealtime()
        // Only the Save button is handled; clicks from any other view do nothing.
        when (view) {
            binding.buttonSave -> {
                if (hasRcNumbers())
                    saveWatchList()
                else
                    AlertMessages.show(this, R.string.please_add_rc_number_first)
            }
        }
    }
}
