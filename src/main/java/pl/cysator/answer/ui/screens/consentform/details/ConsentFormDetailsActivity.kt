/*
 * Builds the consent details texts from message keys, fills the switches from stored preferences,
 * and saves the chosen consents through UserExecutor. A select-all switch and the three optional
 * sections update each other, and the applyingSelectAll flag stops that from becoming a loop. The
 * save runs on an io thread and finishes the activity on the main thread. Only one save runs at a
 * time, and onDestroy cancels any save that is still pending.
 */
package pl.cysator.answer.ui.screens.consentform.details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.AnswearPreferences
import pl.cysator.answer.common.base.BaseActivity
import pl.cysator.answer.communication.internal.model.UserLegalConsents
import pl.cysator.answer.communication.utility.RxTransformers
import pl.cysator.answer.databinding.ActivityConsentFormDetailsBinding
import pl.cysator.answer.domain.user.UserExecutor
import pl.cysator.answer.ui.common.spannable.AnswearClickableLinkSpan
import pl.cysator.answer.ui.customviews.ConsentFormDetailsSectionView
import pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView

/**
 * Consent details opened from the consent form: the mandatory consent, which can't be switched
 * off, and the analytics, personalization and ads consents, each on its own switch. Saving
 * returns RESULT_OK, which closes the form too.
 */
class ConsentFormDetailsActivity : BaseActivity() {

  companion object {

    fun getStartingIntent(context: Context) = Intent(context, ConsentFormDetailsActivity::class.java)
  }

  @Inject lateinit var userExecutor: UserExecutor
  @Inject lateinit var preferences: AnswearPreferences
  private lateinit var binding: ActivityConsentFormDetailsBinding

  /**
   * The save runs on io, and its callbacks, which finish the activity, run on the main thread.
   */
  private val rxTransformers = RxTransformers(Schedulers.io(), AndroidSchedulers.mainThread())
  /**
   * Held so that clicks during a running save are ignored and onDestroy can cancel the save.
   */
  private var saveDisposable: Disposable? = null

  /**
   * True while the select-all switch sets the sections, so their change callbacks do not set the
   * switch back.
   */
  private var applyingSelectAll = false

  /**
   * A new list is built on every read, so this must not be read before inflateLayout has set
   * binding. The mandatory section is left out because it is fixed on.
   */
  private val optionalConsentViews: List<ConsentFormDetailsSectionView>
    get() = listOf(binding.analyticsConsentView, binding.personalizationConsentView, binding.adsConsentView)

  override fun inflateLayout(): View {
    binding = ActivityConsentFormDetailsBinding.inflate(layoutInflater)
    return binding.root
  }

  override fun initInjections() {
    AnswearApp.get(this).answearComponent.inject(this)
  }

  override fun getToolbar(): AnsToolbarView = binding.answearToolbar

