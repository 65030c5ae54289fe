/*
 * Runs the referral program screen. It injects its collaborators and builds a presenter from them
 * plus an optional registration token taken from the starting intent. It then shows whatever the
 * presenter pushes through the view callbacks: availability, login state and referral statistics.
 * User input goes the other way: buttons open login or registration, and the link text view is the
 * single source that copy and share read. Those two actions therefore do nothing until a link has
 * been displayed. Two descriptions get a clickable span that opens a regulations link.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.referral

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.core.text.toSpannable
import androidx.core.view.isVisible

import javax.inject.Inject

import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.AnswearPreferences
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.helpers.IntentUtils
import pl.cysator.answer.common.helpers.TextUtils
import pl.cysator.answer.common.market.MarketManager
import pl.cysator.answer.common.mvp.view.MvpActivity
import pl.cysator.answer.communication.analytics.AnalyticsScreenType
import pl.cysator.answer.communication.internal.model.ReferralProgramInformation
import pl.cysator.answer.databinding.ActivityReferralProgramBinding
import pl.cysator.answer.domain.analytics.AnalyticsExecutor
import pl.cysator.answer.domain.user.UserExecutor
import pl.cysator.answer.ui.common.spannable.AnswearClickableLinkSpan
import pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView
import pl.cysator.answer.ui.screens.authorization.login.LoginActivity
import pl.cysator.answer.ui.screens.authorization.registration.email.view.EmailRegistrationActivity

class ReferralProgramActivity : MvpActivity<ReferralProgramView>(), ReferralProgramView {

    /**
     * Assigned only in inflateLayout; every other member reads it, so any access before
     * inflateLayout has run throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: ActivityReferralProgramBinding

    @Inject
    lateinit var userExecutor: UserExecutor

    @Inject
    lateinit var marketManager: MarketManager

    @Inject
    lateinit var preferences: AnswearPreferences

    @Inject
    lateinit var analyticsExecutor: AnalyticsExecutor

    /**
     * Reads the lateinit injected fields, so initInjections must already have run when the
     * presenter is created.
     */
    override fun createPresenter() =
        ReferralProgramPresenterImp(userExecutor, marketManager, getRegistrationToken())

    override fun getToolbar(): AnsToolbarView = viewBinding.answearToolbar
    override fun getToolbarTitleRes() = R.string.referral_program_title
    override fun getScreenViewType() = AnalyticsScreenType.REFERRAL_PROGRAM

    override fun initInjections() {
        AnswearApp.get(this).answearComponent.inject(this)
    }

    override fun inflateLayout(): View {
        viewBinding = ActivityReferralProgramBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun shouldDisplayBackButton() = true

    /**
     * setUpListeners touches viewBinding, so it relies on inflateLayout having assigned the
     * binding by the time super.onCreate returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpListeners()
    }

    /**
     * Exactly one of the two containers is visible: the content when the program is available, the
     * disabled notice otherwise.
     */
    override fun showReferralProgram(isReferralProgramAvailable: Boolean) {
        viewBinding.referralProgramContentContainer.setVisible(
            isReferralProgramAvailable,
            true
        )
        viewBinding.disabledReferralProgramContainer.setVisible(
            !isReferralProgramAvailable,
            true
        )
    }

    /**
     * Logged-out users see only the login and register buttons. The statistics and the link
     * container, which holds the copy and share controls, appear only after login.
     */
    override fun onLoginStateChange(loggedIn: Boolean) {
        with(viewBinding) {
            referralStatisticsContainer.isVisible = loggedIn
            referralLinkContainer.isVisible = loggedIn
            authorizationContainer.isVisible = !loggedIn
        }
    }

    override fun showReferralProgramIncentiveMessage() {
        showAlertView(
            messagesProvider.getActionMessage(USER_ALREADY_REGISTERED_MESSAGE),
            true
        )
    }

    /**
     * Counters are shown as plain decimal strings, for example accountsCreated 3 displays "3". The
     * link text set here is what copy and share later read.
     */
    override fun showReferralProgramUserInfo(info: ReferralProgramInformation) {
        viewBinding.refereeCounterTv.text = info.accountsCreated.toString()
        viewBinding.ordersCounterTv.text = info.purchasesFromOtherUsers.toString()
        viewBinding.referralLinkTv.text = info.referralUrl
    }

    private fun showLoginView() {
        val loginMessage = messagesProvider.getActionMessage(TOGETHER_BETTER_AUTHENTICATION_MESSAGE)
        startActivity(LoginActivity.getStartingIntent(this, loginMessage, AnalyticsScreenType.REFERRAL_PROGRAM))
    }

    /**
     * Part of the view contract, so the presenter can trigger it as well as the register button.
     * When a referral token is already stored in preferences, the registration screen gets a null
     * message instead of the authentication message.
     */
    override fun showRegistrationView() {
        val registrationMessage = if (preferences.registrationReferralToken == null) {
            messagesProvider.getActionMessage(TOGETHER_BETTER_AUTHENTICATION_MESSAGE)
        } else {
            null
        }
        startActivity(
            EmailRegistrationActivity.getStartingIntent(
                this,
                registrationMessage,
                AnalyticsScreenType.REFERRAL_PROGRAM
            )
        )
    }

    /**
     * The text stays empty until showReferralProgramUserInfo fills it, so an early tap starts no
     * share sheet and sends no analytics event.
     */
    private fun shareReferralLink() {
        if (viewBinding.referralLinkTv.text.isEmpty()) {
            return
        }

        analyticsExecutor.sendReferralLinkShareEvent()
        startActivity(IntentUtils.createTextShareIntent(viewBinding.referralLinkTv.text.toString()))
    }

    /**
     * The same empty guard applies here. When it passes, the analytics event, the clipboard write
     * and the confirmation alert happen in that order.
     */
    private fun copyReferralLink() {
        if (viewBinding.referralLinkTv.text.isEmpty()) {
            return
        }

        analyticsExecutor.sendReferralLinkCopyEvent()
        TextUtils.copyToClipboard(this, viewBinding.referralLinkTv.text.toString())
        showAlertView(
            messagesProvider.getActionMessage(TOGETHER_BETTER_COPY_SUCCESSFULLY_MESSAGE),
            true
        )
    }

    /**
     * The copy button and a tap on the link text itself both run the same copy action.
     */
    private fun setUpListeners() {
        setUpFooterDescription()
        setUpDisabledDescription()

        viewBinding.loginButton.setOnClickListener {
            showLoginView()
        }

        viewBinding.registerButton.setOnClickListener {
            showRegistrationView()
        }

        viewBinding.copyLinkButton.setOnClickListener {
            copyReferralLink()
        }

        viewBinding.referralLinkTv.setOnClickListener {
            copyReferralLink()
        }

        viewBinding.shareLinkIconIv.setOnClickListener {
            shareReferralLink()
        }
    }

    /**
     * The span covers the first occurrence of the linked phrase, which must appear in the
     * description, or setSpan throws on index -1. For example, "Read the rules now" with the
     * phrase "rules" gives the span [9, 14).
     */
    private fun setUpDisabledDescription() {
        val contentText = getString(R.string.referral_program_disabled_description)
        val linkedText = getString(R.string.referral_program_disabled_description_linked)
        val linkedContent = getString(R.string.referral_program_disabled_regulations_link)
        val fromIndex = contentText.indexOf(linkedText)

        val spannableString = contentText.toSpannable().apply {
            setSpan(
                AnswearClickableLinkSpan(this@ReferralProgramActivity, linkedContent),
                fromIndex,
                fromIndex + linkedText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        viewBinding.disabledDescriptionTv.apply {
            // Without LinkMovementMethod the span is drawn, but taps never reach its click
            // handler.
            movementMethod = LinkMovementMethod.getInstance()
            text = spannableString
        }
    }

    /**
     * Needs the same precondition: the linked section must occur in the content text. For example,
     * a section starting at index 10 in a 40-character text gets the span [10, 40).
     */
    private fun setUpFooterDescription() {
        val contentText = getString(R.string.referral_program_footer_description_second)
        val linkedText = getString(R.string.referral_program_footer_description_second_linked_section)
        val linkedContent = getString(R.string.referral_program_regulations_link)
        val fromIndex = contentText.indexOf(linkedText)

        // The link runs from the linked section to the end of the text
        val spannableString = contentText.toSpannable().apply {
            setSpan(
                AnswearClickableLinkSpan(this@ReferralProgramActivity, linkedContent),
                fromIndex,
                contentText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        viewBinding.footerSecondLineTv.apply {
            movementMethod = LinkMovementMethod.getInstance()
            text = spannableString
        }
    }

    /**
     * The return inside apply leaves the whole function, because apply is inline. The result is
     * null when the intent has no extras or the key is absent.
     */
    private fun getRegistrationToken(): String? {
        intent.extras?.apply {
            return getString(REGISTRATION_TOKEN)
        }
        return null
    }

    companion object {

        /**
         * With the default null token the extra still stores null, so getRegistrationToken later
         * returns null.
         */
        fun getStartingIntent(context: Context, registrationToken: String? = null) =
            Intent(context, ReferralProgramActivity::class.java).also {
                it.putExtra(REGISTRATION_TOKEN, registrationToken)
            }

        /**
         * Key shared by getStartingIntent, which writes the extra, and getRegistrationToken, which
         * reads it.
         */
        private const val REGISTRATION_TOKEN = "registration_token"
        /**
         * Keys passed to messagesProvider.getActionMessage to look up the alert and login texts
         * shown on this screen.
         */
        private const val TOGETHER_BETTER_AUTHENTICATION_MESSAGE = "TOGETHER_BETTER_AUTHENTICATION_MESSAGE"
        private const val TOGETHER_BETTER_COPY_SUCCESSFULLY_MESSAGE = "TOGETHER_BETTER_COPY_SUCCESSFULLY_MESSAGE"
        private const val USER_ALREADY_REGISTERED_MESSAGE = "TOGETHER_BETTER_USER_ALREADY_REGISTERED_MESSAGE"
    }
}
