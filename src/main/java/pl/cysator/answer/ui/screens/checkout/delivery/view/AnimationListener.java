/*
 * Single-callback contract for being told an animation has begun.
 */
package pl.cysator.answer.ui.screens.checkout.delivery.view;

public interface AnimationListener {
    void onAnimationStarted();
}
