/*
 * Binds each gift card to a holder that formats its amount with the price mapper and reports
 * removal through a callback. The adapter keeps the list it is given as it is, and the count and
 * bindings always follow the last list set.
 */
package pl.cysator.answer.ui.screens.checkout.paymentmethod.giftcard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.communication.internal.model.GiftCard
import pl.cysator.answer.communication.network.mapper.NetworkPriceMapper
import pl.cysator.answer.databinding.ItemGiftcardBinding

/**
 * Lists gift cards with the amount each one pays. Setting the cards does not refresh the list;
 * callers notify the adapter afterwards.
 */
class GiftCardAdapter(
    private val priceMapper: NetworkPriceMapper
) : RecyclerView.Adapter<GiftcardVH>() {

    private var cards: List<GiftCard> = emptyList()

    /**
     * A read-only view of the cards last set, for callers that need the current list.
     */
    val giftCards: List<GiftCard>
        get() = cards

    private var removeGiftCardClickListener: (String) -> Unit = {}

    fun setGiftCards(giftCards: List<GiftCard>) {
        cards = giftCards
    }

    /**
     * The listener receives the number of the card to remove.
     */
    fun setOnRemoveGiftCardClickListener(listener: (String) -> Unit) {
        removeGiftCardClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftcardVH =
        GiftcardVH(ItemGiftcardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: GiftcardVH, position: Int) {
        // The lambda reads removeGiftCardClickListener when clicked, not when bound, so a listener
        // set later still receives the card number.
        holder.setupWithGiftCard(cards[position], priceMapper) { removeGiftCardClickListener(it) }
    }

    override fun getItemCount(): Int = cards.size
}
