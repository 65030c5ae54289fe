/*
 * Formats a stored address as multi-line display text. A static factory picks invoice or user
 * mode, and toString switches on that mode. The helpers append the street line and the post-code
 * line only when both of their parts are non-empty. Every mode reads the UserAddress held inside
 * the InvoiceAddress, so a plain UserAddress is wrapped first.
 */
package pl.cysator.answer.ui.screens.address;

import android.text.TextUtils;

import pl.cysator.answer.ui.screens.address.model.InvoiceAddress;
import pl.cysator.answer.ui.screens.address.model.UserAddress;

public class AddressBuilder {

    public static final String TAG = "AddressBuilder";

    /**
     * Set by the factory; only invoiceAddress() gives true.
     */
    private final boolean isInvoice;
    private final InvoiceAddress invoiceAddress;

    private AddressBuilder(InvoiceAddress toDisplay, boolean isInvoice) {
        this.invoiceAddress = toDisplay;
        this.isInvoice = isInvoice;
    }

    /**
     * Adds "\n<post code> <city>" only when both values are non-empty; if either is missing, the
     * whole line is skipped.
     */
    private void appendPostCodeCity(StringBuilder builder, UserAddress address) {
        if (notEmpty(address.getPostCode()) && notEmpty(address.getCity())) {
            builder.append("\n");
            builder.append(address.getPostCode());
            builder.append(" ");
            builder.append(address.getCity());
        }
    }

    /**
     * Adds "\n<street> <number>", plus "/<apartment>" when an apartment is given. For example,
     * street "Long", number "5" and apartment "2" give "\nLong 5/2". Without a street name or
     * number nothing is added, not even the apartment.
     */
    private void appendStreetAddress(UserAddress address, StringBuilder builder) {
        if (notEmpty(address.getStreetName()) && notEmpty(address.getStreetNumber())) {
            builder.append("\n");
            builder.append(address.getStreetName());
            builder.append(" ");
            builder.append(address.getStreetNumber());
            if (notEmpty(address.getApartment())) {
                builder.append("/");
                builder.append(address.getApartment());
            }
        }
    }

    /**
     * Puts the company first and the tax ID second, then the optional street and city lines; no
     * person name or country is shown.
     */
    private String buildInvoiceString() {
        UserAddress address = invoiceAddress.getUserAddress();
        StringBuilder builder = new StringBuilder();
        builder.append(invoiceAddress.getCompany());
        builder.append("\n");
        builder.append(invoiceAddress.getTaxId());
        appendStreetAddress(address, builder);
        appendPostCodeCity(builder, address);
        return builder.toString();
    }

    /**
     * Name, surname and country are appended unchecked, so StringBuilder writes a null one as the
     * text "null". The country line always comes last.
     */
    private String buildUserString() {
        StringBuilder builder = new StringBuilder();
        UserAddress address = invoiceAddress.getUserAddress();
        builder.append(address.getName());
        builder.append(" ");
        builder.append(address.getSurname());
        appendStreetAddress(address, builder);
        appendPostCodeCity(builder, address);
        builder.append("\n");
        builder.append(address.getCountry());
        return builder.toString();
    }

    public static AddressBuilder invoiceAddress(InvoiceAddress toDisplay) {
        return new AddressBuilder(toDisplay, true);
    }

    /**
     * Wraps the plain address in an InvoiceAddress so that every mode can read it through
     * getUserAddress().
     */
    public static AddressBuilder userAddress(UserAddress toDisplay) {
        return new AddressBuilder(new InvoiceAddress(toDisplay), false);
    }

    public static AddressBuilder userAddress(InvoiceAddress toDisplay) {
        return new AddressBuilder(toDisplay, false);
    }

    public boolean notEmpty(String test) {
        return !TextUtils.isEmpty(test);
    }

    public String phoneInfoToString() {
        UserAddress address = invoiceAddress.getUserAddress();
        StringBuilder builder = new StringBuilder();
        builder.append(address.getName());
        builder.append(" ");
        builder.append(address.getSurname());
        builder.append("\n");
        builder.append(address.getPhoneNumber());
        return builder.toString();
    }

    @Override
    public String toString() {
        if (isInvoice) {
            return buildInvoiceString();
        } else {
            return buildUserString();
        }
    }

    /**
     * Post code and city are appended unconditionally after ", ", so with no street the text reads
     * "<name> <surname>, <post code> <city>".
     */
    public String withPhoneToString() {
        StringBuilder builder = new StringBuilder();
        UserAddress address = invoiceAddress.getUserAddress();
        builder.append(address.getName());
        builder.append(" ");
        builder.append(address.getSurname());
        appendStreetAddress(address, builder);
        builder.append(", ");
        builder.append(address.getPostCode());
        builder.append(" ");
        builder.append(address.getCity());
        builder.append("\n");
        builder.append(address.getPhoneNumber());
        builder.append("\n");
        builder.append(address.getEmail());
        return builder.toString();
    }
}
