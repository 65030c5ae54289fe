/*
 * Loads the contact form scheme once and caches it. It then builds the fields, selects the default
 * phone prefix, and, when a special type was given, the first topic detail carrying that type.
 * Sending a message shows loading, calls the core executor and, on success, clears the form and
 * shows a confirmation. The info, phone and Messenger actions only pass messages or resources to
 * the view.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.contactAnswear.mvp;

import java.util.List;

import pl.cysator.answer.common.helpers.ResourceProvider;
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp;
import pl.cysator.answer.communication.internal.model.ContactFormResponse;
import pl.cysator.answer.communication.internal.model.ContactFormScheme;
import pl.cysator.answer.communication.internal.model.ContactFormSpinnerField;
import pl.cysator.answer.communication.internal.model.enums.ContactFormFieldSpecialType;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.core.CoreExecutor;

/**
 * Loads the contact form scheme and sends the message. A screen opened for a special topic (such
 * as a request to anonymise the account) has that topic chosen for the user.
 */
public class ContactAnswearPresenter extends MvpPresenterImp<ContactAnswearMvp.ContactAnswearView> implements ContactAnswearMvp.ContactAnswearPresenter {

    private final CoreExecutor coreExecutor;
    private final AnswearMessagesProvider messagesProvider;
    private final ResourceProvider resourceProvider;

    /**
     * A null value means no topic is preselected.
     */
    private ContactFormFieldSpecialType specialType;
    /**
     * Set by the first successful load. Afterwards initWithSpecialType rebuilds the fields from it
     * without a new request.
     */
    private ContactFormScheme formScheme;

    public ContactAnswearPresenter(CoreExecutor coreExecutor,
                                   AnswearMessagesProvider messagesProvider,
                                   ResourceProvider resourceProvider) {
        this.coreExecutor = coreExecutor;
        this.messagesProvider = messagesProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public void initWithSpecialType(ContactFormFieldSpecialType specialType) {
        this.specialType = specialType;
        if (formScheme != null) {
            applyFormScheme(formScheme);
        } else {
            loadContactForm();
        }
    }

    @Override
    public void onSendMessageClick(String name, String email, String phone, String topicId, String message,
                                   String additionalInfo) {
        // This path does not check whether a view is attached, so it expects a view to be present.
        // Failures go to onError.
        view.showLoading();
        execute(coreExecutor.sendContactMessage(name, email, phone, topicId, message, additionalInfo),
                this::onMessageSent,
                this::onError);
    }

    @Override
    public void onInfoMessageClicked(String link) {
        view.openInfoLink(link);
    }

    @Override
    public void onNumberClick() {
        view.startCallingIntent();
    }

    @Override
    public void onCallInfoClick() {
        view.showInfoDialog(messagesProvider.getActionMessage("CONTACT_INFO_CALL_MESSAGE_HEADER"),
                messagesProvider.getActionMessage("CONTACT_INFO_CALL_MESSAGE"),
                messagesProvider.getActionMessage("CONTACT_INFO_CALL_MESSAGE_ACTION_TITLE"));
    }

    @Override
    public void onWriteMessageInfoClick() {
        view.showInfoDialog(messagesProvider.getActionMessage("CONTACT_INFO_MESSAGENOTE_MESSAGE_HEADER"),
                messagesProvider.getActionMessage("CONTACT_INFO_MESSAGENOTE_MESSAGE"),
                messagesProvider.getActionMessage("CONTACT_INFO_MESSAGENOTE_MESSAGE_ACTION_TITLE"));
    }

    @Override
    public void onContactWithMessangerClick() {
        view.showMessangerAppView(resourceProvider.getString(pl.cysator.answer.R.string.facebook_messenger_page_id));
    }

    @Override
    public void onMessangerAppMissing() {
        view.showError(messagesProvider.getActionMessage("MESSENGER_APP_NOT_FOUND_MESSAGE"));
    }

    private void loadContactForm() {
        view.showLoading();
        execute(coreExecutor.getContactForm(), this::onContactFormLoaded, this::onError);
    }

    private void onContactFormLoaded(ContactFormResponse response) {
        // The scheme is cached even when the view is gone, but the fields are then built only by a
        // later initWithSpecialType.
        formScheme = response.getFormScheme();
        if (isViewAttached()) {
            view.hideLoading();
            applyFormScheme(formScheme);
        }
    }

    private void applyFormScheme(ContactFormScheme scheme) {
        view.createFormFields(scheme);
        // indexOf compares with equals. For example, prefixes [+48, +420] with default +420 select
        // index 1, while a default missing from the list gives -1 and leaves the prefix unchosen.
        int defaultPrefixIndex = scheme.getPrefixes().indexOf(scheme.getDefaultPrefix());
        if (defaultPrefixIndex >= 0) {
            view.selectPhonePrefix(defaultPrefixIndex);
        }
        if (specialType != null) {
            selectSpecialTopic(scheme.getInquiryTopic());
        }
    }

    /**
     * Chooses the first topic detail marked with the special type. A scheme without one leaves the
     * topics unchosen.
     */
    private void selectSpecialTopic(ContactFormSpinnerField inquiryTopic) {
        // Topics without a sub-spinner are skipped. For example, topics [A with no details, B with
        // details x and y], where y has the special type, give selectTopicFields(1, 1).
        List<ContactFormSpinnerField.FieldItem> topics = inquiryTopic.getItems();
        for (int topicIndex = 0; topicIndex < topics.size(); topicIndex++) {
            ContactFormSpinnerField subField = topics.get(topicIndex).getSubSpinnerField();
            if (subField == null) {
                continue;
            }
            List<ContactFormSpinnerField.FieldItem> details = subField.getItems();
            for (int detailIndex = 0; detailIndex < details.size(); detailIndex++) {
                if (details.get(detailIndex).getSpecialType() == specialType) {
                    view.selectTopicFields(topicIndex, detailIndex);
                    return;
                }
            }
        }
    }

    /**
     * The form is cleared only on success. On failure the entered values stay in place.
     */
    private void onMessageSent() {
        if (isViewAttached()) {
            view.hideLoading();
            view.clearForm();
            view.showAlertView(messagesProvider.getActionMessage("CONTACT_MESSAGE_SENT_SUCCESS_MESSAGE"), true);
        }
    }
}
