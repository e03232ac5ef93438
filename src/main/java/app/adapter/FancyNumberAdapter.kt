/*
 * Lists FancyNumber items and lets the user toggle each one's isChecked flag by tapping its row. A
 * tap flips the flag in itemList, redraws that row and then calls onItemClick, so the caller can
 * read the current checked set through getCheckedItems.
 */
package app.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FancyNumberItemBinding
import app.util.inflateBinding
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.model.database.entity.FancyNumber

class FancyNumberAdapter(private var itemList: ArrayList<FancyNumber>, private val onItemClick: () -> Unit) : RecyclerView.Adapter<FancyNumberAdapter.FancyNumberHolder>() {

    private fun handleItemClick(adapter: FancyNumberAdapter, position: Int, view: View) {
        adapter.itemList[position].isChecked = !adapter.itemList[position].isChecked
        notifyItemChanged(position)
        onItemClick()
    }

    override fun getItemCount() = itemList.size

    /**
     * Builds a new list in itemList order on each call, and it is empty when nothing is checked.
     */
    fun getCheckedItems() = itemList.filter { it.isChecked }

    override fun onBindViewHolder(holder: FancyNumberHolder, position: Int) {
        holder.bindingView.fancyNumber = itemList[position]
        // index is the adapter position at bind time, so the first row gets 0.
        holder.bindingView.index = position
        holder.itemView.setOnClickListener { handleItemClick(this, position, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FancyNumberHolder {
        val binding = parent.inflateBinding(R.layout.item_fancy_number_row) as FancyNumberItemBinding
        return FancyNumberHolder(binding)
    }

    class FancyNumberHolder(val bindingView: FancyNumberItemBinding) : RecyclerView.ViewHolder(bindingView.root) {

    }
}
