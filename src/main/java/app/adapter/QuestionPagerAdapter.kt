/*
 * Supplies a two-page ViewPager of QuestionListFragment pages, titled from the question and
 * traffic-sign label strings, and resumes only the visible page.
 */
package app.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.ui.QuestionListFragment
import com.pelmedex.challaninfo.R

class QuestionPagerAdapter(fm: FragmentManager, private val context: Context) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Index 0 builds newInstance(1), and any other index builds newInstance(2).
     */
    override fun getItem(i: Int): Fragment = if (i == 0) QuestionListFragment.Factory.newInstance(1) else QuestionListFragment.Factory.newInstance(2)

    override fun getCount(): Int = 2

    override fun getPageTitle(position: Int): CharSequence? {
        return if (position == 0) context.getString(R.string.label_question)
        else context.getString(R.string.label_traffic_signs)
    }

    /**
     * Every page counts as removed on notifyDataSetChanged, so the pager rebuilds all of them.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}
