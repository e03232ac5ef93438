/*
 * Builds one result row per Practice question, showing the labelled question text and the image
 * when one is set. A correct choice gives a single answer line; a wrong or missing one shows the
 * user's answer above the right answer. Correctness comes from comparing clickedPos, which
 * PracticeImagePagerAdapter sets on answer taps, with correct.
 */
package app.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ScoreboardItemBinding
import app.util.getDrawableId
import app.util.inflateBinding
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.model.database.entity.Practice

class ScoreboardAdapter(private val activity: Activity, private val questionList: List<Practice>) : RecyclerView.Adapter<ScoreboardAdapter.ScoreboardViewHolder>() {

    override fun getItemCount(): Int {
        return questionList.size
    }

    override fun onBindViewHolder(holder: ScoreboardViewHolder, position: Int) {
        val practice = questionList[position]
        // The row's binding has its first pass pending, with no variables set: run it now, or on
        // the next frame it writes over the texts set below.
        holder.view.executePendingBindings()

        holder.view.questionView.text = "${activity.getString(R.string.label_question)}: ${practice.question}"

        // An image value of "0" hides the image view; visibility is set in both branches because
        // holders are recycled.
        if (practice.image == "0") {
            holder.view.questionImage.visibility = View.GONE
        } else {
            holder.view.questionImage.setImageResource(activity.getDrawableId(practice.image))
            holder.view.questionImage.visibility = View.VISIBLE
        }

        // For example, clickedPos 1 with correct 1 gives one line, the right answer under the
        // your-answer label; clickedPos 2 with correct 0 shows both lines.
        if (practice.clickedPos == practice.correct) {
            holder.view.correctAnswerView.text = activity.getString(R.string.label_your_answer, practice.getCorrectAnswer())
            holder.view.yourAnswerView.visibility = View.GONE
        } else {
            // TextUtils.isEmpty treats null and "" the same way, so either one shows the
            // not-answered label.
            val yourAnswer = if (TextUtils.isEmpty(practice.getOption())) activity.getString(R.string.label_not_answered) else practice.getOption()
            holder.view.yourAnswerView.text = activity.getString(R.string.label_your_answer, yourAnswer)
            holder.view.correctAnswerView.text = activity.getString(R.string.label_right_answer, practice.getCorrectAnswer())
            holder.view.yourAnswerView.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScoreboardViewHolder {
        val binding = parent.inflateBinding(R.layout.item_scoreboard) as ScoreboardItemBinding
        return ScoreboardViewHolder(binding)
    }

    class ScoreboardViewHolder(val view: ScoreboardItemBinding) : RecyclerView.ViewHolder(view.root)
}
