/*
 * Binds ChallanResult records to RecyclerView rows and sends taps on the share image, detail
 * button and pay button to the three constructor callbacks. Each bind resets every text, icon and
 * visibility the row uses, because holders are recycled between items. Paid or Cash challans get
 * the paid icon and no pay button. Any other status gets the pending icon, and courtStatus also
 * decides whether the pay button shows.
 */
package app.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChallanItemBinding
import app.util.inflateBinding
import app.util.setGone
import app.util.setGoneIf
import app.util.setVisible
import app.util.setVisibleOrGone
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.model.database.entity.ChallanResult
import timber.log.Timber

/**
 * Keeps the caller's list by reference without copying it, so changes to the list reach the rows
 * only after the caller notifies the adapter.
 */
class ChallanListAdapter(
        private var list: ArrayList<ChallanResult>,
        private val onShare: (ChallanResult) -> Unit,
        private val onClick: (ChallanResult) -> Unit,
        private val onPayment: (ChallanResult) -> Unit
) : RecyclerView.Adapter<ChallanListAdapter.ChallanViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChallanViewHolder {
        val binding = parent.inflateBinding(R.layout.item_challan) as ChallanItemBinding
        return ChallanViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ChallanViewHolder, position: Int) {
        try {
            val result = list[position]
            holder.item.challanResult = result

            // With no accused name, the row shows the challan number under that label and hides
            // the detail button; a reused holder gets the label and button back for a named one.
            if (result.accusedName.isNullOrEmpty()) {
                holder.item.accusedNameLabel.text = holder.itemView.context.getString(R.string.challan_number)
                holder.item.accusedNameValue.text = result.challanNumber
                holder.item.btnMoreDetail.setGone()
            } else {
                holder.item.accusedNameLabel.text = holder.itemView.context.getString(R.string.accussedName)
                holder.item.accusedNameValue.text = result.accusedName
                holder.item.btnMoreDetail.setVisible()
            }

            // A null date and an empty date both hide the view, and a null date gives an empty
            // title instead of the text "null".
            holder.item.tvChallanDate.setVisibleOrGone(result.challanDate?.isNotEmpty() == true)
            holder.item.tvChallanDate.title = "${result.challanDate ?: ""}"
            holder.item.tvFineAmount.setVisibleOrGone(result.amount.isNotEmpty())
            // An amount of 500 gives the title "Rs. 500".
            holder.item.tvFineAmount.title = "${"Rs."} ${result.amount}"
            holder.item.statusText.text = "${result.challanStatus ?: ""}"

            // The match is exact and case-sensitive, so a null status or any other status text
            // takes the pending branch.
            if (result.challanStatus == "Paid" || result.challanStatus == "Cash") {
                holder.item.btnPayChallan.setGone()
                holder.item.statusImage.setImageResource(R.drawable.ic_paid)
            } else {
                // The button is made visible first because a recycled holder may have hidden it
                // for a paid item; setGoneIf then applies the courtStatus check.
                holder.item.btnPayChallan.setVisible()
                holder.item.btnPayChallan.setGoneIf(result.courtStatus != null)
                holder.item.statusImage.setImageResource(R.drawable.ic_pending)
            }

            // Listeners are replaced on every bind, so each one captures this row's result and not
            // an item the holder showed earlier.
            holder.item.btnPayChallan.setOnClickListener {
                handlePayClick(result, it)
            }

            holder.item.btnMoreDetail.setOnClickListener {
                handleDetailClick(result, it)
            }

            holder.item.shareImage.setOnClickListener {
                handleShareClick(result, it)
            }

        } catch (e: Exception) {
            // Any exception thrown while binding is caught here and logged at debug level, so it
            // never reaches RecyclerView.
            Timber.d("")
        }
    }

    private fun handleShareClick(challanItem: ChallanResult, view: View?) {
        onShare(challanItem)
    }

    private fun handleDetailClick(challanItem: ChallanResult, view: View?) {
        onClick(challanItem)
    }

    private fun handlePayClick(challanItem: ChallanResult, view: View?) {
        onPayment(challanItem)
    }

    inner class ChallanViewHolder(val item: ChallanItemBinding) : RecyclerView.ViewHolder(item.root)
}
