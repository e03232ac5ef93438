/*
 * Supplies two pages, petrol at position 0 and diesel at position 1, each a new chart fragment
 * with its title taken from string resources.
 */
package app.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.ui.DieselChartFragment
import app.ui.PetrolChartFragment
import com.pelmedex.challaninfo.R

class FuelPagerAdapter(fm: FragmentManager, private val context: Context) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = 2

    /**
     * POSITION_NONE tells the pager that no page keeps its place, so after notifyDataSetChanged
     * each page goes through destroyItem and instantiateItem again.
     */
    override fun getItemPosition(`object`: Any) = POSITION_NONE

    override fun getPageTitle(position: Int): CharSequence {
        return if (position == 0)
            context.getString(R.string.petrol)
        else
            context.getString(R.string.diesel)
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            // Any position other than 0 gives the diesel page.
            0 -> PetrolChartFragment()
            else -> DieselChartFragment()
        }
    }
}
