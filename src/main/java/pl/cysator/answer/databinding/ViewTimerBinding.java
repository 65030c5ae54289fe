/*
 * Binds the view_timer layout, a countdown-style block of three groups (days, hours, minutes),
 * each with a container, a value TextView and a label TextView. The layout's views are inflated
 * directly into a caller-supplied parent. inflate inflates into that parent and then binds against
 * it, so the parent becomes the binding's root. bind resolves all nine IDs in a fixed order and
 * throws a NullPointerException naming the first one missing. Fields are final and set once, so a
 * binding always refers to the views it found at bind time.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ViewTimerBinding implements ViewBinding {
    /**
     * Holds the root given to bind; after inflate this is the caller's parent, which is why it is
     * typed as View.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout daysContainer;

    @NonNull
    public final TextView daysLabelTv;

    @NonNull
    public final TextView daysTv;

    @NonNull
    public final LinearLayout hoursContainer;

    @NonNull
    public final TextView hoursLabelTv;

    @NonNull
    public final TextView hoursTv;

    @NonNull
    public final LinearLayout minutesContainer;

    @NonNull
    public final TextView minutesLabelTv;

    @NonNull
    public final TextView minutesTv;

    /**
     * Only bind calls this, once all nine lookups have returned views, so every field is non-null.
     */
    private ViewTimerBinding(@NonNull final View rootView,
            @NonNull final LinearLayout daysContainer,
            @NonNull final TextView daysLabelTv,
            @NonNull final TextView daysTv,
            @NonNull final LinearLayout hoursContainer,
            @NonNull final TextView hoursLabelTv,
            @NonNull final TextView hoursTv,
            @NonNull final LinearLayout minutesContainer,
            @NonNull final TextView minutesLabelTv,
            @NonNull final TextView minutesTv) {
        this.rootView = rootView;
        this.daysContainer = daysContainer;
        this.daysLabelTv = daysLabelTv;
        this.daysTv = daysTv;
        this.hoursContainer = hoursContainer;
        this.hoursLabelTv = hoursLabelTv;
        this.hoursTv = hoursTv;
        this.minutesContainer = minutesContainer;
        this.minutesLabelTv = minutesLabelTv;
        this.minutesTv = minutesTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTimerBinding inflate(@NonNull final LayoutInflater inflater,
            @NonNull final ViewGroup parent) {
        // @NonNull does not stop a null at runtime, so this explicit check throws with the message
        // "parent" before inflation starts.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This two-argument inflate attaches the inflated views to parent, and the views are then
        // searched for under parent.
        inflater.inflate(R.layout.view_timer, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewTimerBinding bind(@NonNull final View rootView) {
        int id;
        // The lookups go day, hour and then minute views, container first, then label, then value.
        // For example, if hoursLabelTv is missing, the three day views and hoursContainer are
        // found first, id is R.id.hoursLabelTv at the break, and the remaining four lookups never
        // run.
        missingId: {
            id = R.id.daysContainer;
            final LinearLayout daysContainer = ViewBindings.findChildViewById(rootView, id);
            if (daysContainer == null) {
                break missingId;
            }

            id = R.id.daysLabelTv;
            final TextView daysLabelTv = ViewBindings.findChildViewById(rootView, id);
            if (daysLabelTv == null) {
                break missingId;
            }

            id = R.id.daysTv;
            final TextView daysTv = ViewBindings.findChildViewById(rootView, id);
            if (daysTv == null) {
                break missingId;
            }

            id = R.id.hoursContainer;
            final LinearLayout hoursContainer = ViewBindings.findChildViewById(rootView, id);
            if (hoursContainer == null) {
                break missingId;
            }

            id = R.id.hoursLabelTv;
            final TextView hoursLabelTv = ViewBindings.findChildViewById(rootView, id);
            if (hoursLabelTv == null) {
                break missingId;
            }

            id = R.id.hoursTv;
            final TextView hoursTv = ViewBindings.findChildViewById(rootView, id);
            if (hoursTv == null) {
                break missingId;
            }

            id = R.id.minutesContainer;
            final LinearLayout minutesContainer = ViewBindings.findChildViewById(rootView, id);
            if (minutesContainer == null) {
                break missingId;
            }

            id = R.id.minutesLabelTv;
            final TextView minutesLabelTv = ViewBindings.findChildViewById(rootView, id);
            if (minutesLabelTv == null) {
                break missingId;
            }

            id = R.id.minutesTv;
            final TextView minutesTv = ViewBindings.findChildViewById(rootView, id);
            if (minutesTv == null) {
                break missingId;
            }

            // No cast is applied, so a parent of any ViewGroup type works as the root.
            return new ViewTimerBinding(rootView, daysContainer, daysLabelTv, daysTv,
                    hoursContainer, hoursLabelTv, hoursTv, minutesContainer, minutesLabelTv,
                    minutesTv);
        }
        // Reached only after a break, when id names the first missing view. getResourceName gives
        // its readable resource name for the exception message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
