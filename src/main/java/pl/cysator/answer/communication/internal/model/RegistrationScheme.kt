package pl.cysator.answer.communication.internal.model

import pl.cysator.answer.communication.internal.model.forms.FormScheme

/**
 * A registration form with the notice on who administers the personal data given in it.
 */
class RegistrationScheme(
    val formScheme: FormScheme,
    val personalDataAdministratorInfo: String?
)
