/*
 * Implements UserExecutor by passing most calls straight to CommunicationService, and adds local
 * side effects to some of them through SessionProvider and AnswearPreferences. Login and
 * registration flows store user identifiers, tokens and email once the server answers. Consent
 * values live in preferences and are synced with the server only for logged-in users. The one
 * piece of in-memory state is the purchase return being edited. It is fetched and cached on first
 * read, changed in place by the selection and delivery-method callbacks, and dropped after a
 * successful save or on an explicit clear.
 */
package pl.cysator.answer.domain.user

import android.content.Context

import com.appsflyer.AppsFlyerLib

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleTransformer

import org.joda.time.DateTime

import pl.cysator.answer.common.AnswearPreferences
import pl.cysator.answer.common.mvp.model.User
import pl.cysator.answer.communication.errors.BaseCommunicationException
import pl.cysator.answer.communication.internal.CommunicationService
import pl.cysator.answer.communication.internal.model.ACPointsResponse
import pl.cysator.answer.communication.internal.model.AnswearClubHistoryResponse
import pl.cysator.answer.communication.internal.model.AppConfig
import pl.cysator.answer.communication.internal.model.DetailedPurchase
import pl.cysator.answer.communication.internal.model.ExternalServiceLoginResponse
import pl.cysator.answer.communication.internal.model.OrderRepay
import pl.cysator.answer.communication.internal.model.Purchase
import pl.cysator.answer.communication.internal.model.PurchaseOrder
import pl.cysator.answer.communication.internal.model.PurchaseReturn
import pl.cysator.answer.communication.internal.model.PurchaseReturnDeliveryMethod
import pl.cysator.answer.communication.internal.model.PurchaseReturnDetails
import pl.cysator.answer.communication.internal.model.PurchaseReturnModel
import pl.cysator.answer.communication.internal.model.PurchaseReturnProduct
import pl.cysator.answer.communication.internal.model.PurchaseReturnResult
import pl.cysator.answer.communication.internal.model.ReferralProgramInformation
import pl.cysator.answer.communication.internal.model.RegistrationScheme
import pl.cysator.answer.communication.internal.model.SuccessMessage
import pl.cysator.answer.communication.internal.model.UserAddress
import pl.cysator.answer.communication.internal.model.UserAddressesInfo
import pl.cysator.answer.communication.internal.model.UserData
import pl.cysator.answer.communication.internal.model.UserInvoiceData
import pl.cysator.answer.communication.internal.model.UserLegalConsents
import pl.cysator.answer.communication.internal.model.enums.AnswearClubHistoryFilterType
import pl.cysator.answer.communication.internal.model.enums.BlockedClientReasonType
import pl.cysator.answer.communication.internal.model.forms.FormFieldInput
import pl.cysator.answer.communication.internal.model.forms.FormFieldInputsContainer
import pl.cysator.answer.communication.internal.model.forms.FormScheme
import pl.cysator.answer.communication.network.converter.EnumNetworkConverter
import pl.cysator.answer.communication.network.mapper.NetworkPriceMapper
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider
import pl.cysator.answer.communication.network.url.AnswearUrlProvider
import pl.cysator.answer.communication.session.SessionProvider

/**
 * context is used only to find the app's files directory for downloads. priceMapper turns the
 * return model's raw amounts into price objects, both when a model is first built and each time it
 * is re-emitted.
 */
