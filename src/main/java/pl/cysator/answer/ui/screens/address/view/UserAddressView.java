/*
 * Compound address form. It inflates its layout into itself, binds the fields, and moves address
 * data in and out of them. setupWithUserLocale decides the layout: "ro" uses region and city
 * spinners, "uk" and "ru" show patronymic and free-text region fields, and any other locale uses a
 * typed city. Data enters through populateUserAddress, setupWithAddressModelNew,
 * setupWithInvoiceData and setupUserName, and leaves through getUserAddress, getCityName,
 * getRegionName and getInputFieldsMap. Each spinner adapter treats row 0 as a hint, so spinner
 * position minus one indexes the regions and cities lists.
 */
package pl.cysator.answer.ui.screens.address.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.cysator.answer.R;
import pl.cysator.answer.common.api.model.responses.address.Region;
import pl.cysator.answer.common.api.model.responses.address.RegionCity;
import pl.cysator.answer.common.callbacks.ItemSelectionListener;
import pl.cysator.answer.communication.internal.model.AddressModel;
import pl.cysator.answer.communication.internal.model.AddressRegionNew;
import pl.cysator.answer.communication.internal.model.AddressRegionsCityNew;
import pl.cysator.answer.communication.internal.model.InputFieldType;
import pl.cysator.answer.communication.internal.model.UserInvoiceData;
import pl.cysator.answer.ui.customviews.AnswearEditText;
import pl.cysator.answer.ui.customviews.AnswearSpinner;
import pl.cysator.answer.ui.screens.firstlaunch.shop.view.AnswearSpinnerAdapter;

public class UserAddressView extends LinearLayout {

    public static final String TAG = UserAddressView.class.getSimpleName();

    /**
     * Set by setupWithAddressModelNew and kept so that region and city lists arriving later can
     * preselect the model's values.
     */
    private AddressModel addressModel;
    @BindView(R.id.edit_address_city_spinner) AnswearSpinner citiesSpinner;
    @BindView(R.id.edit_address_first_name) AnswearEditText editAddressFirstName;
    @BindView(R.id.edit_address_last_name) AnswearEditText editAddressLastName;
    @BindView(R.id.edit_address_apartment_number) AnswearEditText editAddressApartmentNumber;
    @BindView(R.id.edit_address_city) AnswearEditText editAddressCity;
    @BindView(R.id.edit_address_home_number) AnswearEditText editAddressHomeNumber;
    @BindView(R.id.edit_address_post_code) AnswearEditText editAddressPostCode;

    @BindView(R.id.edit_address_street) AnswearEditText editAddressStreet;
    @BindView(R.id.edit_country) AnswearEditText editCountry;

    @BindView(R.id.edit_patronymic_name) AnswearEditText editPatronymicName;
    @BindView(R.id.edit_address_region) AnswearEditText editAddressRegion;

    /**
     * Rebuilt on every setupCitySpinner call and null until the first one, which is why callers
     * check it before use.
     */
    private AnswearSpinnerAdapter cityAdapter;
    private ItemSelectionListener<String> regionSelectionListener;
    @BindView(R.id.edit_address_region_spinner) AnswearSpinner regionsSpinner;
    /**
     * Kept parallel to the region adapter's rows, shifted by one for the hint row.
     */
    private List<AddressRegionNew> regions = new ArrayList<>();
    private List <AddressRegionsCityNew> cities = new ArrayList <>();
    private AnswearSpinnerAdapter regionAdapter;
    /**
     * Null until setupWithUserLocale runs; a null locale takes the non-"ro" branches everywhere,
     * because the comparisons call equals on the literal.
     */
    private String locale;
    /**
     * Set only by populateUserAddress; getUserAddress reads its flags and type.
     */
    private UserAddressModel userAddress;

    public UserAddressView(Context context) {
        this(context, null);
    }

    public UserAddressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserAddressView(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        setup(context, attrs, defStyleAttr);
    }

