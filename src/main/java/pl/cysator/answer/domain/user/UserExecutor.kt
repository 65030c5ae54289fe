/*
 * Declares the operations the app uses for user accounts: sign-in by password, Facebook or Google,
 * registration, password reset and change, profile, address and invoice data, orders, purchase
 * returns, legal consents and club points. Form-driven operations come in pairs. A getter returns
 * a FormScheme or RegistrationScheme, and a submit method takes the filled
 * FormFieldInputsContainer. Most members return RxJava Single, Completable or Observable values.
 * The blocked-user queries, isUserLoggedIn and getRefundFormUrl return plain values. The
 * purchase-return members revolve around a PurchaseReturnModel that is read, changed, saved and
 * cleared through separate calls.
 */
package pl.cysator.answer.domain.user

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import org.joda.time.DateTime
import pl.cysator.answer.common.mvp.model.User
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
import pl.cysator.answer.communication.internal.model.forms.FormFieldInputsContainer
import pl.cysator.answer.communication.internal.model.forms.FormScheme

/**
 * UserExecutor, the interface
 * that covers the data flow of the application in terms of user.
 */
interface UserExecutor {

    /**
     * Exposed as a property, while the Facebook and Google variants below are functions returning
     * the same RegistrationScheme type.
     */
    val registerUserScheme: Single<RegistrationScheme>

    fun getRegisterWithFacebookScheme(): Single<RegistrationScheme>

    fun getRegisterWithGoogleScheme(): Single<RegistrationScheme>

    /**
     * Read synchronously, like getBlockedUserReason and getBlockedUserReturnsPercent, so callers
     * get the blocked state without subscribing to anything.
     */
    val isUserBlocked: Boolean

    /**
     * Each of these schemes pairs with a submit method further down that takes a
     * FormFieldInputsContainer, such as updateUserData, addUserAddress, saveUserInvoice or
     * changeUserPassword.
     */
    fun getUserDataScheme(): Single<FormScheme>

    fun getUserAddressScheme(): Single<FormScheme>

    fun getUserInvoiceScheme(): Single<FormScheme>

    fun getChangeUserPasswordScheme(): Single<FormScheme>

    /**
     * Observable to provide information about login status for all app components.
     */
    val loginStatePublishObservable: Observable<Boolean>

    /**
     * A second Boolean login-state stream alongside loginStatePublishObservable; both carry the
     * same kind of value.
     */
    val loginStateBehaviorObservable: Observable<Boolean>

    fun getBlockedUserReason(): BlockedClientReasonType

    fun getBlockedUserReturnsPercent(): Int

    /**
     * Two views of the user: User from the MVP model package and UserData from the communication
     * model package.
     */
    val userData: Single<User>

    val userDataLayer: Single<UserData>

    val userAddressesInfo: Single<UserAddressesInfo>

    val userLegalConsents: Single<UserLegalConsents>

    val socialMediaSignInConfig: Single<AppConfig.SignInConfig>

    val returnPdfUrl: Single<String>

    /**
     * The return-flow members below read and change this model: the selection and delivery-method
     * callbacks return the resulting PurchaseReturnModel, savePurchaseReturn submits one, and
     * clearPurchaseReturnModel completes without a payload.
     */
    val purchaseReturnModel: Single<PurchaseReturnModel>

    val purchaseReturnAvailablePickupDates: Single<List<DateTime>>

    val purchaseReturnDeliveryMethods: Single<List<PurchaseReturnDeliveryMethod>>

    /**
     * @return Value representing the user login status.
     */
    fun isUserLoggedIn(): Boolean

    val referralProgramInformation: Single<ReferralProgramInformation>

    /**
     * Completable, so a caller learns only success or failure, unlike the social logins, which
     * return an ExternalServiceLoginResponse.
     */
    fun loginUser(login: String, password: String): Completable

    fun resetPassword(login: String): Single<SuccessMessage>

    /**
     * The token passed here is passed again to setupNewPassword together with the password and its
     * repetition.
     */
    fun getResetPasswordScheme(token: String): Single<FormScheme>

    fun setupNewPassword(password: String, repeatPassword: String, token: String): Single<SuccessMessage>

    fun registerUser(inputsContainer: FormFieldInputsContainer): Single<SuccessMessage>

