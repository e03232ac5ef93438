package app.savedstate

import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

/**
 * A lifecycle owner that also exposes a saved-state registry.
 */
interface SavedStateOwner : LifecycleOwner {
    val savedStateRegistryController: SavedStateRegistry
}