    /**
     * Any selection, the hint row included, clears the city error highlight. This listener is
     * attached only after cityAdapter has been assigned.
     */
    private AdapterView.OnItemSelectedListener cityItemSelectedListener =
            new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    cityAdapter.setErrorState(false);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            };

    private AdapterView.OnItemSelectedListener regionItemSelectedListener =
            new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Picking the hint row gives index -1 and a null name, so no callback fires
                    // and any region error highlight stays on.
                    String region = getRegionCanonicalizedName();
                    if (regionSelectionListener != null && region != null) {
                        regionSelectionListener.onItemSelected(region);
                        regionAdapter.setErrorState(false);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            };

    // Inserts a dash after the second character of the post code and removes it again on deletion
    private TextWatcher postCodeWatcher = new TextWatcher() {
        // Set by beforeTextChanged, which runs before afterTextChanged, so it holds the text as it
        // was before the edit.
        private CharSequence mPreviousText;

        @Override
        public void afterTextChanged(Editable editable) {
            // Typing a third character into a two-character code inserts the dash, so "12" then
            // "123" becomes "12-3".
            if (editable.length() == 3
                    && mPreviousText.length() == 2) {
                // If the third character typed is the dash itself, as in "12-", the text is left
                // as typed.
                if (!editable.toString().contains("-")) {
                    editable.replace(2, 3, "-" + editable.charAt(2));
                }
            } else if (editable.length() == 3
                    && editable.toString().contains("-") && mPreviousText.length() == 4) {
                // Deleting from "12-3" down to "12-" drops the dash as well, leaving "12".
                editable.delete(2, 3);
            }

            // replace and delete above re-enter this watcher with the edited text. Storing the
            // final text here keeps the next comparison based on what is actually shown.
            mPreviousText = editable.toString();
        }

        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            mPreviousText = s.toString();
        }

        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    };

    private void setup(Context context, AttributeSet attrs, int defStyleAttr) {
        // Attaches the layout's children to this view; binding must come after inflating, or the
        // required views are not found.
        inflate(context, R.layout.view_user_address, this);
        ButterKnife.bind(this);

        setOrientation(VERTICAL);
    }

    private String readText(EditText editText) {
        return editText.getText().toString();
    }

    // No city lookup is available, so no city is returned
    private RegionCity getCityAt(int position) {
        return null;
    }

    /**
     * The hint row gives -1, and any position outside the list returns an empty string rather than
     * null.
     */
    private String getCanonicalizedCityAt(int position) {
        if (position < 0 || position >= cities.size()) {
            return "";
        }

        return cities.get(position).getCanonicalizedCity();
    }

    private String getProvidedCityName() {
        if ("ro".equals(locale)) {
            // Minus one skips the hint row. A null city gives a null name, which getUserAddress
            // stores as the model's city.
            RegionCity city = getCityAt(citiesSpinner.getSelectedItemPosition() - 1);
            return city != null ? city.getNameUnaccented() : null;
        } else {
            return readText(editAddressCity);
        }
    }

    // No region lookup is available, so no region is returned
    private Region getRegionAt(int position) {
        return null;
    }

    private Integer getProvidedRegionId() {
        // Uses the same hint offset; with no region found, the region id stays null.
        Region region = getRegionAt(regionsSpinner.getSelectedItemPosition() - 1);
        return region != null ? region.getId() : null;
    }

    /**
     * Clears every text field except country. Detaching and reattaching each existing adapter puts
     * its spinner back on row 0, the hint.
     */
    public void clearInput() {
        editAddressFirstName.setText("");
        editAddressLastName.setText("");
        editAddressStreet.setText("");
        editAddressHomeNumber.setText("");
        editAddressApartmentNumber.setText("");
        editAddressPostCode.setText("");
        editAddressCity.setText("");
        editAddressRegion.setText("");
        editPatronymicName.setText("");

        if (regionAdapter != null) {
            regionsSpinner.setAdapter(null);
            regionsSpinner.setAdapter(regionAdapter);
        }

        if (cityAdapter != null) {
            citiesSpinner.setAdapter(null);
            citiesSpinner.setAdapter(cityAdapter);
        }
    }

    public String getCityName() {
        if ("ro".equals(locale)) {

            // Unlike getProvidedCityName, this reads the canonical name from the cities list and
            // returns "" when nothing is selected.
            return getCanonicalizedCityAt(citiesSpinner.getSelectedItemPosition() - 1);
        } else {
            return readText(editAddressCity);
        }
    }

    /**
     * Always read from resources; the text in the country field is ignored.
     */
    public String getCountryCode() {
        return getContext().getString(R.string.address_country_default_code);
    }

    /**
     * Builds a new map on each call so callers can reach a field by type. REGION and
     * CITY_CANONICALIZED map to the spinners, and CITY and REGION_INPUT map to the text fields.
     */
    public Map<InputFieldType, View> getInputFieldsMap() {
        Map <InputFieldType, View> inputFieldsMap = new HashMap <>();
        inputFieldsMap.put(InputFieldType.FIRST_NAME, editAddressFirstName);
        inputFieldsMap.put(InputFieldType.LAST_NAME, editAddressLastName);
        inputFieldsMap.put(InputFieldType.STREET, editAddressStreet);
        inputFieldsMap.put(InputFieldType.HOUSE_NUMBER, editAddressHomeNumber);
        inputFieldsMap.put(InputFieldType.APARTMENT_NUMBER, editAddressApartmentNumber);
        inputFieldsMap.put(InputFieldType.POSTAL_CODE, editAddressPostCode);
        inputFieldsMap.put(InputFieldType.CITY, editAddressCity);
        inputFieldsMap.put(InputFieldType.COUNTRY, editCountry);
        inputFieldsMap.put(InputFieldType.REGION, regionsSpinner);
        inputFieldsMap.put(InputFieldType.CITY_CANONICALIZED, citiesSpinner);
        inputFieldsMap.put(InputFieldType.PATRONYMIC, editPatronymicName);
        inputFieldsMap.put(InputFieldType.REGION_INPUT, editAddressRegion);
        return inputFieldsMap;
    }

    public String getRegionCanonicalizedName() {
        // For example, spinner position 3 gives index 2 and reads regions[2]; position 0, the
        // hint, gives -1 and returns null.
        int index = regionsSpinner.getSelectedItemPosition() - 1;

        if (index >= 0 && index < regions.size()) {
            AddressRegionNew region = regions.get(index);

            return region.getRegionCanonicalizedName();
        } else {
            return null;
        }
    }

    /**
     * For "ro" this is null until a region is picked. Other locales return the typed text, which
     * may be empty.
     */
    public String getRegionName() {

        if ("ro".equals(locale)) {
            return getRegionCanonicalizedName();
        } else {
            return readText(editAddressRegion);
        }
    }

    public UserAddressModel getUserAddress() {
        // Throws NullPointerException unless populateUserAddress ran first, because the flags and
        // type come from the stored model. The country is whatever the country field shows.
        UserAddressModel userAddress = new UserAddressModel(readText(editAddressFirstName),
                readText(editAddressLastName), readText(editAddressStreet),
                readText(editAddressHomeNumber), readText(editAddressApartmentNumber),
                readText(editAddressPostCode), getProvidedRegionId(),
                getProvidedCityName(), editCountry.getText()
                .toString(), this.userAddress.getFlagAsInvoice(),
                this.userAddress.getFlagAsShipping(), this.userAddress.getIsDefault(),
                this.userAddress.getType());

        userAddress.setRegionId(getProvidedRegionId());

        return userAddress;
    }

    public void hideNameAndSurnameFields() {
        editAddressFirstName.setVisibility(GONE);
        editAddressLastName.setVisibility(GONE);
    }

    /**
     * Fills only the text fields. The country is always the default resource string, whatever the
     * model holds, and the spinners, region and patronymic are left unchanged.
     */
    public void populateUserAddress(UserAddressModel userAddress) {

        this.userAddress = userAddress;

        editAddressFirstName.setText(userAddress.getFirstName());

        editAddressLastName.setText(userAddress.getLastName());

        editAddressStreet.setText(userAddress.getAddress());
        editAddressHomeNumber.setText(userAddress.getHomeNumber());
        editCountry.setText(getContext().getString(R.string.address_country_default));
        editAddressApartmentNumber.setText(userAddress.getApartmentNumber());
        editAddressPostCode.setText(userAddress.getPostCode());
        editAddressCity.setText(userAddress.getCity());
    }

    public void setApartmentNumberFieldErrorStateEnabled(boolean enabled) {
        setErrorState(editAddressApartmentNumber, enabled);
    }

    /**
     * The adapter check is needed because the city adapter exists only after a city spinner was
     * set up.
     */
    public void setCityFieldErrorStateEnabled(boolean enabled) {
        if (cityAdapter != null) {
            cityAdapter.setErrorState(enabled);
        }

        setErrorState(editAddressCity, enabled);
    }

    private void selectCity(String cityCanonicalName) {
        if (cityCanonicalName == null) {
            return;
        }

        // If no city matches, foundPosition stays -1 and the selection falls back to row 0, the
        // hint. Names are compared with exact, case-sensitive equals.
        int foundPosition = -1;
        for (int i = 0; i < cities.size(); i++) {
            AddressRegionsCityNew city = cities.get(i);

            if (city.getCanonicalizedCity().equals(cityCanonicalName)) {
                foundPosition = i;
                break;
            }
        }

        citiesSpinner.setSelection(foundPosition + 1);
    }

    /**
     * Names are added in list order, so spinner row i + 1 shows cities[i]. Preselection needs
     * addressModel to have been set earlier.
     */
    public void setCitySpinnerItems(List <AddressRegionsCityNew> cities) {
        this.cities = cities;
        List <String> cityNames = new ArrayList <>();

        for (AddressRegionsCityNew city : cities) {
            cityNames.add(city.getCity());
        }

        setupCitySpinner(cityNames);

        if (addressModel != null) {
            selectCity(addressModel.getCanonicalizedCity());
        }
    }

    public void setFirstNameFieldErrorStateEnabled(boolean enabled) {
        setErrorState(editAddressFirstName, enabled);
    }

    public void setLastNameFieldErrorStateEnabled(boolean enabled) {
        setErrorState(editAddressLastName, enabled);
    }

    public void setPostCodeFieldErrorStateEnabled(boolean enabled) {
        setErrorState(editAddressPostCode, enabled);
    }

    /**
     * No null check here: this needs regionAdapter, which exists only after the "ro" locale setup
     * or setRegionSpinnerItems.
     */
    public void setRegionFieldErrorStateEnabled(boolean enabled) {
        regionAdapter.setErrorState(enabled);
    }

    public void setRegionSelectionListener(ItemSelectionListener <String> regionSelectionListener) {
        this.regionSelectionListener = regionSelectionListener;
    }

    private void selectRegion(String regionCanonicalizedName) {
        if (regionCanonicalizedName == null) {
            return;
        }
        int foundPos = -1;
        for (int i = 0; i < regions.size(); i++) {
            AddressRegionNew region = regions.get(i);

            if (region.getRegionCanonicalizedName().equals(regionCanonicalizedName)) {
                foundPos = i;
                break;
            }
        }

        // As with cities, a missing region selects row 0, the hint.
        regionsSpinner.setSelection(foundPos + 1);
    }

    public void setRegionSpinnerItems(List <AddressRegionNew> regions) {
        this.regions = regions;

        List <String> regionNames = new ArrayList <>();

        for (AddressRegionNew region : regions) {
            regionNames.add(region.getRegionName());
        }

        setupRegionSpinner(regionNames);
        // Any new region list installs an empty, disabled city spinner. The cities list field
        // keeps its old contents.
        setupEmptyCitySpinner();

        // Preselects the stored model's region, so the model must be set before the list arrives
        // for a match to happen.
        if (addressModel != null) {
            selectRegion(addressModel.getRegion());
        }
    }

    public void setStreetFieldErrorStateEnabled(boolean enabled) {
        setErrorState(editAddressStreet, enabled);
    }

    public void setStreetNumberFieldErrorStateEnabled(boolean enabled) {
        setErrorState(editAddressHomeNumber, enabled);
    }

    private void setErrorState(AnswearEditText editText, boolean errorState) {
        if (errorState) {
            editText.enableErrorState();
        } else {
            editText.disableErrorState();
        }
    }

    private void setupEmptyCitySpinner() {
        setupCitySpinner(new ArrayList <>());
    }

    private void setupEmptyRegionSpinner() {
        setupRegionSpinner(new ArrayList <>());
    }

    private void setupCitySpinner(List <String> cityNames) {
        cityAdapter = new AnswearSpinnerAdapter(cityNames);
        // An empty list disables the adapter and the spinner with it; the listener is attached
        // again to each new adapter.
        cityAdapter.setEnabled(!cityNames.isEmpty());
        cityAdapter.setFirstAsHint(getResources().getString(R.string.address_city_spinner_hint));
        citiesSpinner.setEnabled(cityAdapter.isEnabled());
        citiesSpinner.setAdapter(cityAdapter);
        citiesSpinner.setOnItemSelectedListener(cityItemSelectedListener);
    }

    /**
     * Unlike the city spinner, the region spinner stays enabled even with no items.
     */
    private void setupRegionSpinner(List <String> regionNames) {
        regionAdapter = new AnswearSpinnerAdapter(regionNames);
        regionAdapter.setFirstAsHint(getResources().getString(R.string.address_region_spinner_hint));
        regionsSpinner.setAdapter(regionAdapter);
        regionsSpinner.setOnItemSelectedListener(regionItemSelectedListener);
    }

    private void setupViewsWithLocale(String locale) {
        // Only "ro" resets the spinners to empty. Only "uk" and "ru" touch the patronymic and
        // region text fields; the other branches leave those fields as they were.
        if ("ro".equals(locale)) {
            regionsSpinner.setVisibility(VISIBLE);
            citiesSpinner.setVisibility(VISIBLE);
            editAddressCity.setVisibility(GONE);
            setupEmptyRegionSpinner();
            setupEmptyCitySpinner();
        } else if ("uk".equals(locale) || "ru".equals(locale)) {
            editPatronymicName.setVisibility(VISIBLE);
            regionsSpinner.setVisibility(GONE);
            citiesSpinner.setVisibility(GONE);
            editAddressCity.setVisibility(VISIBLE);
            editAddressRegion.setVisibility(VISIBLE);
        } else {
            regionsSpinner.setVisibility(GONE);
            citiesSpinner.setVisibility(GONE);
            editAddressCity.setVisibility(VISIBLE);
        }
    }

    public void setupUserName(String firstName, String lastName) {
        editAddressFirstName.setText(firstName);
        editAddressLastName.setText(lastName);
    }

    /**
     * The model is stored first so that the spinner setters below can preselect from it.
     */
    public void setupWithAddressModelNew(AddressModel addressModel) {
        this.addressModel = addressModel;

        editAddressFirstName.setText(addressModel.getFirstName());
        editPatronymicName.setText(addressModel.getPatronymic());
        editAddressLastName.setText(addressModel.getLastName());
        editAddressStreet.setText(addressModel.getStreet());
        editAddressHomeNumber.setText(addressModel.getHouseNumber());
        editCountry.setText(getContext().getString(R.string.address_country_default));
        editAddressApartmentNumber.setText(addressModel.getApartmentNumber());
        editAddressPostCode.setText(addressModel.getPostalCode());
        editAddressCity.setText(addressModel.getCity());
        editAddressRegion.setText(addressModel.getRegion());

        // Regions are filled before cities because setRegionSpinnerItems empties the city spinner;
        // the reverse order would wipe the cities just loaded.
        if (addressModel.getRegionList() != null) {
            setRegionSpinnerItems(addressModel.getRegionList());
        }

        if (addressModel.getRegionsCities() != null) {
            setCitySpinnerItems(addressModel.getRegionsCities());
        }
    }

    /**
     * Sets only the street-level fields; names, country and region stay as they were.
     */
    public void setupWithInvoiceData(UserInvoiceData userInvoiceData) {

        editAddressStreet.setText(userInvoiceData.getStreet());
        editAddressHomeNumber.setText(userInvoiceData.getHouseNumber());
        editAddressApartmentNumber.setText(userInvoiceData.getApartmentNumber());
        editAddressPostCode.setText(userInvoiceData.getPostalCode());
        editAddressCity.setText(userInvoiceData.getCity());
    }

    public void setupWithUserLocale(String locale) {
        this.locale = locale;

        // The post code watcher is attached only for "pl" and removed for any other locale, so
        // switching away from "pl" stops the automatic dash.
        if ("pl".equals(locale)) {
            editAddressPostCode.addTextChangedListener(postCodeWatcher);
        } else {
            editAddressPostCode.removeTextChangedListener(postCodeWatcher);
        }

        setupViewsWithLocale(locale);
    }

    /**
     * Also hides the country field, unlike hideNameAndSurnameFields.
     */
    public void showOnlyInvoiceFields() {
        editAddressFirstName.setVisibility(GONE);
        editAddressLastName.setVisibility(GONE);
        editCountry.setVisibility(GONE);
    }
}