  override fun shouldDisplayBackButton(): Boolean = true

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    bindTexts()
    bindConsents()
    binding.saveBtn.setOnClickListener(::handleSaveClick)
  }

  override fun onDestroy() {
    saveDisposable?.dispose()
    super.onDestroy()
  }

  private fun bindTexts() {
    binding.answearToolbar.setTitle(messagesProvider.getActionMessage("CONSENT_FORM_DETAILS_HEADER"))
    binding.consentDetailsDescriptionTv.text =
        messagesProvider.getActionMessage("CONSENT_FORM_DETAILS_DESCRIPTION_TEXT")
    binding.selectAllSwitchTv.text =
        messagesProvider.getActionMessage("CONSENT_FORM_DETAILS_SELECT_ALL_SWITCH_TEXT")
    binding.saveBtn.text = messagesProvider.getActionMessage("CONSENT_FORM_DETAILS_SAVE_BUTTON")

    bindSectionTexts(binding.mandatoryConsentView, "CONSENT_FORM_DETAILS_REQUIRED_SWITCH_TEXT",
        "CONSENT_FORM_DETAILS_REQUIRED_DESCRIPTION")
    bindSectionTexts(binding.analyticsConsentView, "CONSENT_FORM_DETAILS_ANALYTICS_SWITCH_TEXT",
        "CONSENT_FORM_DETAILS_ANALYTICS_DESCRIPTION")
    bindSectionTexts(binding.personalizationConsentView,
        "CONSENT_FORM_DETAILS_PERSONALIZATION_SWITCH_TEXT",
        "CONSENT_FORM_DETAILS_PERSONALIZATION_DESCRIPTION")
    bindSectionTexts(binding.adsConsentView, "CONSENT_FORM_DETAILS_ADS_SWITCH_TEXT",
        "CONSENT_FORM_DETAILS_ADS_DESCRIPTION")
  }

  private fun bindSectionTexts(sectionView: ConsentFormDetailsSectionView, titleKey: String, descriptionKey: String) {
    sectionView.setConsentTitle(messagesProvider.getActionMessage(titleKey))
    sectionView.setConsentDescription(messagesProvider.getActionMessage(descriptionKey))
    // Every section gets its own span built from the same text and URL keys.
    sectionView.setConsentDetailsLinkText(createSettingsDetailsLink())
  }

  /**
   * The whole settings-details text links to its URL.
   */
  private fun createSettingsDetailsLink(): SpannableString {
    val linkText = messagesProvider.getActionMessage("CONSENT_FORM_DETAILS_SETTINGS_DETAILS_TEXT")
    val linkUrl = messagesProvider.getActionMessage("CONSENT_FORM_DETAILS_SETTINGS_DETAILS_TEXT_URL")
    val spannable = SpannableString(linkText)
    spannable.setSpan(AnswearClickableLinkSpan(this, linkUrl), 0, linkText.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannable
  }

  /**
   * The stored consents are shown once the form was accepted before; otherwise every optional
   * consent starts off.
   */
  private fun bindConsents() {
    // The mandatory consent is always shown on and locked, and it is not part of the saved
    // UserLegalConsents.
    binding.mandatoryConsentView.setConsentChecked(true)
    binding.mandatoryConsentView.setConsentEditionEnabled(false)

    // Example: if the form was never accepted, a stored analytics value of true still shows as
    // off.
    val accepted = preferences.isUserConsentFormAccepted
    binding.analyticsConsentView.setConsentChecked(accepted && preferences.userConsentAnalytics)
    binding.personalizationConsentView.setConsentChecked(accepted && preferences.userConsentPersonalization)
    binding.adsConsentView.setConsentChecked(accepted && preferences.userConsentAds)
    // Runs before any listener is set, so setting the switch here cannot change the sections.
    refreshSelectAllSwitch()

    // Every change to a section checks again whether all three are on.
    optionalConsentViews.forEach { sectionView ->
      sectionView.onConsentCheckedChange = { refreshSelectAllSwitch() }
    }
    binding.selectAllSwitchButton.setOnCheckedChangeListener { _, isChecked ->
      handleSelectAllChanged(isChecked)
    }
  }

  private fun handleSelectAllChanged(isChecked: Boolean) {
    // Example: when a section is turned off, refreshSelectAllSwitch sets the switch to false.
    // Without this guard, that change would turn off the other two sections too.
    if (applyingSelectAll) {
      return
    }
    applyingSelectAll = true
    // If setting a section fires its change callback, refreshSelectAllSwitch returns early because
    // the flag is still set.
    optionalConsentViews.forEach { it.setConsentChecked(isChecked) }
    applyingSelectAll = false
  }

  private fun refreshSelectAllSwitch() {
    if (applyingSelectAll) {
      return
    }
    applyingSelectAll = true
    // Example: with analytics and ads on and personalization off, the switch is off. Turning
    // personalization on makes all three true and turns the switch on, and the flag keeps its
    // listener from touching the sections.
    binding.selectAllSwitchButton.isChecked = optionalConsentViews.all { it.isConsentChecked() }
    applyingSelectAll = false
  }

  private fun handleSaveClick(view: View) {
    // A save that is still in flight leaves its disposable undisposed, so a second click is
    // dropped.
    if (saveDisposable?.isDisposed == false) {
      return
    }
    // The three values are passed by position, in the order analytics, personalization, ads.
    val consents = UserLegalConsents(
        binding.analyticsConsentView.isConsentChecked(),
        binding.personalizationConsentView.isConsentChecked(),
        binding.adsConsentView.isConsentChecked())

    // The consents are stored locally before the server update, so a failed update closes the
    // screen just like a success, as the consent form does.
    saveDisposable = userExecutor.saveUserLegalConsents(consents)
        .compose(rxTransformers.applyCompletableIoSchedulers())
        .subscribe({ closeWithResult() }, { closeWithResult() })
  }

  private fun closeWithResult() {
    // No data intent is set; only the result code is passed back.
    setResult(Activity.RESULT_OK)
    finish()
  }
}
