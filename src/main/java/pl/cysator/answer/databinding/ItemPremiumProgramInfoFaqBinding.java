/*
 * Binds the item_premium_program_info_faq layout: a LinearLayout root with a question text, a
 * description text and an expand icon. Inflation goes through the inflate overloads into bind.
 * bind looks up the three children by id in a fixed order and constructs the binding only if all
 * exist, so instances never carry a null field; a missing child raises NullPointerException naming
 * it.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ItemPremiumProgramInfoFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView expandIconIv;

  @NonNull
  public final TextView questionTv;

  private ItemPremiumProgramInfoFaqBinding(@NonNull LinearLayout root,
      @NonNull TextView descriptionTv, @NonNull ImageView expandIconIv,
      @NonNull TextView questionTv) {
    this.root = root;
    this.descriptionTv = descriptionTv;
    this.expandIconIv = expandIconIv;
    this.questionTv = questionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPremiumProgramInfoFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPremiumProgramInfoFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when parent is given, so parent only shapes the layout
    // parameters; a true attachToParent then attaches through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_premium_program_info_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPremiumProgramInfoFaqBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run description, expand icon, then question. Each writes its id first, so a break
    // reports the earliest missing one. For example, if the description and question are both
    // absent, the message names descriptionTv.
    missingId: {
      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.expandIconIv;
      // Returns null when no view beneath rootView has this id; rootView itself is not matched.
      ImageView expandIconIv = ViewBindings.findChildViewById(rootView, id);
      if (expandIconIv == null) {
        break missingId;
      }

      id = R.id.questionTv;
      TextView questionTv = ViewBindings.findChildViewById(rootView, id);
      if (questionTv == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout top view; anything else throws ClassCastException.
      return new ItemPremiumProgramInfoFaqBinding((LinearLayout) rootView, descriptionTv,
          expandIconIv, questionTv);
    }
    // The id left from the failed step is resolved to its resource name so the exception
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
