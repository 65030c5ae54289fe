/*
 * Keeps the user's billing and shipping addresses and one invoice address in memory, and mirrors
 * changes to them through the API service. getInvoiceAddress fills both caches from the address
 * list on the first call. The save methods choose POST or PUT based on what is cached. Each
 * network call returns an Observable whose doOnNext writes the cache before map emits, so
 * subscribers see a result only after the cache has been updated. Nothing runs until a caller
 * subscribes.
 */
package pl.cysator.answer.ui.screens.address.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.cysator.answer.R;
import pl.cysator.answer.common.api.AnswearApiService;
import pl.cysator.answer.common.api.model.responses.GeneralResponse;
import pl.cysator.answer.common.api.model.responses.address.AddressAdditionResponse;
import pl.cysator.answer.common.api.model.responses.address.AddressList;
import pl.cysator.answer.common.api.model.responses.address.DefaultAddress;
import pl.cysator.answer.common.helpers.ResourceProvider;
import pl.cysator.answer.ui.screens.address.AddressType;
import pl.cysator.answer.ui.screens.dashboard.di.PerUser;

import rx.Observable;

import timber.log.Timber;

@PerUser
public class AddressRepository {

    public static final String TAG = "AddressRepository";
    private AnswearApiService apiService;
    private ResourceProvider resourceProvider;

    /**
     * Null until the address list is loaded or the first save happens. When loaded from the list,
     * it holds billing before shipping.
     */
    private List<InvoiceAddress> invoiceAddresses;

    /**
     * Null until an invoice with the required data is loaded or saved, and null again after
     * removeInvoice succeeds.
     */
    private InvoiceAddress savedInvoice;

    @Inject
    public AddressRepository(AnswearApiService apiService, ResourceProvider resourceProvider) {
        this.apiService = apiService;
        this.resourceProvider = resourceProvider;
    }

    /**
     * Replaces every entry with the given id by a new InvoiceAddress built from the argument. When
     * no entry matches, it sets the id on that new object and appends it. For example, with ids
     * [10, 11], id 11 replaces the second entry and id 12 adds a third. The list must be non-null.
     */
    private void upsertAddress(int id, InvoiceAddress address) {
        InvoiceAddress serviceAddress = new InvoiceAddress(address);
        boolean isPresent = false;
        for (int i = 0; i < invoiceAddresses.size(); i++) {
            if (invoiceAddresses.get(i).getId() == id) {
                invoiceAddresses.set(i, serviceAddress);
                isPresent = true;
            }
        }
        if (!isPresent) {
            serviceAddress.setId(id);
            invoiceAddresses.add(serviceAddress);
        }
    }

    /**
     * Stamps the type on the caller's UserAddress before sending and takes the country code from
     * resources. On success it caches the address under the id the server returns, and the stream
     * emits that same UserAddress.
     */
    @NonNull
    private Observable<UserAddress> postUserAddress(AddressApiType type, InvoiceAddress address) {
        UserAddress toSave = address.getUserAddress();
        toSave.setType(type);
        return apiService.postAddress(type,
                toSave.getName(),
                toSave.getSurname(),
                address.getCompany(),
                toSave.getStreetName(),
                toSave.getStreetNumber(),
                toSave.getApartment(),
                toSave.getPostCode(),
                toSave.getRegionId(),
                toSave.getCity(),
                resourceProvider.getString(R.string.address_country_default_code),
                address.getTaxId(),
                toSave.getFlagAsInvoice(),
                toSave.getFlagAsShipping(),
                toSave.getIsDefault())
                .doOnNext(response -> onAddressAdded(address, response))
                .map(response -> toSave);

    }

    /**
     * Always posts with the invoice type. On success the caller's object gets the new id and
     * becomes savedInvoice, which is what the stream emits.
     */
    @NonNull
    private Observable<InvoiceAddress> postInvoice(InvoiceAddress address) {
        UserAddress toSave = address.getUserAddress();
        return apiService.postAddress(AddressApiType.invoice,
                toSave.getName(),
                toSave.getSurname(),
                address.getCompany(),
                toSave.getStreetName(),
                toSave.getStreetNumber(),
                toSave.getApartment(),
                toSave.getPostCode(),
                toSave.getRegionId(),
                toSave.getCity(),
                resourceProvider.getString(R.string.address_country_default_code),
                address.getTaxId(),
                toSave.getFlagAsInvoice(),
                toSave.getFlagAsShipping(),
                toSave.getIsDefault())
                .doOnNext(response -> onInvoiceSaved(address, response))
                .map(response -> getSavedInvoiceResult(response));
    }

    private boolean isAddressValid(DefaultAddress address) {
        return address != null && address.getUserAddress().containsRequiredData();
    }

