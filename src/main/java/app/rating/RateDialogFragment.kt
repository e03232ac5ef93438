/*
 * Shows a star-rating dialog whose submit action branches on the stored rating: four or more opens
 * the Play Store listing, a lower nonzero rating opens a feedback dialog, and zero shows a toast.
 * The rating bar listener updates the field that the click handlers read, and each completed path
 * notifies the optional callback before dismissing.
 */
package app.rating

import android.app.Dialog
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RatingBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.databinding.RatingDialogBinding
import com.pelmedex.challaninfo.R

class RateDialogFragment : DialogFragment(), RatingBar.OnRatingBarChangeListener {
    /**
     * Zero means no star picked yet, and onSubmitClicked then only shows a prompt.
     */
    private var rating: Float = 0f
    private var callback: RateDialogLauncher.RateCallback? = null

    private var binding: RatingDialogBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Transparent background so only the inflated layout's own drawing shows.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        val window = dialog!!.window
        val displaySize = Point()
        window!!.windowManager.defaultDisplay.getSize(displaySize)
        // Dialog spans 82% of the screen width
        val width = (displaySize.x * 0.82).toInt()
        val height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
        // On a 1080-pixel-wide display the width is 885, as toInt drops the .6 of 885.6; the
        // height follows the content.
        window.setLayout(width, height)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_rate, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = RatingDialogBinding.bind(view)
        binding?.ratingBar?.onRatingBarChangeListener = this
        // The view bound as laterButton runs the submit path, while neverText runs the
        // remind-later path.
        binding?.laterButton?.setOnClickListener { onSubmitClicked(this, it) }
        binding?.neverText?.setOnClickListener { onLaterClicked(this, it) }
    }

    override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        this.rating = rating
    }

    private fun onSubmitClicked(rateDialogFragment: RateDialogFragment, view: View) {
        if (rateDialogFragment.rating == 0f) {
            Toast.makeText(rateDialogFragment.activity, "Please select 5 star rating!", Toast.LENGTH_SHORT).show()
        } else if (rateDialogFragment.rating >= 4) {
            // Example: 4.0 or 4.5 lands in this store branch, while 3.5 falls to the feedback
            // branch.
            val packageName = rateDialogFragment.activity?.packageName
            try {
                val intent =
                    Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))
                intent.setPackage("com.android.vending")
                rateDialogFragment.startActivity(intent)
            } catch (unused: Exception) {
                try {
                    val intent2 = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(
                            "https://play.google.com/store/apps/details?id=$packageName"
                        )
                    )
                    intent2.setPackage("com.android.vending")
                    rateDialogFragment.startActivity(intent2)
                } catch (unused2: Exception) {
                }
            }
            rateDialogFragment.callback?.onStoreRedirect()
            rateDialogFragment.dismiss()
        } else if (rateDialogFragment.rating > 0) {
            // Reached for ratings such as 2.0; the feedback dialog is shown before this one is
            // dismissed.
            rateDialogFragment.submitRating(rateDialogFragment.rating)
            rateDialogFragment.callback?.onFeedbackSubmitted()
            rateDialogFragment.dismiss()
        }
    }

    private fun onLaterClicked(rateDialogFragment: RateDialogFragment, view: View) {
        rateDialogFragment.callback?.onRemindLater()
        rateDialogFragment.dismiss()
    }

    private fun submitRating(rating: Float) {
        // Fails with a cast exception unless the host is an AppCompatActivity.
        val activity = activity as AppCompatActivity
        val fragmentFeedbackManager: FragmentManager = activity.supportFragmentManager
        val feedbackDialogFragment = FeedbackDialogFragment()
        feedbackDialogFragment.setRating(rating)
        // Shown on the activity's manager, not this fragment's child manager, so dismissing this
        // dialog leaves it open.
        feedbackDialogFragment.show(fragmentFeedbackManager, "fragment_rate")
    }

    fun setCallback(callback: RateDialogLauncher.RateCallback) {
        // Not kept in saved state, so a fragment re-created by the system has a null callback and
        // skips notifications.
        this.callback = callback
    }

    companion object
}
