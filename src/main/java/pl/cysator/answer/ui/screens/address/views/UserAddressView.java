/*
 * Builds a vertical address form that inflates its layout, binds the text fields and three
 * spinners, and fills them from an address model, invoice data or area info. Region, city and
 * country each appear either as a free-text field or as a spinner, chosen by controller widget
 * types or explicit flags, and the getters read whichever one is active. Spinner position 0 always
 * holds a hint, so every lookup subtracts one to index the stored region, city or country list.
 * Loading regions empties the city spinner, and when an address model is held, each newly loaded
 * region or city list reselects the model's stored value.
 */
package pl.cysator.answer.ui.screens.address.views;

import android.content.Context;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.redmadrobot.inputmask.MaskedTextChangedListener;
import com.redmadrobot.inputmask.model.Notation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.cysator.answer.R;
import pl.cysator.answer.common.callbacks.ItemSelectionListener;
import pl.cysator.answer.common.helpers.ListUtils;
import pl.cysator.answer.communication.internal.model.AddressAreaInfo;
import pl.cysator.answer.communication.internal.model.AddressCity;
import pl.cysator.answer.communication.internal.model.AddressCountry;
import pl.cysator.answer.communication.internal.model.AddressModel;
import pl.cysator.answer.communication.internal.model.AddressRegion;
import pl.cysator.answer.communication.internal.model.CitiesController;
import pl.cysator.answer.communication.internal.model.InputFieldType;
import pl.cysator.answer.communication.internal.model.RegionsController;
import pl.cysator.answer.communication.internal.model.UserInvoiceData;
import pl.cysator.answer.communication.internal.model.enums.FormWidgetType;
import pl.cysator.answer.ui.customviews.AnswearEditText;
import pl.cysator.answer.ui.customviews.AnswearSpinner;
import pl.cysator.answer.ui.screens.firstlaunch.shop.view.AnswearSpinnerAdapter;

public class UserAddressView extends LinearLayout {
    public static final String TAG = UserAddressView.class.getSimpleName();

    @BindView(R.id.edit_address_first_name)
    AnswearEditText editAddressFirstName;
    @BindView(R.id.edit_patronymic_name)
    AnswearEditText editPatronymicName;
    @BindView(R.id.edit_address_last_name)
    AnswearEditText editAddressLastName;
    @BindView(R.id.edit_address_street)
    AnswearEditText editAddressStreet;
    @BindView(R.id.edit_address_home_number)
    AnswearEditText editAddressHomeNumber;
    @BindView(R.id.edit_address_apartment_number)
    AnswearEditText editAddressApartmentNumber;
    @BindView(R.id.edit_address_postal_code)
    AnswearEditText editAddressPostCode;
    @BindView(R.id.edit_address_city)
    AnswearEditText editAddressCity;
    @BindView(R.id.edit_country)
    AnswearEditText editCountry;
    @BindView(R.id.edit_address_region)
    AnswearEditText editAddressRegion;
    @BindView(R.id.edit_address_region_spinner)
    AnswearSpinner regionsSpinner;
    @BindView(R.id.edit_address_city_spinner)
    AnswearSpinner citiesSpinner;
    @BindView(R.id.edit_country_spinner)
    AnswearSpinner countriesSpinner;

    /**
     * Adapters are kept so that clearInput can reattach them and the selection listeners can clear
     * their error state.
     */
    private AnswearSpinnerAdapter regionAdapter;
    private AnswearSpinnerAdapter cityAdapter;
    private AnswearSpinnerAdapter countryAdapter;

    /**
     * These flags decide whether the getters read a spinner or a text field; they are set by
     * setupRegionAndCityFields, setupWithInvoiceSettings and showCountryAsSpinner.
     */
    private boolean regionIsChoice = false;
    private boolean cityIsChoice = false;
    private boolean countryAsSpinner = false;

