/*
 * Lists MoreLinkItem titles in a RecyclerView through data binding and passes the tapped item
 * itself to onClick. The adapter reads the caller's list directly, so changes to that list show
 * only after refresh.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MoreLinkTitleBinding
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.model.database.entity.MoreLinkItem

/**
 * The guide titles of one help tab; a tap hands on the guide.
 */
class LinksAdapter(
    private val items: ArrayList<MoreLinkItem>,
    private val onClick: (MoreLinkItem) -> Unit
) : RecyclerView.Adapter<LinksAdapter.LinkHolder>() {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: LinkHolder, position: Int) {
        val item = items[position]
        holder.binding.setMoreLinkItem(item)
        // Binds now rather than on the next frame, so a reused row does not flash the previous
        // title.
        holder.binding.executePendingBindings()
        // The listener is replaced on every bind and hands over the whole item, not just its
        // position.
        holder.itemView.setOnClickListener { onClick(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinkHolder {
        // Inflated detached because RecyclerView adds the row itself; the cast fails if
        // item_more_link_title's binding is not a MoreLinkTitleBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_more_link_title, parent, false
        ) as MoreLinkTitleBinding
        return LinkHolder(binding)
    }

    /** The lists are refilled in place, so the whole list is redrawn. */
    fun refresh() = notifyDataSetChanged()

    class LinkHolder(val binding: MoreLinkTitleBinding) : RecyclerView.ViewHolder(binding.root)
}
