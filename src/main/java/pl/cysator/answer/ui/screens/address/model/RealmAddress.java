/*
 * Defines a Realm database record for one saved address, with names, street details, country,
 * contact data, optional company and tax id, a region id and integer flags. Every public getter
 * and setter goes through a matching realmGet$ or realmSet$ method instead of touching the field.
 * A Realm proxy subclass can therefore override those accessors to read and write the stored
 * object, while a plain instance created with new keeps its values in the fields. InvoiceAddress
 * takes its company and tax id from these getters.
 */
package pl.cysator.answer.ui.screens.address.model;

import androidx.annotation.Nullable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.pl_cysator_answer_ui_screens_address_model_RealmAddressRealmProxyInterface;

public class RealmAddress extends RealmObject
        implements pl_cysator_answer_ui_screens_address_model_RealmAddressRealmProxyInterface {
    public static final String TAG = "RealmAddress";

    /**
     * Realm keeps at most one stored object per id value. The int defaults to 0 until setId is
     * called, so every unsaved instance starts with id 0.
     */
    @PrimaryKey
    private int id;

    private String name;
    private String surname;
    private String streetName;
    private String streetNumber;
    private String apartment;
    private String postCode;
    private String city;
    private String country;
    @Nullable
    private String company;
    @Nullable
    private String taxId;
    /**
     * Unlike the int fields, which read 0 when unset, regionId is a boxed Integer and can be null,
     * so callers of getRegionId must check it before unboxing.
     */
    private Integer regionId;
    /**
     * flagAsShipping, flagAsInvoice and isDefault are kept as plain ints. This class writes and
     * reads them unchanged, with no mapping to booleans.
     */
    private int flagAsShipping;
    private int flagAsInvoice;
    private int isDefault;
    private int addressType;
    private String phoneNumber;
    private String email;

    /**
     * The public getters from here on delegate to the realmGet$ methods so that a proxy's
     * overrides take effect; reading a field directly would bypass them on a stored object.
     */
    public int getAddressType() {
        return realmGet$addressType();
    }

    public String getApartment() {
        return realmGet$apartment();
    }

    public String getCity() {
        return realmGet$city();
    }

    @Nullable
    public String getCompany() {
        return realmGet$company();
    }

    public String getCountry() {
        return realmGet$country();
    }

    public String getEmail() {
        return realmGet$email();
    }

    public int getFlagAsInvoice() {
        return realmGet$flagAsInvoice();
    }

    public int getFlagAsShipping() {
        return realmGet$flagAsShipping();
    }

    public int getId() {
        return realmGet$id();
    }

    public int getIsDefault() {
        return realmGet$isDefault();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getPhoneNumber() {
        return realmGet$phoneNumber();
    }

    public String getPostCode() {
        return realmGet$postCode();
    }

    public Integer getRegionId() {
        return realmGet$regionId();
    }

    public String getStreetName() {
        return realmGet$streetName();
    }

    public String getStreetNumber() {
        return realmGet$streetNumber();
    }

    public String getSurname() {
        return realmGet$surname();
    }

    @Nullable
    public String getTaxId() {
        return realmGet$taxId();
    }

    /**
     * Setters follow the same rule as the getters. They call realmSet$, so on a proxy the write
     * reaches the stored object, while on a plain instance it only sets the field.
     */
    public void setAddressType(int addressType) {
        realmSet$addressType(addressType);
    }

    public void setApartment(String apartment) {
        realmSet$apartment(apartment);
    }

    public void setCity(String city) {
        realmSet$city(city);
    }

    public void setCompany(@Nullable String company) {
        realmSet$company(company);
    }

    public void setCountry(String country) {
        realmSet$country(country);
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public void setFlagAsInvoice(int flagAsInvoice) {
        realmSet$flagAsInvoice(flagAsInvoice);
    }

    public void setFlagAsShipping(int flagAsShipping) {
        realmSet$flagAsShipping(flagAsShipping);
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setIsDefault(int isDefault) {
        realmSet$isDefault(isDefault);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setPhoneNumber(String phoneNumber) {
        realmSet$phoneNumber(phoneNumber);
    }

    public void setPostCode(String postCode) {
        realmSet$postCode(postCode);
    }

    public void setRegionId(Integer regionId) {
        realmSet$regionId(regionId);
    }

    public void setStreetName(String streetName) {
        realmSet$streetName(streetName);
    }

    public void setStreetNumber(String streetNumber) {
        realmSet$streetNumber(streetNumber);
    }

    public void setSurname(String surname) {
        realmSet$surname(surname);
    }

    public void setTaxId(@Nullable String taxId) {
        realmSet$taxId(taxId);
    }

    /**
     * Realm needs a public no-argument constructor to create instances of this class. When the
     * instance is a proxy, injecting the object context here binds it to its Realm before any
     * accessor runs. For a plain instance the instanceof check is false and nothing happens.
     */
    public RealmAddress() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * These realmGet$ bodies return the raw fields. A plain, unmanaged instance uses them, while a
     * proxy subclass replaces them with reads from the database.
     */
    @Override
    public int realmGet$addressType() {
        return addressType;
    }

    @Override
    public String realmGet$apartment() {
        return apartment;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public String realmGet$company() {
        return company;
    }

    @Override
    public String realmGet$country() {
        return country;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public int realmGet$flagAsInvoice() {
        return flagAsInvoice;
    }

    @Override
    public int realmGet$flagAsShipping() {
        return flagAsShipping;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$isDefault() {
        return isDefault;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$phoneNumber() {
        return phoneNumber;
    }

    @Override
    public String realmGet$postCode() {
        return postCode;
    }

    @Override
    public Integer realmGet$regionId() {
        return regionId;
    }

    @Override
    public String realmGet$streetName() {
        return streetName;
    }

    @Override
    public String realmGet$streetNumber() {
        return streetNumber;
    }

    @Override
    public String realmGet$surname() {
        return surname;
    }

    @Override
    public String realmGet$taxId() {
        return taxId;
    }

    /**
     * These realmSet$ bodies only assign the field, with no validation or null check, so any value
     * is kept exactly as given, including null for the String fields and for regionId.
     */
    @Override
    public void realmSet$addressType(int addressType) {
        this.addressType = addressType;
    }

    @Override
    public void realmSet$apartment(String apartment) {
        this.apartment = apartment;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public void realmSet$company(String company) {
        this.company = company;
    }

    @Override
    public void realmSet$country(String country) {
        this.country = country;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$flagAsInvoice(int flagAsInvoice) {
        this.flagAsInvoice = flagAsInvoice;
    }

    @Override
    public void realmSet$flagAsShipping(int flagAsShipping) {
        this.flagAsShipping = flagAsShipping;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$isDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$phoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void realmSet$postCode(String postCode) {
        this.postCode = postCode;
    }

    @Override
    public void realmSet$regionId(Integer regionId) {
        // A null regionId is stored as is, which is the case AddressValidator's NotNullRule for
        // key 26 reports when the country code is "ro".
        this.regionId = regionId;
    }

    @Override
    public void realmSet$streetName(String streetName) {
        this.streetName = streetName;
    }

    @Override
    public void realmSet$streetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }

    @Override
    public void realmSet$surname(String surname) {
        this.surname = surname;
    }

    @Override
    public void realmSet$taxId(String taxId) {
        this.taxId = taxId;
    }
}
