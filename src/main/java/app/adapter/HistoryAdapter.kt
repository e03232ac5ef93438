/*
 * Lists History entries and passes two kinds of tap to function values given at construction. A
 * tap on the whole row calls onItemClick with the entry. A tap on optionsText calls onHistoryClick
 * with the entry and a view from the row.
 */
package app.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HistoryItemBinding
import app.util.inflateBinding
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.model.database.entity.History

class HistoryAdapter(private val historyList: List<History>,
                     private val onItemClick: (History) -> Unit,
                     private val onHistoryClick: (History, View) -> Unit)
    : RecyclerView.Adapter<HistoryAdapter.HistoryHolder>() {

    override fun getItemCount() = historyList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryHolder {
        val binding = parent.inflateBinding(R.layout.item_rc_history) as HistoryItemBinding
        return HistoryHolder(binding)
    }

    override fun onBindViewHolder(holder: HistoryHolder, position: Int) {
        val history = historyList[position]
        holder.view.history = history
        holder.itemView.setOnClickListener { handleItemClick(this, history, it) }
        // Both listeners are set again on each bind, so a reused holder reports the entry it now
        // shows, not an earlier one.
        holder.view.optionsText.setOnClickListener { handleOptionsClick(this, history, holder, it) }
    }

    private fun handleItemClick(adapter: HistoryAdapter, history: History, view: View) {
        adapter.onItemClick(history)
    }

    private fun handleOptionsClick(adapter: HistoryAdapter, history: History, holder: HistoryHolder, view: View) {
        // The view passed on is found by the id textViewOptions inside the row, not taken from the
        // binding's optionsText field.
        adapter.onHistoryClick(history, holder.itemView.findViewById(R.id.textViewOptions))
    }

    class HistoryHolder(val view: HistoryItemBinding) : RecyclerView.ViewHolder(view.root)

}
