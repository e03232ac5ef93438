/*
 * Shows a pass or fail result, chosen by the boolean "FailPass" extra. A missing extra reads as
 * false and shows the failed text and image. It offers two exits: home, or the score card for the
 * exam set passed in. Each exit logs its own analytics event, opens the next screen with CLEAR_TOP
 * and NEW_TASK and a fade, and finishes this screen.
 */
package com.pelmedex.vehicleinfo.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import com.pelmedex.challaninfo.R
import app.databinding.PassFailBinding
import org.jetbrains.anko.intentFor

class PassFailActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: PassFailBinding

    override fun inflateLayout(): View {
        binding = PassFailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onClick(v: View) {
        if (v == binding.homeButton) {

            val bundle = Bundle()
            bundle.putString("pass_fail_home_click", "pass_fail_home_click")
            logEvent(bundle)

            val intent = intentFor<HomeActivity>()
            // With CLEAR_TOP, if HomeActivity is already in the stack, the activities above it are
            // closed instead of a second copy being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)

            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

            finish()

        } else if (v == binding.scoreBoardButton) {

            val bundle = Bundle()
            bundle.putString(
                "pass_fail_scoreboard_click", "pass_fail_scoreboard_click"
            )
            logEvent(bundle)

            // This reads the activity's own intent, before the local val named intent below
            // shadows it; an absent extra forwards an empty string.
            val examSet = intent.getStringExtra("ExamSet").orEmpty()

            val intent = intentFor<ScoreCardActivity>(
                "ExamSet" to examSet
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)

            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val passed = intent.getBooleanExtra("FailPass", false)

        // ViewCompat applies the 12 px elevation on the API levels that support it and does
        // nothing on older ones.
        ViewCompat.setElevation(binding.cardView, 12f)

        binding.homeButton.setOnClickListener(this)

        binding.scoreBoardButton.setOnClickListener(this)

        binding.resultText.text =
            getString(if (passed) R.string.title_passed else R.string.title_failed)

        binding.descriptionText.text =
            getString(if (passed) R.string.label_pass_description else R.string.label_failed_description)

        binding.passFailImage.setImageResource(if (passed) R.drawable.ic_congratulations else R.drawable.ic_failed)
    }
}
