/*
 * Shows one of two lists of help links in a RecyclerView, picked by the "Type" argument that
 * newInstance stores. onViewCreated binds the view, reads the type, attaches the matching adapter
 * and then calls loadLinks, which observes HomeViewModel.getMoreLinks(type) and copies each
 * emission into that adapter's list. A tapped link goes through openWebView, which opens
 * WebViewActivity only after an interstitial ad is dismissed.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import app.adapter.LinksAdapter
import app.util.InterstitialManager
import app.util.addDividerDecoration
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.model.database.entity.MoreLinkItem
import com.pelmedex.vehicleinfo.view.activity.BaseActivity
import com.pelmedex.vehicleinfo.view.activity.WebViewActivity
import org.jetbrains.anko.startActivity
import viewmodel.HomeViewModel

class HelpLinksFragment : Fragment() {

    /**
     * Assigned in onViewCreated, so the setup methods must not run before it.
     */
    private lateinit var binding: app.databinding.NoDataRecyclerBinding

    /**
     * Holds the "Type" argument: 2 selects the secondary list and every other value selects the
     * primary one.
     */
    private var type = 0

    private var primaryLinks = ArrayList<MoreLinkItem>()
    /**
     * The adapter is given this list instance; loadLinks changes the list's contents in place and
     * then calls refresh, and each row tap is routed to openWebView.
     */
    private var primaryAdapter = LinksAdapter(primaryLinks) { moreLinkItem: MoreLinkItem -> openWebView(moreLinkItem)}

    private var secondaryLinks = ArrayList<MoreLinkItem>()
    private var secondaryAdapter = LinksAdapter(secondaryLinks) { moreLinkItem: MoreLinkItem -> openWebView(moreLinkItem)}

    /**
     * Differs from setupSecondary only in which adapter is attached to the shared RecyclerView.
     */
    private fun setupPrimary() {
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addDividerDecoration()
        binding.recyclerView.adapter = primaryAdapter
    }

    private fun setupSecondary() {
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addDividerDecoration()
        binding.recyclerView.adapter = secondaryAdapter
    }

    private fun loadLinks(type: Int) {
        // Passing the fragment as owner scopes the model to this fragment.
        val model: HomeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed; each
        // emission fully replaces the list rather than appending to it.
        model.getMoreLinks(type).observe(this.viewLifecycleOwner, Observer { items ->
            when (type) {
                // Type 1 fills the primary list; a type other than 1 or 2 ignores the data, so for
                // type 0 the primary list attached in onViewCreated stays empty.
                1 -> {
                    primaryLinks.clear()
                    primaryLinks.addAll(items)
                    primaryAdapter.refresh()

                }
                2 -> {
                    secondaryLinks.clear()
                    secondaryLinks.addAll(items)
                    secondaryAdapter.refresh()
                }
                else -> {}
            }
        })
    }

    private fun openWebView(item: MoreLinkItem) {
        val interstitialManager = InterstitialManager.getInstance()
        // With no InterstitialManager instance the tap does nothing and no page is opened.
        if (interstitialManager != null) {
            val activity = requireActivity()
            interstitialManager.showAd(activity, object : BaseActivity.Callback {

                // Navigation waits until the ad is dismissed, so the link opens only after the ad
                // has closed.
                override fun onAdDismissed() {
                    // The safe call skips navigation if the fragment has been detached by the time
                    // the ad closes; the extras travel under the keys "Title" and "LocalUrl".
                    this@HelpLinksFragment.activity?.startActivity<WebViewActivity>("Title" to item.title, "LocalUrl" to item.url)
                    this@HelpLinksFragment.activity?.overridePendingTransition(R.anim.enter,R.anim.exit)
                }
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.history_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = app.databinding.NoDataRecyclerBinding.bind(view)
        // Without arguments this falls back to 0, which selects the primary list.
        type = arguments?.getInt("Type") ?: 0
        if(type == 2){
            setupSecondary()
        }else{
            setupPrimary()
        }
        loadLinks(type)
    }

    companion object {
        /**
         * Stores the type in arguments so it is read again in onViewCreated when the fragment is
         * recreated.
         */
        fun newInstance(type : Int): HelpLinksFragment {
            val fragment = HelpLinksFragment()
            val bundle = Bundle()
            bundle.putInt("Type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
