package app.rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.databinding.FeedbackDialogBinding
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.view.activity.BaseActivity

/**
 * Asks a user who gave 1 to 3 stars what is wrong. Send logs the rating and the text as the
 * screen's analytics event; No closes the dialog.
 */
class FeedbackDialogFragment : DialogFragment() {
    private var rating: Float = 0f

    fun setRating(rating: Float) {
        this.rating = rating
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_feedback, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FeedbackDialogBinding.bind(view)
        binding.noButton.setOnClickListener { dismiss() }
        binding.sendButton.setOnClickListener {
            (activity as? BaseActivity)?.logEvent(
                bundleOf("rating" to rating, "feedback" to binding.feedbackInput.text.toString())
            )
            dismiss()
        }
    }
}