class ProductionUserExecutor(
    private val context: Context,
    private val communicationService: CommunicationService,
    private val sessionProvider: SessionProvider,
    private val preferences: AnswearPreferences,
    private val urlProvider: AnswearUrlProvider,
    @Suppress("UNUSED_PARAMETER")
    private val messagesProvider: AnswearMessagesProvider,
    internal val priceMapper: NetworkPriceMapper
) : UserExecutor {

    /**
     * Holds the return being edited, or null. purchaseReturnModel loads it on first read,
     * updatePurchaseReturnModel and savePurchaseReturn set it, and clearPurchaseReturnModel and a
     * successful save clear it. The change callbacks mutate this same instance, so every Single
     * that emits it hands out one shared object.
     */
    private var currentPurchaseReturnModel: PurchaseReturnModel? = null

    override fun addInvoiceAddress(invoiceAddress: UserInvoiceData): Completable
            = communicationService.addUserInvoice(invoiceAddress)

    override fun addUserAddress(inputsContainer: FormFieldInputsContainer): Single<SuccessMessage>
            = communicationService.addUserAddress(inputsContainer)

    override fun cancelUserOrder(number: String): Single<SuccessMessage>
            = communicationService.cancelUserOrder(number)

    override fun changeUserPassword(inputsContainer: FormFieldInputsContainer): Single<SuccessMessage>
            = communicationService.changeUserPassword(inputsContainer)

    /**
     * The session is cleared as soon as this method is called, not when the returned Completable
     * is subscribed. The Completable only signals that the work is already done.
     */
    override fun clearFacebookSession(): Completable {
        sessionProvider.clearFacebookSession()
        return Completable.complete()
    }

    override fun clearGoogleSession(): Completable {
        sessionProvider.clearGoogleSession()
        return Completable.complete()
    }

    /**
     * Like the session clears, the cache is dropped at call time. The next read of
     * purchaseReturnModel fetches fresh products from the server.
     */
    override fun clearPurchaseReturnModel(): Completable {
        currentPurchaseReturnModel = null
        return Completable.complete()
    }

    override fun editUserAddress(id: Long, inputsContainer: FormFieldInputsContainer): Single<SuccessMessage>
            = communicationService.editUserAddress(id, inputsContainer)

    /**
     * Logged-out users get a zero points response without any network call.
     */
    override val aCPoints: Single<ACPointsResponse> get() {
        return if (isUserLoggedIn()) {
            communicationService.getACPoints()
        } else {
            Single.just(ACPointsResponse(0, 0))
        }
    }

    override fun getAnswearClubHistory(page: Int, itemsPerPage: Int, type: AnswearClubHistoryFilterType)
    : Single<AnswearClubHistoryResponse>
            = communicationService.getAnswearClubHistory(page, itemsPerPage, type)

    /**
     * A missing reason is passed to the converter as an empty string instead of null.
     */
    override fun getBlockedUserReason(): BlockedClientReasonType
            = EnumNetworkConverter.convertToBlockedClientReasonType(sessionProvider.getBlockedClientReason() ?: "")

    override fun getBlockedUserReturnsPercent(): Int
            = sessionProvider.getBlockedUserReturnPercent()

    override fun getChangeUserPasswordScheme(): Single<FormScheme>
            = communicationService.getChangeUserPasswordScheme()

    override fun getCitiesForPostalCode(postalCode: String): Single<List<String>>
            = communicationService.getPostalCodeCities(postalCode)

    override val loginStateBehaviorObservable: Observable<Boolean> get() = sessionProvider.getSessionStatusObservable()

    override val loginStatePublishObservable: Observable<Boolean> get() = sessionProvider.getLoginStatePublishObservable()

    override fun getOrderAvailableRepayConfirmation(purchaseId: Long, repayHash: String): Single<OrderRepay>
            = communicationService.getOrderRepayConfirmation(purchaseId, repayHash)

    override fun getPurchaseOrder(purchaseId: Long, purchaseHash: String): Single<PurchaseOrder>
            = communicationService.getPurchaseOrder(purchaseId, purchaseHash)

    override val purchaseReturnAvailablePickupDates: Single<List<DateTime>> get() = communicationService.getPurchaseReturnAvailablePickupDates()

    override val purchaseReturnDeliveryMethods: Single<List<PurchaseReturnDeliveryMethod>> get() {
        // Only the ids of items marked selected are sent. With no cached model, an empty list is
        // sent. The list is built when the getter runs, so later selection changes need a fresh
        // read.
        val products = currentPurchaseReturnModel?.items?.filter { it.isSelected }?.map { it.id }
                ?: emptyList()
        return communicationService.getPurchaseReturnDeliveryMethods(products)
    }

    override val purchaseReturnModel: Single<PurchaseReturnModel> get() {
        // A cached model is re-emitted as it is. Otherwise the available products are fetched,
        // wrapped in a new model and cached inside map, so only a successful fetch fills the
        // cache. Both branches go through the price transformer, so the displayed prices always
        // match the current amounts.
        return currentPurchaseReturnModel?.let {
            Single.just(it).compose(createModelChangedTransformer())
        } ?: run {
            communicationService.getPurchaseReturnAvailableProducts()
                    .map { items ->
                        PurchaseReturnModel.withPurchaseReturnProducts(items, priceMapper).also {
                            currentPurchaseReturnModel = it
                        }
                    }
                    .compose(createModelChangedTransformer())
        }
    }

    /**
     * Copies the server's user identity into preferences. The numeric userId is stored as a
     * string, and groupName becomes null when the user has no premium program.
     */
    private fun saveUserData(userData: UserData) {
        preferences.userId = userData.userId.toString()
        preferences.userEmailHash = userData.emailHash
        preferences.userEmailHashSha256 = userData.emailHashSha256
        preferences.userGroupName = userData.premiumProgram?.groupName
        preferences.userOrderCount = userData.orderCount
    }

    /**
     * Builds consents only from stored preferences, so the result reflects whatever was last
     * written there.
     */
    private fun createLegalConsents(): UserLegalConsents {
        return UserLegalConsents(
                preferences.userConsentAnalytics,
                preferences.userConsentPersonalization,
                preferences.userConsentAds)
    }

    // Maps the raw return amounts of the model to displayable prices
    private fun createModelChangedTransformer(): SingleTransformer<PurchaseReturnModel, PurchaseReturnModel> {
        // Writes the two price fields onto the incoming model and emits that same instance, not a
        // copy. Callers holding the cached model see the new prices too.
        return SingleTransformer<PurchaseReturnModel, PurchaseReturnModel> { stream ->
            stream.map { purchaseReturnModel ->
                purchaseReturnModel.returnProductsValuePrice =
                        priceMapper.mapToPrice(purchaseReturnModel.returnProductsValue)
                purchaseReturnModel.summaryReturnAmountPrice =
                        priceMapper.mapToPrice(purchaseReturnModel.summaryReturnAmount)
                purchaseReturnModel
            }
        }
    }

    override val referralProgramInformation: Single<ReferralProgramInformation> get() = communicationService.getReferralProgramInformation()

    override fun getRefundFormUrl(purchaseReturnNumber: String, accessKey: String): String
            = urlProvider.createRefundFormUrl(purchaseReturnNumber, accessKey)

    override val registerUserScheme: Single<RegistrationScheme> get() = communicationService.getRegisterUserScheme()

    override fun getRegisterWithFacebookScheme(): Single<RegistrationScheme>
            = communicationService.getRegisterWithFacebookScheme()

    override fun getRegisterWithGoogleScheme(): Single<RegistrationScheme>
            = communicationService.getRegisterWithGoogleScheme()

    override fun getResetPasswordScheme(token: String): Single<FormScheme>
            = communicationService.getResetPasswordScheme(token)

    /**
     * Both config getters read the application config, differing only in the boolean passed, and
     * each keeps just one field from it.
     */
    override val returnPdfUrl: Single<String> get() = communicationService.getApplicationConfig(true)
                .map { it.purchaseReturnPDF }

    override val socialMediaSignInConfig: Single<AppConfig.SignInConfig> get() = communicationService.getApplicationConfig(false)
                .map { it.signInConfig }

    override fun getUserAddressScheme(): Single<FormScheme>
            = communicationService.getUserAddressScheme()

    override fun getUserAddressUpdateScheme(id: Long): Single<FormScheme>
            = communicationService.getUserAddressUpdateScheme(id)

    override val userAddressesInfo: Single<UserAddressesInfo> get() = communicationService.getUserAddresses()

    override fun getUserCompanyData(vatNumber: String): Single<UserInvoiceData>
            = communicationService.getUserCompanyData(vatNumber)

    /**
     * Logged-out users get an immediate BaseCommunicationException instead of a request.
     */
    override val userData: Single<User> get() = if (isUserLoggedIn()) {
                communicationService.getUserData()
            } else {
                Single.error(BaseCommunicationException())
            }

    /**
     * Preferences and the session user id are updated before downstream subscribers get the data,
     * so both are set by the time the Single succeeds.
     */
    override val userDataLayer: Single<UserData> get() = communicationService.getUserDataLayer().doOnSuccess {
                saveUserData(it)
                sessionProvider.setUserId(it.userId.toString())
            }

    override fun getUserDataScheme(): Single<FormScheme>
            = if (isUserLoggedIn()) {
                communicationService.getUserDataScheme()
            } else {
                Single.error(BaseCommunicationException())
            }

    override fun getUserInvoiceScheme(): Single<FormScheme>
            = communicationService.getUserInvoiceScheme()

    /**
     * The server is asked only when the user is logged in and has accepted the consent form. Only
     * personalization is taken from the server; analytics and ads stay as stored locally. The
     * refresh time is recorded only on success. Errors fall back to the stored values, so this
     * Single does not fail from the network call, and its result is always rebuilt from
     * preferences.
     */
    override val userLegalConsents: Single<UserLegalConsents> get() {
        return if (isUserLoggedIn() && preferences.isUserConsentFormAccepted) {
            communicationService.getUserMarketingConsent()
                    .map {
                        if (preferences.userConsentPersonalization != it.personalization) {
                            preferences.userConsentPersonalization = it.personalization
                        }
                        preferences.consentStateRefreshTimeMillis = System.currentTimeMillis()
                        createLegalConsents()
                    }
                    .onErrorReturn {
                        createLegalConsents()
                    }
        } else {
            Single.just(createLegalConsents())
        }
    }

    override fun getUserOrderDetails(number: String): Single<DetailedPurchase>
            = communicationService.getUserOrderDetails(number)

    override fun getUserOrders(page: Int, itemsPerPage: Int): Single<List<Purchase>>
            = communicationService.getUserOrders(page, itemsPerPage)

    override fun getUserPurchaseReturnDetails(purchaseReturnId: String): Single<PurchaseReturnDetails>
            = communicationService.getUserPurchaseReturnDetails(purchaseReturnId)

    override fun getUserPurchaseReturns(page: Int, itemsPerPage: Int): Single<List<PurchaseReturn>>
            = communicationService.getUserPurchaseReturns(page, itemsPerPage)

    override val isUserBlocked: Boolean get() = sessionProvider.isUserBlocked()

    override fun isUserLoggedIn(): Boolean
            = sessionProvider.isUserLoggedIn()

    /**
     * Runs in order: authenticate, fetch the user data layer, then save it. If the data fetch
     * fails, the chain errors and neither the user id nor the email is stored. The email is saved
     * only after the whole chain completes.
     */
    override fun loginUser(login: String, password: String): Completable {
        return communicationService.loginUser(login, password)
                .andThen(communicationService.getUserDataLayer())
                .flatMapCompletable { userData ->
                    saveUserData(userData)

                    // The AppsFlyer customer id is set to the email hash only when the
                    // personalization consent is stored as true.
                    if (preferences.userConsentPersonalization) {
                        AppsFlyerLib.getInstance().setCustomerUserId(userData.emailHash)
                    }
                    sessionProvider.setUserId(userData.userId.toString())
                    Completable.complete()
                }
                .doOnComplete {
                    sessionProvider.saveUserEmail(login)
                }
    }

    override fun loginWithFacebook(accessToken: String): Single<ExternalServiceLoginResponse>
            = communicationService.loginWithFacebook(accessToken)
            .doOnSuccess {
                // The token is kept only when no registration is needed. When registration is
                // required, registerUserWithFacebook stores the token after sign-up succeeds.
                if (!it.registrationRequired) {
                    sessionProvider.saveFbToken(accessToken)
                }
            }

    override fun loginWithGoogle(accessToken: String): Single<ExternalServiceLoginResponse>
            = communicationService.loginWithGoogle(accessToken)
            .doOnSuccess { response ->
                if (!response.registrationRequired) {
                    // Same rule as Facebook login: the Google token is stored only when no
                    // registration is needed.
                    sessionProvider.saveGoogleToken(accessToken)
                }
            }

    override fun logoutUser(): Completable {
        // The local session is cleared whether the server logout succeeds or fails. doOnError does
        // not swallow the error, so callers still receive it.
        return communicationService.logoutUser()
                .doOnComplete { sessionProvider.clearSession() }
                .doOnError { sessionProvider.clearSession() }
    }

    override fun onRefundDeliveryMethodChanged(deliveryMethod: PurchaseReturnDeliveryMethod): Single<PurchaseReturnModel> {
        // Applies the new delivery method to the cached model in place, then re-emits it through
        // the price transformer so the summary amounts reflect the change.
        return currentPurchaseReturnModel?.apply {
            onDeliveryMethodChanged(deliveryMethod)
        }?.let {
            Single.just(it).compose(createModelChangedTransformer())
        } ?: run {
            Single.just(null)
        }
    }

    override fun onRefundProductsSelectionChanged(product: PurchaseReturnProduct): Single<PurchaseReturnModel> {
        // Toggles the product inside the cached model and re-emits it with recomputed prices. The
        // same instance is later read by purchaseReturnDeliveryMethods when it collects the
        // selected ids.
        return currentPurchaseReturnModel?.apply {
            onProductsSelectionChanged(product)
        }?.let {
            Single.just(it).compose(createModelChangedTransformer())
        } ?: run {
            Single.just(null)
        }
    }

    override fun registerUser(inputsContainer: FormFieldInputsContainer): Single<SuccessMessage> {
        // Drops any referral token that came from the form and appends the stored one, so the
        // stored token always wins. For example, inputs [email., name, userReferralProgramToken=A]
        // with stored token B are sent as [email., name, userReferralProgramToken=B].
        val inputs = mutableListOf<FormFieldInput>().apply {
            addAll(inputsContainer.formFieldsInput.filter { it.key != "userReferralProgramToken" })
            add(FormFieldInput("userReferralProgramToken", preferences.registrationReferralToken))
        }

        // The email is looked up by the key "email." as written. If no field matches, no email is
        // saved after success.
        val userEmail = inputsContainer.formFieldsInput.find { it.key == "email." }?.input
        return communicationService.registerUser(FormFieldInputsContainer(inputs))
                .doOnSuccess {
                    // Clearing the stored referral token on success means it is sent with only one
                    // successful registration.
                    preferences.registrationReferralToken = null
                    if (userEmail != null) {
                        sessionProvider.saveUserEmail(userEmail.toString())
                    }
                }
    }

    override fun registerUserWithFacebook(inputsContainer: FormFieldInputsContainer, fbToken: String)
    : Single<SuccessMessage> {
        // The stored referral token is appended to the form inputs as they are. After success the
        // token is cleared and the Facebook token is saved, which completes the flow that
        // loginWithFacebook deferred.
        val inputs = mutableListOf<FormFieldInput>().apply {
            addAll(inputsContainer.formFieldsInput)
            add(FormFieldInput("userReferralProgramToken", preferences.registrationReferralToken))
        }

        return communicationService.registerUserWithFacebook(FormFieldInputsContainer(inputs))
                .doOnSuccess {
                    preferences.registrationReferralToken = null
                    sessionProvider.saveFbToken(fbToken)
                }
    }

    override fun registerUserWithGoogle(inputsContainer: FormFieldInputsContainer, accessToken: String)
    : Single<SuccessMessage> {
        // Same flow as the Facebook registration, but the Google access token is saved after
        // success.
        val inputs = mutableListOf<FormFieldInput>().apply {
            addAll(inputsContainer.formFieldsInput)
            add(FormFieldInput("userReferralProgramToken", preferences.registrationReferralToken))
        }

        return communicationService.registerUserWithGoogle(FormFieldInputsContainer(inputs))
                .doOnSuccess {
                    preferences.registrationReferralToken = null
                    sessionProvider.saveGoogleToken(accessToken)
                }
    }

    override fun removeUserAddress(id: Long): Single<List<UserAddress>>
            = communicationService.removeUserAddress(id)

    override fun removeUserInvoiceData(): Completable
            = communicationService.removeUserInvoiceData()

    override fun resetPassword(login: String): Single<SuccessMessage>
            = communicationService.resetPassword(login)

    override fun saveNewPassword(inputsContainer: FormFieldInputsContainer): Single<SuccessMessage>
            = communicationService.saveNewPassword(inputsContainer)

    override fun savePurchaseReturn(purchaseReturnModel: PurchaseReturnModel)
    : Single<PurchaseReturnResult> {
        // The model is cached before the request, so it is still available if the save fails.
        currentPurchaseReturnModel = purchaseReturnModel

        return communicationService.savePurchaseReturn(purchaseReturnModel)
                .map {
                    // On success the cache is cleared, and pickup and contact details from the
                    // submitted model are copied onto the result. isHomePickup is false when no
                    // delivery method is set.
                    currentPurchaseReturnModel = null
                    it.pickupDate = purchaseReturnModel.pickupDate
                    it.pickupDateDescription = purchaseReturnModel.deliveryMethod?.pickupDateDescriptionShort
                    it.email = purchaseReturnModel.pickupAddressInfo?.email
                    it.phone = purchaseReturnModel.pickupAddressInfo?.phone
                    it.isHomePickup = purchaseReturnModel.deliveryMethod?.homePickup == true
                    it.deliveryType = purchaseReturnModel.deliveryMethod?.refundDeliveryMethodType
                    return@map it
                }
    }

    override fun saveUserInvoice(formFieldInputsContainer: FormFieldInputsContainer): Single<SuccessMessage>
            = communicationService.saveUserInvoice(formFieldInputsContainer)

    override fun saveUserLegalConsents(userLegalConsents: UserLegalConsents): Completable {
        // Preferences are written and the form is marked accepted at call time, before any
        // subscription. Only the personalization flag is then sent to the server, and only for
        // logged-in users (see updateUserMarketingConsent).
        preferences.userConsentAnalytics = userLegalConsents.analytics
        preferences.userConsentPersonalization = userLegalConsents.personalization
        preferences.userConsentAds = userLegalConsents.ads
        preferences.isUserConsentFormAccepted = true
        preferences.consentFormDisplayTimeMillis = System.currentTimeMillis()
        return updateUserMarketingConsent(userLegalConsents.personalization)
    }

    override fun setUserAddressAsDefault(id: Long): Single<List<UserAddress>>
            = communicationService.setUserAddressAsDefault(id)

    override fun setupNewPassword(password: String, repeatPassword: String, token: String): Single<SuccessMessage>
            = communicationService.setupNewPassword(password, repeatPassword, token)

    override fun updatePurchaseReturnModel(purchaseReturnModel: PurchaseReturnModel): Completable {
        // Replaces the cached model, which later reads and change callbacks then use.
        currentPurchaseReturnModel = purchaseReturnModel
        return Completable.complete()
    }

    override fun updateUserData(inputsContainer: FormFieldInputsContainer): Single<SuccessMessage>
            = communicationService.updateUserData(inputsContainer)

    override fun updateUserMarketingConsent(personalization: Boolean): Completable {
        return if (isUserLoggedIn()) {
            // The sent flag is set when the Completable is built, before the request runs. For
            // logged-out users nothing is sent and the flag is left unchanged.
            preferences.isSharedUserPersonalizationConsentSent = true
            communicationService.updateUserMarketingConsent(personalization)
        } else {
            Completable.complete()
        }
    }

    override fun validateBankAccountNumber(bankAccount: String): Completable
            = communicationService.validateBankAccountNumber(bankAccount)

    override fun validateUserAddress(id: Long): Completable
            = communicationService.validateUserAddress(id)

    override fun downloadReturnFormFile(): Single<String> {
        // Both overloads write to the same refund_form.pdf in the app's files directory, so each
        // download replaces the previous file. This overload first fetches the PDF URL from the
        // application config.
        val fileName = context.filesDir.absolutePath + "/refund_form.pdf"
        return returnPdfUrl.flatMap { communicationService.downloadFile(it, fileName) }
    }

    override fun downloadReturnFormFile(purchaseReturnNumber: String, accessKey: String): Single<String> {
        // This overload builds the URL locally from the return number and access key, with no
        // config request.
        val fileName = context.filesDir.absolutePath + "/refund_form.pdf"

        return getRefundFormUrl(purchaseReturnNumber, accessKey)
                .let { communicationService.downloadFile(it, fileName) }
    }
}
