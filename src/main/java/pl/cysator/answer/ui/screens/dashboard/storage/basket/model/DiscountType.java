/*
 * Kinds of discount a SingleDiscount can carry; Enum.valueOf lookups need these exact lower-case
 * names.
 */
package pl.cysator.answer.ui.screens.dashboard.storage.basket.model;

public enum DiscountType {
    discount_code,
    ac,
    discount,
    client_discount
}
