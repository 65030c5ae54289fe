/*
 * Lists order states. Order writes them to parcels by ordinal position.
 */
package pl.cysator.answer.ui.screens.checkout.model;

public enum OrderStatus {
  waiting, sent, completed, canceled
}
