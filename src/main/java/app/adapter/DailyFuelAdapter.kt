/*
 * Shows each FuelWithDate in the given list as one RecyclerView row, inflating item_daily_fuel
 * through data binding and handing the item to the binding's fuelWithDate variable.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DailyFuelItemBinding
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.model.database.entity.FuelWithDate

class DailyFuelAdapter(private var fuelPriceList: ArrayList<FuelWithDate>) : RecyclerView.Adapter<DailyFuelAdapter.DailyFuelHolder>() {

    override fun getItemCount() = fuelPriceList.size

    override fun onBindViewHolder(holder: DailyFuelHolder, position: Int) {
        val fuelWithDate = fuelPriceList[position]
        // Only data is bound and rows get no click listeners, so the layout's binding expressions
        // alone decide what each row shows.
        holder.bindingView.fuelWithDate = fuelWithDate
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DailyFuelHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_daily_fuel, parent, false) as DailyFuelItemBinding
        return DailyFuelHolder(binding)
    }

    class DailyFuelHolder(val bindingView: DailyFuelItemBinding) : RecyclerView.ViewHolder(bindingView.root)
}
