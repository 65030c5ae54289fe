/*
 * Declares an empty abstract base type with no fields or methods.
 */
package pl.cysator.answer.ui.customviews;

public abstract class CustomViewBase {
}
