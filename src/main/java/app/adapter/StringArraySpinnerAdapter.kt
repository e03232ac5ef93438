/*
 * Feeds a Spinner from a string array, using the platform's stock spinner layouts for the closed
 * field and the drop-down rows.
 */
package app.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

/**
 * Spinner rows from plain strings; row 0 is the prompt, shown grey and not selectable.
 */
class StringArraySpinnerAdapter(context: Context, items: Array<String>) :
    ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, items) {

    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The stock drop-down row is a TextView, so the cast holds; both colours are set because
        // recycled rows would otherwise keep row 0's grey.
        val view = super.getDropDownView(position, convertView, parent) as TextView
        view.setTextColor(if (position == 0) Color.GRAY else Color.BLACK)
        return view
    }

    /**
     * Row 0 can still be the initial selection; it just cannot be picked from the list.
     */
    override fun isEnabled(position: Int): Boolean = position != 0
}