    /**
     * Replaces the list, adding billing before shipping. The order matters because
     * getOtherAddressType and the fallbacks in getDefaultAddress and getNonDefaultAddress read the
     * first entry. savedInvoice is set only when invoice data is present; otherwise it keeps its
     * earlier value.
     */
    private void storeAddresses(AddressList response) {
        invoiceAddresses = new ArrayList<>();

        if (isAddressValid(response.getBillingAddress())) {
            InvoiceAddress address = AddressConverter.convertUserAddressWithInvoiceData(resourceProvider, response.getBillingAddress().getUserAddress(), AddressApiType.billing);
            if (isBillingDefault(response)) {
                address.getUserAddress().setIsDefault(1);
            }
            invoiceAddresses.add(address);
        }

        if (isAddressValid(response.getShippingAddress())) {
            InvoiceAddress address = AddressConverter.convertUserAddressWithInvoiceData(resourceProvider, response.getShippingAddress().getUserAddress(), AddressApiType.shipping);
            invoiceAddresses.add(address);
        }

        if (hasInvoiceData(response.getInvoiceAddress())) {
            savedInvoice = AddressConverter.convertUserInvoiceAddress(resourceProvider, response.getInvoiceAddress().getUserAddress(), AddressApiType.invoice);
            savedInvoice.getUserAddress().setFlagAsInvoice(1);
        }
    }

    /**
     * Completes without an item when the list held no usable invoice.
     */
    private Observable<InvoiceAddress> loadInvoiceAddress(AddressList address) {
        storeAddresses(address);
        return savedInvoice != null ? Observable.just(savedInvoice) : Observable.empty();
    }

    /**
     * Reads the raw response flags. With both addresses present, billing becomes the default only
     * when neither is flagged: 0 and 0 give true, while 0 and 1 give false. With only billing, the
     * result is true when billing is not flagged. With no billing, it is false.
     */
    private boolean isBillingDefault(AddressList response) {
        if (response.getBillingAddress() == null || response.getShippingAddress() == null) {
            if (response.getBillingAddress() != null) {
                return !(response.getBillingAddress().getUserAddress().getIsDefault() != 0);
            } else {
                return false;
            }
        } else {
            return !(response.getBillingAddress().getUserAddress().getIsDefault() != 0 ||
                    response.getShippingAddress().getUserAddress().getIsDefault() != 0);
        }
    }

    /**
     * Sends a PUT for the address's own id. On success the cache entry with that id is replaced,
     * and the same UserAddress is emitted.
     */
    @NonNull
    private Observable<UserAddress> putUserAddress(InvoiceAddress address, AddressApiType type) {
        UserAddress toSave = address.getUserAddress();
        return apiService.putAddress(toSave.getId(),
                type,
                toSave.getName(),
                toSave.getSurname(),
                address.getCompany(),
                toSave.getStreetName(),
                toSave.getStreetNumber(),
                toSave.getApartment(),
                toSave.getPostCode(),
                toSave.getRegionId(),
                toSave.getCity(),
                resourceProvider.getString(R.string.address_country_default_code),
                address.getTaxId(),
                toSave.getFlagAsInvoice(),
                toSave.getFlagAsShipping(),
                toSave.getIsDefault())
                .doOnNext(response -> onAddressSaved(toSave, address, response))
                .map(response -> toSave);
    }

    /**
     * Returns the first entry flagged 1, or else the first entry. The list must be non-empty,
     * which saveUserAddressWithType checks before calling.
     */
    private UserAddress getDefaultAddress() {
        for (int i = 0; i < this.invoiceAddresses.size(); i++) {
            if (this.invoiceAddresses.get(i).getUserAddress().getIsDefault() == 1) {
                return this.invoiceAddresses.get(i).getUserAddress();
            }
        }
        return this.invoiceAddresses.get(0).getUserAddress();
    }

    private AddressApiType getOtherAddressType() {
        // The type the first entry does not use; with no entry, the one a default address does not use.
        return this.invoiceAddresses.isEmpty() || this.invoiceAddresses.get(0).getUserAddress().getType() == AddressApiType.billing ? AddressApiType.shipping : AddressApiType.billing;
    }

    /**
     * Returns the first entry flagged 0, or else the first entry; it is called only when there are
     * two or more entries.
     */
    private UserAddress getNonDefaultAddress() {
        for (int i = 0; i < this.invoiceAddresses.size(); i++) {
            if (this.invoiceAddresses.get(i).getUserAddress().getIsDefault() == 0) {
                return this.invoiceAddresses.get(i).getUserAddress();
            }
        }
        return this.invoiceAddresses.get(0).getUserAddress();
    }

    private boolean hasInvoiceData(DefaultAddress invoiceAddress) {
        return invoiceAddress != null && invoiceAddress.getUserAddress().containsRequiredInvoiceData();
    }

    /**
     * The response is ignored; only a successful emission triggers the cache update.
     */
    private void onAddressSaved(UserAddress toSave, InvoiceAddress address, GeneralResponse response) {
        upsertAddress(toSave.getId(), address);
    }

