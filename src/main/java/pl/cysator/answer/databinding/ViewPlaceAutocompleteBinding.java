/*
 * Wraps the view_place_autocomplete layout so callers reach its root ConstraintLayout and its
 * suggestion TextView without repeated lookups. Both inflate overloads end in bind, which finds
 * the child by id and builds the instance. A binding exists only when every required child was
 * found.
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

public final class ViewPlaceAutocompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView placeSuggestionTv;

  private ViewPlaceAutocompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView placeSuggestionTv) {
    this.rootView = rootView;
    this.placeSuggestionTv = placeSuggestionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlaceAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlaceAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from parent
    // while the call still returns the new root, not parent. Attaching here would return parent,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.view_place_autocomplete, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlaceAutocompleteBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was looked up last.
    int id;
    missingId: {
      id = R.id.placeSuggestionTv;
      TextView placeSuggestionTv = ViewBindings.findChildViewById(rootView, id);
      if (placeSuggestionTv == null) {
        break missingId;
      }

      return new ViewPlaceAutocompleteBinding((ConstraintLayout) rootView, placeSuggestionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
