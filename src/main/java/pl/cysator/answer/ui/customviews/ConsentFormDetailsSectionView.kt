/*
 * Compound view that adds a consent layout to itself and shows a switch, a title, a description
 * and a tappable details text. Taps on the details text and toggles of the switch are passed to
 * the nullable callback properties, so nothing reaches the host until it assigns them. The checked
 * state that isConsentChecked reports is read straight from the switch, and every setter writes
 * directly into a bound child view.
 */
package pl.cysator.answer.ui.customviews

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import pl.cysator.answer.databinding.ViewConsentFormDetailsSectionBinding

class ConsentFormDetailsSectionView : ConstraintLayout {

    private lateinit var binding: ViewConsentFormDetailsSectionBinding
    private var consentChecked = false

    var moreDetailsInfoClick: (() -> Unit)? = null
    var onConsentCheckedChange: ((Boolean) -> Unit)? = null

    /**
     * The shorter constructors delegate down the chain, so inflation and listener setup run once,
     * in the three-argument constructor, with inflation first because setUpListeners reads
     * binding.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateView()
        setUpListeners()
    }

    private fun setUpListeners() {
        binding.moreDetailsTv.setOnClickListener { handleMoreDetailsClick(it) }
        binding.switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
            handleConsentSwitchChanged(buttonView, isChecked)
        }
    }

    private fun handleMoreDetailsClick(v: View){
        moreDetailsInfoClick?.invoke()
    }

    private fun handleConsentSwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {
        onConsentCheckedChange?.invoke(isChecked)
    }

    private fun inflateView() {
        // The two-argument generated inflate attaches the layout's children directly to this view
        // as their parent.
        binding = ViewConsentFormDetailsSectionBinding.inflate(LayoutInflater.from(context), this)
    }

    fun isConsentChecked() = binding.switchButton.isChecked

    /**
     * Setting isChecked in code also fires the switch's change listener when the value actually
     * changes, so onConsentCheckedChange is called from here too.
     */
    fun setConsentChecked(value: Boolean) {
        consentChecked = value
        binding.switchButton.isChecked = value
    }

    fun setConsentDescription(text: String){
        binding.descriptionTv.text = text
    }

    fun setConsentDetailsLinkText(text: SpannableString){
        with(binding){
            // LinkMovementMethod lets clickable spans inside the given text react to taps.
            moreDetailsTv.movementMethod = LinkMovementMethod.getInstance()
            moreDetailsTv.text = text
        }
    }

    /**
     * Only the switch is enabled or disabled; the title, description and details text stay
     * interactive as before.
     */
    fun setConsentEditionEnabled(enabled: Boolean) {
        binding.switchButton.isEnabled = enabled
    }

    fun setConsentTitle(text: String) {
        binding.switchTv.text = text
    }
}
