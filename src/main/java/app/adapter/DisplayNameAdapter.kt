/*
 * Adapts ModelDisplayName items for ArrayAdapter-backed widgets such as spinners and shows each
 * item's displayName in a TextView. The closed view and the drop-down rows both go through
 * createTextView, which reuses or inflates a row and finds its TextView. When disableFirstItem is
 * set, position 0 is grey in the drop-down and reported as disabled, so it can't be picked.
 */
package app.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.pelmedex.vehicleinfo.model.database.entity.ModelDisplayName

class DisplayNameAdapter<T : ModelDisplayName>(context: Context,
                                               private val layoutResource: Int,
                                               private val textViewId: Int = 0,
                                               items: List<T>,
                                               private val disableFirstItem: Boolean = true) : ArrayAdapter<T>(context, layoutResource, items) {

    /**
     * With a textViewId of 0, the layout root itself must be a TextView; a LinearLayout root, for
     * example, fails the cast and is rethrown as IllegalStateException. A nonzero id that is
     * missing from the layout throws a RuntimeException that names the id.
     */
    private fun createTextView(convertView: View?, group: ViewGroup, resource: Int): TextView {
        val context = group.context

        val view = convertView ?: LayoutInflater.from(context).inflate(resource, group, false)

        return try {
            if (textViewId == 0) {
                //  If no custom field is assigned, assume the whole resource is a TextView
                view as TextView
            } else {
                //  Otherwise, find the TextView field within the layout
                view.findViewById<TextView>(textViewId) ?: throw RuntimeException("Failed to find view with ID ${context.resources.getResourceName(textViewId)} in item layout")
            }
        } catch (ex: ClassCastException) {
            throw IllegalStateException("ArrayAdapter requires the resource ID to be a TextView", ex)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindDisplayName(item: T, view: TextView): TextView {
        view.text = item.displayName
        return view
    }

    private fun allowMultiLine(view: TextView) {
        view.isSingleLine = false
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = createTextView(convertView, parent, layoutResource)
        return bindDisplayName(getItem(position)!!, view)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A caller's own text view id is found only in the caller's own layout.
        val view = createTextView(convertView, parent, if (textViewId == 0) android.R.layout.simple_spinner_dropdown_item else layoutResource)
        // The colour is set in both branches because a recycled convertView may still be grey from
        // position 0.
        if (disableFirstItem && position == 0) {
            view.setTextColor(Color.GRAY)
        } else {
            view.setTextColor(Color.BLACK)
        }
        // Posted, so single-line mode is turned off on the view's message queue after this row has
        // been returned.
        view.post {
            allowMultiLine(view)
        }
        return bindDisplayName(getItem(position)!!, view)
    }

    /**
     * When disableFirstItem is true, only position 0 is disabled; when it is false, every position
     * is enabled.
     */
    override fun isEnabled(position: Int): Boolean = !disableFirstItem || position != 0
}
