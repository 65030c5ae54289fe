/*
 * Runs the checkout payment-method screen. On attach it requests the payment methods and the local
 * cart, and stores each result in a nullable field, so whichever result comes second completes the
 * work that needs both. User actions change the shared CheckoutPaymentMethods object in place,
 * meaning its selected methods and its gift cards. The presenter then re-runs the state updates
 * that push the method list, the gift-card section, method enablement and save-button state to the
 * view. Every view call is guarded by isViewAttached, because results can arrive after the view
 * has detached.
 */
package pl.cysator.answer.ui.screens.checkout.paymentmethod

import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp
import pl.cysator.answer.communication.internal.model.Cart
import pl.cysator.answer.communication.internal.model.CheckoutPaymentMethods
import pl.cysator.answer.communication.internal.model.GiftCard
import pl.cysator.answer.communication.internal.model.PaymentMethod
import pl.cysator.answer.communication.internal.model.PaymentMethodType
import pl.cysator.answer.domain.checkout.CheckoutExecutor

class CheckoutPaymentMethodPresenterImp(val checkoutExecutor: CheckoutExecutor) :
    MvpPresenterImp<CheckoutPaymentMethodView>(), CheckoutPaymentMethodPresenter {

    //region Data
    private var paymentMethods: CheckoutPaymentMethods? = null
    /**
     * This is set only by loadUserCart. Until then, gift-card values are set up against a cart
     * value of 0.0, and updatePaymentMethodsState returns early.
     */
    private var cart: Cart? = null

    /**
     * The cart items value as the gift cards count it, or null while the cart is not loaded.
     */
    private val cartItemsValue: Double?
        get() = cart?.itemsValue?.amount?.toDouble()
    //endregion

    //region MvpPresenterImp
    override fun onViewAttached() {
        super.onViewAttached()
        // This runs before either load result arrives, so the save button reflects whatever
        // selection is already stored, which is none on the first attach.
        updateSaveButtonState()
        loadPaymentMethods()
        loadUserCart()
    }
    //endregion

    //region CheckoutPaymentMethodPresenter
    override fun onGiftCardCheckedChange(isChecked: Boolean) {
        if (isChecked) {
            paymentMethods?.let { checkoutPaymentMethods ->
                if (!checkoutPaymentMethods.selectedMethods.any { it.type == PaymentMethodType.GIFTCARD }) {
                    val giftCardMethod = checkoutPaymentMethods.methods
                            .firstOrNull { it.type == PaymentMethodType.GIFTCARD }
                    checkoutPaymentMethods.selectedMethods += giftCardMethod!!
                }
            }
        } else {
            // Unchecking removes every gift-card entry but keeps any other selected method.
            paymentMethods?.apply {
                selectedMethods = selectedMethods.filter { it.type != PaymentMethodType.GIFTCARD }
            }
        }

        updatePaymentMethodsState()
        updateSaveButtonState()

    }

    override fun onPaymentMethodSelected(method: PaymentMethod) {
        paymentMethods?.apply {
            // Additional methods are kept, and the tapped method replaces any basic one. For
            // example, with [A (additional), B] selected, tapping C gives [A, C].
            selectedMethods = selectedMethods.filter { it.isAdditional } + method
        }

        updateSaveButtonState()
    }

    override fun onSaveButtonClick() {
        showLoadingDialog()
        val methods = paymentMethods ?: return
        val selectedMethodsIds = methods.selectedMethods.map { it.id }
        execute(
                checkoutExecutor.selectPaymentMethod(selectedMethodsIds, methods.giftCardsToSave),
                ::onPaymentMethodSaved,
                ::onError
        )
    }

    override fun onAddNewGiftCardClick() {
        if (isViewAttached) {
            // Falls back to 0.0 when the cart has not loaded yet.
            val cartValue = cartItemsValue ?: 0.0
            val existingCards = paymentMethods?.giftCards ?: emptyList()
            view.showManageGiftCardsView(cartValue, existingCards)
        }
    }

    override fun onRemoveGiftCardClick(giftCardNumber: String) {
        paymentMethods?.apply {
            // Removes every card with that number, then recomputes the used values against the
            // cart and redraws the gift-card section.
            giftCards = giftCards.filterNot { it.giftCardNumber == giftCardNumber }
            showGiftCardsWithUsedValues(this)
        }

        updatePaymentMethodsState()
    }

    override fun onGiftCardsAdded(giftCards: ArrayList<GiftCard>) {
        paymentMethods?.apply {
            // The incoming list replaces the stored cards rather than being merged with them.
            this.giftCards = giftCards
            if (isViewAttached) {
                view.showGiftCardMethod(this.selectedMethods.any { it.type == PaymentMethodType.GIFTCARD }, giftCards)
            }
        }

        updatePaymentMethodsState()
        updateSaveButtonState()
    }
    //endregion

    //region Private helpers
    private fun loadPaymentMethods() {
        showLoaderIfNoMethods()
        execute(
                single = checkoutExecutor.getCheckoutPaymentMethods(),
                reaction = ::onPaymentMethodsLoaded,
                onError = {
                    onError(it)
                    hideLoader()
                }
        )
    }

    private fun loadUserCart() {
        execute(
                single = checkoutExecutor.getUserLocalCart(),
                reaction = {
                    this.cart = it
                    paymentMethods?.takeIf { methods -> methods.giftCards.isNotEmpty() }
                        ?.let(::showGiftCardsWithUsedValues)
                    updatePaymentMethodsState()
                    updateSaveButtonState()
                },
                onError = { }
        )
    }

    private fun showGiftCardsWithUsedValues(methods: CheckoutPaymentMethods) {
        // The executor receives the cards and the cart value, using 0.0 while the cart is missing,
        // before the view is redrawn.
        checkoutExecutor.setupCurrentGiftCardsUsedValues(methods.giftCards, cartItemsValue ?: 0.0)
        if (isViewAttached) {
            view.showGiftCardMethod(methods.selectedMethods.any { it.type == PaymentMethodType.GIFTCARD }, methods.giftCards)
        }
    }

    private fun onPaymentMethodSaved() {
        if (isViewAttached) {
            hideLoadingDialog()
            view.onSaveSuccess()
        }
    }

    private fun onPaymentMethodsLoaded(paymentMethods: CheckoutPaymentMethods) {
        this.paymentMethods = paymentMethods

        // This runs whether or not the view is attached, so the stored cards are set up even if
        // nothing is shown.
        checkoutExecutor.setupCurrentGiftCardsUsedValues(paymentMethods.giftCards, cartItemsValue ?: 0.0)

        if (isViewAttached) {
            hideLoader()
            updateSaveButtonState()
            view.showBasicPaymentMethods(
                methods = paymentMethods.methods.filterNot { it.isAdditional },
                selectedMethod = paymentMethods.selectedMethods.firstOrNull { !it.isAdditional })
            // The gift-card section is shown only when the loaded methods include a GIFTCARD
            // method.
            paymentMethods.methods.find { it.type == PaymentMethodType.GIFTCARD }?.let { giftCardMethod ->
                val isSelected = paymentMethods.selectedMethods.contains(giftCardMethod)
                view.showGiftCardMethod(isSelected, paymentMethods.giftCards)
            }
        }

        updatePaymentMethodsState()
        updateSaveButtonState()
    }

    private fun updateSaveButtonState() {
        if (isViewAttached) {
            // This is true only when methods are loaded and at least one of them is selected.
            val paymentMethodSelected = paymentMethods?.selectedMethods != null &&
                    paymentMethods!!.selectedMethods.isNotEmpty()

            view.setSaveButtonEnabled(paymentMethodSelected)
        }
    }

    private fun updatePaymentMethodsState() {
        // Both the cart and the methods are required, so the check effectively runs when the
        // second of the two loads finishes.
        val cartValue = cartItemsValue ?: return
        val checkoutMethods = paymentMethods ?: return
        val giftCardsValue = checkoutMethods.giftCardsValue
        // Equality counts as fully covered. With a cart of 100.0 and gift cards worth 100.0 or
        // 120.0, every non-gift-card method is deselected and the basic methods are disabled. With
        // a cart of 150.0, the selection is left untouched and the methods stay enabled.
        if (cartValue <= giftCardsValue) {
            paymentMethods?.selectedMethods = paymentMethods!!.selectedMethods
                    .filter { it.type == PaymentMethodType.GIFTCARD }
            if (isViewAttached) {
                view.showBasicPaymentMethods(
                        methods = checkoutMethods.methods.filterNot { it.isAdditional },
                        selectedMethod = paymentMethods!!.selectedMethods.firstOrNull { !it.isAdditional })
            }
        }
        if (isViewAttached) {
            view.enablePaymentMethods(cartValue > checkoutMethods.giftCardsValue)
        }
    }

    private fun hideLoader() {
        if (isViewAttached) {
            view.setLoaderVisible(false)
        }
    }

    private fun showLoaderIfNoMethods() {
        // While paymentMethods is null, the comparison with true fails, so the loader appears only
        // for an already-loaded list that is empty.
        if (isViewAttached && paymentMethods?.methods?.isEmpty() == true) {
            view.setLoaderVisible(true)
        }
    }
    //endregion
}
