/*
 * Shows a city spinner and a post-code field for a delivery area, and reports user input through
 * two replaceable callbacks. A caller first passes a DeliveryAreaInfo to
 * setupWithDeliveryAreaInfo. That call fills the spinner, preselects the stored city, and shows
 * the post-code field only when a post code exists. After that, each spinner selection becomes a
 * canonicalized city name for citySelectionListener. Each post-code edit goes to
 * postCodeInputListener, while a watcher inserts or removes the dash.
 */
package pl.cysator.answer.ui.screens.checkoutnew.delivery.selection

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.android.synthetic.main.view_delivery_area_info.*
import pl.cysator.answer.R
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.communication.internal.model.DeliveryAreaInfo
import pl.cysator.answer.ui.customviews.AnswearEditText
import pl.cysator.answer.ui.customviews.AnswearSpinner
import pl.cysator.answer.ui.screens.firstlaunch.shop.view.AnswearSpinnerAdapter

class DeliveryAreaInfoView: ConstraintLayout {

    /**
     * Set only by setupWithDeliveryAreaInfo; the spinner listener and selectCity both index into
     * its cities list.
     */
    private lateinit var deliveryAreaInfo: DeliveryAreaInfo
    private var citiesAdapter: AnswearSpinnerAdapter? = null

    /**
     * Receives the canonicalized name of the chosen city, or null when the hint row at position 0
     * is chosen; the default does nothing.
     */
    var citySelectionListener: (String?) -> Unit = {}
    var postCodeInputListener: (String?) -> Unit = {}

    constructor(context: Context) : super(context) {
        initView()
        bindListeners()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
        bindListeners()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,
        attrs, defStyleAttr
    ) {
        initView()
        bindListeners()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.view_delivery_area_info, this)
    }

    private fun bindListeners() {
        citiesSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Spinner rows are offset by one from cities: position 0 means no city, so
                // position 3 maps to cities[2]. The post-code field appears only once a real city
                // is chosen.
                citySelectionListener(if (position > 0) {
                    deliveryAreaInfo.cities[position - 1].cityCanonicalizedName
                } else null)
                postCodeAet.setVisible(position > 0, true)
            }
        }
        postCodeAet.addTextChangedListener(postCodeTextChangeWatcher)
    }

    // Inserts a dash after the second character and removes it again when the user deletes back.
    private val postCodeTextChangeWatcher = object : TextWatcher {
        private var lastText: CharSequence? = null
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(inputText: Editable) {
            postCodeInputListener(inputText.toString())
            // Example: with lastText "12", typing "3" gives "123" and the replace makes "12-3".
            // Editing the Editable here re-enters afterTextChanged, so the listener also receives
            // "12-3".
            if (inputText.length == 3 && lastText?.length == 2) {
                if (!inputText.toString().contains("-")) inputText.replace(
                    2,
                    3,
                    "-" + inputText[2]
                )
                lastText = inputText.toString()
                return
            }
            // Deleting from "12-3" leaves "12-" while lastText has length 4, so the dash is
            // removed too, giving "12".
            if (inputText.length == 3 && inputText.toString().contains("-")) {
                if (lastText?.length == 4) {
                    inputText.delete(2, 3)
                }
            }
            lastText = inputText.toString()
        }
    }

    /**
     * Selects the spinner row for a canonicalized name, shifted by one for the hint row; an
     * unknown name leaves the selection unchanged.
     */
    private fun selectCity(cannonicalizedCity: String) {
        val position = deliveryAreaInfo.cities
            .indexOfFirst { it.cityCanonicalizedName == cannonicalizedCity }
        if (position > -1) {
            citiesSpinner.setSelection(position + 1)
        }
    }

    private fun setupCitiesSpinner(items: List<String>) {
        val adapter = AnswearSpinnerAdapter(items)
        citiesAdapter = adapter
        adapter.setFirstAsHint(resources.getString(R.string.address_city_spinner_hint))
        citiesSpinner.adapter = adapter
    }

    fun setupWithDeliveryAreaInfo(deliveryAreaInfo: DeliveryAreaInfo) {
        this.deliveryAreaInfo = deliveryAreaInfo
        setupCitiesSpinner(deliveryAreaInfo.cities.map { it.cityName })
        deliveryAreaInfo.selectedCityCannonicalized?.let { selectCity(it) }
        // The field is hidden when there is no post code, and setText fires the watcher, so
        // postCodeInputListener is called with the stored code.
        postCodeAet.setVisible(deliveryAreaInfo.postCode != null, true)
        deliveryAreaInfo.postCode?.let { postCodeAet.setText(it) }
    }

    fun showPostCodeError(message: String) {
        postCodeAet.setError(message)
        postCodeAet.enableErrorState()
    }
}
