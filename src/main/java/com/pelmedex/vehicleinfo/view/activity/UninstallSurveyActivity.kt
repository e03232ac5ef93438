/*
 * Shows a survey screen where the user ticks one or more reasons for uninstalling, may type extra
 * feedback, and submits it. Taps on the four reason options and on the submit button all go to one
 * click handler. For an option, the handler flips its checked state and updates whether the
 * feedback box is shown. For submit, it requires at least one ticked reason, sends the answers
 * through the view model, and closes the screen once the returned LiveData emits.
 */
package com.pelmedex.vehicleinfo.view.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.pelmedex.challaninfo.R
import app.databinding.UninstallSurveyBinding
import app.util.setVisibleOrGone
import app.util.showInfoToast
import org.jetbrains.anko.indeterminateProgressDialog
import viewmodel.UpdatePopupViewModel

class UninstallSurveyActivity : BaseActivity(), View.OnClickListener {
    /**
     * Assigned only in inflateLayout; because it is lateinit, reading it before that throws.
     */
    private lateinit var binding: UninstallSurveyBinding

    private fun submitSurvey() {
        val viewModel = ViewModelProvider(this).get(UpdatePopupViewModel::class.java)
        // Each reason is sent as the string "Yes" or "No". For example, ticking only the first
        // option gives Yes, No, No, No.
        val notWorkingAnswer = if (binding.notWorkingOption.isChecked) "Yes" else "No"
        val tooManyNotificationsAnswer =
            if (binding.tooManyNotificationsOption.isChecked) "Yes" else "No"
        val tooMuchAdsAnswer = if (binding.tooMuchAdsOption.isChecked) "Yes" else "No"
        val somethingElseAnswer = if (binding.somethingElseOption.isChecked) "Yes" else "No"
        val feedback = binding.editUninstallFeedback.text.toString()
        // The dialog stays up until the observer below receives a result.
        val dialog = indeterminateProgressDialog(R.string.alert_msg_please_wait)
        dialog.show()
        val uninstallSurveyData = viewModel.addUninstallSurvey(
            notWorkingAnswer,
            tooManyNotificationsAnswer,
            tooMuchAdsAnswer,
            somethingElseAnswer,
            feedback
        )
        // The Boolean value is not inspected, so any emission dismisses the dialog and finishes
        // the activity.
        uninstallSurveyData.observe(this, Observer { data: Boolean? ->
            if (dialog.isShowing) {
                dialog.dismiss();
            }
            finish()
        })
    }

    private fun refreshFeedbackHints() {
        // True when at least one reason is ticked, so the feedback box and its label appear only
        // after a reason has been chosen.
        val showFeedbackBox = binding.notWorkingOption.isChecked ||
                binding.tooManyNotificationsOption.isChecked ||
                binding.tooMuchAdsOption.isChecked ||
                binding.somethingElseOption.isChecked
        binding.editUninstallFeedback.setVisibleOrGone(showFeedbackBox)
        binding.tvMoreFeedback.setVisibleOrGone(showFeedbackBox)
    }

    /**
     * Returns true if any reason is ticked; otherwise it shows a toast and returns false, which
     * stops the submission.
     */
    private fun validateChoice(): Boolean {
        if (binding.notWorkingOption.isChecked ||
            binding.tooManyNotificationsOption.isChecked ||
            binding.tooMuchAdsOption.isChecked ||
            binding.somethingElseOption.isChecked
        ) {
            return true
        }
        showInfoToast(R.string.toast_error_choose_why_you_want_to_uninstall)
        return false
    }

    override fun inflateLayout(): View = UninstallSurveyBinding.inflate(layoutInflater).also {
        binding = it
    }.root

    override fun onClick(view: View?) {
        // Compares the clicked view with each bound view, and a view that matches none of them
        // does nothing.
        when (view) {
            binding.notWorkingOption -> {
                // Flips the option's checked state, then recomputes the feedback visibility so
                // that it follows the new state.
                binding.notWorkingOption.isChecked = !binding.notWorkingOption.isChecked
                refreshFeedbackHints()
            }
            binding.tooManyNotificationsOption -> {
                binding.tooManyNotificationsOption.isChecked =
                    !binding.tooManyNotificationsOption.isChecked
                refreshFeedbackHints()
            }
            binding.tooMuchAdsOption -> {
                binding.tooMuchAdsOption.isChecked = !binding.tooMuchAdsOption.isChecked
                refreshFeedbackHints()
            }
            binding.somethingElseOption -> {
                binding.somethingElseOption.isChecked = !binding.somethingElseOption.isChecked
                refreshFeedbackHints()
            }
            binding.submitButton -> {
                // The survey is submitted only after validateChoice passes.
                if (validateChoice()) {
                    submitSurvey()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = getString(R.string.uninstall_survey)
        setToolbarTitle(title)
        // The app name is inserted into the uninstall title string.
        binding.titleText.text = getString(R.string.uninstall_title, getString(R.string.app_name))
        Glide.with(this).load(R.drawable.sad_emoji).into(binding.sadFaceIcon)
        // This activity listens to all five views, so every tap on them reaches onClick.
        binding.notWorkingOption.setOnClickListener(this)
        binding.tooManyNotificationsOption.setOnClickListener(this)
        binding.tooMuchAdsOption.setOnClickListener(this)
        binding.somethingElseOption.setOnClickListener(this)
        binding.submitButton.setOnClickListener(this)
    }
}
