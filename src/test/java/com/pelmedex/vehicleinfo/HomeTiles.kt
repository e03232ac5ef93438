/*
 * Test helpers that find a grid tile by its visible text and click it. Each position is scrolled
 * into view first, because RecyclerView binds holders only for rows near the screen.
 */
package com.pelmedex.vehicleinfo

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelmedex.challaninfo.R
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Taps the tile of the screen's grid (Home's, or a hub's) that shows the given title, as a user does. */
fun Activity.tapTile(title: Int) = tapTile(getString(title))

fun Activity.tapTile(title: String) {
    val grid = findViewById<RecyclerView>(R.id.recyclerView)
    val looper = shadowOf(Looper.getMainLooper())
    looper.idleFor(Duration.ofSeconds(1)) // past the double-tap guard
    val end = System.currentTimeMillis() + 60_000
    // Retries for up to a minute, because the grid's items can arrive after the screen opens. Each
    // pass scrolls to every position and reads the texts of the bound tile.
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
    throw AssertionError("${javaClass.simpleName} shows no tile $title")
}

/**
 * Collects the text of every TextView under the view, depth-first, so a tile matches on any label
 * it contains.
 */
fun View.texts(): List<String> =
    if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() }
    else listOfNotNull((this as? TextView)?.text?.toString())
