/*
 * Supplies the two pages of a help ViewPager as HelpLinksFragment instances, with titles from
 * string resources, and resumes only the page in view.
 */
package app.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.ui.HelpLinksFragment
import com.pelmedex.challaninfo.R

/**
 * Two fixed tabs: RC help at index 0 and DL help at index 1, both HelpLinksFragment instances.
 */
class HelpPagerAdapter(fm: FragmentManager, private val context: Context) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(i: Int): Fragment = if (i == 0) HelpLinksFragment.newInstance(1) else HelpLinksFragment.newInstance(2)

    override fun getCount(): Int = 2

    override fun getPageTitle(position: Int): CharSequence {
        return if (position == 0) context.getString(R.string.rc_help) else context.getString(R.string.dl_help)
    }

    /**
     * POSITION_NONE makes notifyDataSetChanged treat every page as removed, so the pager rebuilds
     * each one.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}
