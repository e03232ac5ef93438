/*
 * Shows the exam instructions on a raised card, and its start button opens the exam screen with a
 * fade transition.
 */
package com.pelmedex.vehicleinfo.view.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import app.databinding.ExamInstructionBinding
import com.pelmedex.challaninfo.R
import org.jetbrains.anko.startActivity

class InstructionActivity : BaseActivity() {
    private lateinit var binding: ExamInstructionBinding
    override fun inflateLayout(): View {
        binding= ExamInstructionBinding.inflate(layoutInflater)
        return binding.root
    }
    /**
     * Title and card elevation are set after super.onCreate, when the lateinit binding must
     * already hold the layout from inflateLayout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.tv_title).text=getString(R.string.label_exam)
        ViewCompat.setElevation(binding.cardView, 12f)
        binding.startExamButton.setOnClickListener { onStartExamClick(it) }
    }
    /**
     * The exam activity is started, with a fade in and fade out, before finishWithFade is called
     * on this one.
     */
    private fun onStartExamClick(view: View) {
        startActivity<ExamActivity>()
        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out)
        finishWithFade()
    }
}
