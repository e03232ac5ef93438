/*
 * Supplies a pager with three tabs of search history, each a HistoryFragment for one history type
 * and titled from a string resource; only the visible fragment is resumed, the others stay
 * started.
 */
package app.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.ui.HistoryFragment
import com.pelmedex.challaninfo.R

/**
 * One tab per history type: 1 vehicle (RC), 2 driving licence, 3 challan.
 */
class HistoryPagerAdapter(fm: FragmentManager, private val context: Context) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val titles = intArrayOf(R.string.label_vehicle_detail, R.string.label_licence_detail, R.string.vehicle_challan_detail)

    override fun getCount() = titles.size

    /**
     * Called only when the manager holds no fragment for this position yet; position 0 gets type
     * 1, so position 2, titled vehicle_challan_detail, gets type 3.
     */
    override fun getItem(position: Int): Fragment = HistoryFragment.newInstance(position + 1)

    override fun getPageTitle(position: Int): CharSequence = context.getString(titles[position])
}
