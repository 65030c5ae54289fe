package pl.cysator.answer.ui.screens.checkoutnew.paymentmethod.giftcard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.R
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.communication.internal.model.GiftCard
import pl.cysator.answer.ui.customviews.CustomCheckbox
import pl.cysator.answer.ui.screens.checkout.view.CheckoutDataView

class GiftCardView : ConstraintLayout {

    /**
     * No-op defaults, so events that fire before a caller assigns a listener are dropped.
     */
    var giftCardCheckedChangeListener: (Boolean) -> Unit = {}
    var addGiftCardClickListener: () -> Unit = {}
    private val giftCardsAdapter by lazy {
        GiftCardAdapter()
    }

    /**
     * Inflation has to run first because the later steps look up views by id that exist only after
     * the layout is inflated.
     */
    constructor(context: Context) : super(context) {
        inflateLayout()
        initRecyclerView()
        bindListeners()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout()
        initRecyclerView()
        bindListeners()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        inflateLayout()
        initRecyclerView()
        bindListeners()
    }

    /**
     * The add row follows the checkbox alone, but the list is shown only when the checkbox is
     * checked and the adapter holds at least one card.
     */
    private fun updateVisibility(isCheckboxChecked: Boolean) {
        with(findViewById<CheckoutDataView>(R.id.newGiftcardCDV)) {
            setVisible(isCheckboxChecked)
        }
        with(findViewById<RecyclerView>(R.id.giftcardsRv)) {
            setVisible(isCheckboxChecked && giftCardsAdapter.giftCards.isNotEmpty())
        }
    }

    private fun inflateLayout() {
        View.inflate(context, R.layout.view_giftcard, this)
    }

    private fun bindListeners() {
        findViewById<CustomCheckbox>(R.id.giftcardChb).apply {
            setOnCheckedChangeListener { _, isChecked ->
                updateVisibility(isChecked)
                giftCardCheckedChangeListener.invoke(isChecked)
            }
        }
        findViewById<CheckoutDataView>(R.id.newGiftcardCDV).setOnClickListener {
            addGiftCardClickListener.invoke()
        }

        findViewById<CustomCheckbox>(R.id.giftcardChb).enableTextClickListener()
    }

    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.giftcardsRv).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = giftCardsAdapter
        }
        findViewById<CheckoutDataView>(R.id.newGiftcardCDV).showAsAdd()
    }

    fun setGiftCards(isGiftCardMethodSelected: Boolean, giftCards: List<GiftCard>) {
        findViewById<CustomCheckbox>(R.id.giftcardChb).isChecked = isGiftCardMethodSelected
        giftCardsAdapter.setGiftCards(giftCards)
        giftCardsAdapter.notifyDataSetChanged()
        // Visibility is recomputed here, after the adapter holds the new list, because whether the
        // list is shown depends on it being non-empty.
        updateVisibility(findViewById<CustomCheckbox>(R.id.giftcardChb).isChecked)
    }

    fun setRemoveGiftcardListener(listener: (String) -> Unit) {
        giftCardsAdapter.setOnGiftCardClickListener(listener)
    }
}
