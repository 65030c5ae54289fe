/*
 * Groups the purchase remark form's view and presenter as plain form contracts.
 */
package pl.cysator.answer.ui.screens.checkout.comments

import pl.cysator.answer.common.forms.FormsMvp

interface PurchaseRemarkMvp {

    interface PurchaseRemarkView : FormsMvp.FormsView

    interface PurchaseRemarkPresenter : FormsMvp.FormsPresenter<PurchaseRemarkView>
}