    /**
     * Each list matches its spinner's items shifted by one, because spinner position 0 is the
     * hint, so list index i sits at spinner position i + 1.
     */
    private List<AddressRegion> regions = new ArrayList<>();
    private List<AddressCity> cities = new ArrayList<>();
    private List<AddressCountry> countries = new ArrayList<>();
    private ItemSelectionListener<String> regionSelectionListener;
    /**
     * Holds the current post-code mask so that the next setPostCodeMask call can detach it;
     * without this, two masks would both rewrite the same text.
     */
    private TextWatcher postCodeWatcher;
    /**
     * Held so that region and city lists loaded later can reselect the model's stored region and
     * canonical city.
     */
    private AddressModel addressModel;

    public UserAddressView(Context context) {
        this(context, null);
    }

    public UserAddressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * Binding must follow inflate, because the bound views exist only after the layout is added to
     * this view.
     */
    public UserAddressView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_user_address, this);
        ButterKnife.bind(this);
        setOrientation(VERTICAL);
    }

    /**
     * An out-of-range position gives an empty string, for example -1 when the hint at spinner
     * position 0 is selected.
     */
    private String cityCanonicalNameAt(int position) {
        return position >= 0 && position < cities.size() ? cities.get(position).getCityCanonicalizedName() : "";
    }

    private String readText(EditText editText) {
        return editText.getText().toString();
    }

    /**
     * A null value leaves the current selection untouched, while an unmatched value leaves the
     * index at -1, so the spinner moves to position 0 and shows the hint.
     */
    private void selectCityByName(String value) {
        if (value == null) {
            return;
        }
        int selectedCityId = -1;
        for (int i = 0; i < cities.size(); i++) {
            if (cities.get(i).getCityCanonicalizedName().equals(value)) {
                selectedCityId = i;
                break;
            }
        }
        // spinner position 0 holds the hint, so items are shifted by one
        citiesSpinner.setSelection(selectedCityId + 1);
    }

    /**
     * Matches exact canonical names; for example, a match at list index 2 selects spinner position
     * 3, and no match selects the hint.
     */
    private void selectRegionByName(String value) {
        if (value == null) {
            return;
        }
        int selectedRegionId = -1;
        for (int i = 0; i < regions.size(); i++) {
            if (regions.get(i).getRegionCanonicalizedName().equals(value)) {
                selectedRegionId = i;
                break;
            }
        }
        regionsSpinner.setSelection(selectedRegionId + 1);
    }

    /**
     * With an empty list, setupCitySpinner disables both the adapter and the spinner, so only the
     * hint is shown.
     */
    private void clearCitySpinner() {
        setupCitySpinner(new ArrayList<>());
    }

    /**
     * selectedCountryIndex is already a spinner position that counts the hint, so 0 shows the
     * hint.
     */
    private void setupCountrySpinner(List<String> countries, int selectedCountryIndex) {
        countryAdapter = new AnswearSpinnerAdapter(countries);
        countryAdapter.setFirstAsHint(getResources().getString(R.string.address_country_hint));
        countriesSpinner.setAdapter(countryAdapter);
        countriesSpinner.setSelection(selectedCountryIndex);
        countriesSpinner.setOnItemSelectedListener(countrySelectedListener);
    }

    /**
     * The patronymic field and the region text field share one visibility flag.
     */
    private void updateRegionViews(boolean regionsAsSpinner, boolean patronymicAvailable) {
        regionsSpinner.setVisibility(regionsAsSpinner ? VISIBLE : GONE);
        editPatronymicName.setVisibility(patronymicAvailable ? VISIBLE : GONE);
        editAddressRegion.setVisibility(patronymicAvailable ? VISIBLE : GONE);
    }

    private void updateRegionAndCityViews(boolean regionsAsSpinner, boolean citySpinner, boolean patronymicAvailable) {
        updateRegionViews(regionsAsSpinner, patronymicAvailable);
        setupCityViewsWithMarketSettings(citySpinner);
    }

    /**
     * A new adapter is built on each call, and the spinner is enabled only when there is at least
     * one city.
     */
    private void setupCitySpinner(List<String> cities) {
        cityAdapter = new AnswearSpinnerAdapter(cities);
        cityAdapter.setEnabled(!cities.isEmpty());
        cityAdapter.setFirstAsHint(getResources().getString(R.string.address_city_spinner_hint));
        citiesSpinner.setEnabled(cityAdapter.isEnabled());
        citiesSpinner.setAdapter(cityAdapter);
        citiesSpinner.setOnItemSelectedListener(citySelectedListener);
    }

    /**
     * Exactly one of the city spinner and the city text field is visible.
     */
    private void setupCityViewsWithMarketSettings(boolean cityAsSpinner) {
        citiesSpinner.setVisibility(cityAsSpinner ? VISIBLE : GONE);
        editAddressCity.setVisibility(cityAsSpinner ? GONE : VISIBLE);
    }

    private void setupRegionSpinner(List<String> regions) {
        regionAdapter = new AnswearSpinnerAdapter(regions);
        regionAdapter.setFirstAsHint(getResources().getString(R.string.address_region_spinner_hint));
        regionsSpinner.setAdapter(regionAdapter);
        regionsSpinner.setOnItemSelectedListener(regionSelectedListener);
    }

    /**
     * Setting each adapter to null and then back resets that spinner to its first position, the
     * hint, without rebuilding its items.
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
        if (countryAdapter != null) {
            countriesSpinner.setAdapter(null);
            countriesSpinner.setAdapter(countryAdapter);
        }
    }

    /**
     * In choice mode the spinner position minus one indexes cities, so the hint gives an empty
     * string; otherwise the typed text is returned.
     */
    public String getCityName() {
        if (cityIsChoice) {
            return cityCanonicalNameAt(citiesSpinner.getSelectedItemPosition() - 1);
        } else {
            return readText(editAddressCity);
        }
    }

    /**
     * In spinner mode the hint position gives -1 and so an empty code; otherwise the code comes
     * from a string resource.
     */
    public String getCountryCode() {
        if(countryAsSpinner) {
            int selectedCountryId = countriesSpinner.getSelectedItemPosition() - 1;
            return selectedCountryId >= 0 ? countries.get(selectedCountryId).getId() : "";
        }
        else {
            return getContext().getString(R.string.address_country_default_code);
        }
    }

    /**
     * Follows the same rules as getCountryCode, but returns the country's display name.
     */
    public String getCountryName() {
        if(countryAsSpinner) {
            int selectedCountryId = countriesSpinner.getSelectedItemPosition() - 1;
            return selectedCountryId >= 0 ? countries.get(selectedCountryId).getName() : "";
        }
        else {
            return getContext().getString(R.string.address_country_default);
        }
    }

    /**
     * Maps each input type to the view that holds it; region, canonical city and country selector
     * map to spinners rather than text fields.
     */
    public Map<InputFieldType, View> getInputFieldsMap() {
        Map<InputFieldType, View> map = new HashMap<>();
        map.put(InputFieldType.FIRST_NAME, editAddressFirstName);
        map.put(InputFieldType.LAST_NAME, editAddressLastName);
        map.put(InputFieldType.STREET, editAddressStreet);
        map.put(InputFieldType.HOUSE_NUMBER, editAddressHomeNumber);
        map.put(InputFieldType.APARTMENT_NUMBER, editAddressApartmentNumber);
        map.put(InputFieldType.POSTAL_CODE, editAddressPostCode);
        map.put(InputFieldType.CITY, editAddressCity);
        map.put(InputFieldType.COUNTRY, editCountry);
        map.put(InputFieldType.REGION, regionsSpinner);
        map.put(InputFieldType.CITY_CANONICALIZED, citiesSpinner);
        map.put(InputFieldType.PATRONYMIC, editPatronymicName);
        map.put(InputFieldType.REGION_INPUT, editAddressRegion);
        map.put(InputFieldType.COUNTRY_SELECTOR, countriesSpinner);
        return map;
    }

    /**
     * Reuses the same views under invoice keys, covering only the street, number, postal code,
     * city and region fields.
     */
    public Map<InputFieldType, View> getInvoiceInputFieldsMap() {
        Map<InputFieldType, View> map = new HashMap<>();
        map.put(InputFieldType.INVOICE_STREET, editAddressStreet);
        map.put(InputFieldType.INVOICE_HOUSE_NUMBER, editAddressHomeNumber);
        map.put(InputFieldType.INVOICE_APARTMENT_NUMBER, editAddressApartmentNumber);
        map.put(InputFieldType.INVOICE_POSTAL_CODE, editAddressPostCode);
        map.put(InputFieldType.INVOICE_CITY, editAddressCity);
        map.put(InputFieldType.INVOICE_REGION, regionsSpinner);
        return map;
    }

    /**
     * Returns null, not an empty string, when the hint is selected or the position is outside the
     * list.
     */
    public String getRegionCanonicalizedName() {
        int selectedRegionId = regionsSpinner.getSelectedItemPosition() - 1;
        return selectedRegionId >= 0 && selectedRegionId < regions.size() ? regions.get(selectedRegionId).getRegionCanonicalizedName() : null;
    }

    /**
     * In text mode this returns the typed region, even when that text is empty.
     */
    public String getRegionName() {
        return regionIsChoice ? getRegionCanonicalizedName() : readText(editAddressRegion);
    }

    /**
     * The caller's list is stored by reference and must stay in step with the spinner; the spinner
     * shows display names, while getCityName and selectCityByName use canonical names.
     */
    public void setCitySpinnerItems(List<AddressCity> cities) {
        this.cities = cities;
        List<String> cityNames = new ArrayList<>();
        for (AddressCity addressCity : cities) {
            cityNames.add(addressCity.getCityName());
        }
        setupCitySpinner(cityNames);
        if (addressModel != null) {
            selectCityByName(addressModel.getCanonicalizedCity());
        }
    }

    /**
     * The matching index plus one gives the spinner position; for example, a match at index 2
     * selects position 3, and a result of -1 selects position 0, the hint, which Math.max also
     * keeps for any lower result.
     */
    public void setCountrySpinnerItems(List<AddressCountry> countries, String currentCountryId) {
        this.countries = countries;
        List<String> countryNames = ListUtils.map(this.countries, AddressCountry::getName);
        int selectedCountryIndex = Math.max(ListUtils.indexOfFirst(countries, c -> c.getId().equals(currentCountryId)) + 1, 0);
        setupCountrySpinner(countryNames, selectedCountryIndex);
    }

    /**
     * Uses no custom notations and a numeric keyboard.
     */
    public void setPostCodeMask(String format) {
        setPostCodeMask(format, new ArrayList<>());
    }

    public void setPostCodeMask(String format, List<Notation> customNotations) {
        setPostCodeMask(format, customNotations, true);
    }

    /**
     * The mask listener also handles focus changes. A number mask limits keys to digits and a
     * hyphen, while a text mask only switches the input type.
     */
    public void setPostCodeMask(String format, List<Notation> customNotations, boolean isNumberMask) {
        if (postCodeWatcher != null) {
            editAddressPostCode.removeTextChangedListener(postCodeWatcher);
        }
        final MaskedTextChangedListener maskedTextChangedListener = new MaskedTextChangedListener(
                format,
                editAddressPostCode
        );
        maskedTextChangedListener.setCustomNotations(customNotations);
        editAddressPostCode.addTextChangedListener(maskedTextChangedListener);
        editAddressPostCode.setOnFocusChangeListener(maskedTextChangedListener);
        postCodeWatcher = maskedTextChangedListener;

        if (isNumberMask) {
            editAddressPostCode.setInputType(InputType.TYPE_CLASS_NUMBER);
            editAddressPostCode.setKeyListener(DigitsKeyListener.getInstance("0123456789-"));
        } else {
            editAddressPostCode.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    public void setRegionSelectionListener(ItemSelectionListener<String> listener) {
        this.regionSelectionListener = listener;
    }

    /**
     * After a new region list is loaded, the city spinner stays empty and disabled until
     * setCitySpinnerItems supplies cities.
     */
    public void setRegionSpinnerItems(List<AddressRegion> regions) {
        this.regions = regions;
        List<String> regionNames = new ArrayList<>();
        for (AddressRegion addressRegion : regions) {
            regionNames.add(addressRegion.getRegionName());
        }
        setupRegionSpinner(regionNames);
        clearCitySpinner();
        if (addressModel != null) {
            selectRegionByName(addressModel.getRegion());
        }
    }

    /**
     * Lists are loaded only for CHOICE widgets, so in text mode the previous lists stay in place.
     * The patronymic and region text fields are shown only when the region widget is TEXT_INPUT.
     */
    public void setupRegionAndCityFields(RegionsController regionsController, CitiesController citiesController) {
        regionIsChoice = regionsController.getWidgetType() == FormWidgetType.CHOICE;
        if(regionsController.getWidgetType() == FormWidgetType.CHOICE) {
            setRegionSpinnerItems(regionsController.getRegions());
        }
        cityIsChoice = citiesController.getWidgetType() == FormWidgetType.CHOICE;
        if(citiesController.getWidgetType() == FormWidgetType.CHOICE) {
            setCitySpinnerItems(citiesController.getCities());
        }
        updateRegionAndCityViews(regionsController.getWidgetType() == FormWidgetType.CHOICE, citiesController.getWidgetType() == FormWidgetType.CHOICE, regionsController.getWidgetType() == FormWidgetType.TEXT_INPUT);
    }

    public void setupUserName(String firstName, String lastName) {
        editAddressFirstName.setText(firstName);
        editAddressLastName.setText(lastName);
    }

    public void setupWithAddressAreaInfo(AddressAreaInfo addressAreaInfo) {
        editAddressCity.setText(addressAreaInfo.getCity());
        editAddressPostCode.setText(addressAreaInfo.getPostCode());
    }

    /**
     * addressModel is assigned before the region and city setup, because those calls read it to
     * reselect the stored region and city. Countries are loaded only when delivery abroad is
     * supported, and the country text field is always set to the default name.
     */
    public void setupWithAddressModelNew(AddressModel addressModel) {
        this.addressModel = addressModel;
        setupRegionAndCityFields(addressModel.getRegionsController(), addressModel.getCitiesController());
        if(addressModel.isAbroadDeliverySupported()) {
            showCountryAsSpinner(true);
            setCountrySpinnerItems(addressModel.getCountriesList(), addressModel.getCountryCode());
        }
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
    }

    public void setupWithInvoiceData(UserInvoiceData data) {
        editAddressStreet.setText(data.getStreet());
        editAddressHomeNumber.setText(data.getHouseNumber());
        editAddressApartmentNumber.setText(data.getApartmentNumber());
        editAddressPostCode.setText(data.getPostalCode());
        editAddressCity.setText(data.getCity());
    }

    /**
     * Sets the flags and the visibility without loading any region or city items.
     */
    public void setupWithInvoiceSettings(boolean regionIsChoice, boolean cityIsChoice, boolean patronymicIsShown) {
        this.regionIsChoice = regionIsChoice;
        this.cityIsChoice = cityIsChoice;
        updateRegionAndCityViews(regionIsChoice, cityIsChoice, patronymicIsShown);
    }

    /**
     * Exactly one of the country spinner and the country text field is visible, and the flag
     * switches the country getters between them.
     */
    public void showCountryAsSpinner(boolean toBeShown) {
        countryAsSpinner = toBeShown;
        countriesSpinner.setVisibility(toBeShown ? VISIBLE : GONE);
        editCountry.setVisibility(!toBeShown ? VISIBLE : GONE);
    }

    /**
     * Hides the first name, last name and country text fields; the patronymic field keeps whatever
     * visibility it already has.
     */
    public void showOnlyInvoiceFields() {
        editAddressFirstName.setVisibility(GONE);
        editAddressLastName.setVisibility(GONE);
        editCountry.setVisibility(GONE);
    }

    /**
     * The canonical name is forwarded, and the error state cleared, only when a listener is set
     * and a real region rather than the hint is selected.
     */
    private AdapterView.OnItemSelectedListener regionSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            String region = getRegionCanonicalizedName();
            if (regionSelectionListener != null && region != null) {
                regionSelectionListener.onItemSelected(region);
                regionAdapter.setErrorState(false);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    /**
     * Any selection clears the error state, including a selection of the hint.
     */
    private AdapterView.OnItemSelectedListener citySelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            cityAdapter.setErrorState(false);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    /**
     * Any selection clears the error state, including a selection of the hint.
     */
    private AdapterView.OnItemSelectedListener countrySelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            countryAdapter.setErrorState(false);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

}
