/*
 * Opens the rating dialog with a callback reporting the user's choice: remind later, feedback
 * submitted, or store redirect.
 */
package app.rating

import android.content.Context
import androidx.appcompat.app.AppCompatActivity

object RateDialogLauncher {
    interface RateCallback {
        fun onRemindLater()
        fun onFeedbackSubmitted()
        fun onStoreRedirect()
    }

    fun show(context: Context, callback: RateCallback) {
        // The context must be an AppCompatActivity, or the cast throws.
        val fragmentManager = (context as AppCompatActivity).supportFragmentManager
        val rateDialogFragment = RateDialogFragment()
        rateDialogFragment.setCallback(callback)
        rateDialogFragment.show(fragmentManager, "fragment_rate")
    }
}
