package pl.cysator.answer.ui.screens.checkout.paymentmethod.giftcard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.communication.internal.model.GiftCard
import pl.cysator.answer.communication.network.mapper.NetworkPriceMapper
import pl.cysator.answer.databinding.ViewGiftcardBinding

/**
 * Gift card section of the payment step: a switch for paying with gift cards, the cards added so
 * far and a button that opens the gift cards screen.
 */
class GiftCardView : FrameLayout {

    @Inject
    lateinit var priceMapper: NetworkPriceMapper

    private lateinit var viewBinding: ViewGiftcardBinding

    /**
     * No-op defaults, so events that fire before a caller assigns a listener are dropped.
     */
    var giftCardCheckedChangeListener: (Boolean) -> Unit = {}
    var addGiftCardClickListener: () -> Unit = {}

    /**
     * Lazy because it takes the injected priceMapper, which is set in init.
     */
    private val giftCardsAdapter by lazy { GiftCardAdapter(priceMapper) }

    /**
     * Injection has to run first, and inflation before the steps that read viewBinding.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        AnswearApp.get(context).answearComponent.inject(this)
        viewBinding = ViewGiftcardBinding.inflate(LayoutInflater.from(context), this, true)
        initRecyclerView()
        bindListeners()
    }

    /**
     * The add button follows the switch alone, but the list is shown only when the switch is on
     * and the adapter holds at least one card.
     */
    private fun updateVisibility(isChecked: Boolean) {
        viewBinding.newGiftcardBt.setVisible(isChecked, true)
        viewBinding.giftcardsRv.setVisible(isChecked && giftCardsAdapter.giftCards.isNotEmpty(), true)
    }

    private fun bindListeners() {
        viewBinding.giftcardSwitch.setOnCheckedChangeListener { isChecked ->
            updateVisibility(isChecked)
            giftCardCheckedChangeListener.invoke(isChecked)
        }
        viewBinding.giftcardSwitch.enableTextClickListener()
        viewBinding.newGiftcardBt.setOnClickListener { addGiftCardClickListener.invoke() }
    }

    private fun initRecyclerView() {
        viewBinding.giftcardsRv.layoutManager = LinearLayoutManager(context)
        viewBinding.giftcardsRv.adapter = giftCardsAdapter
    }

    fun setGiftCards(isGiftCardMethodSelected: Boolean, giftCards: List<GiftCard>) {
        viewBinding.giftcardSwitch.setChecked(isGiftCardMethodSelected)
        giftCardsAdapter.setGiftCards(giftCards)
        giftCardsAdapter.notifyDataSetChanged()
        // Visibility is recomputed here, after the adapter holds the new list, because whether the
        // list is shown depends on it being non-empty.
        updateVisibility(isGiftCardMethodSelected)
    }

    fun setRemoveGiftcardListener(listener: (String) -> Unit) {
        giftCardsAdapter.setOnRemoveGiftCardClickListener(listener)
    }
}
