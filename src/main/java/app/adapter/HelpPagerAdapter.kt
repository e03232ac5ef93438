package app.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.s_2
import app.ui.HistoryFragment2
import com.pelmedex.challaninfo.R

/**
 * Two fixed tabs: RC help at index 0 and DL help at index 1, both HistoryFragment2 instances.
 */
class HelpPagerAdapter(fm: FragmentManager, private val context: Context) : s_2(fm, 1) {

    /**
     * Index 0 gets argument 1. Every other index gets 2.
     */
    override fun t(i: Int): Fragment = if (i == 0) HistoryFragment2.factory.newInstance(1) else HistoryFragment2.factory.newInstance(2)

    override fun d(): Int = 2

    override fun f(position: Int): CharSequence {
        return if (position == 0) context.getString(R.string.rc_help) else context.getString(R.string.dl_help)
    }

    override fun e(`object`: Any): Int = -2
}
