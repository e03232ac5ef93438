package app.network

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred

/**
 * Any Exception from await() reaches callers wrapped, with the original failure as its cause; a
 * cancellation stays a cancellation.
 */
suspend fun <T> Deferred<out T>.networkCall(): T {
    return try {
        this.await()
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        throw Exception(e)  // Wrap the original failure
    }
}
