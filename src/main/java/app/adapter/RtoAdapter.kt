/*
 * Lists RtoDetail entries and reports a chosen entry through onSelectClick. The whole list can be
 * replaced through updateRtoList, which redraws every row. A tap anywhere on the row and a tap on
 * selectButton both lead to the same callback with the same item.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RtoDetailBinding
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.model.database.entity.RtoDetail

class RtoAdapter(private var rtoList: List<RtoDetail>, private val onSelectClick: (RtoDetail) -> Unit) : RecyclerView.Adapter<RtoAdapter.RtoHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RtoHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_rto, parent, false) as RtoDetailBinding
        return RtoHolder(binding)
    }

    /**
     * Keeps the given list by reference, and notifyDataSetChanged makes the RecyclerView read its
     * size again and rebind the visible rows.
     */
    fun updateRtoList(filteredRtoList: List<RtoDetail>) {
        rtoList = filteredRtoList
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rtoList.size

    override fun onBindViewHolder(holder: RtoHolder, position: Int) {
        try {
            val rtoItem = rtoList[position]
            holder.bindingView.rtoDetail = rtoItem
            holder.itemView.setOnClickListener { onRtoRowClick(this, rtoItem, it) }
            // The button's listener is separate from the row's, yet both pass rtoItem to
            // onSelectClick.
            holder.bindingView.selectButton.setOnClickListener { onRtoSelectClick(this, rtoItem, it) }
        } catch (ignored: Exception) {
        }
    }

    private fun onRtoSelectClick(adapter: RtoAdapter, rtoItem: RtoDetail, view: View) {
        adapter.onSelectClick(rtoItem)
    }

    private fun onRtoRowClick(adapter: RtoAdapter, rtoItem: RtoDetail, view: View) {
        adapter.onSelectClick(rtoItem)
    }

    class RtoHolder(val bindingView: RtoDetailBinding) : RecyclerView.ViewHolder(bindingView.root)
}
