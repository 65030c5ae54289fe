/*
 * Declares the calls between the contact screen and its presenter. The presenter builds the form
 * from a server scheme, preselects a phone prefix and special topic, validates and sends messages,
 * and handles the phone and Messenger actions. The view renders the fields, reports errors and
 * shows the dialogs and intents.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.contactAnswear.mvp;

import pl.cysator.answer.common.mvp.presenter.MvpPresenter;
import pl.cysator.answer.common.mvp.view.MvpView;
import pl.cysator.answer.communication.internal.model.AppInfoMessage;
import pl.cysator.answer.communication.internal.model.ContactFormScheme;
import pl.cysator.answer.communication.internal.model.enums.ContactFormFieldSpecialType;

/**
 * Contract of the contact form screen: the message form built from the server scheme, the phone
 * line and Messenger.
 */
public interface ContactAnswearMvp {

    interface ContactAnswearView extends MvpView {

        void createFormFields(ContactFormScheme contactFormScheme);

        void fillWithData(String name, String email, String phone);

        /**
         * prefixIndex is a position in the scheme's prefixes list.
         */
        void selectPhonePrefix(int prefixIndex);

        /**
         * topicIndex indexes the inquiry topic items, and topicDetailIndex indexes that topic's
         * sub-spinner items.
         */
        void selectTopicFields(int topicIndex, int topicDetailIndex);

        void displayInfoMessage(AppInfoMessage infoMessage);

        void openInfoLink(String link);

        void clearForm();

        void setNameFieldErrorState();

        void setEmailFieldErrorState();

        void setPhoneFieldErrorState();

        void showError(String error);

        void showInfoDialog(String title, String contents, String positive);

        /**
         * pageId is read from the facebook_messenger_page_id string resource.
         */
        void showMessangerAppView(String pageId);

        void startCallingIntent();
    }

    interface ContactAnswearPresenter extends MvpPresenter<ContactAnswearView> {

        /**
         * The form loads only through this call. Passing null loads the form without preselecting
         * a topic.
         */
        void initWithSpecialType(ContactFormFieldSpecialType specialType);

        /**
         * Every value goes to the send request exactly as it arrives here.
         */
        void onSendMessageClick(String name, String email, String phone, String topicId, String message,
                                String additionalInfo);

        void onInfoMessageClicked(String link);

        void onNumberClick();

        void onCallInfoClick();

        void onWriteMessageInfoClick();

        void onContactWithMessangerClick();

        /**
         * Answered with an error message from the messages provider.
         */
        void onMessangerAppMissing();
    }
}
