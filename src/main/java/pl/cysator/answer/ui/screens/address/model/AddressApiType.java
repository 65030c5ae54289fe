/*
 * Address types that are sent to the API and tagged on cached addresses.
 */
package pl.cysator.answer.ui.screens.address.model;

public enum  AddressApiType {
    shipping,
    invoice,
    billing
}
