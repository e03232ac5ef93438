/*
 * Shows Practice items as ViewPager pages, each one a data-bound item_practice card. In selectable
 * mode the three answer layouts work as a single-choice group. Each tap writes isClicked and
 * clickedPos straight into the Practice objects of the given list, so the caller reads the answers
 * from that same list. Otherwise the page is bound with correct set to true and gets no tap
 * handlers.
 */
package app.adapter

import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.viewpager.widget.PagerAdapter
import app.databinding.PracticeItemBinding
import app.util.inflateBinding
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.model.database.entity.Practice

class PracticeImagePagerAdapter(private val selectable: Boolean, private val items: ArrayList<Practice>) : PagerAdapter() {

    override fun getCount(): Int = items.size

    /**
     * The page root that instantiateItem returns is also the page's key object, so an identity
     * comparison is enough.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val practice = items[position]
        val viewLayout = container.inflateBinding(R.layout.item_practice) as PracticeItemBinding
        viewLayout.practice = practice
        // Any image value other than "0" sets showAnswer; ScoreboardAdapter likewise treats "0" as
        // having no image.
        viewLayout.showAnswer = practice.image != "0"
        viewLayout.correct = !selectable
        container.addView(viewLayout.root)
        if (selectable) {
            // clickedPos 0, 1 and 2 map to answerLayout1, answerLayout2 and answerLayout3. Each
            // tap leaves exactly one of the three selected.
            viewLayout.answerLayout1.setOnClickListener {
                practice.isClicked = true
                practice.clickedPos = 0
                viewLayout.answerLayout1.isSelected = true
                viewLayout.answerLayout2.isSelected = false
                viewLayout.answerLayout3.isSelected = false
            }
            viewLayout.answerLayout2.setOnClickListener {
                practice.isClicked = true
                practice.clickedPos = 1
                viewLayout.answerLayout1.isSelected = false
                viewLayout.answerLayout2.isSelected = true
                viewLayout.answerLayout3.isSelected = false
            }
            viewLayout.answerLayout3.setOnClickListener {
                practice.isClicked = true
                practice.clickedPos = 2
                viewLayout.answerLayout1.isSelected = false
                viewLayout.answerLayout2.isSelected = false
                viewLayout.answerLayout3.isSelected = true
            }
        }
        return viewLayout.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The cast needs item_practice's root to be a CardView; any other root throws
        // ClassCastException here.
        container.removeView(obj as CardView)
    }
}
