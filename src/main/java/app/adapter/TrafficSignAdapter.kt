/*
 * Shows a fixed list of TrafficSigns. Each row gets its data through the binding and its picture
 * from a drawable looked up by the sign's img value.
 */
package app.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TrafficSignsItemBinding
import app.util.getDrawableId
import app.util.inflateBinding
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.model.database.entity.TrafficSigns

class TrafficSignAdapter(private val trafficSignList: List<TrafficSigns>)
    : RecyclerView.Adapter<TrafficSignAdapter.TrafficSignHolder>() {

    /**
     * The list is only read here and no method replaces it, so the row count stays as it was when
     * the adapter was built.
     */
    override fun getItemCount() = trafficSignList.size

    override fun onBindViewHolder(holder: TrafficSignHolder, position: Int) {
        val sign = trafficSignList[position]
        holder.bindingView.trafficSign = sign
        // The image is set here rather than through the binding. sign.img is resolved to a
        // drawable id through getDrawableId on the row's context.
        holder.bindingView.signImage.setImageResource(holder.itemView.context.getDrawableId(sign.img))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrafficSignHolder {
        // inflateBinding is an extension on the parent ViewGroup, and its result is cast to this
        // row's binding type.
        val binding = parent.inflateBinding(R.layout.item_traffic_sign)
                as TrafficSignsItemBinding
        return TrafficSignHolder(binding)
    }

    class TrafficSignHolder(val bindingView: TrafficSignsItemBinding)
        : RecyclerView.ViewHolder(bindingView.root)
}
