/*
 * Gives typed, named access to the views of the activity_contact_answear layout, so callers use
 * fields instead of repeated id lookups. Either inflate overload builds the view tree from that
 * layout and passes its root to bind. bind looks up twenty-six child views by id in a fixed order,
 * then either constructs the binding or throws, naming the first id it could not find. The root
 * must be a LinearLayout and is returned by getRoot. A binding is never built in part: every field
 * is final and set only in the private constructor, which bind calls after all lookups succeed.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.AnswearEditText;
import pl.cysator.answer.ui.customviews.AnswearSpinner;
import pl.cysator.answer.ui.customviews.infomessages.InfoMessageView;
import pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.contactAnswear.view.TextWithInfoView;

/**
 * Implements ViewBinding, so code written against that interface can call getRoot without knowing
 * this layout.
 */
public final class ActivityContactAnswearBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot, whose return type is narrowed
   * from View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field refers to a view inside rootView, and none is null, because bind builds the
   * binding only after every lookup returned a view.
   */
  @NonNull
  public final AnsToolbarView answearToolbar;

  @NonNull
  public final Button buttonSend;

  @NonNull
  public final RelativeLayout callButton;

  @NonNull
  public final TextWithInfoView callLabel;

  @NonNull
  public final AnswearEditText contentInput;

  @NonNull
  public final AnswearEditText emailInput;

  @NonNull
  public final TextView infoAvailability;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final InfoMessageView infoMessageView;

  @NonNull
  public final TextView messageInfoAvailability;

  @NonNull
  public final TextView messangerAvailability;

  @NonNull
  public final RelativeLayout messangerContainer;

  @NonNull
  public final ImageView messangerIcon;

  @NonNull
  public final TextView messangerInfo;

  @NonNull
  public final AnswearEditText nameInput;

  @NonNull
  public final TextView personalDataTv;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final AnswearEditText phoneInput;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final FrameLayout phonePrefixContainer;

  @NonNull
  public final AnswearEditText phonePrefixInput;

  @NonNull
  public final AnswearSpinner phonePrefixSpinner;

  @NonNull
  public final AnswearEditText topicAdditionalInfoInput;

  @NonNull
  public final AnswearSpinner topicDetailsSpinner;

  @NonNull
  public final AnswearSpinner topicSpinner;

  @NonNull
  public final TextWithInfoView writeTextInfoView;

  /**
   * Private, so that instances come only from bind. Many parameters share a type (six
   * AnswearEditText, six TextView and three AnswearSpinner), so a reordered argument in bind would
   * still compile but put a view in the wrong field.
   */
  private ActivityContactAnswearBinding(@NonNull LinearLayout rootView,
      @NonNull AnsToolbarView answearToolbar, @NonNull Button buttonSend,
      @NonNull RelativeLayout callButton, @NonNull TextWithInfoView callLabel,
      @NonNull AnswearEditText contentInput, @NonNull AnswearEditText emailInput,
      @NonNull TextView infoAvailability, @NonNull LinearLayout infoContainer,
      @NonNull InfoMessageView infoMessageView, @NonNull TextView messageInfoAvailability,
      @NonNull TextView messangerAvailability, @NonNull RelativeLayout messangerContainer,
      @NonNull ImageView messangerIcon, @NonNull TextView messangerInfo,
      @NonNull AnswearEditText nameInput, @NonNull TextView personalDataTv,
      @NonNull ImageView phoneIcon, @NonNull AnswearEditText phoneInput,
      @NonNull TextView phoneNumber, @NonNull FrameLayout phonePrefixContainer,
      @NonNull AnswearEditText phonePrefixInput, @NonNull AnswearSpinner phonePrefixSpinner,
      @NonNull AnswearEditText topicAdditionalInfoInput,
      @NonNull AnswearSpinner topicDetailsSpinner, @NonNull AnswearSpinner topicSpinner,
      @NonNull TextWithInfoView writeTextInfoView) {
    this.rootView = rootView;
    this.answearToolbar = answearToolbar;
    this.buttonSend = buttonSend;
    this.callButton = callButton;
    this.callLabel = callLabel;
    this.contentInput = contentInput;
    this.emailInput = emailInput;
    this.infoAvailability = infoAvailability;
    this.infoContainer = infoContainer;
    this.infoMessageView = infoMessageView;
    this.messageInfoAvailability = messageInfoAvailability;
    this.messangerAvailability = messangerAvailability;
    this.messangerContainer = messangerContainer;
    this.messangerIcon = messangerIcon;
    this.messangerInfo = messangerInfo;
    this.nameInput = nameInput;
    this.personalDataTv = personalDataTv;
    this.phoneIcon = phoneIcon;
    this.phoneInput = phoneInput;
    this.phoneNumber = phoneNumber;
    this.phonePrefixContainer = phonePrefixContainer;
    this.phonePrefixInput = phonePrefixInput;
    this.phonePrefixSpinner = phonePrefixSpinner;
    this.topicAdditionalInfoInput = topicAdditionalInfoInput;
    this.topicDetailsSpinner = topicDetailsSpinner;
    this.topicSpinner = topicSpinner;
    this.writeTextInfoView = writeTextInfoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received, so getRoot and the views in the fields always belong
    // to one tree.
    return rootView;
  }

  @NonNull
  public static ActivityContactAnswearBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must not be null when attachToParent is true, since it is then used for
   * addView.
   */
  @NonNull
  public static ActivityContactAnswearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent. A non-null parent still supplies matching layout parameters, and attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_contact_answear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the root is added to parent before bind runs, so it stays added
    // even if bind throws.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, provided its root is a LinearLayout holding all the
   * ids below; a root of another class fails with ClassCastException at the constructor call.
   */
  @NonNull
  public static ActivityContactAnswearBinding bind(@NonNull View rootView) {
    // The first view not found breaks out of the block so its id can be reported.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the missing
    // view. For example, if call_label is absent, the first three lookups succeed, the fourth sets
    // id to R.id.call_label, and the message names that resource.
    missingId: {
      id = R.id.answearToolbar;
      // findChildViewById searches rootView's descendants and returns null when nothing matches.
      // The result is cast to the declared local type, so a view of another class throws
      // ClassCastException rather than the missing-view message.
      AnsToolbarView answearToolbar = ViewBindings.findChildViewById(rootView, id);
      if (answearToolbar == null) {
        break missingId;
      }

      id = R.id.button_send;
      Button buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.call_button;
      RelativeLayout callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.call_label;
      TextWithInfoView callLabel = ViewBindings.findChildViewById(rootView, id);
      if (callLabel == null) {
        break missingId;
      }

      id = R.id.content_input;
      AnswearEditText contentInput = ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      id = R.id.email_input;
      AnswearEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.info_availability;
      TextView infoAvailability = ViewBindings.findChildViewById(rootView, id);
      if (infoAvailability == null) {
        break missingId;
      }

      id = R.id.info_container;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.info_message_view;
      InfoMessageView infoMessageView = ViewBindings.findChildViewById(rootView, id);
      if (infoMessageView == null) {
        break missingId;
      }

      id = R.id.message_info_availability;
      TextView messageInfoAvailability = ViewBindings.findChildViewById(rootView, id);
      if (messageInfoAvailability == null) {
        break missingId;
      }

      id = R.id.messanger_availability;
      TextView messangerAvailability = ViewBindings.findChildViewById(rootView, id);
      if (messangerAvailability == null) {
        break missingId;
      }

      id = R.id.messanger_container;
      RelativeLayout messangerContainer = ViewBindings.findChildViewById(rootView, id);
      if (messangerContainer == null) {
        break missingId;
      }

      id = R.id.messanger_icon;
      ImageView messangerIcon = ViewBindings.findChildViewById(rootView, id);
      if (messangerIcon == null) {
        break missingId;
      }

      id = R.id.messanger_info;
      TextView messangerInfo = ViewBindings.findChildViewById(rootView, id);
      if (messangerInfo == null) {
        break missingId;
      }

      id = R.id.name_input;
      AnswearEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.personal_data_tv;
      TextView personalDataTv = ViewBindings.findChildViewById(rootView, id);
      if (personalDataTv == null) {
        break missingId;
      }

      id = R.id.phone_icon;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.phone_input;
      AnswearEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phone_prefix_container;
      FrameLayout phonePrefixContainer = ViewBindings.findChildViewById(rootView, id);
      if (phonePrefixContainer == null) {
        break missingId;
      }

      id = R.id.phone_prefix_input;
      AnswearEditText phonePrefixInput = ViewBindings.findChildViewById(rootView, id);
      if (phonePrefixInput == null) {
        break missingId;
      }

      id = R.id.phone_prefix_spinner;
      AnswearSpinner phonePrefixSpinner = ViewBindings.findChildViewById(rootView, id);
      if (phonePrefixSpinner == null) {
        break missingId;
      }

      id = R.id.topic_additional_info_input;
      AnswearEditText topicAdditionalInfoInput = ViewBindings.findChildViewById(rootView, id);
      if (topicAdditionalInfoInput == null) {
        break missingId;
      }

      id = R.id.topic_details_spinner;
      AnswearSpinner topicDetailsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (topicDetailsSpinner == null) {
        break missingId;
      }

      id = R.id.topic_spinner;
      AnswearSpinner topicSpinner = ViewBindings.findChildViewById(rootView, id);
      if (topicSpinner == null) {
        break missingId;
      }

      // This is the last lookup, and the order of these blocks decides which id is reported when
      // more than one view is missing.
      id = R.id.write_text_info_view;
      TextWithInfoView writeTextInfoView = ViewBindings.findChildViewById(rootView, id);
      if (writeTextInfoView == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ActivityContactAnswearBinding((LinearLayout) rootView, answearToolbar, buttonSend,
          callButton, callLabel, contentInput, emailInput, infoAvailability, infoContainer,
          infoMessageView, messageInfoAvailability, messangerAvailability, messangerContainer,
          messangerIcon, messangerInfo, nameInput, personalDataTv, phoneIcon, phoneInput,
          phoneNumber, phonePrefixContainer, phonePrefixInput, phonePrefixSpinner,
          topicAdditionalInfoInput, topicDetailsSpinner, topicSpinner, writeTextInfoView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable, and it throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means inflate and bind either return a complete binding
    // or fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