    /**
     * Caches the edited object as given; provideSavedInvoice then emits it.
     */
    private void onInvoiceEdited(InvoiceAddress invoiceAddress, GeneralResponse response) {
        this.savedInvoice = invoiceAddress;
    }

    private InvoiceAddress provideSavedInvoice(GeneralResponse response) {
        return this.savedInvoice;
    }

    private void clearInvoice(GeneralResponse response) {
        this.savedInvoice = null;
    }

    private void onAddressAdded(InvoiceAddress address, GeneralResponse response) {
        // The payload is cast to AddressAdditionResponse to read the new id. Any other payload
        // type throws ClassCastException inside the stream, which reaches the subscriber as an
        // error.
        AddressAdditionResponse data = (AddressAdditionResponse) response.getData();
        upsertAddress(data.getId(), address);
    }

    private void onInvoiceSaved(InvoiceAddress toSave, GeneralResponse response) {
        AddressAdditionResponse data = (AddressAdditionResponse) response.getData();
        // Sets the id on the caller's own object, so the caller's reference also gains the server
        // id.
        toSave.setId(data.getId());
        savedInvoice = toSave;
        Timber.i("saveInvoice() %d", savedInvoice.getId());
    }

    private InvoiceAddress getSavedInvoiceResult(GeneralResponse response) {
        return savedInvoice;
    }

    // endpoints
    public Observable<InvoiceAddress> editUserInvoice(InvoiceAddress address) {
        UserAddress toSave = address.getUserAddress();
        // PUTs under the InvoiceAddress's own id, not the nested UserAddress id, and emits the
        // cached invoice once it has been replaced.
        return apiService.putAddress(address.getId(),
                AddressApiType.invoice,
                toSave.getName(),
                toSave.getSurname(),
                address.getCompany(),
                toSave.getStreetName(),
                toSave.getStreetNumber(),
                toSave.getApartment(),
                toSave.getPostCode(),
                toSave.getRegionId(),
                toSave.getCity(),
                resourceProvider.getString(R.string.address_country_default_code),
                address.getTaxId(),
                toSave.getFlagAsInvoice(),
                toSave.getFlagAsShipping(),
                toSave.getIsDefault())
                .doOnNext(response -> onInvoiceEdited(address, response))
                .map(response -> provideSavedInvoice(response));
    }

    public Observable<InvoiceAddress> getInvoiceAddress() {
        // The list is fetched only while both caches are null. After a load that found no invoice,
        // the list is non-null, so later calls take the cached branch and emit a null item instead
        // of completing empty.
        return savedInvoice == null && invoiceAddresses == null ?
                apiService.getAddressList().map(GeneralResponse::getData).flatMap(list -> loadInvoiceAddress(list)) :
                Observable.just(savedInvoice);
    }

    public Observable<Void> removeInvoice() {
        // savedInvoice must be set, because getId() on a null one throws as soon as this method is
        // called, before any subscription. The stream emits one null per response.
        return apiService.deleteAddress(savedInvoice.getId())
                .doOnNext(response -> clearInvoice(response))
                .map(response -> null);
    }

    public Observable<UserAddress> saveUserAddressWithType(InvoiceAddress address, AddressType type) {
        // With the list empty, DEFAULT_ADDRESS POSTs a billing address and another type a shipping
        // one. With exactly one entry, another address is POSTed with the unused type. Otherwise the
        // matching existing record is PUT.
        if (invoiceAddresses == null) {
            // With nothing loaded, a save proceeds as if the user had no addresses.
            invoiceAddresses = new ArrayList<>();
        }
        if (type == AddressType.DEFAULT_ADDRESS) {
            if (invoiceAddresses.size() == 0) {
                return postUserAddress(AddressApiType.billing, address);
            } else {
                UserAddress original = getDefaultAddress();
                // Copying the id and type from the cached record makes the PUT overwrite that
                // record and keep its API type.
                address.getUserAddress().setId(original.getId());
                address.getUserAddress().setType(original.getType());
                return putUserAddress(address, address.getUserAddress().getType());
            }
        } else {
            if (invoiceAddresses.size() <= 1) {
                return postUserAddress(getOtherAddressType(), address);
            } else {
                UserAddress original = getNonDefaultAddress();
                address.getUserAddress().setId(original.getId());
                address.getUserAddress().setType(original.getType());
                return putUserAddress(address, address.getUserAddress().getType());
            }
        }
    }

    public Observable<InvoiceAddress> saveUserInvoice(InvoiceAddress address) {
        // The choice depends only on the cache, so without an earlier load or save this always
        // POSTs. When editing, the cached id is copied so that the PUT targets the stored invoice.
        if (savedInvoice == null) {
            return postInvoice(address);
        } else {
            address.setId(savedInvoice.getId());
            return editUserInvoice(address);
        }
    }
}
