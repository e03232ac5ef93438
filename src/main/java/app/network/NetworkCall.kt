package app.network

import pb.q0_2

/**
 * Any Exception from k() reaches callers wrapped, with the original failure as its cause.
 */
suspend fun <T> q0_2<out T>.networkCall(): T {
    return try {
        this.k()
    } catch (e: Exception) {
        throw Exception(e)  // Wrap the original failure
    }
}
