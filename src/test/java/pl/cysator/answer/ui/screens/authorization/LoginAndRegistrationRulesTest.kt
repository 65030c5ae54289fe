/*
 * Checks LoginPresenter and EmailRegistrationPresenter against recorded calls. Each test builds a
 * presenter from objects made by fake, gives chosen method names their answers and attaches a
 * recording view. It then fires one user action and reads back what the view, the preferences and
 * the executor were asked to do. A CallLog keeps calls by method name: count gives how often a
 * method ran, and args gives the arguments of its recorded call.
 */
package pl.cysator.answer.ui.screens.authorization

import android.app.Application
import io.reactivex.Completable
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.cysator.answer.common.AnswearPreferences
import pl.cysator.answer.communication.errors.CommunicationDynamicFormException
import pl.cysator.answer.communication.errors.CommunicationFormInputException
import pl.cysator.answer.communication.internal.model.CommunicationError
import pl.cysator.answer.communication.internal.model.InputFieldType
import pl.cysator.answer.communication.internal.model.RegistrationScheme
import pl.cysator.answer.communication.internal.model.SuccessMessage
import pl.cysator.answer.communication.internal.model.forms.FormFieldInputsContainer
import pl.cysator.answer.communication.internal.model.forms.FormScheme
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider
import pl.cysator.answer.domain.user.UserExecutor
import pl.cysator.answer.ui.screens.authorization.login.LoginMvp
import pl.cysator.answer.ui.screens.authorization.login.LoginPresenter
import pl.cysator.answer.ui.screens.authorization.registration.email.mvp.EmailRegistrationMvp
import pl.cysator.answer.ui.screens.authorization.registration.email.mvp.EmailRegistrationPresenter
import pl.cysator.answer.ui.screens.common.CallLog
import pl.cysator.answer.ui.screens.common.fake
import pl.cysator.answer.ui.screens.common.runRxInPlace
import pl.cysator.answer.ui.screens.common.resetRx

/**
 * Log in and registration: the server's verdict on the forms decides whether the screen closes or
 * shows the errors.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginAndRegistrationRulesTest {

    /**
     * Separate logs keep the view's, the preferences' and the executor's calls apart, so a count
     * on one is never confused by a same-named call on another.
     */
    private val viewLog = CallLog()
    private val preferencesLog = CallLog()
    private val executorLog = CallLog()

    /**
     * runRxInPlace sets up Rx before each test, and resetRx puts it back afterwards, so one test's
     * setup doesn't carry into the next.
     */
    @Before
    fun setUp() = runRxInPlace()

    @After
    fun tearDown() = resetRx()

    private fun loginPresenter(answers: Map<String, (List<Any?>) -> Any?>): LoginPresenter {
        // getSocialMediaSignInConfig is always answered with Single.never, which never emits. The
        // pair is added after answers, so it wins over any same key there.
        val executor = fake<UserExecutor>(executorLog, answers + ("getSocialMediaSignInConfig" to { _ -> Single.never<Any>() }))
        return LoginPresenter(fake<AnswearPreferences>(preferencesLog), fake<AnswearMessagesProvider>(), executor).also {
            it.attachView(fake<LoginMvp.LoginView>(viewLog))
        }
    }

    @Test
    fun wrongPasswordShowsTheServersErrorAndKeepsTheScreen() {
        val wrongPassword = CommunicationFormInputException(
            null, mapOf(InputFieldType.PASSWORD to CommunicationError(listOf("Wrong password"))), "Wrong password"
        )
        val presenter = loginPresenter(mapOf("loginUser" to { _ -> Completable.error(wrongPassword) }))

        presenter.onLoginClick("user@example.com", "bad")

        // The view gets the very same exception object. Neither the close nor the remembered login
        // happens.
        assertSame(wrongPassword, viewLog.args("showError")[0])
        assertEquals(0, viewLog.count("setLoginSuccessAndClose"))
        assertEquals(0, preferencesLog.count("setUserLogin"))
    }

    @Test
    fun rightPasswordClosesAndRemembersTheLogin() {
        val presenter = loginPresenter(mapOf("loginUser" to { _ -> Completable.complete() }))

        presenter.onLoginClick("user@example.com", "good")

        assertEquals(1, viewLog.count("setLoginSuccessAndClose"))
        // The login is remembered with exactly the email typed.
        assertEquals(listOf("user@example.com"), preferencesLog.args("setUserLogin"))
    }

    @Test
    fun resetLinkOpensTheNewPasswordFormOnlyWithAToken() {
        val scheme = FormScheme(emptyList())
        val presenter = loginPresenter(mapOf("getResetPasswordScheme" to { _ -> Single.just(scheme) }))

        // Neither a null nor an empty token asks for the scheme. Only a non-empty token does, and
        // the scheme reaches the view as the same object.
        presenter.onResetPasswordTokenFetched(null)
        presenter.onResetPasswordTokenFetched("")
        assertEquals(0, executorLog.count("getResetPasswordScheme"))

        presenter.onResetPasswordTokenFetched("token")
        assertSame(scheme, viewLog.args("showNewPasswordDialog")[0])
    }

    @Test
    fun rejectedNewPasswordKeepsTheFormWithItsErrors() {
        val rejected = CommunicationDynamicFormException(null, mapOf("password" to CommunicationError(listOf("Too short"))), "")
        val presenter = loginPresenter(mapOf("saveNewPassword" to { _ -> Single.error<SuccessMessage>(rejected) }))

        // The rejected form reaches the view as the same exception, and the new-password view is
        // not hidden.
        presenter.onNewPasswordFormFilled(FormFieldInputsContainer(emptyList()))

        assertSame(rejected, viewLog.args("showNewPasswordFormsError")[0])
        assertEquals(0, viewLog.count("hideNewPasswordSetupView"))
    }

    @Test
    fun registrationClosesOnlyWhenTheServerAcceptsTheForm() {
        val rejected = CommunicationDynamicFormException(null, mapOf("email" to CommunicationError(listOf("Taken"))), "")
        // answer is a var that the lambda reads on each call, so changing it below makes the
        // second submit succeed with the same executor.
        var answer: Single<SuccessMessage> = Single.error(rejected)
        val executor = fake<UserExecutor>(executorLog, mapOf(
            "getRegisterUserScheme" to { _ -> Single.just(RegistrationScheme(FormScheme(emptyList()), "")) },
            "getSocialMediaSignInConfig" to { _ -> Single.never<Any>() },
            "registerUser" to { _ -> answer }
        ))
        val presenter = EmailRegistrationPresenter(executor, fake<AnswearPreferences>())
        presenter.attachView(fake<EmailRegistrationMvp.EmailRegistrationView>(viewLog))

        presenter.onSaveFormClick(FormFieldInputsContainer(emptyList()))
        assertSame(rejected, viewLog.args("showFormErrors")[0])
        assertEquals(0, viewLog.count("closeWithSuccessMessage"))

        answer = Single.just(SuccessMessage(null, "Welcome"))
        presenter.onSaveFormClick(FormFieldInputsContainer(emptyList()))
        // Only the accepted form closes the screen, and it closes with the server's message.
        assertEquals(listOf("Welcome"), viewLog.args("closeWithSuccessMessage"))
    }
}
