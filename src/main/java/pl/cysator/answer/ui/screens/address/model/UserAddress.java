/*
 * Holds one postal address together with its contact details, flags and API type. It is built
 * through a chain of constructors that fill in defaults and end in the full sixteen-argument one,
 * or it is copied from a UserAddressModel or a RealmAddress. As a Parcelable it passes between
 * Android components; writeToParcel and the Parcel constructor must keep the same field order, and
 * regionId travels as an int with -1 for null. equals and hashCode use the id plus the name and
 * location fields, so flags, type, phone and email never affect equality.
 */
package pl.cysator.answer.ui.screens.address.model;

import android.os.Parcel;
import android.os.Parcelable;

import pl.cysator.answer.ui.screens.address.view.UserAddressModel;

public class UserAddress implements Parcelable {

    public static final String TAG = UserAddress.class.getSimpleName();

    /**
     * Constructors that take no id store -1 here; only the full constructor, the RealmAddress
     * constructor, the Parcel constructor and setId set another value.
     */
    private int addressId;
    private String name;
    private String surname;
    private String streetName;
    private String streetNumber;
    private String apartment;
    private String postCode;
    /**
     * Kept as Integer so it can be null; in a parcel null is written as -1, and any negative value
     * read back becomes null.
     */
    private Integer regionId;
    private String city;
    private String country;
    /**
     * These three int flags default to 0 in every constructor that does not take them.
     */
    private int flagAsShipping;
    private int flagAsInvoice;
    private int isDefault;
    private String phoneNumber;
    private String email;
    private AddressApiType type;

    /**
     * Only name and surname are set; the rest is null, the id is -1, the flags are 0 and the type
     * is null.
     */
    public UserAddress(String name, String surname) {
        this(name, surname, null, null, null, null, null, null, null);
    }

    public UserAddress(String name, String surname, String streetName, String streetNumber, String apartment,
                       String postCode, Integer regionId, String city, String country) {
        this(name, surname, streetName, streetNumber, apartment, postCode, regionId, city, country, null, null);
    }

    /**
     * Delegates with id -1, all three flags 0 and a null type, keeping the given phone and email.
     */
    public UserAddress(String name, String surname, String streetName, String streetNumber, String apartment,
                       String postCode, Integer regionId, String city, String country, String phoneNumber, String email) {
        this(-1, name, surname, streetName, streetNumber, apartment, postCode, regionId, city, country, 0, 0, 0, null, phoneNumber, email);
    }

    /**
     * Note the argument order: invoice flag before shipping flag, the same order the full
     * constructor expects. Phone and email stay null.
     */
    public UserAddress(String name, String surname, String streetName, String streetNumber, String apartment,
                       String postCode, Integer regionId, String city, String country, int flagAsInvoice, int flagAsShipping,
                       int defaultAddress, AddressApiType type) {
        this(-1, name, surname, streetName, streetNumber, apartment, postCode, regionId, city, country, flagAsInvoice, flagAsShipping, defaultAddress, type, null, null);
    }

    public UserAddress(int addressId, String name, String surname, String streetName, String streetNumber,
                       String apartment, String postCode, Integer regionId, String city, String country,
                       int flagAsInvoice, int flagAsShipping, int defaultAddress, AddressApiType type, String phoneNumber, String email) {

        this.addressId = addressId;
        this.name = name;
        this.surname = surname;
        this.streetName = streetName;
        this.streetNumber = streetNumber;
        this.apartment = apartment;
        this.postCode = postCode;
        this.regionId = regionId;
        this.city = city;
        this.country = country;
        this.flagAsShipping = flagAsShipping;
        this.flagAsInvoice = flagAsInvoice;
        isDefault = defaultAddress;
        this.type = type;
        this.phoneNumber = phoneNumber;
        this.email = email;
    }

