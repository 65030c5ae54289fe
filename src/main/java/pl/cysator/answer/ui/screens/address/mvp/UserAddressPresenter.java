/*
 * Concrete presenter that validates with an AddressValidator, using the saved locale, and saves
 * through AddressRepository with RxJava. Each request subscribes on the io scheduler and observes
 * on the Android main thread. Success closes the screen with the resulting address. Failure logs
 * the throwable, shows the message of an AnswearApiException, and hides the loading state.
 */
package pl.cysator.answer.ui.screens.address.mvp;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.common.api.AnswearApiException;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.common.validator.ValidationResult;
import pl.cysator.answer.ui.screens.address.AddressType;
import pl.cysator.answer.ui.screens.address.model.AddressRepository;
import pl.cysator.answer.ui.screens.address.model.AddressValidator;
import pl.cysator.answer.ui.screens.address.model.InvoiceAddress;
import pl.cysator.answer.ui.screens.address.model.UserAddress;
import pl.cysator.answer.ui.screens.address.view.DeliveryAddressModel;
import pl.cysator.answer.ui.screens.address.view.UserAddressModel;
import pl.cysator.answer.ui.screens.dashboard.di.PerUser;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@pl.cysator.answer.common.di.annotations.UserAddressPresenter
@PerUser
public class UserAddressPresenter extends AddressPresenter implements AddressMvp.AddressPresenter {

    /**
     * Takes the base class's simple name, so log tags read AddressPresenter.
     */
    public static final String TAG = AddressPresenter.class.getSimpleName();
    private AddressValidator validator;

    @Inject
    public UserAddressPresenter(
            AddressRepository addressRepository,
            AddressValidator addressValidator,
            AnswearMessagesProvider messagesProvider,
            AnswearPreferences answearPreferences) {
        super(addressRepository, messagesProvider, answearPreferences);
        validator = addressValidator;
    }

    @NonNull
    private Observable<InvoiceAddress> saveAddressWithType(InvoiceAddress invoiceAddress, AddressType addressType) {
        return addressRepository.saveUserAddressWithType(invoiceAddress, addressType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(InvoiceAddress::new);
    }

    private Observable<InvoiceAddress> saveInvoiceObservable(InvoiceAddress invoiceAddress) {
        return addressRepository.saveUserInvoice(invoiceAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Closes before hiding loading; the invoice path does these in the other order. Nothing is
     * done when the view has gone.
     */
    private void onAddressSaved(InvoiceAddress invoiceAddress) {
        if (isViewAttached()) {
            view.closeWithAddress(invoiceAddress);
            view.hideLoading();
        }
    }

    /**
     * Copies only the id from the repository's result onto the submitted object, so the screen
     * closes with the form's own values plus the new id.
     */
    private void onInvoiceSaved(InvoiceAddress invoiceAddress, InvoiceAddress invoice) {
        invoiceAddress.setId(invoice.getId());
        if (isViewAttached()) {
            view.hideLoading();
            view.closeWithAddress(invoiceAddress);
        }
    }

    /**
     * Every failure is logged, but only AnswearApiException messages reach the user; other errors
     * just end the loading state.
     */
    private void handleError(Throwable throwable) {
        Timber.e(throwable.getMessage());
        if (isViewAttached()) {
            if (throwable instanceof AnswearApiException) {
                view.showErrorMessage(throwable.getMessage());

            }
            view.hideLoading();
        }
    }

    @Override
    protected ValidationResult validateInvoiceInput(InvoiceAddress invoiceAddress) {
        return validator.validateInvoiceInput(invoiceAddress, answearPreferences.getSavedLocale());
    }

    @Override
    protected InvoiceAddress getInvoiceAddress(DeliveryAddressModel addressModel, UserAddress userAddress) {
        return new InvoiceAddress(userAddress, addressModel.getCompany(), addressModel.getTaxId(), addressModel.isSaveAsBoth());
    }

    @Override
    protected DeliveryAddressModel getStartupDeliveryAddressModel(AddressType addressType) {
        // Gives the same empty model that onClearDataClick builds, with the third value 1 only for
        // the default address.
        UserAddressModel userAddressModel = new UserAddressModel(0, 0, addressType == AddressType.DEFAULT_ADDRESS ? 1 : 0);
        return new DeliveryAddressModel(userAddressModel);
    }

    @Override
    protected void performAddressSaveRequest(InvoiceAddress address) {
        // The view is used without an attach check, so it must be attached when a save passes
        // validation.
        Observable<InvoiceAddress> saveAddressObservable = saveAddressWithType(address, addressType);
        view.showLoading();
        saveAddressObservable.subscribe(this::onAddressSaved, this::handleError);
    }

    @Override
    protected void performInvoiceSaveRequest(InvoiceAddress invoiceAddress) {
        view.showLoading();
        saveInvoiceObservable(invoiceAddress).subscribe(
                invoice -> onInvoiceSaved(invoiceAddress, invoice),
                this::handleError);
    }

    @Override
    protected ValidationResult validateInput(InvoiceAddress invoiceAddress) {
        // When the address is used as both, the whole InvoiceAddress is validated; otherwise only
        // the wrapped UserAddress is.
        return invoiceAddress.useAsBoth() ?
                validator.validateInput(invoiceAddress, answearPreferences.getSavedLocale()) :
                validator.validateInput(invoiceAddress.getUserAddress(), answearPreferences.getSavedLocale());
    }
}
