package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filter.FilterResults
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StateCityItemBinding
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.model.database.entity.StateCity

/**
 * Multi-select city list with a text filter. Selection is kept in two places: each StateCity's
 * selected field (1 or 0) and the selectedCities list.
 */
class CityAdapter(private val cityList: List<StateCity>) : RecyclerView.Adapter<CityAdapter.CityHolder>(),
        Filterable {

    /**
     * This is the working copy that the filter replaces on the main thread. cityList itself is
     * never modified.
     */
    private var filteredCityList = ArrayList(cityList)
    private var selectedCities = ArrayList<StateCity>()
    private val filter = CityFilter(this@CityAdapter)

    override fun getItemCount() =
            filteredCityList.size

    override fun onBindViewHolder(holder: CityHolder, position: Int) {
        val city = filteredCityList[position]
        holder.bindingView.stateCity = city
        holder.bindingView.root.setOnClickListener { handleCityClick(city, this, position, it) }
    }

    /**
     * Toggles selected between 1 and 0, and adds or removes the same item from selectedCities. The
     * two stay in step only while this method is the one changing them.
     */
    private fun handleCityClick(city: StateCity, adapter: CityAdapter, position: Int, view: View) {
        if (city.selected == 1)
            city.selected = 0
        else
            city.selected = 1
        if (adapter.selectedCities.contains(city))
            adapter.selectedCities.remove(city)
        else
            adapter.selectedCities.add(city)
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_city, parent, false) as StateCityItemBinding
        return CityHolder(binding)
    }

    override fun getFilter(): Filter {
        return filter
    }

    inner class CityFilter(private val mAdapter: CityAdapter) : Filter() {

        /**
         * Builds a new list on the filter's worker thread. An empty constraint keeps every city.
         * Otherwise it keeps cities whose lower-cased name contains the query, so "del" matches
         * "New Delhi". A query of only spaces trims to "" and matches every city.
         */
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filtered = ArrayList<StateCity>()
            val results = FilterResults()
            if (constraint.isNotEmpty()) {
                // lower-cased query, trimmed of control characters and spaces
                val query = constraint.toString().lowercase().trim { it <= ' ' }
                for (city in cityList) {
                    val cityName = city.cityValue.lowercase()
                    if (cityName.contains(query))
                        filtered.add(city)
                }
            } else
                filtered.addAll(cityList)
            results.values = filtered
            results.count = filtered.size
            return results
        }

        /**
         * Runs on the main thread: the new list replaces filteredCityList and every row is
         * redrawn.
         */
        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            filteredCityList = results.values as ArrayList<StateCity>
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Returns the adapter's own list rather than a copy, so later taps change what the caller
     * holds.
     */
    fun getSelectedCities() = selectedCities

    /**
     * Refills the full list without notifying, so the caller must refresh the view.
     */
    fun resetFilteredCities() {
        filteredCityList.clear()
        filteredCityList.addAll(cityList)
    }

    class CityHolder(val bindingView: StateCityItemBinding) : RecyclerView.ViewHolder(bindingView.root) {

    }
}
