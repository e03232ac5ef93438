/*
 * Draws a chart marker that labels the touched point with its date and price, or with its plain y
 * value for any other entry.
 */
package app.chart

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.pelmedex.challaninfo.R

/**
 * The fuel charts' marker: the touched point's date and price, centred above the point.
 */
class CustomMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {
    private val content: TextView = findViewById(R.id.tv_content)

    override fun refreshContent(e: Entry, highlight: Highlight) {
        content.text = if (e is FuelEntry) "${e.date}\n${e.price}" else e.y.toString()
        // The superclass measures and lays out the marker after the text changes, so the width and
        // height that getOffset uses fit the new text.
        super.refreshContent(e, highlight)
    }

    /**
     * For example, a 200 by 80 marker gets offset (-100, -80), putting its bottom centre on the
     * point.
     */
    override fun getOffset() = MPPointF(-(width / 2f), -height.toFloat())
}
