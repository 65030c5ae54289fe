/*
 * Shared screen for choosing a delivery method from a list. Subclasses supply the presenter and
 * the header text. This base class attaches a DeliveryTypeSelectionAdapter to the RecyclerView and
 * fills it when the presenter calls showDeliveryMethods. On save, it hands the adapter's current
 * choice to the presenter, and that choice may be null. After a successful save, the presenter
 * calls closeWithSuccess, which finishes the activity with RESULT_OK.
 */
package pl.cysator.answer.ui.screens.deliverytype

import android.app.Activity
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.activity_option_selection.*
import pl.cysator.answer.R
import pl.cysator.answer.common.mvp.view.MvpActivity
import pl.cysator.answer.communication.internal.model.DeliveryMethod
import pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView

abstract class DeliveryTypeBaseActivity : MvpActivity<DeliveryTypeBaseView>(), DeliveryTypeBaseView {
    override fun getLayout(): Int = R.layout.activity_option_selection

    override fun getToolbarTitleRes(): Int = R.string.delivery_type_title

    override fun getToolbar(): AnsToolbarView = answearToolbar

    override fun shouldDisplayBackButton(): Boolean = true

    /**
     * Lazy, so the instance attached in initViews is the same one filled by showDeliveryMethods
     * and queried on save.
     */
    private val adapter by lazy {
        DeliveryTypeSelectionAdapter()
    }

    /**
     * Called on every save click instead of being cached here.
     */
    protected abstract fun getPresenter(): DeliveryTypeBasePresenter
    protected abstract @StringRes fun getHeaderTitleRes() : Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViews()
    }

    private fun initViews() {
        optionsRv.layoutManager = LinearLayoutManager(this)
        optionsRv.adapter = adapter
        headerTv.setText(getHeaderTitleRes())

        saveBt.setOnClickListener { onSaveClick() }
    }

    private fun onSaveClick() {
        // Yields null when no row is selected, and the presenter then skips saving.
        getPresenter().onSaveDeliveryMethod(adapter.getSelectedDeliveryMethod())
    }

    override fun showDeliveryMethods(methods: List<DeliveryMethod>, selectedMethod: DeliveryMethod?) {
        adapter.setItems(methods, selectedMethod)
    }

    override fun closeWithSuccess() {
        // RESULT_OK tells the calling screen that a method was saved before this one closes.
        setResult(Activity.RESULT_OK)
        finish()
    }
}
