/*
 * Shows a QR code for a string passed in the fragment arguments inside a bottom sheet, and turns
 * the host window to full brightness while the sheet is open. getInstance stores the string in the
 * arguments. onCreateView inflates the binding and draws the code. onViewCreated saves the current
 * brightness before setting it to full, and onDismiss puts the saved value back.
 * initialScreenBrightness carries that value between the last two calls.
 */
package pl.cysator.answer.ui.customviews.qrcode

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import pl.cysator.answer.R
import pl.cysator.answer.common.qrcode.QrCodeGenerator
import pl.cysator.answer.databinding.DialogQrCodeBinding

/**
 * BottomSheetDialog for displaying QR-code
 */
class AnswearQrCodeBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {

        /**
         * Tag for [AnswearQrCodeBottomSheetFragment]
         */
        const val TAG = "QrCodeDialog"

        private const val ARG_CONTENT_KEY = "content"

        /**
         * Get instance of [AnswearQrCodeBottomSheetFragment]
         */
        fun getInstance(content: String): AnswearQrCodeBottomSheetFragment {
            // Keeping the content in arguments rather than a field lets it survive the system
            // recreating the fragment.
            val bundle = bundleOf(ARG_CONTENT_KEY to content)
            return AnswearQrCodeBottomSheetFragment().apply { arguments = bundle }
        }
    }

    private lateinit var binding: DialogQrCodeBinding

    /**
     * Stays 1.0f if the sheet is dismissed before onViewCreated has saved the real value, so full
     * brightness is then kept.
     */
    private var initialScreenBrightness: Float = 1.0f

    private fun getScreenBrightness(): Float {
        return activity?.window?.attributes?.screenBrightness ?: 1.0f
    }

    private fun setMaximumBrightness() {
        initialScreenBrightness = getScreenBrightness()
        updateScreenBrightness(1.0f)
    }

    private fun updateScreenBrightness(brightness: Float) {
        activity?.window?.attributes?.run { screenBrightness = brightness }
        // Writing the attributes back to the window is what makes it apply the new brightness;
        // changing the object alone does not.
        activity?.window?.attributes = activity?.window?.attributes
    }

    private fun setupQrCodeContent(content: String) {
        try {
            val qrCode =
                QrCodeGenerator.generateQrCodeBitmap(
                    content,
                    resources.getDimension(R.dimen.qr_code_size).toInt(),
                )
            // A null bitmap from the generator clears the image rather than leaving an earlier
            // code on screen.
            qrCode?.apply {
                binding.qrCodeIv.setImageBitmap(this)
            } ?: run {
                binding.qrCodeIv.setImageDrawable(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupView() {
        // With no content argument no code is drawn, but the close button is still wired.
        arguments?.getString(ARG_CONTENT_KEY)?.let { setupQrCodeContent(it) }
        binding.closeIv.setOnClickListener { dialog?.dismiss() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogQrCodeBinding.inflate(inflater, container, false)
        setupView()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setMaximumBrightness()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Restored before calling super so the window brightness is reset while the activity is
        // still reachable.
        updateScreenBrightness(initialScreenBrightness)
        super.onDismiss(dialog)
    }
}
