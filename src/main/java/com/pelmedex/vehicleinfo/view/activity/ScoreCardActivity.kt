/*
 * Shows an exam score list decoded from the "ExamSet" intent extra and offers two exits, back to
 * HomeActivity or into a new ExamActivity, each logging a click event first. The list is built
 * lazily, on the first read of recyclerView in onCreate.
 */
package com.pelmedex.vehicleinfo.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import app.adapter.ScoreboardAdapter
import app.databinding.ScorecardBinding
import com.pelmedex.vehicleinfo.model.database.entity.ExamResult
import com.google.gson.Gson
import org.jetbrains.anko.intentFor

class ScoreCardActivity : BaseActivity() {
    private lateinit var binding: ScorecardBinding
    /**
     * The first access parses the extra with Gson and hands examResult.list to ScoreboardAdapter;
     * it needs binding set and the extra to hold ExamResult JSON. Inside with, this is the
     * RecyclerView, which the block returns.
     */
    private val recyclerView by lazy {
        with (binding.recyclerView) {
            itemAnimator = DefaultItemAnimator()
            setHasFixedSize(true)
            val examJson  = intent.getStringExtra("ExamSet")
            val examResult = Gson().fromJson(examJson,ExamResult::class.java)
            val scoreboardAdapter = ScoreboardAdapter(this@ScoreCardActivity, examResult.list)
            adapter = scoreboardAdapter
            this
        }
    }

    override fun inflateLayout(): View {
        binding = ScorecardBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewCompat.setElevation(binding.recyclerView, 12f)

        // Accessing the lazy property sets up the score list
        recyclerView
        binding.homeButton.setOnClickListener { onHomeClick(it) }
        binding.tryAgainButton.setOnClickListener { onTryAgainClick(it)}
    }

    private fun onHomeClick(view: View) {
        val params = Bundle()
        params.putString("home_button_click", "home_button_click")
        logEvent(params)

        val intent =  intentFor<HomeActivity>()
        // CLEAR_TOP drops any activities above an existing HomeActivity in the task rather than
        // stacking a new copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out)
        finishWithFade()
    }
    private fun onTryAgainClick(v:View){
        val params = Bundle()
        params.putString("try_again_button_click", "try_again_button_click")
        logEvent(params)

        // Unlike the home path, no flags are added, so the exam opens as a new activity on the
        // current task.
        startActivity(intentFor<ExamActivity>())
        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out)
        finishWithFade()
    }
}
