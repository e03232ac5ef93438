package app.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.s_2
import app.ui.QuestionListFragment
import com.pelmedex.challaninfo.R

/**
 * Two fixed tabs: the question list at index 0 and the traffic signs list at index 1.
 */
class QuestionPagerAdapter(fm: FragmentManager, private val context: Context) : s_2(fm, 1) {

    /**
     * Index 0 gets list type 1. Every other index gets type 2.
     */
    override fun t(i: Int): Fragment = if (i == 0) QuestionListFragment.factory.newInstance(1) else QuestionListFragment.factory.newInstance(2)

    override fun d(): Int = 2

    override fun f(position: Int): CharSequence? {
        return if (position == 0) context.getString(R.string.label_question)
        else context.getString(R.string.label_traffic_signs)
    }

    override fun e(`object`: Any): Int = -2
}
