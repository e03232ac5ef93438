package app.listener

import android.widget.AdapterView

/**
 * An OnItemSelectedListener whose callers override only what they need.
 */
open class SimpleItemSelectedListener : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: android.view.View?, position: Int, id: Long) {}

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
