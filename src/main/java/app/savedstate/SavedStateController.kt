/*
 * Gives a SavedStateOwner its own SavedStateRegistry and ties it to the owner's lifecycle.
 * attachRecreator must run while the lifecycle is still INITIALIZED. performRestore attaches on
 * first use if needed and must be called before STARTED. performSave writes the registry into the
 * outgoing Bundle.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // Recreator and performAttach/performRestore are internal to savedstate

package app.savedstate

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistry

class SavedStateController private constructor(private val owner: SavedStateOwner) {
    val registry: SavedStateRegistry = SavedStateRegistry()
    /**
     * Becomes true once attachRecreator has run; performRestore checks it so that attachment
     * happens only once.
     */
    private var restored = false

    fun attachRecreator() {
        val lifecycle = owner.lifecycle
        if (lifecycle.currentState != Lifecycle.State.INITIALIZED) {
            throw IllegalStateException("Restarter must be created only during owner's initialization stage".toString())
        }
        lifecycle.addObserver(Recreator(owner))
        registry.performAttach(lifecycle)
        restored = true
    }

    fun performRestore(bundle: Bundle?) {
        // When attachment happens here, the INITIALIZED check in attachRecreator applies to this
        // call as well.
        if (!restored) attachRecreator()
        val lifecycle = owner.lifecycle
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            throw IllegalStateException("performRestore cannot be called when owner is ${lifecycle.currentState}".toString())
        }
        registry.performRestore(bundle)
    }

    fun performSave(outBundle: Bundle) {
        registry.performSave(outBundle)
    }

    companion object Factory {
        @JvmStatic
        fun create(owner: SavedStateOwner) = SavedStateController(owner)
    }
}
