// Stand-in for the accessor interface the Realm annotation processor generates for RealmAddress (realm-android-library not usable on this JVM): the realmGet$/realmSet$ pairs of its fields.
package io.realm;

public interface pl_cysator_answer_ui_screens_address_model_RealmAddressRealmProxyInterface {
    public int realmGet$addressType();
    public String realmGet$apartment();
    public String realmGet$city();
    public String realmGet$company();
    public String realmGet$country();
    public String realmGet$email();
    public int realmGet$flagAsInvoice();
    public int realmGet$flagAsShipping();
    public int realmGet$id();
    public int realmGet$isDefault();
    public String realmGet$name();
    public String realmGet$phoneNumber();
    public String realmGet$postCode();
    public Integer realmGet$regionId();
    public String realmGet$streetName();
    public String realmGet$streetNumber();
    public String realmGet$surname();
    public String realmGet$taxId();
    public void realmSet$addressType(int addressType);
    public void realmSet$apartment(String apartment);
    public void realmSet$city(String city);
    public void realmSet$company(String company);
    public void realmSet$country(String country);
    public void realmSet$email(String email);
    public void realmSet$flagAsInvoice(int flagAsInvoice);
    public void realmSet$flagAsShipping(int flagAsShipping);
    public void realmSet$id(int id);
    public void realmSet$isDefault(int isDefault);
    public void realmSet$name(String name);
    public void realmSet$phoneNumber(String phoneNumber);
    public void realmSet$postCode(String postCode);
    public void realmSet$regionId(Integer regionId);
    public void realmSet$streetName(String streetName);
    public void realmSet$streetNumber(String streetNumber);
    public void realmSet$surname(String surname);
    public void realmSet$taxId(String taxId);
}
