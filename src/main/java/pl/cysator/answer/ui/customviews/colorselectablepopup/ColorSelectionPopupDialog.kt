/*
 * Shows a ColorSelectionPopupView in a dialog pinned to the bottom of the screen. Each constructor
 * runs initViews, which sets the layout, finds the popup view and links its close action to
 * dismiss. It then runs configureWindow to make the window full width with wrap-content height.
 * getInstance builds the dialog with the AnsDialogFullScreen theme and hands the click listener
 * and color data to the popup view.
 */
package pl.cysator.answer.ui.customviews.colorselectablepopup

import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import pl.cysator.answer.R
import pl.cysator.answer.communication.internal.model.ProductColor
import pl.cysator.answer.communication.internal.model.ProductColorVariation

class ColorSelectionPopupDialog : AppCompatDialog {
    lateinit var variantSelectionView: ColorSelectionPopupView

    constructor(context: Context) : super(context) {
        initViews()
        configureWindow()
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        initViews()
        configureWindow()
    }

    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener) : super(context, cancelable, cancelListener) {
        initViews()
        configureWindow()
    }

    private fun initViews() {
        setContentView(R.layout.dialog_color_variant_selection)
        // The !! throws NullPointerException if the layout lacks selectionPopupView. getInstance
        // relies on this lateinit field being assigned here.
        variantSelectionView = findViewById<ColorSelectionPopupView>(R.id.selectionPopupView)!!
        variantSelectionView.setOnCloseClickListener{ dismiss() }
    }

    private fun configureWindow() {
        // If the dialog has no window, the size and gravity are left unchanged.
        window?.let { window ->
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            window.setGravity(Gravity.BOTTOM)
        }
    }

    companion object {
        /**
         * Returns a configured dialog without showing it; the caller must call show().
         */
        fun getInstance(
            context: Context,
            selectedProductId: Int,
            selectedColor: ProductColor,
            colorItems: List<ProductColorVariation>,
            onColorClick: ((ProductColorVariation) -> Unit)?
        ): ColorSelectionPopupDialog =
            ColorSelectionPopupDialog(context, R.style.AnsDialogFullScreen)
                .also { dialog ->
                    dialog.variantSelectionView.setOnColorClickListener(onColorClick)
                    // selectedProductId, the selected color and the full variation list are passed
                    // straight to the view.
                    dialog.variantSelectionView.setColorVersions(
                        selectedProductId = selectedProductId,
                        selectedColor = selectedColor,
                        versions = colorItems
                    )
                }
    }
}
