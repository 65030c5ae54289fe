/*
 * Binds the activity_consent_form layout, a ConstraintLayout root with ten named children: three
 * buttons, three text views, two separator views, a ScrollView and a logo ImageView. The inflate
 * overloads create the tree and send its root to bind, which checks each child by id in a fixed
 * order. Only when all ten are found does the private constructor store them in final fields, so
 * every field of a built binding is non-null. There is no toolbar field in this binding.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ActivityConsentFormBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts whatever root it gets to ConstraintLayout to set it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acceptAllBtn;

  @NonNull
  public final Button acceptMandatoryBtn;

  /**
   * Plain View, so any view type under this id is accepted, unlike the typed fields such as the
   * buttons.
   */
  @NonNull
  public final View buttonsSeparator;

  @NonNull
  public final TextView consentInfoLinkTv;

  @NonNull
  public final TextView consentInfoTv;

  /**
   * Typed as ScrollView, so the view under contentSv must be a ScrollView or a subclass of it.
   */
  @NonNull
  public final ScrollView contentSv;

  @NonNull
  public final View headerSeparator;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final Button showDetailsBtn;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private ActivityConsentFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button acceptAllBtn, @NonNull Button acceptMandatoryBtn,
      @NonNull View buttonsSeparator, @NonNull TextView consentInfoLinkTv,
      @NonNull TextView consentInfoTv, @NonNull ScrollView contentSv,
      @NonNull View headerSeparator, @NonNull TextView headerTv, @NonNull ImageView logoIv,
      @NonNull Button showDetailsBtn) {
    this.rootView = rootView;
    this.acceptAllBtn = acceptAllBtn;
    this.acceptMandatoryBtn = acceptMandatoryBtn;
    this.buttonsSeparator = buttonsSeparator;
    this.consentInfoLinkTv = consentInfoLinkTv;
    this.consentInfoTv = consentInfoTv;
    this.contentSv = contentSv;
    this.headerSeparator = headerSeparator;
    this.headerTv = headerTv;
    this.logoIv = logoIv;
    this.showDetailsBtn = showDetailsBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsentFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout parameters but never attaches; attaching is done
    // below on request, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_consent_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsentFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ten lookups in field order; for example, if headerTv and logoIv are both absent, the break
    // happens at headerTv and only its name is reported.
    missingId: {
      id = R.id.acceptAllBtn;
      Button acceptAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptAllBtn == null) {
        break missingId;
      }

      id = R.id.acceptMandatoryBtn;
      Button acceptMandatoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptMandatoryBtn == null) {
        break missingId;
      }

      // Both separators are looked up like the other views, so a layout without them also fails to
      // bind.
      id = R.id.buttonsSeparator;
      View buttonsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (buttonsSeparator == null) {
        break missingId;
      }

      id = R.id.consentInfoLinkTv;
      TextView consentInfoLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (consentInfoLinkTv == null) {
        break missingId;
      }

      id = R.id.consentInfoTv;
      TextView consentInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (consentInfoTv == null) {
        break missingId;
      }

      id = R.id.contentSv;
      ScrollView contentSv = ViewBindings.findChildViewById(rootView, id);
      if (contentSv == null) {
        break missingId;
      }

      id = R.id.headerSeparator;
      View headerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (headerSeparator == null) {
        break missingId;
      }

      id = R.id.headerTv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.logoIv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.showDetailsBtn;
      Button showDetailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (showDetailsBtn == null) {
        break missingId;
      }

      // Reached only with all ten views present; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ActivityConsentFormBinding((ConstraintLayout) rootView, acceptAllBtn,
          acceptMandatoryBtn, buttonsSeparator, consentInfoLinkTv, consentInfoTv, contentSv,
          headerSeparator, headerTv, logoIv, showDetailsBtn);
    }
    // getResourceName turns the id left by the break into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
