/*
 * Shows FuelPrice rows and forwards taps to a FuelPriceListener given by the caller. A tap on the
 * row's rootLayout reports that price as selected. A tap on textViewOptions reports the price
 * together with that view. The adapter keeps no selection state of its own.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FuelPriceBinding
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.model.database.entity.FuelPrice

class FuelPriceAdapter(private var fuelPriceList: ArrayList<FuelPrice>, private var listener: FuelPriceListener)
    : RecyclerView.Adapter<FuelPriceAdapter.FuelPriceHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FuelPriceHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_fuel,
                parent,
                false) as FuelPriceBinding
        return FuelPriceHolder(binding)
    }

    override fun getItemCount() = fuelPriceList.size

    override fun onBindViewHolder(holder: FuelPriceHolder, position: Int) {
        val fuelPrice = fuelPriceList[position]
        holder.bindingView.fuelPrice = fuelPrice
        // Listeners are set on every bind because holders are reused; each new listener captures
        // the price for this position and replaces the one left from the holder's previous item.
        holder.bindingView.rootLayout.setOnClickListener { onPriceRowClick(this, fuelPrice, it) }
        holder.bindingView.textViewOptions.setOnClickListener { onOptionsClick(this, fuelPrice, holder, it) }
    }

    private fun onOptionsClick(adapter: FuelPriceAdapter, fuelPrice: FuelPrice, holder: FuelPriceHolder, view: View) {
        adapter.listener.onOptionsMenu(fuelPrice, holder.bindingView.textViewOptions)
    }

    private fun onPriceRowClick(adapter: FuelPriceAdapter, fuelPrice: FuelPrice, view: View) {
        adapter.listener.onPriceSelected(fuelPrice)
    }

    /**
     * Both callbacks are called from click listeners and receive the FuelPrice bound to the tapped
     * row.
     */
    interface FuelPriceListener {

        fun onPriceSelected(price: FuelPrice)

        fun onOptionsMenu(price: FuelPrice, view: View)

    }

    class FuelPriceHolder(val bindingView: FuelPriceBinding) : RecyclerView.ViewHolder(bindingView.root)

}
