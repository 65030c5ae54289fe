package pl.cysator.answer.ui.customviews;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.google.android.material.snackbar.Snackbar;

import pl.cysator.answer.R;
import pl.cysator.answer.common.callbacks.Action;

/**
 * Helper class for showing customizable Snackbar.
 * Customizable in means of:
 * - text and background colors
 * - text alignment: center/left
 * - possibility to append to text content
 */
public class CustomizableSnackbar {

    /**
     * Make a new custom color and gravity Snackbar.
     * @param view The view to find a parent from.
     * @param text The text to show. Can be formatted text.
     * @param duration How long to display the message.
     */
    public CustomizableSnackbar(View view, @NonNull CharSequence text, int duration) {
        this(Snackbar.make(view, text, duration));
    }

    /**
     * Make a new custom color and gravity Snackbar.
     *
     * @param view The view to find a parent from.
     * @param resId The resource id of the string resource to use. Can be formatted text.
     * @param duration How long to display the message.
     */
    public CustomizableSnackbar(View view, @StringRes int resId, int duration) {
        this(Snackbar.make(view, resId, duration));
    }

    /**
     * Make a new custom color and gravity Snackbar.
     *
     * @param activity The activity context to use.
     * @param text The text to show. Can be formatted text.
     * @param duration How long to display the message.
     */
    public CustomizableSnackbar(Activity activity, @NonNull CharSequence text, int duration) {
        // Anchors the snackbar to the activity's content view.
        this(
            activity.getWindow().getDecorView()
                .findViewById(android.R.id.content), text, duration);
    }

    /**
     * Make a new custom color and gravity SnackBar.
     * @param activity The activity context to use.
     * @param resId The resource id of the string resource to use. Can be formatted text.
     * @param duration How long to display the message.
     */
    public CustomizableSnackbar(Activity activity, @StringRes int resId, int duration) {
        this(
            activity.getWindow().getDecorView()
                .findViewById(android.R.id.content), resId, duration);
    }

    /**
     * Returns null when the context does not wrap an Activity, so callers must check for null.
     */
    public static CustomizableSnackbar alertFromContext(Context context, String message, boolean success) {
        Activity activity = findActivity(context);

        if ( activity != null ) {
            return new CustomizableSnackbar(activity, message, Snackbar.LENGTH_SHORT)
                .setAlertTheme(success);
        } else {
            return null;
        }
    }

    @SuppressWarnings("UnusedReturnValue")
    @NonNull
    public CustomizableSnackbar setAction(@StringRes int resId, Action<Void> action) {
        // This overload keeps the current text alignment; the CharSequence overload switches it to
        // left.
        snackbar.setAction(resId, view -> invokeAction(action, view));
        return this;
    }

    @NonNull
    public CustomizableSnackbar setAction(CharSequence text, Action<Void> action) {
        setTextGravityLeft();
        snackbar.setAction(text, view -> invokeActionFromText(action, view));
        return this;
    }

    @NonNull
    public CustomizableSnackbar setActionTextColor(@ColorInt int colorId) {
        snackbar.setActionTextColor(colorId);
        return this;
    }

    @NonNull
    public CustomizableSnackbar setActionTextColor(ColorStateList colors) {
        snackbar.setActionTextColor(colors);
        return this;
    }

    @NonNull
    public CustomizableSnackbar setBackgroundColor(@ColorInt int colorId) {
        getView().setBackgroundColor(colorId);
        return this;
    }

    @NonNull
    public CustomizableSnackbar setCallback(Snackbar.Callback callback) {
        snackbar.setCallback(callback);
        return this;
    }

    @NonNull
    public CustomizableSnackbar setDuration(int duration) {
        snackbar.setDuration(duration);
        return this;
    }

    @NonNull
    public CustomizableSnackbar setText(@NonNull CharSequence message) {
        snackbar.setText(message);
        return this;
    }

    @NonNull
    public CustomizableSnackbar setText(@StringRes int resId) {
        snackbar.setText(resId);
        return this;
    }

    @NonNull
    public CustomizableSnackbar setTextColor(ColorStateList colors) {
        messageView.setTextColor(colors);
        return this;
    }

    @NonNull
    public CustomizableSnackbar setTextColor(@ColorInt int colorId) {
        messageView.setTextColor(colorId);
        return this;
    }

    /**
     * Shows nothing when no Activity is found.
     */
    public static void showAlertFromContext(Context context, String message, boolean success) {
        Activity activity = findActivity(context);

        if ( activity != null ) {
            new CustomizableSnackbar(activity, message, Snackbar.LENGTH_SHORT)
                .setAlertTheme(success)
                .show();
        }
    }

    private final Snackbar snackbar;
    private TextView messageView;
    private Button actionButton;

    private CustomizableSnackbar(Snackbar snackbar) {
        this.snackbar = snackbar;
        // Must run before the listener and line limit below, which use messageView. The views are
        // found by the snackbar's own ids.
        bindViews();
        // Tapping the message dismisses the snackbar.
        messageView.setOnClickListener(this::onMessageClicked);
        messageView.setMaxLines(10);
    }

    private void bindViews() {
        messageView = getView().findViewById(R.id.snackbar_text);
        actionButton = getView().findViewById(R.id.snackbar_action);
    }

    private static Activity findActivity(Context context) {
        // Unwraps nested ContextWrappers until an Activity is found. It returns null once a
        // context is not a wrapper, including a null base context.
        while ( context instanceof ContextWrapper ) {
            if ( context instanceof Activity ) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }

        return null;
    }

    private void onMessageClicked(View view) {
        dismiss();
    }

    private static void invokeAction(Action action, View view) {
        if ( action != null ) {
            // Callers always receive null, since the action carries no value.
            action.onAction(null);
        }
    }

    private static void invokeActionFromText(Action action, View view) {
        if ( action != null ) {
            action.onAction(null);
        }
    }

    @SuppressWarnings("UnusedReturnValue")
    public CustomizableSnackbar appendText(String text, @ColorInt int colorId) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(colorId), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Appends to the text already shown; a later setText replaces the appended part.
        messageView.append(spannableString);
        return this;
    }

    public void dismiss() {
        snackbar.dismiss();
    }

    public int getDuration() {
        return snackbar.getDuration();
    }

    public Snackbar getSnackBar() {
        return snackbar;
    }

    @NonNull
    public View getView() {
        return snackbar.getView();
    }

    public boolean isShown() {
        return snackbar.isShown();
    }

    public boolean isShownOrQueued() {
        return snackbar.isShownOrQueued();
    }

    @NonNull
    public CustomizableSnackbar setActionUnderline() {
        // OR keeps the existing paint flags and only adds underline.
        actionButton.setPaintFlags(actionButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        return this;
    }

    /**
     * White text and action on green for success, or on red otherwise. The action is underlined
     * and the text centered; a later setAction with text switches the text to left alignment.
     */
    public CustomizableSnackbar setAlertTheme(boolean success) {
        setTextColor(getView().getResources().getColor(R.color.white));
        setActionTextColor(getView().getResources().getColor(R.color.white));
        setBackgroundColor(
            getView().getResources().getColor(success ? R.color.green : R.color.red)
        );
        setActionUnderline();
        setTextGravityCenter();
        return this;
    }

    public CustomizableSnackbar setTextGravityCenter() {
        messageView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        return this;
    }

    public CustomizableSnackbar setTextGravityLeft() {
        messageView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        return this;
    }

    public void show() {
        snackbar.show();
    }

}
