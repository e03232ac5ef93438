/*
 * Shows a message resource in a dialog whose single OK button closes it.
 */
package app.dialogs

import android.content.Context
import org.jetbrains.anko.alert
import org.jetbrains.anko.okButton

/** One-button message boxes. */
object AlertMessages {

    fun show(context: Context, message: Int) {
        context.alert(message) { okButton { dismiss() } }.show()
    }
}
