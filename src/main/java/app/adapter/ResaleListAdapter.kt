/*
 * Lists ResaleItem entries in a RecyclerView through the item_resale binding and reports a tapped
 * row to onItemClick by the item's type value.
 */
package app.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ResaleItemBinding
import app.util.inflateBinding
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.model.database.entity.ResaleItem

class ResaleListAdapter(private val resaleCategoryList: List<ResaleItem>, private val onItemClick: (Int) -> Unit) : RecyclerView.Adapter<ResaleListAdapter.ResaleViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResaleViewHolder {
        val binding = parent.inflateBinding(R.layout.item_resale) as ResaleItemBinding
        return ResaleViewHolder(binding)
    }

    override fun getItemCount(): Int = resaleCategoryList.size

    override fun onBindViewHolder(holder: ResaleViewHolder, position: Int) {
        val item = resaleCategoryList[position]

        holder.bindingView.resaleItem = item

        // The listener is set on every bind, so a recycled row reports its current item and not
        // the one it showed before.
        holder.itemView.setOnClickListener {
            handleItemClick(item, it)
        }
    }

    private fun handleItemClick(resaleItem: ResaleItem, view: View?) {
        // Only the type reaches the callback, not the position or the item, so two items that
        // share a type report the same value.
        onItemClick(resaleItem.type)
    }

    class ResaleViewHolder(var bindingView: ResaleItemBinding) : RecyclerView.ViewHolder(bindingView.root)
}
