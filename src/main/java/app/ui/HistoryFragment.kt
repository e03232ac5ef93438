/*
 * Lists saved search history records of one type, with the type taken from the "Type" argument set
 * by newInstance. onViewCreated binds the view, attaches the adapter, then calls loadHistory.
 * loadHistory observes HistoryViewModel and refills historyList in reverse order. Tapping a row
 * opens SearchingActivity with extras that depend on the record's type. The row menu leads to a
 * confirmation dialog, then a delete, then a reload of the same type.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import app.adapter.HistoryAdapter
import app.databinding.NoDataRecyclerBinding
import app.navigation.ActivityNavigator
import app.util.addDividerDecoration
import app.util.setGone
import app.util.setVisible
import app.util.setVisibleOrGone
import app.util.showToast
import app.util.showPopupMenuIcons
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.model.database.entity.History
import com.pelmedex.vehicleinfo.view.activity.SearchingActivity
import org.jetbrains.anko.alert
import org.jetbrains.anko.noButton
import org.jetbrains.anko.yesButton
import viewmodel.HistoryViewModel

class HistoryFragment : Fragment() {

    private lateinit var binding: NoDataRecyclerBinding

    /**
     * Defaults to 0 when no arguments were supplied.
     */
    private var type: Int = 0

    /**
     * Mutated in place and shared with the adapter, so notifyDataSetChanged is enough to show new
     * contents.
     */
    private val historyList = ArrayList<History>()
    /**
     * Created once with the fragment, so the same adapter is reattached if the view is recreated.
     */
    private val adapter = HistoryAdapter(historyList,
        { item -> openDetail(item) },
        { item, view -> showItemMenu(item, view) }
    )

    /**
     * Sets up the list of the current view on each access, so a recreated view gets its adapter
     * too. It reads binding, so it must not be touched before onViewCreated binds the view.
     */
    private val recyclerSetup: Unit get() {
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addDividerDecoration()
        binding.recyclerView.adapter = adapter
    }

    private fun showItemMenu(item: History, anchor: View) {
        val popup = PopupMenu(requireActivity(), anchor)
        popup.inflate(R.menu.delete)
        // Returns true only for the delete item, marking it handled. Any other item falls through
        // as unhandled.
        popup.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.menu_delete -> {
                    confirmDelete(item)
                    true
                }
                else -> false
            }
        }
        showPopupMenuIcons(popup)
        popup.show()
    }

    private fun confirmDelete(item: History) {
        // Does nothing if the fragment is detached. Yes closes the dialog before deleting, and No
        // only closes it.
        activity?.let {
            it.alert(R.string.alert_delete_msg, R.string.alert_delete_title) {
                yesButton {
                    dismiss()
                    deleteRecord(item)
                }
                noButton { dismiss() }
            }.show()
        }
    }

    private fun deleteRecord(item: History) {
        ViewModelProvider(this).get(HistoryViewModel::class.java)
            .deleteHistory(item)
            .observe(viewLifecycleOwner) {
                showToast(R.string.alert_delete_success)
                loadHistory(item.type)
            }
    }

    private fun openDetail(item: History) {
        // Types 1, 2 and 3 pick the title and extras. Any other type does nothing.
        when (item.type) {
            1 -> {
                val title = getString(R.string.label_vehicle_detail)
                activity?.let {
                    ActivityNavigator.navigate(it, SearchingActivity::class.java, *arrayOf<Pair<String, Any?>>(
                        "Title" to title,
                        "Number" to item.number.replace(" ",""),
                        "SearchIngType" to 1
                    ))
                }
                activity?.overridePendingTransition(R.anim.enter,R.anim.exit)
            }
            2 -> {
                val title = getString(R.string.label_licence_detail)
                activity?.let {
                    ActivityNavigator.navigate(it, SearchingActivity::class.java, *arrayOf<Pair<String, Any?>>(
                        "Title" to title,
                        "Number" to item.number.replace(" ",""),
                        "dob" to (item.dob ?: ""),
                        "SearchIngType" to 2
                    ))
                }
                activity?.overridePendingTransition(R.anim.enter,R.anim.exit)
            }
            3 -> {
                val title = getString(R.string.vehicle_challan_detail)
                activity?.let {
                    ActivityNavigator.navigate(it, SearchingActivity::class.java, *arrayOf<Pair<String, Any?>>(
                        "Title" to title,
                        "Number" to item.number.replace(" ",""),
                        "SearchIngType" to 3
                    ))
                }
                activity?.overridePendingTransition(R.anim.enter,R.anim.exit)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.history_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding must be set before initAdapter and loadHistory, since both read it.
        binding = NoDataRecyclerBinding.bind(view)

        type = arguments?.getInt("Type") ?: 0
        initAdapter()
        loadHistory(type)
    }

    private fun loadHistory(type: Int) {
        // The progress bar stays visible until the first emission arrives.
        binding.progressBar.setVisible()
        ViewModelProvider(this).get(HistoryViewModel::class.java)
            .getHistory(type)
            .observe(viewLifecycleOwner) {
                binding.progressBar.setGone()
                historyList.clear()
                // Reversed, so the last record from the view model is shown first.
                historyList.addAll(it.reversed())
                adapter.notifyDataSetChanged()
                // The empty-state text is shown only when no records came back.
                binding.tvNoDataFound.setVisibleOrGone(historyList.isEmpty())
            }
    }

    private fun initAdapter() {
        // Accessing the property runs its getter, which performs the setup.
        recyclerSetup
    }

    companion object {
        /**
         * Storing the type in the arguments Bundle lets it survive fragment recreation, when
         * onViewCreated reads it back.
         */
        fun newInstance(type: Int): HistoryFragment {
            val fragment = HistoryFragment()
            val args = Bundle()
            args.putInt("Type", type)
            fragment.arguments = args
            return fragment
        }
    }

}