    /**
     * Compares the id and nine text or region fields null-safely, so two fields that are both null
     * count as equal; flags, type, phone number and email are ignored.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof UserAddress)) {
            return false;
        }

        UserAddress otherUserAddress = (UserAddress) other;

        if (addressId != otherUserAddress.addressId) {
            return false;
        }

        if (name != null ? !name.equals(otherUserAddress.name) : otherUserAddress.name != null) {
            return false;
        }

        if (surname != null ? !surname.equals(otherUserAddress.surname) : otherUserAddress.surname != null) {
            return false;
        }

        if (streetName != null ? !streetName.equals(otherUserAddress.streetName) : otherUserAddress.streetName != null) {
            return false;
        }

        if (streetNumber != null ? !streetNumber.equals(otherUserAddress.streetNumber) : otherUserAddress.streetNumber != null) {
            return false;
        }

        if (apartment != null ? !apartment.equals(otherUserAddress.apartment) : otherUserAddress.apartment != null) {
            return false;
        }

        if (postCode != null ? !postCode.equals(otherUserAddress.postCode) : otherUserAddress.postCode != null) {
            return false;
        }

        if (regionId != null ? !regionId.equals(otherUserAddress.regionId) : otherUserAddress.regionId != null) {
            return false;
        }

        if (city != null ? !city.equals(otherUserAddress.city) : otherUserAddress.city != null) {
            return false;
        }

        return country != null ? country.equals(otherUserAddress.country) : otherUserAddress.country == null;
    }

    /**
     * Folds the id and eight string fields with the usual multiply-by-31 step, and a null field
     * adds 0. regionId is left out, but equal objects still hash alike because every hashed field
     * also takes part in equals.
     */
    @Override
    public int hashCode() {
        int result = addressId;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (surname != null ? surname.hashCode() : 0);
        result = 31 * result + (streetName != null ? streetName.hashCode() : 0);
        result = 31 * result + (streetNumber != null ? streetNumber.hashCode() : 0);
        result = 31 * result + (apartment != null ? apartment.hashCode() : 0);
        result = 31 * result + (postCode != null ? postCode.hashCode() : 0);
        result = 31 * result + (city != null ? city.hashCode() : 0);
        result = 31 * result + (country != null ? country.hashCode() : 0);
        return result;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, with regionId last. The type is
     * neither written nor read, so it is null after a parcel round trip.
     */
    protected UserAddress(Parcel in) {
        addressId = in.readInt();
        name = in.readString();
        surname = in.readString();
        streetName = in.readString();
        streetNumber = in.readString();
        apartment = in.readString();
        postCode = in.readString();
        city = in.readString();
        country = in.readString();
        flagAsInvoice = in.readInt();
        flagAsShipping = in.readInt();
        isDefault = in.readInt();
        phoneNumber = in.readString();
        email = in.readString();
        regionId = in.readInt();
        // Undoes the -1 written for a null region; any other negative id also comes back as null.
        if (regionId < 0) {
            regionId = null;
        }
    }

    /**
     * The 13-argument path gives id -1 and leaves phone and email null; flags, default marker and
     * type come from the model.
     */
    public UserAddress(UserAddressModel
                               addressModel) {
        this(addressModel.getFirstName(), addressModel.getLastName(), addressModel.getAddress(), addressModel.getHomeNumber(), addressModel.getApartmentNumber(),
                addressModel.getPostCode(), addressModel.getRegionId(), addressModel.getCity(), addressModel.getCountry(), addressModel.getFlagAsInvoice(), addressModel.getFlagAsShipping(),
                addressModel.getIsDefault(), addressModel.getType());
    }

    /**
     * Keeps the stored id, phone and email, and turns the stored type number back into an enum
     * through typeFromOrdinal.
     */
    public UserAddress(RealmAddress realmAddress) {
        this(realmAddress.getId(), realmAddress.getName(), realmAddress.getSurname(), realmAddress.getStreetName(), realmAddress.getStreetNumber(), realmAddress.getApartment(),
                realmAddress.getPostCode(), realmAddress.getRegionId(), realmAddress.getCity(), realmAddress.getCountry(), realmAddress.getFlagAsInvoice(), realmAddress.getFlagAsShipping(),
                realmAddress.getIsDefault(), typeFromOrdinal(realmAddress.getAddressType()), realmAddress.getPhoneNumber(), realmAddress.getEmail());
    }

    /**
     * Only the billing and shipping ordinals map to those values; every other number, including an
     * unknown one, yields invoice.
     */
    private static AddressApiType typeFromOrdinal(int addressType) {
        if(addressType == AddressApiType.billing.ordinal()) {
            return AddressApiType.billing;
        } else if (addressType == AddressApiType.shipping.ordinal()) {
            return AddressApiType.shipping;
        } else {
            return AddressApiType.invoice;
        }
    }

    public int getId() {
        return addressId;
    }

    public void setId(int id) {
        this.addressId = id;
    }

    public String getName() {
        return name;
    }

    public String getSurname() {
        return surname;
    }

    public String getStreetName() {
        return streetName;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public String getApartment() {
        return apartment;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    /**
     * The parameter name differs, but the value always goes into the shipping flag.
     */
    public void setFlagAsShipping(int flagAsDelivery) {
        this.flagAsShipping = flagAsDelivery;
    }

    public void setFlagAsInvoice(int flagAsInvoice) {
        this.flagAsInvoice = flagAsInvoice;
    }

    public int getFlagAsInvoice() {
        return flagAsInvoice;
    }

    public int getFlagAsShipping() {
        return flagAsShipping;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public AddressApiType getType() {
        return type;
    }

    public void setType(AddressApiType type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(addressId);
        dest.writeString(this.name);
        dest.writeString(this.surname);
        dest.writeString(this.streetName);
        dest.writeString(this.streetNumber);
        dest.writeString(this.apartment);
        dest.writeString(this.postCode);
        dest.writeString(this.city);
        dest.writeString(this.country);
        dest.writeInt(this.flagAsInvoice);
        dest.writeInt(this.flagAsShipping);
        dest.writeInt(this.isDefault);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.email);
        // A null region is encoded as -1 because writeInt cannot carry null.
        dest.writeInt(regionId != null ? regionId : -1);
    }

    public Integer getRegionId() {
        return regionId;
    }


    public void setRegionId(Integer regionId) {
        this.regionId = regionId;
    }

    /**
     * Android uses this creator to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<UserAddress> CREATOR = new Parcelable.Creator<UserAddress>() {

        @Override
        public UserAddress createFromParcel(Parcel source) {
            return new UserAddress(source);
        }

        @Override
        public UserAddress[] newArray(int size) {
            return new UserAddress[size];
        }
    };

    /**
     * Checks for non-null only, so empty strings count as filled; true when name, surname and
     * street name are all present.
     */
    public boolean isNotEmpty() {
        return name != null && surname != null && streetName != null;
    }

    /**
     * Requires nine fields to be non-null; apartment, regionId, flags and type are not checked.
     */
    public boolean isDefaultAddressComplete() {
        return name != null && surname != null && streetName != null && streetNumber != null &&
                postCode != null && city != null && country != null && phoneNumber != null && email != null;
    }
}
