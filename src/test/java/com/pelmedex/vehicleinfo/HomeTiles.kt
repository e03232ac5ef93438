package com.pelmedex.vehicleinfo

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.view.activity.HomeActivity
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Taps the tile of Home's grid that shows the given title, as a user does. */
fun HomeActivity.tapTile(title: Int) = tapTile(getString(title))

fun HomeActivity.tapTile(title: String) {
    val grid = findViewById<RecyclerView>(R.id.recyclerView)
    val looper = shadowOf(Looper.getMainLooper())
    looper.idleFor(Duration.ofSeconds(1)) // past the double-tap guard
    val end = System.currentTimeMillis() + 60_000
    while (System.currentTimeMillis() < end) {
        for (i in 0 until (grid.adapter?.itemCount ?: 0)) {
            grid.scrollToPosition(i)
            looper.idleFor(Duration.ofMillis(20))
            val tile = grid.findViewHolderForAdapterPosition(i)?.itemView ?: continue
            if (title in tile.texts()) return run { tile.performClick() }
        }
        looper.idle()
        Thread.sleep(20)
    }
    throw AssertionError("Home shows no tile $title")
}

private fun View.texts(): List<String> =
    if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() }
    else listOfNotNull((this as? TextView)?.text?.toString())
