/*
 * Displays PUCList entries from a list that the caller can swap out as a whole through
 * updatePucList, for example after filtering it.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractPucListBinding
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.model.database.entity.PUCList

class PucAdapter(private var pucList: List<PUCList>) : RecyclerView.Adapter<PucAdapter.PucHolder>() {

    override fun getItemCount() = pucList.size

    override fun onBindViewHolder(holder: PucHolder, position: Int) {
        val pucCentre = pucList[position]
        holder.bindingView.pucList = pucCentre
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PucHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_puc_detail, parent, false) as AbstractPucListBinding
        return PucHolder(binding)
    }

    /**
     * Replaces the reference, not the contents, so the caller's list is shown as it is.
     * notifyDataSetChanged then rebinds every visible row, because no per-item change is worked
     * out, and an empty list leaves no rows.
     */
    fun updatePucList(filteredPucList: List<PUCList>) {
        pucList = filteredPucList
        notifyDataSetChanged()
    }

    class PucHolder(val bindingView: AbstractPucListBinding) : RecyclerView.ViewHolder(bindingView.root) {

    }
}
