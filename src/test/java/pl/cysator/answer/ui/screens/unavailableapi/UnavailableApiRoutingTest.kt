/*
 * Covers three ways a server state reaches its screen. DefaultErrorViewHandler maps exceptions to
 * views, AppVersionChecker compares the server's minimum version when an activity is created, and
 * UnavailableAPIPresenterImp retries on refresh. Each uses fakes that answer only the methods it
 * reads, with view calls written into viewLog. Vars captured by the answer lambdas let a test
 * change the server's reply between two calls.
 */
package pl.cysator.answer.ui.screens.unavailableapi

import android.app.Application
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pl.cysator.answer.app.AppVersionChecker
import pl.cysator.answer.common.helpers.ResourceProvider
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpActivity
import pl.cysator.answer.common.mvp.view.MvpView
import pl.cysator.answer.communication.errors.ApplicationUpdateRequiredException
import pl.cysator.answer.communication.errors.CommunicationFatalException
import pl.cysator.answer.communication.errors.TechnicalBreakException
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider
import pl.cysator.answer.domain.core.CoreExecutor
import pl.cysator.answer.ui.common.errorhandler.DefaultErrorViewHandler
import pl.cysator.answer.ui.screens.common.CallLog
import pl.cysator.answer.ui.screens.common.fake
import pl.cysator.answer.ui.screens.common.runRxInPlace
import pl.cysator.answer.ui.screens.common.resetRx

/**
 * Which server answers lead to the technical break, server error and update required screens, and
 * when the technical break screen lets the user back in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UnavailableApiRoutingTest {

    private val viewLog = CallLog()

    @Before
    fun setUp() = runRxInPlace()

    /**
     * getActionMessage echoes its first argument, which is why the alert below carries a message
     * key.
     */
    private fun messages() = fake<AnswearMessagesProvider>(answers = mapOf("getActionMessage" to { args -> args[0] }))

    @After
    fun tearDown() = resetRx()

    @Test
    fun serverAnswersOpenTheirScreens() {
        val handler = DefaultErrorViewHandler(
            RuntimeEnvironment.getApplication().resources, messages(), fake<MvpView>(viewLog)
        )

        handler.handleError(TechnicalBreakException())
        handler.handleError(CommunicationFatalException())
        handler.handleError(ApplicationUpdateRequiredException())
        // This is none of the three server exceptions, so it must open none of the screens checked
        // below.
        handler.handleError(IllegalStateException("not a server answer"))

        // Both unavailable screens go through displayUnavailableServerView and are told apart only
        // by the type argument.
        assertEquals(
            listOf(listOf(UnavailableAPIType.TECHNICAL_BREAK), listOf(UnavailableAPIType.SERVER_ERROR)),
            viewLog.calls.filter { it.first == "displayUnavailableServerView" }.map { it.second }
        )
        assertEquals(1, viewLog.count("displayUpdateRequiredView"))
    }

    @Test
    fun onlyANewerMinimumVersionRequiresAnUpdate() {
        var minimumVersion = 179
        // The answer reads minimumVersion each time it runs, so the second check sees 180.
        val checker = AppVersionChecker(fake<CoreExecutor>(answers = mapOf(
            "getMinimumSupportedAppVersion" to { _ -> Single.just(minimumVersion) })))
        var updateScreens = 0
        // A bare activity that is never launched. Only displayUpdateRequiredView is used, so
        // createPresenter throws and the injections do nothing.
        val screen = object : MvpActivity<MvpView>() {
            override fun createPresenter(): MvpPresenter<MvpView> = throw UnsupportedOperationException()
            override fun initInjections() = Unit
            override fun displayUpdateRequiredView() {
                updateScreens++
            }
        }

        // Called directly, outside any activity lifecycle, with a null saved state.
        checker.onActivityCreated(screen, null)
        assertEquals(0, updateScreens)

        minimumVersion = 180
        checker.onActivityCreated(screen, null)
        assertEquals(1, updateScreens)
    }

    @Test
    fun refreshRestartsTheAppOnlyOnceTheServerAnswers() {
        // Starts out failing with a technical break, and is swapped for a version answer before
        // the second refresh.
        var answer: Single<Int> = Single.error(TechnicalBreakException())
        val presenter = UnavailableAPIPresenterImp(
            fake(answers = mapOf("getMinimumSupportedAppVersion" to { _ -> answer })),
            messages(), fake<ResourceProvider>(), UnavailableAPIType.TECHNICAL_BREAK
        )
        presenter.attachView(fake<UnavailableAPIView>(viewLog))

        presenter.onRefreshClick()
        assertEquals(0, viewLog.count("restartApp"))
        assertEquals(0, viewLog.count("displayUnavailableServerView"))
        // The failed refresh only shows an alert, with the echoed message key and false. It
        // neither restarts the app nor reopens the unavailable screen.
        assertEquals(listOf("TECHNICAL_BREAK_FAILURE_MESSAGE", false), viewLog.args("showAlertView"))

        answer = Single.just(179)
        presenter.onRefreshClick()
        // Once getMinimumSupportedAppVersion answers, the same refresh restarts the app.
        assertEquals(1, viewLog.count("restartApp"))
    }
}
