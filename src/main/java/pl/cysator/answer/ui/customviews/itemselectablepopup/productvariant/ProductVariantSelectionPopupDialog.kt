/*
 * Shows a ProductVariantSelectionPopupView inside a dialog pinned to the bottom of the screen at
 * full width and content height. Each constructor sets the content view, looks up the popup view
 * and then sizes the window, so variantSelectionView is ready as soon as construction returns. The
 * popup's close action dismisses the dialog. Two factory functions configure the same popup for
 * different flows: a single-choice add-to-cart picker and a multiple-choice add-to-closet picker.
 * They return the dialog without showing it, and the chosen ids reach the caller as Longs through
 * the accept listener.
 */
package pl.cysator.answer.ui.customviews.itemselectablepopup.productvariant

import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import pl.cysator.answer.R
import pl.cysator.answer.common.itemselection.ItemSelector
import pl.cysator.answer.communication.internal.model.enums.ProductSizeTableType

class ProductVariantSelectionPopupDialog : AppCompatDialog {

    /**
     * It is assigned in initViews during every constructor, so it is never read uninitialized
     * after construction.
     */
    lateinit var variantSelectionView: ProductVariantSelectionPopupView

    constructor(context: Context) : super(context) {
        initViews()
        configureWindow()
    }

    constructor(context: Context, theme: Int) : super(context, theme) {
        initViews()
        configureWindow()
    }

    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener
    ) : super(context, cancelable, cancelListener) {
        initViews()
        configureWindow()
    }

    private fun initViews() {
        setContentView(R.layout.dialog_product_variant_selection)

        // The layout must contain a ProductVariantSelectionPopupView with this id, or the non-null
        // assertion throws while the dialog is being built.
        variantSelectionView = findViewById<ProductVariantSelectionPopupView>(R.id.selectionPopupView)!!
        variantSelectionView.onCloseClickListener = { dismiss() }
    }

    private fun configureWindow() {
        window?.apply {
            // With MATCH_PARENT width, WRAP_CONTENT height and bottom gravity, the popup appears
            // as a full-width sheet along the bottom edge.
            val width = WindowManager.LayoutParams.MATCH_PARENT
            val heightWrapContent = WindowManager.LayoutParams.WRAP_CONTENT
            setLayout(width, heightWrapContent)
            setGravity(Gravity.BOTTOM)
        }
    }

    companion object {

        fun createAddToCartDialog(
            context: Context,
            items: List<ProductVariantSelectionItem>,
            selectedItemId: Int?,
            notificationRegisteredVariantIds: List<Int>,
            availabilityNotificationHintVisible: Boolean,
            fullScreen: Boolean,
            sizeTableType: ProductSizeTableType?,
            acceptClickListener: (selectedItemIds: List<Long>) -> Unit,
            availabilityNotificationClickListener: (selectedItemId: Int) -> Unit,
            sizeChartClickListener: () -> Unit
        ): ProductVariantSelectionPopupDialog {
            // The fullScreen flag only decides which theme the dialog is built with, and every
            // later setting is the same for both themes.
            val popupDialog = if (fullScreen) ProductVariantSelectionPopupDialog(
                context,
                R.style.AnsDialogFullScreen
            )
            else ProductVariantSelectionPopupDialog(
                context,
                R.style.AnsDialogNoTitle
            )

            popupDialog.variantSelectionView.apply {
                setSelectionType(ItemSelector.SelectionType.SINGLE)
                setItems(items)

                // The popup keys selection by Long, so an Int id such as 42 becomes listOf(42L),
                // and a null id leaves nothing preselected.
                selectedItemId?.let { selectedId ->
                    setSelectedItemIds(listOf(selectedId.toLong()))
                }

                // The selection header is hidden explicitly for the cart flow.
                setSelectionHeaderVisibility(false)
                // The cart flow blocks picking unavailable variants, while the favorite flow never
                // calls this and keeps the adapter's default.
                setUnavailableItemSelectable(false)
                setHeaderTitle(R.string.choose_size)
                setAcceptButtonTitle(R.string.button_add_to_cart)
                // The popup view refreshes the whole list after storing these ids, so rows already
                // built by setItems show the registered state.
                setNotificationRegisteredVariantIds(notificationRegisteredVariantIds)
                setNotificationHintVisible(availabilityNotificationHintVisible)
                // On accept, the listener receives the selected ids as Longs, which for single
                // selection is at most one id in practice.
                onAcceptClickListener = acceptClickListener
                setOnAvailabilityNotifyClick(availabilityNotificationClickListener)

                // The size chart view is added only when a size table type is given.
                sizeTableType?.let {
                    showProductSizeTableView(it, sizeChartClickListener)
                }
            }

            return popupDialog
        }

        fun createAddToFavoriteDialog(
            context: Context,
            items: List<ProductVariantSelectionItem>,
            notificationRegisteredVariantIds: List<Int>,
            availabilityNotificationHintVisible: Boolean,
            fullScreen: Boolean,
            showExtraSizeChartInfo: Boolean,
            sizeTableType: ProductSizeTableType?,
            acceptClickListener: (selectedItemIds: List<Long>) -> Unit,
            availabilityNotificationClickListener: (selectedItemId: Int) -> Unit,
            sizeChartClickListener: () -> Unit
        ): ProductVariantSelectionPopupDialog {
            val popupDialog = if (fullScreen) ProductVariantSelectionPopupDialog(
                context,
                R.style.AnsDialogFullScreen
            )
            else ProductVariantSelectionPopupDialog(
                context,
                R.style.AnsDialogNoTitle
            )

            popupDialog.variantSelectionView.apply {
                // Multiple selection lets the user add several sizes to the closet at once.
                setSelectionType(ItemSelector.SelectionType.MULTIPLE)
                setItems(items)
                setHeaderTitle(R.string.choose_size)
                setAcceptButtonTitle(R.string.button_add_to_closet)
                // This flow uses the non-dark button style and a favorite icon, unlike the cart
                // flow, which keeps the popup's defaults.
                setAcceptButtonStyleDark(false)
                setAcceptButtonIcon(R.drawable.ans_button_favorite_icon)
                setNotificationRegisteredVariantIds(notificationRegisteredVariantIds)
                setNotificationHintVisible(availabilityNotificationHintVisible)
                onAcceptClickListener = acceptClickListener
                setOnAvailabilityNotifyClick(availabilityNotificationClickListener)

                // The size chart here needs both the showExtraSizeChartInfo flag and a non-null
                // sizeTableType.
                if (showExtraSizeChartInfo) {
                    sizeTableType?.let {
                        showProductSizeTableView(it, sizeChartClickListener)
                    }
                }
            }

            return popupDialog
        }
    }
}
