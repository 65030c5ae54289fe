/*
 * Shows the consent form as a full-width window pinned to the bottom of the screen, filled with
 * texts from messagesProvider. Each button click goes to ConsentFormPresenter, which saves the
 * consents or asks for the details screen. The presenter answers through closeView or
 * openConsentDetails. The details screen is started for a result, and returning RESULT_OK from it
 * also finishes this form. Until preferences report the form as accepted, back presses and touches
 * outside the window cannot dismiss it.
 */
package pl.cysator.answer.ui.screens.consentform

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import javax.inject.Inject
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.AnswearPreferences
import pl.cysator.answer.common.extension.isFullyVisible
import pl.cysator.answer.common.extension.setSize
import pl.cysator.answer.common.market.MarketManager
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpActivity
import pl.cysator.answer.databinding.ActivityConsentFormBinding
import pl.cysator.answer.domain.user.UserExecutor
import pl.cysator.answer.ui.common.spannable.AnswearClickableLinkSpan
import pl.cysator.answer.ui.screens.consentform.ConsentFormMvp.ConsentFormView
import pl.cysator.answer.ui.screens.consentform.details.ConsentFormDetailsActivity

class ConsentFormActivity : MvpActivity<ConsentFormView>(), ConsentFormView {

  companion object {

    fun getStartingIntent(context: Context) = Intent(context, ConsentFormActivity::class.java)

    /**
     * Matches the details screen's result to this form in onActivityResult.
     */
    private const val CONSENT_DETAILS_REQUEST_CODE = 1147
  }

  @Inject lateinit var preferences: AnswearPreferences
  @Inject lateinit var marketManager: MarketManager
  @Inject lateinit var userExecutor: UserExecutor
  private val presenter by lazy { ConsentFormPresenter(userExecutor) }
  private lateinit var binding: ActivityConsentFormBinding

  override fun createPresenter(): MvpPresenter<ConsentFormView> = presenter

  override fun inflateLayout(): View {
    binding = ActivityConsentFormBinding.inflate(layoutInflater)
    return binding.root
  }

  override fun initInjections() {
    AnswearApp.get(this).answearComponent.inject(this)
  }

  /**
   * A RESULT_OK from the details screen closes this form too. Any other result, such as a cancel,
   * leaves the form open so the user still has to choose.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    if (requestCode == CONSENT_DETAILS_REQUEST_CODE) {
      if (resultCode == Activity.RESULT_OK) {
        closeView()
      }
    }
  }

  /**
   * Back is swallowed while the consent form is not yet accepted, so the user cannot skip it.
   */
  override fun onBackPressed() {
    if (preferences.isUserConsentFormAccepted) {
      super.onBackPressed()
    }
  }

  /**
   * The texts are bound before the height check is set up. The layout listener then measures the
   * description with its real content.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    configureWindow()
    configureTouchOutside()
    bindTexts()
    controlScrollViewHeight()
    bindButtonClicks()
  }

  override fun openConsentDetails() {
    startActivityForResult(ConsentFormDetailsActivity.getStartingIntent(this), CONSENT_DETAILS_REQUEST_CODE)
  }

  override fun closeView() {
    finish()
  }

  private fun bindButtonClicks() {
    binding.acceptAllBtn.setOnClickListener(::handleAcceptAll)

    binding.acceptMandatoryBtn.setOnClickListener(::handleAcceptMandatory)

    binding.showDetailsBtn.setOnClickListener(::handleOpenDetails)
  }

  private fun bindTexts() {
    binding.headerTv.text = messagesProvider.getActionMessage("CONSENT_FORM_HEADER")
    binding.consentInfoTv.text =
        messagesProvider.getActionMessage("CONSENT_FORM_DESCRIPTION")

    setupDescriptionLink()

    binding.acceptAllBtn.text =
        messagesProvider.getActionMessage("CONSENT_FORM_ACCEPT_BUTTON")
    binding.acceptMandatoryBtn.text =
        messagesProvider.getActionMessage("CONSENT_FORM_ONLY_MANDATORY_BUTTON")
    binding.showDetailsBtn.text =
        messagesProvider.getActionMessage("CONSENT_FORM_DETAILS_BUTTON")
  }

  /**
   * The preference is read only once, at creation. Accepting later does not change this behaviour
   * for the current instance.
   */
  private fun configureTouchOutside() {
    setFinishOnTouchOutside(preferences.isUserConsentFormAccepted)
  }

  private fun configureWindow() {
    window?.apply {
      setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
      setGravity(Gravity.BOTTOM)
    }
  }

  private fun controlScrollViewHeight() {
    val contentSv = binding.contentSv

    // The listener removes itself on its first call, so the scroll view is resized at most once.
    // The first layout pass is the earliest point where child sizes are known.
    contentSv.viewTreeObserver.addOnGlobalLayoutListener(
        object : ViewTreeObserver.OnGlobalLayoutListener {
          override fun onGlobalLayout() {
            contentSv.viewTreeObserver.removeOnGlobalLayoutListener(this)

            val consentInfoTv = binding.consentInfoTv
            // The scroll view is capped only when the description does not fit. For example, a
            // 2000 px tall screen gives a height of 1200 px.
            if (!contentSv.isFullyVisible(consentInfoTv)) {
              val maxHeight = getScreenHeight() * .6f
              contentSv.setSize(height = maxHeight.toInt())
            }
          }
        })
  }

  private fun getScreenHeight(): Int {
    val screenHeight: Int

    // From API 30 the height comes from the current window bounds. Older versions read the
    // deprecated default display metrics instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      val windowMetrics = windowManager.currentWindowMetrics
      screenHeight = windowMetrics.bounds.height()
    } else {
      val displayMetrics = DisplayMetrics()
      @Suppress("DEPRECATION")
      windowManager.defaultDisplay.getMetrics(displayMetrics)
      screenHeight = displayMetrics.heightPixels
    }

    return screenHeight
  }

  private fun handleAcceptAll(view: View) {
    presenter.onAcceptAllClick()
  }

  private fun handleAcceptMandatory(view: View) {
    presenter.onAcceptMandatoryClick()
  }

  private fun handleOpenDetails(view: View) {
    presenter.onOpenDetailsClick()
  }

  /**
   * Only the first occurrence of the underlined phrase in the full text becomes a clickable link
   * to defaultLink.
   */
  private fun setupDescriptionLink() {
    val consentInfoText =
        messagesProvider.getActionMessage("CONSENT_FORM_DESCRIPTION_LINK")
    val linkedText =
        messagesProvider.getActionMessage("CONSENT_FORM_DESCRIPTION_LINK_UNDERLINED")
    val defaultLink =
        messagesProvider.getActionMessage("CONSENT_FORM_DESCRIPTION_LINK_URL")

    val linkedTextStartIndex = consentInfoText.indexOf(linkedText)

    val spannable = SpannableString(consentInfoText)

    // When the phrase is not found, indexOf returns -1, and the text is shown without any link.
    if (linkedTextStartIndex > -1) {
      spannable.setSpan(
          AnswearClickableLinkSpan(this, defaultLink),
          linkedTextStartIndex,
          (linkedTextStartIndex + linkedText.length),
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    // Without LinkMovementMethod the clickable span would not react to taps.
    binding.consentInfoLinkTv.movementMethod = LinkMovementMethod.getInstance()
    binding.consentInfoLinkTv.text = spannable
  }
}
