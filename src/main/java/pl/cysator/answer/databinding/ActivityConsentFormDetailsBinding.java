/*
 * Binds the activity_consent_form_details layout: a ConstraintLayout root with a toolbar, four
 * ConsentFormDetailsSectionView sections, a select-all SwitchCompat with its label, a description,
 * a save button and a separator. inflate creates the tree and calls bind, which resolves the ten
 * children by id in field order. It stops at the first one absent, so the private constructor only
 * ever gets ten non-null views. All of these fields are public final, so callers read them
 * directly and cannot replace them.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.ConsentFormDetailsSectionView;
import pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView;

public final class ActivityConsentFormDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot and set from the view passed to bind after casting it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of four fields of the same type, ads, analytics, mandatory and personalization, each found
   * under its own id.
   */
  @NonNull
  public final ConsentFormDetailsSectionView adsConsentView;

  @NonNull
  public final ConsentFormDetailsSectionView analyticsConsentView;

  @NonNull
  public final AnsToolbarView answearToolbar;

  @NonNull
  public final TextView consentDetailsDescriptionTv;

  @NonNull
  public final ConsentFormDetailsSectionView mandatoryConsentView;

  @NonNull
  public final ConsentFormDetailsSectionView personalizationConsentView;

  @NonNull
  public final Button saveBtn;

  /**
   * Typed as SwitchCompat, so the view under this id must be that class or a subclass, or the
   * assignment in bind fails.
   */
  @NonNull
  public final SwitchCompat selectAllSwitchButton;

  @NonNull
  public final TextView selectAllSwitchTv;

  @NonNull
  public final View separator;

  /**
   * Takes the ten views in the same order as the fields; only bind calls it.
   */
  private ActivityConsentFormDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConsentFormDetailsSectionView adsConsentView,
      @NonNull ConsentFormDetailsSectionView analyticsConsentView,
      @NonNull AnsToolbarView answearToolbar, @NonNull TextView consentDetailsDescriptionTv,
      @NonNull ConsentFormDetailsSectionView mandatoryConsentView,
      @NonNull ConsentFormDetailsSectionView personalizationConsentView, @NonNull Button saveBtn,
      @NonNull SwitchCompat selectAllSwitchButton, @NonNull TextView selectAllSwitchTv,
      @NonNull View separator) {
    this.rootView = rootView;
    this.adsConsentView = adsConsentView;
    this.analyticsConsentView = analyticsConsentView;
    this.answearToolbar = answearToolbar;
    this.consentDetailsDescriptionTv = consentDetailsDescriptionTv;
    this.mandatoryConsentView = mandatoryConsentView;
    this.personalizationConsentView = personalizationConsentView;
    this.saveBtn = saveBtn;
    this.selectAllSwitchButton = selectAllSwitchButton;
    this.selectAllSwitchTv = selectAllSwitchTv;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsentFormDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsentFormDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent only supplies layout parameters here, and the view is
    // added to it on the next line when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_consent_form_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsentFormDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ten lookups run in order, and id is always set before each search, so the value left at a
    // break names the view that was just not found.
    missingId: {
      id = R.id.adsConsentView;
      // findChildViewById is generic, so the result is assigned straight to the section view type
      // with no explicit cast.
      ConsentFormDetailsSectionView adsConsentView = ViewBindings.findChildViewById(rootView, id);
      if (adsConsentView == null) {
        break missingId;
      }

      id = R.id.analyticsConsentView;
      ConsentFormDetailsSectionView analyticsConsentView = ViewBindings.findChildViewById(rootView, id);
      if (analyticsConsentView == null) {
        break missingId;
      }

      id = R.id.answearToolbar;
      AnsToolbarView answearToolbar = ViewBindings.findChildViewById(rootView, id);
      if (answearToolbar == null) {
        break missingId;
      }

      id = R.id.consentDetailsDescriptionTv;
      TextView consentDetailsDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (consentDetailsDescriptionTv == null) {
        break missingId;
      }

      // Example: if the first four lookups succeed and mandatoryConsentView is absent, the block
      // exits here and the later six ids are never checked.
      id = R.id.mandatoryConsentView;
      ConsentFormDetailsSectionView mandatoryConsentView = ViewBindings.findChildViewById(rootView, id);
      if (mandatoryConsentView == null) {
        break missingId;
      }

      id = R.id.personalizationConsentView;
      ConsentFormDetailsSectionView personalizationConsentView = ViewBindings.findChildViewById(rootView, id);
      if (personalizationConsentView == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.selectAllSwitchButton;
      SwitchCompat selectAllSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (selectAllSwitchButton == null) {
        break missingId;
      }

      id = R.id.selectAllSwitchTv;
      TextView selectAllSwitchTv = ViewBindings.findChildViewById(rootView, id);
      if (selectAllSwitchTv == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Reached only once all ten views were found; the root passed to bind must be a
      // ConstraintLayout for this cast to work.
      return new ActivityConsentFormDetailsBinding((ConstraintLayout) rootView, adsConsentView,
          analyticsConsentView, answearToolbar, consentDetailsDescriptionTv, mandatoryConsentView,
          personalizationConsentView, saveBtn, selectAllSwitchButton, selectAllSwitchTv, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with the resource name of the first absent view, rather than
    // returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
