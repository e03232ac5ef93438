/*
 * Remembers the last published Context and hands it to listeners: to those already registered, and
 * at once on registration to ones added later.
 */
package app.context

import android.content.Context
import java.util.concurrent.CopyOnWriteArraySet

class ContextNotifier {

    @Volatile private var context: Context? = null
    private val listeners = CopyOnWriteArraySet<ContextListener>()

    fun addListener(listener: ContextListener) {
        context?.let { listener.onContextPublished(it) }
        listeners.add(listener)
    }

    /**
     * Listeners added after this get nothing until the next publish.
     */
    fun clearContext() { context = null }

    fun publishContext(context: Context) {
        this.context = context
        for (listener in listeners) {
            listener.onContextPublished(context)
        }
    }
}
