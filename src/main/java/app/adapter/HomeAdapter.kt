/*
 * Shows HomeItem tiles in a RecyclerView through data binding and reports a tap to the owner's
 * onClick as the tile's type.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HomeItemBinding
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.model.database.entity.HomeItem

/**
 * The home screen's tiles; a tap hands on the tile's type.
 */
class HomeAdapter(
    private val items: ArrayList<HomeItem>,
    private val onClick: (Int) -> Unit
) : RecyclerView.Adapter<HomeAdapter.HomeHolder>() {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: HomeHolder, position: Int) {
        val item = items[position]
        holder.binding.setItem(item)
        // Applies the new item now instead of on the next frame, so a recycled row never briefly
        // shows the previous tile.
        holder.binding.executePendingBindings()
        // Each bind replaces the listener, so a tap reports the type of the item last bound to
        // this row.
        holder.itemView.setOnClickListener { onClick(item.type) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeHolder {
        // Inflated detached because RecyclerView attaches item views itself; the cast throws
        // ClassCastException if item_home's binding is not a HomeItemBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_home, parent, false
        ) as HomeItemBinding
        return HomeHolder(binding)
    }

    class HomeHolder(val binding: HomeItemBinding) : RecyclerView.ViewHolder(binding.root)
}
