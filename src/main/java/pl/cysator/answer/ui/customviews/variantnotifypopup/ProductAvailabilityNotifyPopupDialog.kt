/*
 * Shows the product availability notification view as a dialog pinned to the bottom of the screen
 * at full width. Each constructor inflates the layout, keeps the inner view, wires its close
 * button to dismiss the dialog, and then sizes the window. createDialog then passes the items,
 * registered variant ids, hint flag and click callback to that view. Afterwards the dialog
 * forwards later registration updates and snackbar alerts to it.
 */
package pl.cysator.answer.ui.customviews.variantnotifypopup

import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import pl.cysator.answer.R
import pl.cysator.answer.common.Tools
import pl.cysator.answer.ui.customviews.CustomizableSnackbar

class ProductAvailabilityNotifyPopupDialog : AppCompatDialog {

    companion object {
        /**
         * Builds the dialog with the full-screen style and fills its view in one step. It can
         * configure the view at once because the constructor has already set
         * productAvailabilityNotifyView.
         */
        fun createDialog(
            context: Context,
            items: List<ProductAvailabilityNotifyAdapterItem>,
            notificationRegisteredVariantIds: List<Int>,
            availabilityNotificationHintVisible: Boolean,
            availabilityNotificationClickListener: (Int) -> Unit,
        ): ProductAvailabilityNotifyPopupDialog {
            val dialog = ProductAvailabilityNotifyPopupDialog(
                context,
                R.style.AnsDialogFullScreen
            )
            dialog.productAvailabilityNotifyView.apply {
                setVariantItems(items)
                setNotificationRegisteredVariantIds(notificationRegisteredVariantIds)
                setNotificationHintVisible(availabilityNotificationHintVisible)
                setOnAvailabilityNotifyClick(availabilityNotificationClickListener)
            }
            return dialog
        }
    }

    /**
     * setupContent assigns this during construction, so it is set on every instance before any
     * caller can reach it.
     */
    lateinit var productAvailabilityNotifyView: ProductAvailabilityNotifyPopupView
    constructor(context: Context) : super(context) {
        setupContent()
        configureWindow()
    }

    constructor(context: Context, theme: Int) : super(context, theme) {
        setupContent()
        configureWindow()
    }

    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener
    ) : super(context, cancelable, cancelListener) {
        setupContent()
        configureWindow()
    }

    private fun setupContent() {
        setContentView(R.layout.dialog_product_availability_notify)
        // The !! throws if the layout has no view with this id, so construction fails rather than
        // leaving the field unset.
        productAvailabilityNotifyView = findViewById<ProductAvailabilityNotifyPopupView>(R.id.notifyPopupView)!!
        // Closing from inside the view dismisses the whole dialog.
        productAvailabilityNotifyView.onCloseClickListener = {
            dismiss()
        }
    }

    private fun configureWindow() {
        window?.apply {
            // Width fills the screen and height follows the content; with bottom gravity, the
            // dialog sits as a sheet at the bottom of the screen.
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.BOTTOM)
        }
    }

    fun setNotificationRegisteredForVariant(id: Int) {
        productAvailabilityNotifyView.setNotificationRegisteredForVariant(id)
    }

    /**
     * Shows a snackbar over the popup view. positive picks the alert theme, and
     * Tools.getMessageSnackbarDuration sets the duration for this message.
     */
    fun showAlertView(message: String, positive: Boolean) {
        CustomizableSnackbar(
            productAvailabilityNotifyView,
            message,
            Tools.getMessageSnackbarDuration(message)
        )
            .setAlertTheme(positive)
            .show()
    }


}
