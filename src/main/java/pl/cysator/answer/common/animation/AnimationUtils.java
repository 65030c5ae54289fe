/*
 * Static show and hide animations. The fades drive the view's own ViewPropertyAnimator, whose
 * listener stays set across animations, so each fade sets or clears it. The height animations run
 * a ValueAnimator that rewrites the view's layout params, and they leave the view wrapping its
 * content when they finish.
 */
package pl.cysator.answer.common.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Show and hide animations of views: fades, and height expand/collapse.
 */
public class AnimationUtils {

    private AnimationUtils() {
    }

    public static void fadeInView(View view, int duration) {
        // Cancelling stops any fade already running on this view before the new one starts.
        view.animate().cancel();
        // An already visible view keeps its current alpha, so a half-faded view fades up from
        // there instead of jumping to 0.
        if (view.getVisibility() != View.VISIBLE) {
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
        }
        // Clearing the listener matters because the view's animator keeps a fade-out's listener,
        // which would otherwise set the view GONE when this fade ends.
        view.animate().alpha(1f).setDuration(duration).setListener(null);
    }

    /**
     * Fades the view out and then removes it from the layout (GONE).
     */
    public static void fadeOutView(final View view, int duration) {
        view.animate().cancel();
        view.animate().alpha(0f).setDuration(duration).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
                // Alpha is reset so that a later plain setVisibility(VISIBLE) shows the view
                // opaque.
                view.setAlpha(1f);
                view.animate().setListener(null);
            }
        });
    }

    /**
     * Fades the first view out while the second fades in.
     */
    public static void crossFadeViews(View viewToHide, View viewToShow, int duration) {
        fadeOutView(viewToHide, duration);
        fadeInView(viewToShow, duration);
    }

    /**
     * Grows the view from no height to its measured height, then leaves it wrapping its content.
     */
    public static void expandView(final View view, int duration) {
        // The width is capped at the parent's width, and the height is unlimited, to get the
        // wrapped height. A parent that is not a View, or not laid out yet, gives a cap of 0.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(
                view.getParent() instanceof View ? ((View) view.getParent()).getWidth() : 0,
                View.MeasureSpec.AT_MOST);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        final int targetHeight = view.getMeasuredHeight();

        // Height 0 is set before VISIBLE, so the view does not flash at full size for a frame.
        setHeight(view, 0);
        view.setVisibility(View.VISIBLE);
        ValueAnimator animator = ValueAnimator.ofInt(0, targetHeight);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> setHeight(view, (int) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // WRAP_CONTENT replaces the fixed final height, so later content changes resize
                // the view.
                setHeight(view, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
        animator.start();
    }

    /**
     * Shrinks the view to no height, then removes it from the layout (GONE).
     */
    public static void collapseView(final View view, int duration) {
        // The measured height comes from the last measure; a view never measured starts at 0, so
        // only the end step takes effect.
        final int initialHeight = view.getMeasuredHeight();
        ValueAnimator animator = ValueAnimator.ofInt(initialHeight, 0);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> setHeight(view, (int) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
                // The height goes back to wrap, so a later expandView or setVisibility(VISIBLE)
                // shows the view full size.
                setHeight(view, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
        animator.start();
    }

    private static void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view without layout params (not yet in a parent) keeps its size, but the end steps
        // still change its visibility.
        if (params == null) {
            return;
        }
        params.height = height;
        view.setLayoutParams(params);
    }
}
