/*
 * Extends SavedStateRegistryOwner with a SavedStateRegistry exposed as
 * savedStateRegistryController.
 */
package app.savedstate

import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner

interface SavedStateOwner : SavedStateRegistryOwner {
    val savedStateRegistryController: SavedStateRegistry
}
