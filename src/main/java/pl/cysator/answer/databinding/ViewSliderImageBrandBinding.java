/*
 * Binds the view_slider_image_brand layout, a ConstraintLayout root holding a LoadingImageView and
 * a TextView, to typed fields. Each inflate variant inflates the layout and then calls bind. bind
 * looks up brandLogoLiv first and brandNameTv second. It throws a NullPointerException naming the
 * first ID it cannot find.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.LoadingImageView;

public final class ViewSliderImageBrandBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LoadingImageView brandLogoLiv;

    @NonNull
    public final TextView brandNameTv;

    private ViewSliderImageBrandBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final LoadingImageView brandLogoLiv,
            @NonNull final TextView brandNameTv) {
        this.rootView = rootView;
        this.brandLogoLiv = brandLogoLiv;
        this.brandNameTv = brandNameTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSliderImageBrandBinding inflate(@NonNull final LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSliderImageBrandBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing false keeps the returned view as the layout's own root. Adding that root to
        // parent is left to the check below, which needs a non-null parent when attachToParent is
        // true.
        final View root = inflater.inflate(R.layout.view_slider_image_brand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSliderImageBrandBinding bind(@NonNull final View rootView) {
        int id;
        // If brandLogoLiv is missing, the second lookup never runs, so the exception names
        // brandLogoLiv even when brandNameTv is missing too.
        missingId: {
            id = R.id.brandLogoLiv;
            final LoadingImageView brandLogoLiv = ViewBindings.findChildViewById(rootView, id);
            if (brandLogoLiv == null) {
                break missingId;
            }

            id = R.id.brandNameTv;
            final TextView brandNameTv = ViewBindings.findChildViewById(rootView, id);
            if (brandNameTv == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ViewSliderImageBrandBinding((ConstraintLayout) rootView, brandLogoLiv,
                    brandNameTv);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
