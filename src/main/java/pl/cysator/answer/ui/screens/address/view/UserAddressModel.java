/*
 * Holds one postal address: names, street, home and apartment numbers, post code, city, country,
 * region id, three Integer flags and an address type. The text fields are final. The region id,
 * the flags and the type have setters, so they can change after construction. All three shorter
 * constructors delegate to the thirteen-argument one. The empty form leaves every field null, the
 * UserAddress form copies each getter, and the flag form sets only the three flags. Any field may
 * be null, because nothing is checked.
 */
package pl.cysator.answer.ui.screens.address.view;

import pl.cysator.answer.ui.screens.address.model.AddressApiType;
import pl.cysator.answer.ui.screens.address.model.UserAddress;

public class UserAddressModel {

    public static final String TAG = "UserAddressModel";

    private final String address;
    private final String apartmentNumber;
    private final String city;
    private final String country;
    private final String firstName;
    /**
     * The flags are boxed Integers with no range check; null means the value was never given.
     */
    private Integer flagAsInvoice;
    private Integer flagAsShipping;
    private final String homeNumber;
    private Integer isDefault;
    private final String lastName;
    private final String postCode;
    private Integer regionId;
    private AddressApiType type;

    public UserAddressModel() {
        this(null, null, null, null, null, null, null, null, null,
                null, null, null, null);
    }

    /**
     * The argument order is not the field order. A swap between two String arguments still
     * compiles but stores each value in the other field, so callers must follow this signature
     * exactly.
     */
    public UserAddressModel(String firstName, String lastName, String address, String homeNumber,
            String apartmentNumber, String postCode, Integer regionId, String city, String country,
            Integer flagAsInvoice, Integer flagAsShipping, Integer isDefault,
            AddressApiType addressApiType) {

        this.firstName = firstName;
        this.lastName = lastName;
        this.address = address;
        this.homeNumber = homeNumber;
        this.apartmentNumber = apartmentNumber;
        this.postCode = postCode;
        this.regionId = regionId;
        this.city = city;
        this.country = country;
        this.flagAsInvoice = flagAsInvoice;
        this.flagAsShipping = flagAsShipping;
        this.isDefault = isDefault;
        this.type = addressApiType;
    }

    /**
     * Street name becomes address and street number becomes homeNumber. A null userAddress throws
     * NullPointerException on the first getter.
     */
    public UserAddressModel(UserAddress userAddress) {
        this(userAddress.getName(), userAddress.getSurname(), userAddress.getStreetName(),
                userAddress.getStreetNumber(), userAddress.getApartment(),
                userAddress.getPostCode(), userAddress.getRegionId(), userAddress.getCity(),
                userAddress.getCountry(), userAddress.getFlagAsInvoice(),
                userAddress.getFlagAsShipping(), userAddress.getIsDefault(), userAddress.getType());
    }

    /**
     * Builds a model that carries only the flags. For example, (1, 0, null) gives invoice flag 1,
     * shipping flag 0 and default null, with all text, region and type fields null.
     */
    public UserAddressModel(Integer flagAsInvoice, Integer flagAsShipping, Integer isDefault) {
        this(null, null, null, null, null, null,
                null, null, null, flagAsInvoice,
                flagAsShipping, isDefault, null);
    }

    public String getAddress() {
        return address;
    }

    public String getApartmentNumber() {
        return apartmentNumber;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getFirstName() {
        return firstName;
    }

    public Integer getFlagAsInvoice() {
        return flagAsInvoice;
    }

    public Integer getFlagAsShipping() {
        return flagAsShipping;
    }

    public String getHomeNumber() {
        return homeNumber;
    }

    public Integer getIsDefault() {
        return isDefault;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPostCode() {
        return postCode;
    }

    public Integer getRegionId() {
        return regionId;
    }

    public AddressApiType getType() {
        return type;
    }

    public void setFlagAsInvoice(Integer flagAsInvoice) {
        this.flagAsInvoice = flagAsInvoice;
    }

    public void setFlagAsShipping(Integer flagAsShipping) {
        this.flagAsShipping = flagAsShipping;
    }

    public void setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
    }

    public void setRegionId(Integer regionId) {
        this.regionId = regionId;
    }

    public void setType(AddressApiType type) {
        this.type = type;
    }
}
