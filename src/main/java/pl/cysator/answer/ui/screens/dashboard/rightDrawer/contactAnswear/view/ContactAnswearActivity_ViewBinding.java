/*
 * Binds the views of ContactAnswearActivity's layout into the activity's fields by resource id and
 * clears them in unbind(). These include two TextWithInfoView rows, the form inputs, the spinners
 * and the send button. Lookups run under a source view that defaults to the window's decor view,
 * and unbind() may run once per binding instance.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.contactAnswear.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.AnswearEditText;
import pl.cysator.answer.ui.customviews.infomessages.InfoMessageView;

public class ContactAnswearActivity_ViewBinding implements Unbinder {
  private ContactAnswearActivity target;

  @UiThread
  public ContactAnswearActivity_ViewBinding(ContactAnswearActivity target) {
    // The decor view must already contain the inflated layout, otherwise the first required lookup
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactAnswearActivity_ViewBinding(ContactAnswearActivity target, View source) {
    this.target = target;

    // Each typed lookup throws IllegalStateException naming the quoted field when the id is
    // missing under source or the view is not of the given class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The id call_label is bound to callTextInfoView; TextWithInfoView needs no import because it
    // lives in this package.
    target.callTextInfoView = Utils.findRequiredViewAsType(source, R.id.call_label, "field 'callTextInfoView'", TextWithInfoView.class);
    target.writeTextInfoView = Utils.findRequiredViewAsType(source, R.id.write_text_info_view, "field 'writeTextInfoView'", TextWithInfoView.class);
    target.callButton = Utils.findRequiredViewAsType(source, R.id.call_button, "field 'callButton'", RelativeLayout.class);
    // Kept as a plain View, so any widget with this id fits; the id spelling messanger also backs
    // messengerInfoTv below.
    target.messangerContainer = Utils.findRequiredView(source, R.id.messanger_container, "field 'messangerContainer'");
    target.messengerInfoTv = Utils.findRequiredViewAsType(source, R.id.messanger_info, "field 'messengerInfoTv'", TextView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", TextView.class);
    target.nameInput = Utils.findRequiredViewAsType(source, R.id.name_input, "field 'nameInput'", AnswearEditText.class);
    target.emailInput = Utils.findRequiredViewAsType(source, R.id.email_input, "field 'emailInput'", AnswearEditText.class);
    target.phoneInput = Utils.findRequiredViewAsType(source, R.id.phone_input, "field 'phoneInput'", AnswearEditText.class);
    target.topicSpinner = Utils.findRequiredViewAsType(source, R.id.topic_spinner, "field 'topicSpinner'", AppCompatSpinner.class);
    target.topicDetailsSpinner = Utils.findRequiredViewAsType(source, R.id.topic_details_spinner, "field 'topicDetailsSpinner'", AppCompatSpinner.class);
    target.topicAdditionalInfoInput = Utils.findRequiredViewAsType(source, R.id.topic_additional_info_input, "field 'topicAdditionalInfoInput'", AnswearEditText.class);
    target.contentInput = Utils.findRequiredViewAsType(source, R.id.content_input, "field 'contentInput'", AnswearEditText.class);
    target.personalDataTv = Utils.findRequiredViewAsType(source, R.id.personal_data_tv, "field 'personalDataTv'", TextView.class);
    target.sendButton = Utils.findRequiredViewAsType(source, R.id.button_send, "field 'sendButton'", Button.class);
    // Typed as ViewGroup, so any layout container with this id is accepted.
    target.infoContainer = Utils.findRequiredViewAsType(source, R.id.info_container, "field 'infoContainer'", ViewGroup.class);
    target.infoMessageView = Utils.findRequiredViewAsType(source, R.id.info_message_view, "field 'infoMessageView'", InfoMessageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactAnswearActivity target = this.target;
    // A second unbind() fails here with a clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's view references; a view added to the constructor
    // needs a matching null here.
    target.toolbar = null;
    target.callTextInfoView = null;
    target.writeTextInfoView = null;
    target.callButton = null;
    target.messangerContainer = null;
    target.messengerInfoTv = null;
    target.phoneNumber = null;
    target.nameInput = null;
    target.emailInput = null;
    target.phoneInput = null;
    target.topicSpinner = null;
    target.topicDetailsSpinner = null;
    target.topicAdditionalInfoInput = null;
    target.contentInput = null;
    target.personalDataTv = null;
    target.sendButton = null;
    target.infoContainer = null;
    target.infoMessageView = null;
  }
}
