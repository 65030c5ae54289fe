/*
 * Binds the layout that holds five step item views, one per step, to the parent it is inflated
 * into. inflate requires a non-null parent, adds the layout's views to it and hands parent to
 * bind. bind fetches all five children by id and builds the binding only if each one is present.
 * The fields hold references only, and nothing here changes them after construction.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprograminfo.view.PremiumProgramInfoStepItemView;

public final class ViewPremiumProgramInfoStepsBinding implements ViewBinding {
  /**
   * This is the caller's parent when the binding is created through inflate, so getRoot does not
   * return a view of its own.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final PremiumProgramInfoStepItemView fifthStepItemView;

  @NonNull
  public final PremiumProgramInfoStepItemView firstStepItemView;

  @NonNull
  public final PremiumProgramInfoStepItemView fourthStepItemView;

  @NonNull
  public final PremiumProgramInfoStepItemView secondStepItemView;

  @NonNull
  public final PremiumProgramInfoStepItemView thirdStepItemView;

  /**
   * Parameters follow the field order fifth, first, fourth, second, third rather than step order,
   * so each call site must match that sequence position by position.
   */
  private ViewPremiumProgramInfoStepsBinding(@NonNull View rootView,
      @NonNull PremiumProgramInfoStepItemView fifthStepItemView,
      @NonNull PremiumProgramInfoStepItemView firstStepItemView,
      @NonNull PremiumProgramInfoStepItemView fourthStepItemView,
      @NonNull PremiumProgramInfoStepItemView secondStepItemView,
      @NonNull PremiumProgramInfoStepItemView thirdStepItemView) {
    this.rootView = rootView;
    this.fifthStepItemView = fifthStepItemView;
    this.firstStepItemView = firstStepItemView;
    this.fourthStepItemView = fourthStepItemView;
    this.secondStepItemView = secondStepItemView;
    this.thirdStepItemView = thirdStepItemView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPremiumProgramInfoStepsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check is explicit because the annotation alone does not stop a null argument at run
    // time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_premium_program_info_steps, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPremiumProgramInfoStepsBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was looked up last.
    int id;
    // Children are looked up in the same order: fifth, first, fourth, second, third. If only
    // firstStepItemView and thirdStepItemView are absent, the error names firstStepItemView, the
    // earlier of the two in this sequence.
    missingId: {
      id = R.id.fifthStepItemView;
      PremiumProgramInfoStepItemView fifthStepItemView = ViewBindings.findChildViewById(rootView, id);
      if (fifthStepItemView == null) {
        break missingId;
      }

      id = R.id.firstStepItemView;
      PremiumProgramInfoStepItemView firstStepItemView = ViewBindings.findChildViewById(rootView, id);
      if (firstStepItemView == null) {
        break missingId;
      }

      id = R.id.fourthStepItemView;
      PremiumProgramInfoStepItemView fourthStepItemView = ViewBindings.findChildViewById(rootView, id);
      if (fourthStepItemView == null) {
        break missingId;
      }

      id = R.id.secondStepItemView;
      PremiumProgramInfoStepItemView secondStepItemView = ViewBindings.findChildViewById(rootView, id);
      if (secondStepItemView == null) {
        break missingId;
      }

      id = R.id.thirdStepItemView;
      PremiumProgramInfoStepItemView thirdStepItemView = ViewBindings.findChildViewById(rootView, id);
      if (thirdStepItemView == null) {
        break missingId;
      }

      return new ViewPremiumProgramInfoStepsBinding(rootView, fifthStepItemView, firstStepItemView,
          fourthStepItemView, secondStepItemView, thirdStepItemView);
    }
    // Reached only through a break, with id naming the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
