/*
 * Binds the views of a consent form section: description text, a more-details link text, a
 * separator and a labelled switch. inflate requires a parent, adds the layout's views into it and
 * binds from it, so the parent becomes the binding's root. bind checks each of the five ids in
 * order and builds an instance only when all are present. Otherwise it throws, naming the first id
 * it could not find.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ViewConsentFormDetailsSectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView moreDetailsTv;

  @NonNull
  public final View separator;

  @NonNull
  public final SwitchCompat switchButton;

  @NonNull
  public final TextView switchTv;

  /**
   * Only bind reaches this constructor, so fields are never null.
   */
  private ViewConsentFormDetailsSectionBinding(@NonNull View rootView,
      @NonNull TextView descriptionTv, @NonNull TextView moreDetailsTv, @NonNull View separator,
      @NonNull SwitchCompat switchButton, @NonNull TextView switchTv) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.moreDetailsTv = moreDetailsTv;
    this.separator = separator;
    this.switchButton = switchButton;
    this.switchTv = switchTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConsentFormDetailsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at runtime; this check throws before inflation
    // starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, which is then passed to bind as the root.
    inflater.inflate(R.layout.view_consent_form_details_section, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewConsentFormDetailsSectionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the first missing view.
    int id;
    // The first null lookup breaks out of the block with id set to that view, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.moreDetailsTv;
      TextView moreDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (moreDetailsTv == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.switchButton;
      SwitchCompat switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.switchTv;
      TextView switchTv = ViewBindings.findChildViewById(rootView, id);
      if (switchTv == null) {
        break missingId;
      }

      // rootView is kept as a plain View, so no cast can fail here.
      return new ViewConsentFormDetailsSectionBinding(rootView, descriptionTv, moreDetailsTv,
          separator, switchButton, switchTv);
    }
    // For example, if switchButton is absent, the message ends with ":id/switchButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
