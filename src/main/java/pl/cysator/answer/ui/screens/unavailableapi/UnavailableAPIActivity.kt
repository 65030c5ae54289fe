/*
 * Shows a blocking screen when the backend cannot be used, with texts for either a technical break
 * or a server error. Callers build the launch intent with getStartingIntent, which stores the
 * break type as an enum ordinal. createPresenter, setupContent and getScreenViewType each decode
 * that same extra, so all three agree on the type. The refresh button forwards to the presenter,
 * which may call back restartApp to relaunch from the splash screen. Back presses are swallowed,
 * and the close button just finishes the activity.
 */
package pl.cysator.answer.ui.screens.unavailableapi

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import javax.inject.Inject
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.helpers.ResourceProvider
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpActivity
import pl.cysator.answer.communication.analytics.AnalyticsScreenType
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider
import pl.cysator.answer.databinding.ActivityTechnicalBreakBinding
import pl.cysator.answer.domain.analytics.AnalyticsExecutor
import pl.cysator.answer.domain.core.CoreExecutor
import pl.cysator.answer.ui.screens.firstlaunch.splash.SplashActivity

class UnavailableAPIActivity : MvpActivity<UnavailableAPIView>(), UnavailableAPIView {

    @Inject
    lateinit var coreExecutor: CoreExecutor

    @Inject
    lateinit var messagesProvider: AnswearMessagesProvider

    @Inject
    lateinit var resourceProvider: ResourceProvider

    @Inject
    lateinit var analyticsExecutor: AnalyticsExecutor

    private lateinit var viewBinding: ActivityTechnicalBreakBinding
    /**
     * Kept as the concrete UnavailableAPIPresenter type so the refresh listener in setupContent
     * can call onRefreshClick on it.
     */
    private lateinit var presenter: UnavailableAPIPresenter

    // Back navigation is blocked on this screen.
    override fun onBackPressed() = Unit

    override fun initInjections() {
        AnswearApp.get(this).answearComponent.inject(this)
    }

    override fun createPresenter(): MvpPresenter<UnavailableAPIView> {
        // An absent extra reads as 0, which getType maps to TECHNICAL_BREAK, so a bare intent
        // shows the technical break texts.
        presenter = UnavailableAPIPresenterImp(
            coreExecutor,
            messagesProvider,
            resourceProvider,
            UnavailableAPIType.getType(intent.getIntExtra(BREAK_TYPE_KEY, 0))
        )
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setupContent reads the lateinit viewBinding and presenter, so it must run only after
        // inflateLayout and createPresenter have assigned them. Otherwise an
        // UninitializedPropertyAccessException is thrown.
        super.onCreate(savedInstanceState)
        setupContent()
        setupCloseButton()
    }

    private fun setupCloseButton() {
        viewBinding.closeIv.setVisible(false, true)
        viewBinding.closeIv.setOnClickListener { onCloseClicked() }
    }

    private fun onCloseClicked() =
        finish()


    private fun setupContent() {
        with(viewBinding) {
            // Picks which set of message keys fills the header and the two info lines.
            when (UnavailableAPIType.getType(intent.getIntExtra(BREAK_TYPE_KEY, 0))) {
                UnavailableAPIType.TECHNICAL_BREAK -> showTechnicalBreakTexts()
                UnavailableAPIType.SERVER_ERROR -> showServerErrorTexts()
            }
            refreshBtn.setOnClickListener {
                presenter.onRefreshClick()
            }
        }
    }

    private fun showTechnicalBreakTexts() {
        with(viewBinding) {
            headerTv.text =
                messagesProvider.getActionMessage("TECHNICAL_BREAK_HEADER")
            infoMessage1Tv.text =
                messagesProvider.getActionMessage("TECHNICAL_BREAK_TEXT1")
            infoMessage2Tv.text =
                messagesProvider.getActionMessage("TECHNICAL_BREAK_TEXT2")
        }
    }

    private fun showServerErrorTexts() {
        with(viewBinding) {
            headerTv.text =
                messagesProvider.getActionMessage("SERVER_ERROR_HEADER")
            infoMessage1Tv.text =
                messagesProvider.getActionMessage("SERVER_ERROR_TEXT1")
            infoMessage2Tv.text =
                messagesProvider.getActionMessage("SERVER_ERROR_TEXT2")
        }
    }

    override fun inflateLayout(): View {
        viewBinding = ActivityTechnicalBreakBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    /**
     * This when is an expression, so it must cover every UnavailableAPIType; a new type needs its
     * analytics screen mapping added here.
     */
    override fun getScreenViewType(): AnalyticsScreenType =
        when (UnavailableAPIType.getType(intent.getIntExtra(BREAK_TYPE_KEY, 0))) {
            UnavailableAPIType.TECHNICAL_BREAK -> AnalyticsScreenType.TECHNICAL_BREAK
            UnavailableAPIType.SERVER_ERROR -> AnalyticsScreenType.SERVER_DOWN
        }

    override fun restartApp() {
        val intent = Intent(this@UnavailableAPIActivity, SplashActivity::class.java)
        // CLEAR_TASK together with NEW_TASK empties the current task, so the splash screen becomes
        // its only activity and the app starts over. finish() then ends this screen.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    companion object {

        private const val BREAK_TYPE_KEY: String = "breakTypeKey"

        /**
         * Only the ordinal is stored, so reordering the enum constants changes which type getType
         * decodes from an intent.
         */
        fun getStartingIntent(context: Context, breakType: UnavailableAPIType): Intent =
            Intent(context, UnavailableAPIActivity::class.java).apply {
                putExtra(BREAK_TYPE_KEY, breakType.ordinal)
            }
    }
}
