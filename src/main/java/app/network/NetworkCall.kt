package app.network

import kotlinx.coroutines.Deferred

/**
 * Any Exception from await() reaches callers wrapped, with the original failure as its cause.
 */
suspend fun <T> Deferred<out T>.networkCall(): T {
    return try {
        this.await()
    } catch (e: Exception) {
        throw Exception(e)  // Wrap the original failure
    }
}
