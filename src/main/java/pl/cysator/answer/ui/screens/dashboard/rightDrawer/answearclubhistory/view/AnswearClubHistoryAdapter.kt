/*
 * Shows paged club history entries for one filter type in a RecyclerView. onCreateViewHolder
 * inflates a row binding, and onBindViewHolder passes the item, filter type and price mapper to
 * the view holder, which fills in the amount, dates, labels and event number. Later pages are
 * added through addNextItems. Each bind also reports its position to listObserver and sets the row
 * click to call onItemClick.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.answearclubhistory.view

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.R
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.formatter.DateFormatter
import pl.cysator.answer.communication.internal.model.AnswearClubHistoryItem
import pl.cysator.answer.communication.internal.model.enums.AnswearClubHistoryFilterType
import pl.cysator.answer.communication.network.mapper.NetworkPriceMapper
import pl.cysator.answer.databinding.ItemAnswearClubHistoryBinding

class AnswearClubHistoryAdapter(
    val answearClubHistoryFilterType: AnswearClubHistoryFilterType,
    val priceMapper: NetworkPriceMapper,
    var items: List<AnswearClubHistoryItem>
) : RecyclerView.Adapter<AnswearClubHistoryAdapter.AnswearClubHistoryVH>() {

    var onItemClick: ((AnswearClubHistoryItem) -> Unit)? = null
    /**
     * Gets every bound position; the adapter itself does nothing else with it.
     */
    var listObserver: ((Int) -> Unit)? = null

    override fun onBindViewHolder(holder: AnswearClubHistoryVH, position: Int) {
        holder.bind(answearClubHistoryFilterType, items[position], priceMapper)
        // The listener is set again on each bind and looks up the item by the position given at
        // bind time.
        holder.itemView.setOnClickListener { onItemClick?.invoke(items[position]) }
        listObserver?.invoke(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswearClubHistoryVH {
        return AnswearClubHistoryVH(
            ItemAnswearClubHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = items.size

    fun addNextItems(nextItems: List<AnswearClubHistoryItem>) {
        val startItemIndex = items.size
        (items as MutableList).addAll(nextItems)
        // Only the new range is announced, starting at the old size: 20 items plus 10 new ones
        // gives notifyItemRangeInserted(20, 10), so existing rows are not rebound.
        notifyItemRangeInserted(startItemIndex, nextItems.size)
    }

    /**
     * listType changes only the colours and fonts of the two date values, never which data is
     * shown.
     */
    class AnswearClubHistoryVH(val viewBinding: ItemAnswearClubHistoryBinding) : RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(
            listType: AnswearClubHistoryFilterType,
            item: AnswearClubHistoryItem,
            priceMapper: NetworkPriceMapper
        ) {
            viewBinding.run {
                val amount = priceMapper.mapToPrice(item.amount).amountFormatted

                // The details icon appears only when the entry has a createdFor value.
                detailsIv.setVisible(item.createdFor != null, true)
                // Only positive amounts get a "+" prefix; zero and negative values show the
                // formatted amount as is.
                priceTv.text = if (item.amount > 0) "+$amount" else amount
                eventTextTv.text = item.eventText

                // Activation/date of event
                val dateOfEvent = item.expirationDate?.start ?: item.createdAt
                activationDateValueTv.text = DateFormatter.formatDate(dateOfEvent)
                // In FUTURE lists the activation date is black semibold; other types use warm grey
                // regular. Expiration uses the same pattern for CURRENT.
                activationDateValueTv.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        if (listType == AnswearClubHistoryFilterType.FUTURE) R.color.black else R.color.warm_grey
                    )
                )
                // The typeface is loaded from assets again on every bind.
                activationDateValueTv.typeface = Typeface.createFromAsset(
                    root.context.assets,
                    if (listType == AnswearClubHistoryFilterType.FUTURE) "fonts/EuclidCircularA-Semibold.otf" else "fonts/EuclidCircularA-Regular.otf"
                )
                // The label must match the date picked above: a plain date label without a period,
                // an activation label with one.
                activationDateLabelTv.text = root.context.resources.getString(
                    if (item.expirationDate == null) R.string.ac_history_points_date else R.string.ac_history_points_activation_date
                )

                // Expiration label and value
                expirationDateLabelTv.setVisible(item.expirationDate != null, true)
                expirationDateValueTv.setVisible(item.expirationDate != null, true)
                expirationDateValueTv.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        if (listType == AnswearClubHistoryFilterType.CURRENT) R.color.black else R.color.warm_grey
                    )
                )
                expirationDateValueTv.typeface = Typeface.createFromAsset(
                    root.context.assets,
                    if (listType == AnswearClubHistoryFilterType.CURRENT) "fonts/EuclidCircularA-Semibold.otf" else "fonts/EuclidCircularA-Regular.otf"
                )
                // Empty text when there is no period or the period has no end.
                expirationDateValueTv.text = item.expirationDate?.end?.let { DateFormatter.formatDate(it) } ?: ""

                // Event id
                eventTypeValueTv.text = item.eventNumber
            }
        }
    }
}
