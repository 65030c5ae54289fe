/*
 * A compound view that shows a city spinner and a post-code field for one DeliveryAreaInfo and
 * reports the user's choices through two callback properties. The init block inflates the layout
 * and attaches listeners. setupWithDeliveryAreaInfo must then run before any city above the hint
 * is picked, because the spinner callback reads the lateinit deliveryAreaInfo. The spinner's
 * position 0 is a hint row, so position p maps to cities[p - 1]. The post-code watcher reports
 * each edit and inserts or removes a dash after the second character.
 */
package pl.cysator.answer.ui.screens.checkout.delivery.selection

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView

import androidx.constraintlayout.widget.ConstraintLayout

import kotlinx.android.synthetic.main.view_delivery_area_info.view.*

import pl.cysator.answer.R
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.communication.internal.model.DeliveryAreaInfo
import pl.cysator.answer.ui.customviews.AnswearEditText
import pl.cysator.answer.ui.customviews.AnswearSpinner
import pl.cysator.answer.ui.screens.firstlaunch.shop.view.AnswearSpinnerAdapter

class DeliveryAreaInfoView : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private fun inflateLayout() {
        LayoutInflater.from(context).inflate(R.layout.view_delivery_area_info, this)
    }

    private fun bindListeners() {
        citiesSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The hint row (position 0) reports null, and any real city reports its
                // canonicalized name.
                citySelectionListener(
                    if (position > 0)
                        deliveryAreaInfo.cities[position - 1].cityCanonicalizedName
                    else
                        null
                )
                // The post-code field is shown only once a real city is selected.
                postCodeAet.setVisible(position > 0, true)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        })

        postCodeAet.addTextChangedListener(postCodeTextChangeWatcher)
    }

    /**
     * This initializer sits above the init block, so it has already run when bindListeners
     * registers the watcher.
     */
    private val postCodeTextChangeWatcher = object : TextWatcher {
        private var previousText: CharSequence? = null

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(inputText: Editable) {
            // This is called before any dash edit, so typing "123" reports "123" first and then
            // "12-3" from the nested call that the replace triggers.
            postCodeInputListener(inputText.toString())

            // With "12" typed, entering a third digit gives "123", which becomes "12-3" (replace
            // index 2 with "-3").
            if (inputText.length == 3 && previousText?.length == 2) {
                if (!inputText.toString().contains("-")) {
                    inputText.replace(2, 3, "-" + inputText[2])
                }
                previousText = inputText.toString()
                return
            }

            // With "12-3", one backspace gives "12-", so the dangling dash is removed, leaving
            // "12".
            if (inputText.length == 3 && inputText.toString().contains("-") && previousText?.length == 4) {
                inputText.delete(2, 3)
            }

            previousText = inputText.toString()
        }
    }

    private lateinit var deliveryAreaInfo: DeliveryAreaInfo

    var citySelectionListener: (String?) -> Unit = {}

    var postCodeInputListener: (String?) -> Unit = {}

    init {
        inflateLayout()

        bindListeners()
    }

    fun setupWithDeliveryAreaInfo(deliveryAreaInfo: DeliveryAreaInfo) {
        this.deliveryAreaInfo = deliveryAreaInfo
        val cities = deliveryAreaInfo.cities.map { it.cityName }

        setupCitiesSpinner(cities)

        // A preselected city is applied only if it matches an entry; otherwise the spinner keeps
        // its default selection.
        deliveryAreaInfo.selectedCityCannonicalized?.let {
            selectCity(it)
        }

        // A stored post code shows the field even without a selected city.
        postCodeAet.setVisible(deliveryAreaInfo.postCode != null, true)

        deliveryAreaInfo
            .postCode
            ?.let { postCodeAet.setText(it) }
    }

    private fun selectCity(cannonicalizedCity: String) {
        // indexOfFirst returns -1 when no city has that canonicalized name, and the selection is
        // then left unchanged.
        val cityPosition = deliveryAreaInfo.cities.indexOfFirst {
                it.cityCanonicalizedName == cannonicalizedCity
            }
        if (cityPosition > -1) {
            citiesSpinner.setSelection(cityPosition + 1) // + 1 to take in to account hint item
        }
    }

    private var spinnerAdapter: AnswearSpinnerAdapter? = null
    private fun setupCitiesSpinner(items: List<String>) {
        // With zero or one city the spinner is locked and its expand icon hidden.
        val spinnerInteractionEnabled = items.size > 1
        spinnerAdapter = AnswearSpinnerAdapter(items)
        spinnerAdapter?.apply {
            setFirstAsHint(resources.getString(R.string.address_city_spinner_hint))
            setBackgroundColor(R.color.secondary_background_color)
            setExpandIconVisible(spinnerInteractionEnabled)
        }
        citiesSpinner.setInteractionEnabled(spinnerInteractionEnabled)
        citiesSpinner.setAdapter(spinnerAdapter)
        if (items.size == 1) {
            citiesSpinner.setSelection(1) // hint item list index = 0, only option = 1
        }
    }

    /**
     * Shows the message on the post-code field and switches it to its error state.
     */
    fun showPostCodeError(message: String) {
        postCodeAet.setError(message)
        postCodeAet.setErrorState()
    }
}