    /**
     * The social registration methods take the same kind of token plus the filled registration
     * form.
     */
    fun loginWithFacebook(accessToken: String): Single<ExternalServiceLoginResponse>

    fun registerUserWithFacebook(inputsContainer: FormFieldInputsContainer, fbToken: String): Single<SuccessMessage>

    fun loginWithGoogle(accessToken: String): Single<ExternalServiceLoginResponse>

    fun registerUserWithGoogle(inputsContainer: FormFieldInputsContainer, accessToken: String): Single<SuccessMessage>

    fun saveNewPassword(inputsContainer: FormFieldInputsContainer): Single<SuccessMessage>

    fun updateUserData(inputsContainer: FormFieldInputsContainer): Single<SuccessMessage>

    fun updateUserMarketingConsent(personalization: Boolean): Completable

    fun validateUserAddress(id: Long): Completable

    fun getUserAddressUpdateScheme(id: Long): Single<FormScheme>

    fun validateBankAccountNumber(bankAccount: String): Completable

    fun saveUserLegalConsents(userLegalConsents: UserLegalConsents): Completable

    fun changeUserPassword(inputsContainer: FormFieldInputsContainer): Single<SuccessMessage>

    fun addUserAddress(inputsContainer: FormFieldInputsContainer): Single<SuccessMessage>

    /**
     * Paged by page number and page size, the same pattern used by getUserPurchaseReturns and
     * getAnswearClubHistory.
     */
    fun getUserOrders(page: Int, itemsPerPage: Int): Single<List<Purchase>>

    fun editUserAddress(id: Long, inputsContainer: FormFieldInputsContainer): Single<SuccessMessage>

    /**
     * Both this and removeUserAddress return a list of UserAddress rather than a SuccessMessage.
     */
    fun setUserAddressAsDefault(id: Long): Single<List<UserAddress>>

    fun removeUserAddress(id: Long): Single<List<UserAddress>>

    fun getPurchaseOrder(purchaseId: Long, purchaseHash: String): Single<PurchaseOrder>

    fun addInvoiceAddress(invoiceAddress: UserInvoiceData): Completable

    fun getUserCompanyData(vatNumber: String): Single<UserInvoiceData>

    fun saveUserInvoice(formFieldInputsContainer: FormFieldInputsContainer): Single<SuccessMessage>

    fun removeUserInvoiceData(): Completable

    fun getOrderAvailableRepayConfirmation(purchaseId: Long, repayHash: String): Single<OrderRepay>

    fun getCitiesForPostalCode(postalCode: String): Single<List<String>>

    fun getUserOrderDetails(number: String): Single<DetailedPurchase>

    fun getUserPurchaseReturnDetails(purchaseReturnId: String): Single<PurchaseReturnDetails>

    fun cancelUserOrder(number: String): Single<SuccessMessage>

    /**
     * Overloaded: the second form names a specific return by number and access key, the same pair
     * that getRefundFormUrl turns synchronously into a String.
     */
    fun downloadReturnFormFile(): Single<String>

    fun downloadReturnFormFile(purchaseReturnNumber: String, accessKey: String): Single<String>

    fun getRefundFormUrl(purchaseReturnNumber: String, accessKey: String): String

    fun getUserPurchaseReturns(page: Int, itemsPerPage: Int): Single<List<PurchaseReturn>>

    fun updatePurchaseReturnModel(products: PurchaseReturnModel): Completable

    fun onRefundProductsSelectionChanged(product: PurchaseReturnProduct): Single<PurchaseReturnModel>

    fun onRefundDeliveryMethodChanged(deliveryMethod: PurchaseReturnDeliveryMethod): Single<PurchaseReturnModel>

    fun savePurchaseReturn(purchaseReturnModel: PurchaseReturnModel): Single<PurchaseReturnResult>

    fun clearPurchaseReturnModel(): Completable

    /**
     * Social sessions are cleared by their own calls, clearFacebookSession and clearGoogleSession,
     * separate from this logout.
     */
    fun logoutUser(): Completable

    fun getAnswearClubHistory(page: Int, itemsPerPage: Int, type: AnswearClubHistoryFilterType): Single<AnswearClubHistoryResponse>

    val aCPoints: Single<ACPointsResponse>

    fun clearFacebookSession(): Completable

    fun clearGoogleSession(): Completable
}
