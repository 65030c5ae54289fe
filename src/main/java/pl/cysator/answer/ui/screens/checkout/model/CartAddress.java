/*
 * Holds an invoice address together with a flag saying whether the user wants it. hasAddressData()
 * reports whether that address's user address has content.
 */
package pl.cysator.answer.ui.screens.checkout.model;

import pl.cysator.answer.ui.screens.address.model.InvoiceAddress;

public class CartAddress {

  public static final String TAG = "CartAddress";

  // True if it want InvoiceAddress, false if not
  private boolean want;
  private InvoiceAddress invoiceAddress;

  public CartAddress(InvoiceAddress invoiceAddress, boolean want) {
    this.invoiceAddress = invoiceAddress;
    this.want = want;
  }

  public InvoiceAddress getInvoiceAddress() {
    return invoiceAddress;
  }

  /**
   * This needs a non-null invoiceAddress whose getUserAddress() is also non-null. The want flag is
   * not consulted.
   */
  public boolean hasAddressData() {
    return invoiceAddress.getUserAddress().isNotEmpty();
  }

  public boolean isWant() {
    return want;
  }

  public void setInvoiceAddress(InvoiceAddress invoiceAddress) {
    this.invoiceAddress = invoiceAddress;
  }

  public void setWant(boolean want) {
    this.want = want;
  }

}
