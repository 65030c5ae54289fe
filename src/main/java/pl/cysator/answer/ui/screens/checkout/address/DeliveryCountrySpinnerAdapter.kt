/*
 * Supplies rows for a country spinner, with an optional placeholder row that, when set, pushes
 * every country down by one index. getView draws the closed spinner and stores the spinner's
 * current selection in selectedPosition. getDropDownView reads that stored value to highlight a
 * row and mark its name, so the highlight follows whatever getView last recorded. Both methods
 * bind the same dropdown item layout and fill it from getItem, showing the placeholder text in
 * place of a flag and name.
 */
package pl.cysator.answer.ui.screens.checkout.address

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import androidx.core.content.ContextCompat
import pl.cysator.answer.R
import pl.cysator.answer.common.helpers.ImageUtils
import pl.cysator.answer.communication.internal.model.AddressCountry
import pl.cysator.answer.databinding.ItemDeliveryCountrySpinnerDropdownBinding

class DeliveryCountrySpinnerAdapter : BaseAdapter() {

    var items = listOf<AddressCountry>()
    var placeholder: String? = null
        set(value) {
            field = value
            // The row count and the index mapping both depend on the placeholder, so the spinner
            // must redraw whenever it changes.
            notifyDataSetChanged()
        }

    /**
     * -1 matches no position, so no dropdown row is highlighted until getView has recorded a
     * selection.
     */
    private var selectedPosition = -1

    private val hasPlaceholder: Boolean
        get() = placeholder != null

    /**
     * With a placeholder and items [A, B], count is 3: position 0 gives null, and position 2 gives
     * items[1] = B. Without a placeholder, position 1 gives B directly.
     */
    override fun getItem(position: Int): Any? {
        return when {
            position == 0 && hasPlaceholder -> null
            hasPlaceholder -> items[position - 1]
            else -> items[position]
        }
    }

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getCount(): Int = if (hasPlaceholder) items.size + 1 else items.size

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = ItemDeliveryCountrySpinnerDropdownBinding.bind(
                convertView ?: LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_delivery_country_spinner_dropdown, parent, false)
        )
        val resources = binding.root.context.resources

        // Each time the first row is bound, its triangle resets to 0 degrees and then animates to
        // 180.
        if (position == 0) {
            binding.triangleIcon.rotation = 0f
            binding.triangleIcon.animate().rotation(180f)
        }

        when {
            position == 0 && hasPlaceholder -> {
                binding.countryIcon.visibility = View.GONE
                binding.countryName.text = placeholder
            }
            else -> {
                // The cast cannot meet null here, because the placeholder row, the only case where
                // getItem returns null, is handled by the branch above.
                getItem(position)
                        .let { it as AddressCountry }
                        .also { country ->
                            binding.countryName.text = country.name
                            // The callback hides the flag icon whenever the loader invokes it.
                            ImageUtils.loadImage(
                                    binding.countryIcon,
                                    country.flagImageUrl,
                                    null,
                                    fitCenter = false,
                                    listener = { binding.countryIcon.visibility = View.GONE }
                            )
                        }
            }
        }

        binding.triangleIcon.visibility = if (position == 0) View.VISIBLE else View.GONE
        // The last row gets no separator below it; for example, with a placeholder and two
        // countries, that is position 2.
        binding.separatorView.visibility = if (position == count - 1) View.GONE else View.VISIBLE
        binding.root.setPadding(
                resources.getDimension(R.dimen.margin_medium).toInt(),
                binding.root.paddingTop,
                resources.getDimension(R.dimen.margin_medium).toInt(),
                binding.root.paddingBottom
        )
        binding.countryName.isSelected = isSelectedPosition(position)
        // The selected row gets a grey background, and every other row gets white.
        binding.countryItemContainer.setBackgroundColor(ContextCompat.getColor(binding.root.context, if (isSelectedPosition(position)) R.color.grey_white else R.color.white))

        return binding.root
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = ItemDeliveryCountrySpinnerDropdownBinding.bind(
                convertView ?: LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_delivery_country_spinner_dropdown, parent, false)
        )
        // This records the spinner's current selection, which is the position that the dropdown
        // highlights.
        selectedPosition = (parent as? AdapterView<*>)?.selectedItemPosition ?: position

        when {
            position == 0 && hasPlaceholder -> {
                binding.countryIcon.visibility = View.GONE
                binding.countryName.text = placeholder
            }
            else -> {
                getItem(position)
                        .let { it as AddressCountry }
                        .also { country ->
                            binding.countryName.text = country.name
                            ImageUtils.loadImage(
                                    binding.countryIcon, country.flagImageUrl, null,
                                    fitCenter = false, listener = { binding.countryIcon.visibility = View.GONE }
                            )
                        }
            }
        }

        // With a placeholder, the name is marked selected only when a real country (index > 0) is
        // chosen. Without a placeholder, it is always marked.
        binding.countryName.isSelected = selectedPosition > 0 || placeholder == null
        // In the closed spinner the separator is always painted black.
        binding.separatorView.setBackgroundColor(ContextCompat.getColor(binding.separatorView.context, R.color.black))

        return binding.root
    }

    /**
     * Position 0 counts as selected only when there is no placeholder, so the placeholder row is
     * never highlighted.
     */
    private fun isSelectedPosition(position: Int): Boolean {
        return selectedPosition == position && (position != 0 || placeholder == null)
    }
}
