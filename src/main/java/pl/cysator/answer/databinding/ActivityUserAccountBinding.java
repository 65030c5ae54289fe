/*
 * Binds the activity_user_account layout, exposing twenty-two views as final non-null fields, from
 * the toolbar down to seven UserProfileItemView and five UserProfileSectionView fields. Both
 * inflate overloads hand the new tree to bind. bind finds twenty-one of the views by id in field
 * order and takes mainContainer from the root itself. The private constructor runs only once every
 * lookup has succeeded, and the first missing id ends bind with a NullPointerException naming that
 * resource.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView;
import pl.cysator.answer.ui.screens.address.selection.AddressSelectionView;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.overview.view.UserProfileInvoiceDataView;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.overview.view.UserProfileItemView;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.overview.view.UserProfileSectionView;

public final class ActivityUserAccountBinding implements ViewBinding {
  /**
   * The same object as mainContainer; bind assigns both from the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First in the lookup order, so when it is missing its id is the one reported regardless of what
   * else is absent.
   */
  @NonNull
  public final AddressSelectionView addressSelectionView;

  @NonNull
  public final AnsToolbarView answearToolbar;

  @NonNull
  public final UserProfileInvoiceDataView invoiceDataView;

  /**
   * Looked up by id and typed LinearLayout; a view of another class under this id makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout invoiceSectionContainer;

  /**
   * Not looked up: bind casts the root to LinearLayout and stores it here, so it equals getRoot()
   * and has no missing-view check of its own.
   */
  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final LinearLayout qrCodeContainer;

  @NonNull
  public final TextView qrCodeDescriptionPartOneTv;

  @NonNull
  public final TextView qrCodeDescriptionPartTwoTv;

  @NonNull
  public final TextView reportAccountDeletionTv;

  @NonNull
  public final UserProfileSectionView sectionDeliveryAddress;

  @NonNull
  public final UserProfileSectionView sectionInvoiceAddress;

  @NonNull
  public final UserProfileSectionView sectionPassword;

  @NonNull
  public final UserProfileSectionView sectionQrCode;

  @NonNull
  public final UserProfileSectionView sectionUserData;

  /**
   * Typed Button, so the view with id showQrCodeButton must be a Button or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final Button showQrCodeButton;

  @NonNull
  public final UserProfileItemView viewUserBirthDate;

  @NonNull
  public final UserProfileItemView viewUserEmail;

  @NonNull
  public final UserProfileItemView viewUserFirstName;

  @NonNull
  public final UserProfileItemView viewUserGender;

  @NonNull
  public final UserProfileItemView viewUserLastName;

  @NonNull
  public final UserProfileItemView viewUserPassword;

  @NonNull
  public final UserProfileItemView viewUserPhoneNumber;

  /**
   * Takes all twenty-three views in field order; only bind calls it, after every lookup has
   * returned non-null.
   */
  private ActivityUserAccountBinding(@NonNull LinearLayout rootView,
      @NonNull AddressSelectionView addressSelectionView, @NonNull AnsToolbarView answearToolbar,
      @NonNull UserProfileInvoiceDataView invoiceDataView,
      @NonNull LinearLayout invoiceSectionContainer, @NonNull LinearLayout mainContainer,
      @NonNull LinearLayout qrCodeContainer, @NonNull TextView qrCodeDescriptionPartOneTv,
      @NonNull TextView qrCodeDescriptionPartTwoTv, @NonNull TextView reportAccountDeletionTv,
      @NonNull UserProfileSectionView sectionDeliveryAddress,
      @NonNull UserProfileSectionView sectionInvoiceAddress,
      @NonNull UserProfileSectionView sectionPassword, @NonNull UserProfileSectionView sectionQrCode,
      @NonNull UserProfileSectionView sectionUserData, @NonNull Button showQrCodeButton,
      @NonNull UserProfileItemView viewUserBirthDate, @NonNull UserProfileItemView viewUserEmail,
      @NonNull UserProfileItemView viewUserFirstName, @NonNull UserProfileItemView viewUserGender,
      @NonNull UserProfileItemView viewUserLastName, @NonNull UserProfileItemView viewUserPassword,
      @NonNull UserProfileItemView viewUserPhoneNumber) {
    this.rootView = rootView;
    this.addressSelectionView = addressSelectionView;
    this.answearToolbar = answearToolbar;
    this.invoiceDataView = invoiceDataView;
    this.invoiceSectionContainer = invoiceSectionContainer;
    this.mainContainer = mainContainer;
    this.qrCodeContainer = qrCodeContainer;
    this.qrCodeDescriptionPartOneTv = qrCodeDescriptionPartOneTv;
    this.qrCodeDescriptionPartTwoTv = qrCodeDescriptionPartTwoTv;
    this.reportAccountDeletionTv = reportAccountDeletionTv;
    this.sectionDeliveryAddress = sectionDeliveryAddress;
    this.sectionInvoiceAddress = sectionInvoiceAddress;
    this.sectionPassword = sectionPassword;
    this.sectionQrCode = sectionQrCode;
    this.sectionUserData = sectionUserData;
    this.showQrCodeButton = showQrCodeButton;
    this.viewUserBirthDate = viewUserBirthDate;
    this.viewUserEmail = viewUserEmail;
    this.viewUserFirstName = viewUserFirstName;
    this.viewUserGender = viewUserGender;
    this.viewUserLastName = viewUserLastName;
    this.viewUserPassword = viewUserPassword;
    this.viewUserPhoneNumber = viewUserPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived layout params; they are set when the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself, which is what
    // bind expects. Attaching follows only when requested.
    View root = inflater.inflate(R.layout.activity_user_account, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAccountBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // Each lookup stores its id first, so after a break the shared id names the view that was
      // missing. For example, if invoiceDataView is absent, the two lookups before it have
      // succeeded and the message names invoiceDataView.
      id = R.id.addressSelectionView;
      AddressSelectionView addressSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (addressSelectionView == null) {
        break missingId;
      }

      id = R.id.answearToolbar;
      AnsToolbarView answearToolbar = ViewBindings.findChildViewById(rootView, id);
      if (answearToolbar == null) {
        break missingId;
      }

      id = R.id.invoiceDataView;
      UserProfileInvoiceDataView invoiceDataView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDataView == null) {
        break missingId;
      }

      id = R.id.invoiceSectionContainer;
      LinearLayout invoiceSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSectionContainer == null) {
        break missingId;
      }

      // The layout's root serves as the main container, so no lookup is done for it and no break
      // can come from this step. A root that is not a LinearLayout throws ClassCastException here,
      // before the remaining lookups.
      LinearLayout mainContainer = (LinearLayout) rootView;

      id = R.id.qrCodeContainer;
      LinearLayout qrCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeContainer == null) {
        break missingId;
      }

      id = R.id.qrCodeDescriptionPartOneTv;
      TextView qrCodeDescriptionPartOneTv = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeDescriptionPartOneTv == null) {
        break missingId;
      }

      id = R.id.qrCodeDescriptionPartTwoTv;
      TextView qrCodeDescriptionPartTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeDescriptionPartTwoTv == null) {
        break missingId;
      }

      id = R.id.reportAccountDeletionTv;
      TextView reportAccountDeletionTv = ViewBindings.findChildViewById(rootView, id);
      if (reportAccountDeletionTv == null) {
        break missingId;
      }

      // From here the ids are snake_case, such as section_delivery_address, while the fields are
      // camelCase; the failure message shows the snake_case name.
      id = R.id.section_delivery_address;
      UserProfileSectionView sectionDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (sectionDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.section_invoice_address;
      UserProfileSectionView sectionInvoiceAddress = ViewBindings.findChildViewById(rootView, id);
      if (sectionInvoiceAddress == null) {
        break missingId;
      }

      id = R.id.section_password;
      UserProfileSectionView sectionPassword = ViewBindings.findChildViewById(rootView, id);
      if (sectionPassword == null) {
        break missingId;
      }

      id = R.id.section_qr_code;
      UserProfileSectionView sectionQrCode = ViewBindings.findChildViewById(rootView, id);
      if (sectionQrCode == null) {
        break missingId;
      }

      id = R.id.section_user_data;
      UserProfileSectionView sectionUserData = ViewBindings.findChildViewById(rootView, id);
      if (sectionUserData == null) {
        break missingId;
      }

      id = R.id.showQrCodeButton;
      Button showQrCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (showQrCodeButton == null) {
        break missingId;
      }

      // Seven UserProfileItemView lookups follow. Each is required, so a layout without, say,
      // view_user_gender cannot be bound by this class.
      id = R.id.view_user_birth_date;
      UserProfileItemView viewUserBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (viewUserBirthDate == null) {
        break missingId;
      }

      id = R.id.view_user_email;
      UserProfileItemView viewUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewUserEmail == null) {
        break missingId;
      }

      id = R.id.view_user_first_name;
      UserProfileItemView viewUserFirstName = ViewBindings.findChildViewById(rootView, id);
      if (viewUserFirstName == null) {
        break missingId;
      }

      id = R.id.view_user_gender;
      UserProfileItemView viewUserGender = ViewBindings.findChildViewById(rootView, id);
      if (viewUserGender == null) {
        break missingId;
      }

      id = R.id.view_user_last_name;
      UserProfileItemView viewUserLastName = ViewBindings.findChildViewById(rootView, id);
      if (viewUserLastName == null) {
        break missingId;
      }

      id = R.id.view_user_password;
      UserProfileItemView viewUserPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewUserPassword == null) {
        break missingId;
      }

      id = R.id.view_user_phone_number;
      UserProfileItemView viewUserPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewUserPhoneNumber == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside mainContainer, so the binding's root and
      // mainContainer refer to the same LinearLayout.
      return new ActivityUserAccountBinding((LinearLayout) rootView, addressSelectionView,
          answearToolbar, invoiceDataView, invoiceSectionContainer, mainContainer, qrCodeContainer,
          qrCodeDescriptionPartOneTv, qrCodeDescriptionPartTwoTv, reportAccountDeletionTv,
          sectionDeliveryAddress, sectionInvoiceAddress, sectionPassword, sectionQrCode,
          sectionUserData, showQrCodeButton, viewUserBirthDate, viewUserEmail, viewUserFirstName,
          viewUserGender, viewUserLastName, viewUserPassword, viewUserPhoneNumber);
    }
    // getResourceName resolves the int id saved before the break into its full resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
