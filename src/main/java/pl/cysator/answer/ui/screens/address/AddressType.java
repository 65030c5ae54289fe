/*
 * Roles for saving an address; AddressRepository handles DEFAULT_ADDRESS separately from the other
 * two.
 */
package pl.cysator.answer.ui.screens.address;

public enum AddressType {
    DEFAULT_ADDRESS,
    OTHER_ADDRESS,
    INVOICE_ADDRESS
}
