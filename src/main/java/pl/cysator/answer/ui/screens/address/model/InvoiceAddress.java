/*
 * Holds the invoice form of an address: a UserAddress carrying the postal and contact data, plus a
 * company name, a tax id and an asBoth flag, and carries it between Android components as a
 * Parcelable. Email, phone and id are not stored here. Their getters and setters read and write
 * the nested UserAddress, so a change made through them is visible to anyone holding that
 * UserAddress. AddressValidator reads the nested address, company and tax id when it validates
 * invoice input.
 */
package pl.cysator.answer.ui.screens.address.model;

import android.os.Parcel;
import android.os.Parcelable;

public class InvoiceAddress implements Parcelable {

    public static final String TAG = InvoiceAddress.class.getSimpleName();

    private UserAddress userAddress;
    private String company;
    private String taxId;
    private boolean asBoth;

    public InvoiceAddress(UserAddress userAddress, String company) {
        this(userAddress, company, null, false);
    }

    public InvoiceAddress(UserAddress userAddress, String company, String taxId, boolean asBoth) {
        this.userAddress = userAddress;
        this.company = company;
        this.taxId = taxId;
        this.asBoth = asBoth;
    }

    public InvoiceAddress(UserAddress userAddress) {
        this(userAddress, null, null, false);
    }

    /**
     * The copy shares the same UserAddress object rather than a copy of it, so setEmailAddress,
     * setPhoneNumber or setId on either instance changes both.
     */
    public InvoiceAddress(InvoiceAddress invoiceAddress) {
        this(invoiceAddress.getUserAddress(), invoiceAddress.getCompany(), invoiceAddress.getTaxId(), invoiceAddress.useAsBoth());
    }

    /**
     * Reads in exactly the order writeToParcel writes: the nested address, company, tax id, then
     * asBoth as a byte where any non-zero value means true. Changing one side without the other
     * misreads every later value.
     */
    protected InvoiceAddress(Parcel in) {
        userAddress = in.readParcelable(UserAddress.class.getClassLoader());
        company = in.readString();
        taxId = in.readString();
        asBoth = in.readByte() != 0;
    }

    public static final Creator<InvoiceAddress> CREATOR = new Creator<InvoiceAddress>() {
        @Override
        public InvoiceAddress createFromParcel(Parcel in) {
            return new InvoiceAddress(in);
        }

        @Override
        public InvoiceAddress[] newArray(int size) {
            return new InvoiceAddress[size];
        }
    };

    /**
     * Builds the nested UserAddress from the same record and takes company and tax id straight
     * from it. asBoth always starts false here.
     */
    public InvoiceAddress(RealmAddress realmAddress) {
        this(new UserAddress(realmAddress), realmAddress.getCompany(), realmAddress.getTaxId(), false);
    }

    public String getCompany() {
        return company;
    }

    /**
     * These delegates dereference userAddress, so on an instance built with a null UserAddress
     * they throw NullPointerException.
     */
    public String getEmailAddress() {
        return userAddress.getEmail();
    }

    public int getId() {
        return userAddress.getId();
    }

    public String getPhoneNumber() {
        return userAddress.getPhoneNumber();
    }

    public String getTaxId() {
        return taxId;
    }

    public UserAddress getUserAddress() {
        return userAddress;
    }

    public boolean hasAddressData() {
        return userAddress.isNotEmpty();
    }

    public boolean hasAddressWithPhoneData() {
        return userAddress.isDefaultAddressComplete();
    }

    public void setEmailAddress(final String emailAddress) {
        userAddress.setEmail(emailAddress);
    }

    public void setId(int id) {
        userAddress.setId(id);
    }

    public void setPhoneNumber(final String phone) {
        userAddress.setPhoneNumber(phone);
    }

    public boolean useAsBoth() {
        return asBoth;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(userAddress, flags);
        dest.writeString(company);
        dest.writeString(taxId);
        dest.writeByte((byte) (asBoth ? 1 : 0));
    }
}
