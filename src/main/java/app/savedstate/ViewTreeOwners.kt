package app.savedstate

import android.view.View

// Stores the owner as a view tag so it can be found from the view tree.
fun View.setOwner(owner: SavedStateOwner?) {
    // Passing null clears the tag and detaches any earlier owner.
    setTag(ViewTreeIds.savedStateOwner, owner)
}
