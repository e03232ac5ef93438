/*
 * Shows a fixed list of QuestionAnswer items in a RecyclerView and gives each row's data-bound
 * layout both the item and its adapter position; rows have no click handling.
 */
package app.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.QuestionAnswerBinding
import app.util.inflateBinding
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.model.database.entity.QuestionAnswer

class QuestionListAdapter(private val questionList: List<QuestionAnswer>) : RecyclerView.Adapter<QuestionListAdapter.QuestionViewHolder>() {

    override fun getItemCount(): Int = questionList.size

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        val questionAnswer = questionList[position]
        holder.bindingView.answer = questionAnswer
        // The position is passed as it stands, so the first row receives 0.
        holder.bindingView.position = position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        val binding = parent.inflateBinding(R.layout.item_question) as QuestionAnswerBinding
        return QuestionViewHolder(binding)
    }

    class QuestionViewHolder(var bindingView: QuestionAnswerBinding) : RecyclerView.ViewHolder(bindingView.root)
}
