package app.context

import android.content.Context

/**
 * Told by ContextNotifier when a context is published.
 */
fun interface ContextListener {
    fun onContextPublished(context: Context)
}
