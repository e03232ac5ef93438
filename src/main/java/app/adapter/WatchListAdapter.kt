package app.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.WatchListItemBinding
import app.util.inflateBinding
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.model.database.entity.WatchList
import org.json.JSONObject

/**
 * Rows of the watch list: a switch turns a number on or off (onChanged), the bin asks to remove it
 * (onDelete).
 */
class WatchListAdapter(
    private val watchList: List<WatchList>,
    private val onChanged: () -> Unit,
    private val onDelete: (WatchList) -> Unit
) : RecyclerView.Adapter<WatchListAdapter.WatchListHolder>() {

    override fun getItemCount() = watchList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WatchListHolder =
        WatchListHolder(parent.inflateBinding(R.layout.item_watch_list))

    override fun onBindViewHolder(holder: WatchListHolder, position: Int) {
        val item = watchList[position]
        holder.binding.enableSwitch.setOnCheckedChangeListener(null)
        holder.binding.setWatchList(item)
        holder.binding.executePendingBindings()
        holder.binding.enableSwitch.setOnCheckedChangeListener { _, checked ->
            item.enable = checked
            onChanged()
        }
        holder.binding.deleteIcon.setOnClickListener { onDelete(item) }
    }

    fun refresh() = notifyDataSetChanged()

    /** The list as the server takes it, {number: enabled}; empty text when there is no number. */
    fun serialize(): String {
        if (watchList.isEmpty()) return ""
        val json = JSONObject()
        watchList.forEach { json.put(it.vehicleNumber, it.enable) }
        return json.toString()
    }

    class WatchListHolder(val binding: WatchListItemBinding) : RecyclerView.ViewHolder(binding.root)
}
