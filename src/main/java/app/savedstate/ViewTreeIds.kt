package app.savedstate

import com.pelmedex.challaninfo.R

/** The view tags under which the view tree keeps its owners. */
object ViewTreeIds {
    val savedStateOwner: Int = R.id.view_tree_saved_state_registry_owner
}
