// Stand-in for Anko commons (org.jetbrains.anko), which no registry reachable here serves: the alert
// builder and progress dialog that the app calls. A button handler runs with the dialog as its
// receiver, as the app's handlers are written (`dismiss()`, `cancel()`); build() makes the dialog
// once, so the dialog that show() put up is the one build() hands back.
package org.jetbrains.anko

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View

class AlertBuilder<out D : DialogInterface>(val ctx: Context) {
    private val builder = AlertDialog.Builder(ctx)
    private var dialog: AlertDialog? = null

    var title: CharSequence? = null
        set(value) { field = value; builder.setTitle(value) }
    var message: CharSequence? = null
        set(value) { field = value; builder.setMessage(value) }
    var customView: View? = null
        set(value) { field = value; builder.setView(value) }
    var isCancelable: Boolean = true
        set(value) { field = value; builder.setCancelable(value) }

    fun positiveButton(buttonText: String, onClicked: D.() -> Unit) {
        builder.setPositiveButton(buttonText) { d, _ -> click(d, onClicked) }
    }

    fun positiveButton(buttonTextResource: Int, onClicked: D.() -> Unit) =
        positiveButton(ctx.getString(buttonTextResource), onClicked)

    fun negativeButton(buttonText: String, onClicked: D.() -> Unit) {
        builder.setNegativeButton(buttonText) { d, _ -> click(d, onClicked) }
    }

    fun negativeButton(buttonTextResource: Int, onClicked: D.() -> Unit) =
        negativeButton(ctx.getString(buttonTextResource), onClicked)

    @Suppress("UNCHECKED_CAST")
    private fun click(d: DialogInterface, onClicked: D.() -> Unit) = (d as D).onClicked()

    @Suppress("UNCHECKED_CAST")
    fun build(): D = (dialog ?: builder.create().also { dialog = it }) as D

    fun show(): D = build().also { (it as android.app.Dialog).show() }
}

fun AlertBuilder<DialogInterface>.okButton(handler: DialogInterface.() -> Unit) =
    positiveButton(android.R.string.ok, handler)

fun AlertBuilder<DialogInterface>.yesButton(handler: DialogInterface.() -> Unit) =
    positiveButton(android.R.string.yes, handler)

fun AlertBuilder<DialogInterface>.noButton(handler: DialogInterface.() -> Unit) =
    negativeButton(android.R.string.no, handler)

fun Context.alert(
    message: CharSequence,
    title: CharSequence? = null,
    init: (AlertBuilder<AlertDialog>.() -> Unit)? = null
): AlertBuilder<AlertDialog> = AlertBuilder<AlertDialog>(this).apply {
    if (title != null) this.title = title
    this.message = message
    init?.invoke(this)
}

fun Context.alert(
    message: Int,
    title: Int? = null,
    init: (AlertBuilder<AlertDialog>.() -> Unit)? = null
): AlertBuilder<AlertDialog> =
    alert(getString(message), title?.let { getString(it) }, init)

fun Context.alert(init: AlertBuilder<AlertDialog>.() -> Unit): AlertBuilder<AlertDialog> =
    AlertBuilder<AlertDialog>(this).apply(init)

/** An indeterminate progress dialog with the given message; the caller shows it. */
@Suppress("DEPRECATION")
fun Context.indeterminateProgressDialog(message: Int): ProgressDialog =
    ProgressDialog(this).apply {
        isIndeterminate = true
        setMessage(getString(message))
    }
