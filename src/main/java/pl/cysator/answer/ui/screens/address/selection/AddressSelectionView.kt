/*
 * A compound ConstraintLayout that inflates its own layout and shows a list of user addresses plus
 * an entry for adding a new address. Callers pass delete, edit and selection callbacks, which are
 * stored on the adapter, and set the add callback as a property on this view. setupWithAddressList
 * and showAddressShortVersion write state into the adapter and then redraw the whole list.
 */
package pl.cysator.answer.ui.screens.address.selection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.communication.internal.model.UserAddress
import pl.cysator.answer.databinding.ViewAddressSelectionBinding

class AddressSelectionView : ConstraintLayout {

    /**
     * Assigned by initBinding in every constructor before setupViews reads it, so it is always set
     * once construction finishes.
     */
    private lateinit var viewBinding: ViewAddressSelectionBinding

    /**
     * Created on first access, which is in setupViews during construction.
     */
    private val addressAdapter: AddressSelectionAdapter by lazy { AddressSelectionAdapter() }

    /**
     * Defaults to a no-op, so a click on the add entry before a listener is set does nothing.
     */
    var addAddressClickListener: () -> Unit = {}

    constructor(context: Context) : super(context) {
        initBinding()
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initBinding()
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initBinding()
        setupViews()
    }

    private fun initBinding() {
        // Passing this as the parent attaches the inflated views directly to this layout.
        viewBinding = ViewAddressSelectionBinding.inflate(LayoutInflater.from(context), this)
    }

    private fun setupViews() {
        with(viewBinding) {
            addressListRv.layoutManager = LinearLayoutManager(context)
            addressListRv.adapter = addressAdapter
            newAddressCDV.showAsAdd()
            // The clicked View passed to onNewAddressClick is ignored; any click simply invokes
            // addAddressClickListener.
            newAddressCDV.setOnClickListener(this@AddressSelectionView::onNewAddressClick)
        }
    }

    private fun onNewAddressClick(view: View) {
        fireAddAddressClick()
    }

    private fun fireAddAddressClick() = addAddressClickListener.invoke()

    /**
     * Each of these three setters replaces the adapter's listener and can be called before or
     * after the list is supplied.
     */
    fun setAddressDeleteListener(listener: (UserAddress?) -> Unit) {
        addressAdapter.addressDeleteListener = listener
    }

    fun setAddressEditListener(listener: (UserAddress?) -> Unit) {
        addressAdapter.addressEditListener = listener
    }

    fun setAddressSelectionListener(listener: (UserAddress?) -> Unit) {
        addressAdapter.addressSelectionListener = listener
    }

    fun setNewAddressButtonVisible(visible: Boolean) {
        viewBinding.newAddressCDV.setVisible(visible, true)
    }

    fun setupWithAddressList(addresses: List<UserAddress>, selectedAddress: UserAddress?) {
        addressAdapter.addressList = addresses
        addressAdapter.selectedAddress = selectedAddress
        // Both the list and the selection may have changed, so every row is rebound rather than
        // diffed.
        addressAdapter.notifyDataSetChanged()
    }

    fun showAddressShortVersion(shortVersion: Boolean) {
        addressAdapter.shouldDisplayShortVersion = shortVersion
        // A full redraw is needed so rows that are already bound switch to the new format.
        addressAdapter.notifyDataSetChanged()
    }

}
