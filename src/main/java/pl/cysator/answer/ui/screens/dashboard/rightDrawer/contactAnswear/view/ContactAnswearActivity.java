/*
 * Shows a contact form and other contact options, sends user actions to a ContactAnswearPresenter
 * and draws whatever that presenter requests through the ContactAnswearView methods. onCreate sets
 * up listeners, binds the spinner adapters and asks the presenter to start with the special type
 * taken from the launching intent. Later the presenter calls createFormFields with a
 * ContactFormScheme, which is kept in formScheme and fills the topic, topic-detail and prefix
 * spinners. Both topic spinners show a hint at position 0, so each spinner position is one higher
 * than the matching item index in the scheme. On send, the field texts, the combined phone number,
 * the chosen topic-detail id and the optional extra text go to the presenter, which reports
 * problems back through the error-state and showError methods.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.contactAnswear.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;

import pl.cysator.answer.R;
import pl.cysator.answer.app.AnswearApp;
import pl.cysator.answer.common.helpers.DialogUtils;
import pl.cysator.answer.common.helpers.IntentUtils;
import pl.cysator.answer.common.helpers.ItemSelectionAdapter;
import pl.cysator.answer.common.helpers.ListUtils;
import pl.cysator.answer.common.helpers.ResourceProvider;
import pl.cysator.answer.common.helpers.TextUtils;
import pl.cysator.answer.common.mvp.presenter.MvpPresenter;
import pl.cysator.answer.common.mvp.view.MvpActivity;
import pl.cysator.answer.communication.analytics.AnalyticsScreenType;
import pl.cysator.answer.communication.internal.model.AppInfoMessage;
import pl.cysator.answer.communication.internal.model.ContactFormScheme;
import pl.cysator.answer.communication.internal.model.ContactFormSpinnerField;
import pl.cysator.answer.communication.internal.model.InputFieldType;
import pl.cysator.answer.communication.internal.model.enums.ContactFormFieldSpecialType;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.databinding.ActivityContactAnswearBinding;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.core.CoreExecutor;
import pl.cysator.answer.ui.common.errorhandler.ErrorViewHandler;
import pl.cysator.answer.ui.common.errorhandler.FormErrorViewHandler;
import pl.cysator.answer.ui.common.singularclicklistener.SingularClickListener;
import pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView;
import pl.cysator.answer.ui.feature.deeplinking.DeepLinkingPresentationFeature;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.contactAnswear.mvp.ContactAnswearMvp;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.contactAnswear.mvp.ContactAnswearPresenter;
import pl.cysator.answer.ui.screens.firstlaunch.shop.view.AnswearSpinnerAdapter;
import pl.cysator.answer.ui.screens.staticarticles.articlewebview.ArticlesWebviewActivity;

public class ContactAnswearActivity extends MvpActivity<ContactAnswearMvp.ContactAnswearView> implements ContactAnswearMvp.ContactAnswearView {

    @Inject
    CoreExecutor coreExecutor;
    @Inject
    AnswearMessagesProvider messagesProvider;
    @Inject
    ResourceProvider resourceProvider;
    @Inject
    AnalyticsExecutor analyticsExecutor;
    @Inject
    DeepLinkingPresentationFeature deepLinkingFeature;

    /**
     * Set in createPresenter and kept under the ContactAnswearMvp presenter type, so the click
     * handlers can call the contact-screen methods on it.
     */
    private ContactAnswearMvp.ContactAnswearPresenter presenter;
    /**
     * Null until createFormFields runs. While it is null, topic lookups return null and
     * getPhonePrefix falls back to the prefix text input.
     */
    private ContactFormScheme formScheme;
    private ActivityContactAnswearBinding binding;
    /**
     * Each adapter is created once and bound to its spinner in setupViews. Later scheme data only
     * replaces the adapter's items.
     */
    private AnswearSpinnerAdapter topicAdapter = new AnswearSpinnerAdapter();
    private AnswearSpinnerAdapter topicDetailsAdapter = new AnswearSpinnerAdapter();
    private AnswearSpinnerAdapter prefixAdapter = new AnswearSpinnerAdapter();

    private void setupPrivacyPolicyLink() {
        // The web article screen is opened with the privacy-policy key. The intent is passed, with
        // the two personal-data string resources, to TextUtils for the linked text in
        // personalDataTv.
        final Intent intent = new Intent(this, ArticlesWebviewActivity.class);
        intent.putExtra("typeKey", "PRIVACY_POLICY");
        TextUtils.setupTextViewWithLinkedSpannable(this, R.string.contact_form_personal_data_1, R.string.contact_form_personal_data_2, binding.personalDataTv, intent);
    }

    private String getCleanPhoneNumber() {
        // Reads the displayed contact number, not the user's phone input, and removes every
        // Unicode punctuation character. Spaces stay, and '+' stays because it is a math symbol
        // rather than punctuation, so "(22) 123-45" becomes "22 12345".
        return binding.phoneNumber.getText().toString().replaceAll("\\p{P}", "");
    }

    private String getAdditionalInfo() {
        // Returns null while the extra field is hidden, so text left there from an earlier topic
        // choice is not sent.
        return binding.topicAdditionalInfoInput.getVisibility() == View.VISIBLE ? binding.topicAdditionalInfoInput.getText().toString() : null;
    }

    /**
     * Maps each form field type to the view that shows its error, for the FormErrorViewHandler
     * built in createErrorViewHandler. The two topic field types point at the spinners, not at
     * text inputs.
     */
    private Map<InputFieldType, View> buildFieldMap() {
        final Map<InputFieldType, View> errorViews = new HashMap<>();
        errorViews.put(InputFieldType.NAME, binding.nameInput);
        errorViews.put(InputFieldType.EMAIL, binding.emailInput);
        errorViews.put(InputFieldType.PHONE, binding.phoneInput);
        errorViews.put(InputFieldType.CONTACT_MESSAGE, binding.contentInput);
        errorViews.put(InputFieldType.CONTACT_ADDITIONAL_FIELD, binding.topicAdditionalInfoInput);
        errorViews.put(InputFieldType.CONTACT_INQUIRY_TOPIC_DETAILS, binding.topicSpinner);
        errorViews.put(InputFieldType.CONTACT_INQUIRY_SUB_TOPIC_DETAILS, binding.topicDetailsSpinner);
        return errorViews;
    }

    private String getFullPhoneNumber() {
        // Joins prefix and typed number with no separator, so prefix "+48" and input "600100200"
        // give "+48600100200".
        return getPhonePrefix() + binding.phoneInput.getText().toString();
    }

    private String getPhonePrefix() {
        String prefix;
        // With several prefixes, the spinner position is used directly as the list index, because
        // the prefix adapter has no hint row. With one prefix, an empty list or no scheme yet, the
        // text input's content is used.
        if (formScheme != null && formScheme.getPrefixes().size() > 1) {
            prefix = formScheme.getPrefixes().get(binding.phonePrefixSpinner.getSelectedItemPosition());
        } else {
            prefix = binding.phonePrefixInput.getText().toString();
        }

        return prefix;
    }

    /**
     * Both positions drop by one to skip the hint rows. When either spinner still shows its hint,
     * the id is the empty string.
     */
    private String getSelectedTopicId() {
        final ContactFormSpinnerField.FieldItem selectedItem = this.getSelectedItem(
                binding.topicSpinner.getSelectedItemPosition() - 1,
                binding.topicDetailsSpinner.getSelectedItemPosition() - 1);

        return selectedItem != null ? selectedItem.getId() : "";
    }

    private ContactFormSpinnerField.FieldItem getSubItem(ContactFormSpinnerField.FieldItem topicItem, int topicDetailIndex) {
        // Returns null when there is no topic or the topic has no sub spinner. Otherwise the
        // lookup is left to getItemAt.
        if (topicItem == null || topicItem.getSubSpinnerField() == null) return null;

        return topicItem.getSubSpinnerField().getItemAt(topicDetailIndex);
    }

    private ContactFormSpinnerField.FieldItem getSelectedItem(int topicIndex, int topicDetailIndex) {
        // A negative index means a hint row is selected, so no item is returned.
        if (formScheme == null || topicIndex < 0 || topicDetailIndex < 0) return null;

        final ContactFormSpinnerField.FieldItem topicItem = this.getTopicItem(topicIndex);

        return getSubItem(topicItem, topicDetailIndex);
    }

    private ContactFormSpinnerField.FieldItem getTopicItem(int topicIndex) {
        if (formScheme == null || topicIndex < 0) return null;

        return formScheme.getInquiryTopic().getItemAt(topicIndex);
    }

    /**
     * Returns Unit so it can serve as the Kotlin function given to setOpenLinkListener in
     * displayInfoMessage.
     */
    private Unit onInfoLinkClicked(final String link) {
        presenter.onInfoMessageClicked(link);
        return null;
    }

    private void selectTopicDetail(int topicDetailIndex) {
        // Adds one for the hint row: detail index 2 selects position 3.
        binding.topicDetailsSpinner.setSelection(topicDetailIndex + 1);
    }

    private void onSendClick(View view) {
        // Focus moves to infoContainer before the texts are read, taking it off whichever input
        // was being edited.
        binding.infoContainer.requestFocus();
        presenter.onSendMessageClick(
                binding.nameInput.getText().toString(),
                binding.emailInput.getText().toString(),
                getFullPhoneNumber(),
                getSelectedTopicId(),
                binding.contentInput.getText().toString(),
                getAdditionalInfo());
    }

    private void onPhoneButtonClick(View view) {
        this.presenter.onNumberClick();
    }

    private void onCallInfoClick(View view) {
        this.presenter.onCallInfoClick();
    }

    private void onWriteMessageInfoClick(View view) {
        this.presenter.onWriteMessageInfoClick();
    }

    private void onMessengerClick(View view) {
        this.presenter.onContactWithMessangerClick();
    }

    private void setupListeners() {
        binding.buttonSend.setOnClickListener(this::onSendClick);
        binding.callButton.setOnClickListener(this::onPhoneButtonClick);
        binding.callLabel.setListener(this::onCallInfoClick);
        binding.writeTextInfoView.setListener(this::onWriteMessageInfoClick);
        binding.messangerContainer.setOnClickListener(SingularClickListener.Companion.withOnClickListener(this::onMessengerClick, 1000));
        binding.topicSpinner.setOnItemSelectedListener(new ItemSelectionAdapter() {

            @Override
            public void onItemSelected(AdapterView parent, View view, int position, long id) {
                // Position 0 is the hint, so position 1 maps to topic index 0. Choosing a topic
                // refills the detail spinner and clears the topic error highlight.
                updateTopicDetails(position - 1);
                topicAdapter.setErrorState(false);
            }
        });
        binding.topicDetailsSpinner.setOnItemSelectedListener(new ItemSelectionAdapter() {

            @Override
            public void onItemSelected(AdapterView parent, View view, int position, long id) {
                // Works out again whether the extra text field is needed for the new topic and
                // detail pair. It then clears both spinner error highlights.
                updateAdditionalInfoField(binding.topicSpinner.getSelectedItemPosition() - 1, position - 1);
                topicAdapter.setErrorState(false);
                topicDetailsAdapter.setErrorState(false);
            }
        });
    }

    private void setupPhonePrefixes(List<String> prefixes) {
        // One prefix is shown as prefilled text and several as a spinner. An empty list leaves
        // both views as they were.
        if (prefixes.size() == 1) {
            binding.phonePrefixInput.setVisibility(View.VISIBLE);
            binding.phonePrefixSpinner.setVisibility(View.GONE);
            binding.phonePrefixInput.setText(prefixes.get(0));
        } else if (prefixes.size() > 1) {
            binding.phonePrefixInput.setVisibility(View.GONE);
            binding.phonePrefixSpinner.setVisibility(View.VISIBLE);
            setPrefixItems(prefixes);
        }
    }

    private void bindPrefixAdapter() {
        binding.phonePrefixSpinner.setAdapter(prefixAdapter);
       }

    private void setPrefixItems(List<String> prefixItems) {
        prefixAdapter.setItems(prefixItems);
    }

    /**
     * The given type travels as a Serializable extra under "special_type" and is handed to the
     * presenter by initPresenterWithSpecialType.
     */
    public static Intent getStartingIntent(Context context, ContactFormFieldSpecialType specialTopicName) {
        final Intent intent = new Intent(context, ContactAnswearActivity.class);
        intent.putExtra("special_type", specialTopicName);
        return intent;
    }

    private void initPresenterWithSpecialType() {
        // Null when the activity was started without the extra, and the presenter receives that
        // null as it is.
        ContactFormFieldSpecialType fieldType = (ContactFormFieldSpecialType) getIntent().getSerializableExtra("special_type");
        presenter.initWithSpecialType(fieldType);
    }

    private void setupTopicFields(ContactFormSpinnerField inquiryTopic) {
        // Fills the topic spinner with item titles, makes row 0 a hint showing the scheme's title
        // and selects it. The updateTopicDetails call that follows gets index -1, finds no topic
        // and leaves the detail spinner unchanged.
        topicAdapter.setItems(ListUtils.map(inquiryTopic.getItems(), ContactFormSpinnerField.FieldItem::getTitle));
        topicAdapter.setFirstAsHint(inquiryTopic.getTitle());
        binding.topicSpinner.setSelection(0);
        updateTopicDetails(binding.topicSpinner.getSelectedItemPosition() - 1);
    }

    private void bindAdapters() {
        binding.topicSpinner.setAdapter(topicAdapter);
        binding.topicDetailsSpinner.setAdapter(topicDetailsAdapter);
    }

    private void setupViews() {
        setupPrivacyPolicyLink();
        bindAdapters();
        bindPrefixAdapter();
        // ORing in the underline flag keeps the paint flags already set on each view.
        binding.messangerInfo.setPaintFlags(binding.messangerInfo.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.phoneNumber.setPaintFlags(binding.phoneNumber.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // The contact number comes from the messages provider, and startCallingIntent later dials
        // this same displayed text after cleaning it.
        binding.phoneNumber.setText(messagesProvider.getActionMessage("CONTACT_NUMBER_MESSAGE"));
    }

    private void updateAdditionalInfoField(int topicIndex, int topicDetailIndex) {
        // Shows the extra text input, with the field's title as its hint, only when the chosen
        // detail item defines an additional text field. A detail item without one also clears the
        // text, while having no selection only hides the field.
        if (formScheme == null) return;

        final ContactFormSpinnerField.FieldItem selectedItem = this.getSelectedItem(topicIndex, topicDetailIndex);
        if (selectedItem != null) {
            final ContactFormSpinnerField.FieldItemAdditionalTextField additionalTextField = selectedItem.getAdditionalTextField();
            binding.topicAdditionalInfoInput.setVisibility(additionalTextField != null ? View.VISIBLE : View.GONE);
            if (additionalTextField != null) {
                binding.topicAdditionalInfoInput.setHint(additionalTextField.getTitle());
            } else {
                binding.topicAdditionalInfoInput.setText("");
            }
        } else {
            binding.topicAdditionalInfoInput.setVisibility(View.GONE);
        }
    }

    private void updateTopicDetails(int topicIndex) {
        final ContactFormSpinnerField.FieldItem fieldItem = getTopicItem(topicIndex);
        // Topics without a sub spinner return here and leave the detail spinner with its previous
        // items.
        if (fieldItem == null || fieldItem.getSubSpinnerField() == null) return;

        final ContactFormSpinnerField subSpinnerField = fieldItem.getSubSpinnerField();

        topicDetailsAdapter.setItems(ListUtils.map(subSpinnerField.getItems(), ContactFormSpinnerField.FieldItem::getTitle));
        topicDetailsAdapter.setFirstAsHint(subSpinnerField.getTitle());
        // After the refill the detail spinner sits on its hint, so the next call passes index -1
        // and the extra field is hidden.
        binding.topicDetailsSpinner.setSelection(0);
        updateAdditionalInfoField(topicIndex, binding.topicDetailsSpinner.getSelectedItemPosition() - 1);
    }

    @Override
    public void clearForm() {
        // Resets only the message, both spinners (back to their hint rows) and the extra text.
        // Name, email and phone stay for the next message.
        binding.contentInput.setText("");
        binding.topicSpinner.setSelection(0);
        binding.topicDetailsSpinner.setSelection(0);
        binding.topicAdditionalInfoInput.setText("");
    }

    @Override
    protected ErrorViewHandler createErrorViewHandler() {
        return new FormErrorViewHandler(getResources(), this, messagesProvider, buildFieldMap());
    }

    @Override
    public void createFormFields(ContactFormScheme contactFormScheme) {
        // Stored first, because setupTopicFields reaches getTopicItem, which returns null while
        // formScheme is unset.
        formScheme = contactFormScheme;
        setupTopicFields(contactFormScheme.getInquiryTopic());
        setupPhonePrefixes(contactFormScheme.getPrefixes());
    }

    @Override
    protected MvpPresenter<ContactAnswearMvp.ContactAnswearView> createPresenter() {
        this.presenter = new ContactAnswearPresenter(coreExecutor, messagesProvider, resourceProvider);
        return this.presenter;
    }

    @Override
    public void displayInfoMessage(AppInfoMessage infoMessage) {
        binding.infoMessageView.setVisibility(View.VISIBLE);
        binding.infoMessageView.setupInfoMessage(infoMessage);
        // Link taps go to the presenter through onInfoLinkClicked instead of being opened here.
        binding.infoMessageView.setOpenLinkListener(this::onInfoLinkClicked);
    }

    @Override
    public void fillWithData(String name, String email, String phone) {
        binding.nameInput.setText(name);
        binding.emailInput.setText(email);
        binding.phoneInput.setText(phone);
    }

    @Override
    protected AnalyticsScreenType getScreenViewType() {
        return AnalyticsScreenType.CONTACT;
    }

    @Override
    protected AnsToolbarView getToolbar() {
        return binding.answearToolbar;
    }

    @Override
    protected int getToolbarTitleRes() {
        return R.string.contact_with_us;
    }

    @Override
    protected View inflateLayout() {
        binding = ActivityContactAnswearBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjections() {
        AnswearApp.get(this).getAnswearComponent().inject(this);
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of calling super.onBackPressed.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setupListeners and setupViews read binding, so they need inflateLayout to have assigned
        // it already. The presenter is started last, once the listeners and adapters exist.
        super.onCreate(savedInstanceState);
        setupListeners();
        setupViews();
        initPresenterWithSpecialType();
    }

    @Override
    public void openInfoLink(String link) {
        // A null link is ignored. Any other link goes to the deep-linking feature with a null
        // second argument.
        if (link != null) deepLinkingFeature.processDeepLink(link, null);
    }

    @Override
    public void selectPhonePrefix(int prefixIndex) {
        // The index is used as it is, because the prefix spinner has no hint row.
        binding.phonePrefixSpinner.setSelection(prefixIndex);
    }

    @Override
    public void selectTopicFields(int topicIndex, int topicDetailIndex) {
        // Topic index 0 selects spinner position 1. The topic listener's updateTopicDetails resets
        // the detail spinner to its hint, so the detail choice is posted 200 ms later on this
        // thread's looper so that it lands after that reset.
        binding.topicSpinner.setSelection(topicIndex + 1);

        new Handler().postDelayed(() -> selectTopicDetail(topicDetailIndex), 200);

    }

    @Override
    public void setEmailFieldErrorState() {
        binding.emailInput.enableErrorState();
    }

    @Override
    public void setNameFieldErrorState() {
        binding.nameInput.enableErrorState();
    }

    @Override
    public void setPhoneFieldErrorState() {
        binding.phoneInput.enableErrorState();
    }

    @Override
    protected boolean shouldDisplayBackButton() {
        return true;
    }

    @Override
    public void showError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showInfoDialog(String title, String contents, String positive) {
        DialogUtils.createInformationDialog(this, title, contents, positive).show();
    }

    @Override
    public void showMessangerAppView(String pageId) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb-messenger://user/" + pageId));
        // The messenger URI for the page id is opened only when some installed app can handle it.
        // Otherwise the presenter is told the app is missing.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            presenter.onMessangerAppMissing();
        }
    }

    @Override
    public void startCallingIntent() {
        // Dials the displayed contact number with its punctuation removed, not the user's own
        // phone input.
        startActivity(IntentUtils.createCallingIntent("tel:" + getCleanPhoneNumber()));
    }
}
