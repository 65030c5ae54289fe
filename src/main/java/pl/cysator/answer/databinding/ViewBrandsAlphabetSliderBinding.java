/*
 * Binds an AlphabetLetterView and a RecyclerView added into a caller's container. inflate appends
 * the layout's views to parent and binds against parent, which becomes the root returned by
 * getRoot. Both children must be present or bind throws.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.alphabetslider.AlphabetLetterView;

public final class ViewBrandsAlphabetSliderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AlphabetLetterView allLettersItemBlv;

  @NonNull
  public final RecyclerView lettersRv;

  private ViewBrandsAlphabetSliderBinding(@NonNull View rootView,
      @NonNull AlphabetLetterView allLettersItemBlv, @NonNull RecyclerView lettersRv) {
    this.rootView = rootView;
    this.allLettersItemBlv = allLettersItemBlv;
    this.lettersRv = lettersRv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBrandsAlphabetSliderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Lookups run over every child of parent in order. If parent already held a view with
    // allLettersItemBlv's or lettersRv's ID, that earlier view is the one bound.
    inflater.inflate(R.layout.view_brands_alphabet_slider, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBrandsAlphabetSliderBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // A missing view breaks to the code below with id still set to the failed lookup; for example,
    // a missing lettersRv is reported by its name even though allLettersItemBlv was found.
    missingId: {
      id = R.id.allLettersItemBlv;
      AlphabetLetterView allLettersItemBlv = ViewBindings.findChildViewById(rootView, id);
      if (allLettersItemBlv == null) {
        break missingId;
      }

      id = R.id.lettersRv;
      RecyclerView lettersRv = ViewBindings.findChildViewById(rootView, id);
      if (lettersRv == null) {
        break missingId;
      }

      return new ViewBrandsAlphabetSliderBinding(rootView, allLettersItemBlv, lettersRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
