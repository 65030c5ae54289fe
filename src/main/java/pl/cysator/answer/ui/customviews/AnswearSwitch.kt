/*
 * Combines a switch, an icon and a text label inflated into this horizontal layout, with the label
 * text optionally read from XML at construction. The public methods forward to the bound child
 * views. setEnabled mirrors the enabled state onto the switch, the icon's opacity and the label
 * colour. When the icon image fails to load, an inner listener hides the icon.
 */
package pl.cysator.answer.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.engine.GlideException
import pl.cysator.answer.R
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.helpers.ImageUtils
import pl.cysator.answer.databinding.ViewSwitchBinding

class AnswearSwitch : LinearLayout {

    private var checked: Boolean = false

    private lateinit var viewBinding: ViewSwitchBinding

    constructor(context: Context) : super(context) {
        orientation = HORIZONTAL
        init(null, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = HORIZONTAL
        init(attrs, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = HORIZONTAL
        init(attrs, defStyleAttr, 0)
    }

    fun init(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        inflateBinding()
        readAttributes(attrs, defStyleAttr, defStyleRes)
    }

    /**
     * Nothing is registered by default. After this call, a click on the binding root is forwarded
     * to the switch through performClick, which toggles it and fires its listener.
     */
    fun enableTextClickListener() {
        viewBinding.root.setOnClickListener { onTextClicked() }
    }

    /**
     * Reads the live switch state, so toggles made by the user are reflected rather than the value
     * stored by setChecked.
     */
    fun isChecked(): Boolean {
        return viewBinding.switchButton.isChecked
    }

    fun setChecked(checked: Boolean) {
        this.checked = checked
        viewBinding.switchButton.isChecked = checked
    }

    /**
     * Example: false disables the switch, drops the icon to 40% opacity and turns the label
     * pinkish grey; true restores full opacity and black.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        viewBinding.switchButton.isEnabled = enabled
        viewBinding.switchIcon.alpha = if (enabled) 1f else 0.4f
        viewBinding.switchText.setTextColor(getTextColor(enabled))
    }

    fun setIcon(url: String?) {
        // A null url returns early and leaves whatever icon is already shown.
        url ?: return
        ImageUtils.loadImage(viewBinding.switchIcon, url, null, listener = IconLoadListener())
    }

    fun setIconVisible(isVisible: Boolean) {
        viewBinding.switchIcon.setVisible(isVisible, true)
    }

    private fun getTextColor(isEnabled: Boolean): Int {
        val color = if (isEnabled) R.color.black else R.color.pinkish_grey
        return ContextCompat.getColor(context, color)
    }

    /**
     * Replaces any earlier listener on the switch. A CompoundButton also fires this listener when
     * setChecked changes the state from code.
     */
    fun setOnCheckedChangeListener(listener: (Boolean) -> Unit) {
        viewBinding.switchButton.setOnCheckedChangeListener { _, isChecked ->
            listener.invoke(isChecked)
        }
    }

    fun setText(@StringRes textId: Int) {
        viewBinding.switchText.setText(textId)
    }

    fun setText(text: String) {
        viewBinding.switchText.text = text
    }

    private fun inflateBinding() {
        viewBinding = ViewSwitchBinding.inflate(LayoutInflater.from(context), this)
    }

    private fun readAttributes(attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AnswearSwitch, defStyle, defStyleRes)
        try {
            // Index 0 of the styleable holds the label text
            typedArray.getString(0)?.let { viewBinding.switchText.text = it }
        } finally {
            typedArray.recycle()
        }
    }

    private fun onTextClicked() {
        viewBinding.switchButton.performClick()
    }

    /**
     * Implements the function type so it can be passed as the loader's error callback. GONE
     * removes the failed icon from the layout entirely.
     */
    private inner class IconLoadListener : (GlideException) -> Unit {
        override fun invoke(e: GlideException) {
            hideIconOnError(e)
        }

        private fun hideIconOnError(exception: GlideException) {
            viewBinding.switchIcon.visibility = View.GONE
        }
    }
}
