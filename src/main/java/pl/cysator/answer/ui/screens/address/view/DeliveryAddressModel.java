/*
 * Carries one form submission: the user address plus company name, tax id, phone, email and a
 * saveAsBoth flag. Values are set only through the constructors and read through getters, so this
 * class offers no way to change an instance after construction.
 */
package pl.cysator.answer.ui.screens.address.view;

public class DeliveryAddressModel {

    public static final String TAG = "DeliveryAddressModel";

    private UserAddressModel userAddress;
    private String company;
    private String taxId;
    private String phoneNumber;
    private String emailAddress;
    /**
     * DeliveryAddressView sets this from the invoice checkbox's checked state.
     */
    private boolean saveAsBoth;

    /**
     * Leaves the four strings null and saveAsBoth false.
     */
    public DeliveryAddressModel(UserAddressModel userAddressModel) {
        this.userAddress = userAddressModel;
    }

    public DeliveryAddressModel(UserAddressModel userAddressModel, String company, String taxId, String phoneNumber,
                                String emailAddress) {
        // Defaults saveAsBoth to false.
        this(userAddressModel, company, taxId, phoneNumber, emailAddress, false);
    }

    public DeliveryAddressModel(UserAddressModel userAddressModel, String company, String taxId, String phoneNumber,
                                String emailAddress, boolean saveAsBoth) {
        this.userAddress = userAddressModel;
        this.company = company;
        this.taxId = taxId;
        this.phoneNumber = phoneNumber;
        this.emailAddress = emailAddress;
        this.saveAsBoth = saveAsBoth;
    }

    public String getCompany() {
        return company;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public UserAddressModel getModel() {
        return userAddress;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getTaxId() {
        return taxId;
    }

    public boolean isSaveAsBoth() {
        return saveAsBoth;
    }
}
