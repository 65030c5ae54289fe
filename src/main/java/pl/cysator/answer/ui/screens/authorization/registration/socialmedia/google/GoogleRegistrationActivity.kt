/*
 * Starts a registration form from Google sign-in data: getStartingIntent packs the access token
 * and optional profile values into extras, which the activity reads back later. The token reaches
 * the presenter's accessToken in onCreate and the hidden token field when the scheme is shown,
 * while email and names only prefill visible fields.
 */
package pl.cysator.answer.ui.screens.authorization.registration.socialmedia.google

import android.content.Context
import android.content.Intent
import android.os.Bundle

import javax.inject.Inject

import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.communication.internal.model.forms.FormFieldEmail
import pl.cysator.answer.communication.internal.model.forms.FormFieldHiddenText
import pl.cysator.answer.communication.internal.model.forms.FormFieldSimpleText
import pl.cysator.answer.communication.internal.model.forms.FormScheme
import pl.cysator.answer.domain.user.UserExecutor
import pl.cysator.answer.ui.screens.authorization.registration.socialmedia.SocialMediaRegistrationActivity

class GoogleRegistrationActivity : SocialMediaRegistrationActivity<GoogleRegistrationMvp.GoogleRegistrationPresenter,
        GoogleRegistrationMvp.GoogleRegistrationView>(), GoogleRegistrationMvp.GoogleRegistrationView {

    companion object {

        /**
         * Only the access token is always stored; a null profile value is left out, so
         * getStringExtra later returns null for that key.
         */
        fun getStartingIntent(context: Context,
                              accessToken: String,
                              userEmail: String?,
                              userFirstName: String?,
                              userLastName: String?): Intent {
            val intent = Intent(context, GoogleRegistrationActivity::class.java)
            intent.putExtra("access_token", accessToken)
            userEmail?.let { intent.putExtra("user_email", it) }
            userFirstName?.let { intent.putExtra("user_first_name", it) }
            userLastName?.let { intent.putExtra("user_last_name", it) }

            return intent
        }

    }

    @Inject
    lateinit var userExecutor: UserExecutor

    override fun initInjections() {
        AnswearApp.get(this).answearComponent.inject(this)
    }

    override fun createFormPresenter(): GoogleRegistrationMvp.GoogleRegistrationPresenter {
        return GoogleRegistrationPresenter(userExecutor)
    }

    /**
     * The cast assumes the presenter is a GoogleRegistrationPresenter once super.onCreate returns;
     * orEmpty turns a missing access_token extra into an empty string because accessToken cannot
     * hold null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (presenter as GoogleRegistrationPresenter).accessToken = intent.getStringExtra("access_token").orEmpty()
    }

    /**
     * Prefilling mutates the scheme first, so super.showFormFields receives fields that already
     * carry initial values.
     */
    override fun showFormFields(fields: FormScheme) {
        prefillFormFields(fields)

        super.showFormFields(fields)
    }

    /**
     * Each lookup takes the first field whose id matches; no match skips the assignment, and a
     * match of another type makes the cast throw ClassCastException. A null userFirstName given to
     * getStartingIntent gives the firstName. field a null initialValue.
     */
    private fun prefillFormFields(fields: FormScheme) {

        (fields.formFields.firstOrNull { it.id == "auth.accessToken." } as FormFieldHiddenText?)
                ?.initialValue = intent.getStringExtra("access_token")

        (fields.formFields.firstOrNull { it.id == "email." } as FormFieldEmail?)
                ?.initialValue = intent.getStringExtra("user_email")

        (fields.formFields.firstOrNull { it.id == "firstName." } as FormFieldSimpleText?)
                ?.initialValue = intent.getStringExtra("user_first_name")

        (fields.formFields.firstOrNull { it.id == "surname." } as FormFieldSimpleText?)
                ?.initialValue = intent.getStringExtra("user_last_name")
    }

}
