/*
 * Postal address form with text fields plus region and city spinners. setupWithMarketSettings
 * decides whether region and city come from spinners or from free text, whether the patronymic and
 * free-text region fields show, and whether the post code gets a dash. getCityName and
 * getRegionName read back from whichever source is active. setupWithAddressModelNew fills the
 * fields and keeps the model, so that region and city lists arriving later can preselect its
 * entries. regionList and cityList must stay aligned with the spinner adapters, whose positions
 * sit one above the list indices.
 */
package pl.cysator.answer.ui.screens.addressnew.views;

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
import pl.cysator.answer.common.callbacks.ItemSelectionListener;
import pl.cysator.answer.communication.internal.model.AddressCityNew;
import pl.cysator.answer.communication.internal.model.AddressModel;
import pl.cysator.answer.communication.internal.model.AddressRegionNew;
import pl.cysator.answer.communication.internal.model.InputFieldType;
import pl.cysator.answer.communication.internal.model.UserInvoiceData;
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
  @BindView(R.id.edit_address_post_code)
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

  /**
   * Null until the first region or city list is set; clearInput checks for null before resetting.
   * Each list update replaces the adapter instead of changing its contents.
   */
  private AnswearSpinnerAdapter regionsAdapter;
  private AnswearSpinnerAdapter citiesAdapter;

  /**
   * Kept from setupWithAddressModelNew so that lists set later can preselect its region and
   * canonical city; while null, lists load with no preselection.
   */
  private AddressModel addressModel;

  /**
   * Set by setupWithMarketSettings. When true, getRegionName and getCityName read the spinners;
   * otherwise they read the free-text fields, which is the default.
   */
  private boolean regionFromList = false;
  private boolean cityFromList = false;

  /**
   * Receives the canonical region name whenever an actual region entry becomes selected.
   */
  private ItemSelectionListener<String> regionSelectionListener;
  /**
   * Index i here matches spinner position i + 1; setting a list keeps the caller's list itself as
   * the reference.
   */
  private List<AddressRegionNew> regionList = new ArrayList<>();
  private List<AddressCityNew> cityList = new ArrayList<>();

  public UserAddressView(final Context context) {
    this(context, null);
  }

  public UserAddressView(final Context context, final AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public UserAddressView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LinearLayout.inflate(context, R.layout.view_user_address, this);
    ButterKnife.bind(this);
    setOrientation(VERTICAL);
  }

  public void hideNameAndSurnameFields() {
    editAddressFirstName.setVisibility(GONE);
    editAddressLastName.setVisibility(GONE);
  }

  public void showOnlyInvoiceFields() {
    editAddressFirstName.setVisibility(GONE);
    editAddressLastName.setVisibility(GONE);
    editCountry.setVisibility(GONE);
  }

  /**
   * Takes a list index, not a spinner position, and returns an empty string for anything outside
   * the list, such as index -1 when spinner position 0 is selected.
   */
  private String getCityCanonicalizedNameAt(int position) {
    if(position >= 0 && position < cityList.size()) {
      return cityList.get(position).getCityCanonicalizedName();
    } else {
      return "";
    }
  }

  private String readText(EditText et) {
    return et.getText().toString();
  }

  /**
   * Null leaves the selection unchanged. A name not in the list keeps position at -1 and so
   * selects spinner position 0; for cities [A, B, C] and name B, the loop stops at 1 and selects
   * position 2.
   */
  private void selectCityByCanonicalName(String canonicalizedName) {
    if (canonicalizedName == null) {
      return;
    }
    int position = -1;
    for (int i = 0; i < cityList.size(); i++) {
      if (cityList.get(i).getCityCanonicalizedName().equals(canonicalizedName)) {
        position = i;
        break;
      }
    }
    citiesSpinner.setSelection(position  + 1);
  }

  /**
   * Same search as for cities, over regionList; the resulting selection can fire
   * regionItemSelectedListener and through it regionSelectionListener.
   */
  private void selectRegionByCanonicalName(String canonicalizedName) {
    int position = -1;
    if (canonicalizedName == null) {
      return;
    }
    for (int i = 0; i < regionList.size(); i++) {
      if (regionList.get(i).getRegionCanonicalizedName().equals(canonicalizedName)) {
        position = i;
        break;
      }
    }
    regionsSpinner.setSelection(position  + 1);
  }

  private void clearCitySpinner() {
    setupCitySpinner(new ArrayList<>());
  }

  /**
   * One flag drives both the patronymic field and the free-text region field, while the spinner
   * follows the other flag, so both region inputs can end up visible or both hidden.
   */
  private void setRegionViewsVisibility(boolean showRegionsList, boolean showRegionPatronym) {
    regionsSpinner.setVisibility(showRegionsList ? VISIBLE : GONE);
    editPatronymicName.setVisibility(showRegionPatronym ? VISIBLE : GONE);
    editAddressRegion.setVisibility(showRegionPatronym ? VISIBLE : GONE);
  }

  private void applyMarketVisibility(boolean showRegion, boolean showCityAtLestFrom, boolean patronymicIsVisible){
    setRegionViewsVisibility(showRegion, patronymicIsVisible);
    setupCityViewsWithMarketSettings(showCityAtLestFrom);
  }

  /**
   * Reads the selection back through getRegionCanonicalizedName, so position 0 yields null and is
   * not reported; the region error state clears only when a listener is set and a real region is
   * reported.
   */
  private AdapterView.OnItemSelectedListener regionItemSelectedListener = new AdapterView.OnItemSelectedListener() {
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      String regionId = getRegionCanonicalizedName();
      if(regionSelectionListener != null && regionId != null) {
        regionSelectionListener.onItemSelected(regionId);
        regionsAdapter.setErrorState(false);
      }
    }
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) { }
  };

  /**
   * Clears the city error state on any selection, position 0 included.
   */
  private AdapterView.OnItemSelectedListener cityItemSelectedListener = new AdapterView.OnItemSelectedListener() {
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      citiesAdapter.setErrorState(false);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) { }
  };

  // Inserts or removes the dash after the first two digits of the post code
  private TextWatcher postCodeTextWatcher = new TextWatcher() {
    // Text after the previous change; its length tells typing apart from deleting. Typing 1, 2, 3
    // gives length 3 after 2 on the third key, so "123" becomes "12-3".
    private CharSequence lastText = "";

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

    @Override
    public void afterTextChanged(Editable editable) {
      // Only the step from two to three characters inserts the dash, so a longer code pasted or
      // set in one go is left as it is.
      if(editable.length() == 3 && lastText.length() == 2) {
        if(!editable.toString().contains("-")) {
          editable.replace(2,3,"-"+editable.charAt(2));
        }
      } else if(editable.length() == 3 && editable.toString().contains("-") && lastText.length() == 4) {
        // Deleting the digit after the dash, as in "12-3" to "12-", removes the dash too, leaving
        // "12".
        editable.delete(2, 3);
      }
      // Updated after any edit above, so the next change is compared with the text as finally
      // shown.
      lastText = editable.toString();
    }
  };

  /**
   * The spinner is enabled only for a non-empty list, and the selection listener is set again each
   * time a new adapter is attached.
   */
  private void setupCitySpinner(List<String> cities) {
    citiesAdapter = new AnswearSpinnerAdapter(cities);
    citiesAdapter.setEnabled(!cities.isEmpty());
    citiesAdapter.setFirstAsHint(getResources().getString(R.string.address_city_spinner_hint));
    citiesSpinner.setEnabled(citiesAdapter.isEnabled());
    citiesSpinner.setAdapter(citiesAdapter);
    citiesSpinner.setOnItemSelectedListener(cityItemSelectedListener);
  }

  private void setupCityViewsWithMarketSettings(boolean showSpinner){
    citiesSpinner.setVisibility(showSpinner ? VISIBLE : GONE);
    editAddressCity.setVisibility(showSpinner ? GONE : VISIBLE);
  }

  /**
   * Unlike the city spinner, the region spinner is never disabled here, even for an empty list.
   */
  private void setupRegionSpinner(List<String> regions) {
    regionsAdapter = new AnswearSpinnerAdapter(regions);
    regionsAdapter.setFirstAsHint(getResources().getString(R.string.address_region_spinner_hint));
    regionsSpinner.setAdapter(regionsAdapter);
    regionsSpinner.setOnItemSelectedListener(regionItemSelectedListener);
  }



  /**
   * The country field is not cleared. Setting a null adapter and then the same one again returns
   * each spinner to its first position while keeping the loaded lists.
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
    //clearSpinner
    if(regionsAdapter != null) {
      regionsSpinner.setAdapter(null);
      regionsSpinner.setAdapter(regionsAdapter);
    }
    if(citiesAdapter != null) {
      citiesSpinner.setAdapter(null);
      citiesSpinner.setAdapter(citiesAdapter);
    }
  }

  /**
   * Spinner position minus one gives the cityList index; with position 0 selected the result is an
   * empty string.
   */
  public String getCityName() {
    if (cityFromList) {
      return getCityCanonicalizedNameAt(citiesSpinner.getSelectedItemPosition()-1);
    } else {
      return readText(editAddressCity);
    }
  }

  public String getCountryCode() {
    return getContext().getString(R.string.address_country_default_code);
  }

  /**
   * A new map on each call, so callers may add entries. REGION and CITY_CANONICALIZED map to the
   * spinners, while CITY and REGION_INPUT map to the text fields.
   */
  public Map<InputFieldType, View> getInputFieldsMap() {
    Map<InputFieldType, View> inputFieldsMap = new HashMap<>();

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

  /**
   * The same views under invoice keys; names, country, patronymic, free-text region and the city
   * spinner are left out.
   */
  public Map<InputFieldType, View> getInvoiceInputFieldsMap() {
    Map<InputFieldType, View> inputFieldsMap = new HashMap<>();

    inputFieldsMap.put(InputFieldType.INVOICE_STREET, editAddressStreet);
    inputFieldsMap.put(InputFieldType.INVOICE_HOUSE_NUMBER, editAddressHomeNumber);
    inputFieldsMap.put(InputFieldType.INVOICE_APARTMENT_NUMBER, editAddressApartmentNumber);
    inputFieldsMap.put(InputFieldType.INVOICE_POSTAL_CODE, editAddressPostCode);
    inputFieldsMap.put(InputFieldType.INVOICE_CITY, editAddressCity);
    inputFieldsMap.put(InputFieldType.INVOICE_REGION, regionsSpinner);
    return inputFieldsMap;
  }

  /**
   * Returns null, not an empty string, for position 0 or an out-of-range position; position 3, for
   * example, reads regionList index 2.
   */
  public String getRegionCanonicalizedName() {
    int itemIdx = regionsSpinner.getSelectedItemPosition()-1;
    if(itemIdx >= 0 && itemIdx < regionList.size()) {
      return regionList.get(itemIdx).getRegionCanonicalizedName();
    } else {
      return null;
    }
  }

  public String getRegionName() {
    if (regionFromList) {
      return getRegionCanonicalizedName();
    } else {
      return readText(editAddressRegion);
    }
  }

  /**
   * Must follow any setRegionSpinnerItems call, since that empties the city spinner. If a model
   * was set, its canonical city is preselected.
   */
  public void setCitySpinnerItems(List<AddressCityNew> cities) {
    cityList = cities;
    List<String> cityNames = new ArrayList<>();
    for (AddressCityNew city : cities) { cityNames.add(city.getCityName()); }
    setupCitySpinner(cityNames);
    if(addressModel != null) selectCityByCanonicalName(addressModel.getCanonicalizedCity());
  }

  public void setRegionSelectionListener(ItemSelectionListener<String> listener) {
    regionSelectionListener = listener;
  }

  /**
   * Empties the city spinner, so cities must be set again after this; then preselects the model's
   * region by matching canonical names.
   */
  public void setRegionSpinnerItems(List<AddressRegionNew> regions) {
    regionList = regions;
    List<String> regionNames = new ArrayList<>();
    for (AddressRegionNew region : regions) { regionNames.add(region.getRegionName()); }
    setupRegionSpinner(regionNames);
    clearCitySpinner();
    if (addressModel != null) selectRegionByCanonicalName(addressModel.getRegion());
  }

  public void setupUserName(String firstName, String lastName) {
    editAddressFirstName.setText(firstName);
    editAddressLastName.setText(lastName);
  }

  /**
   * Stores the model before loading its lists so the spinner setters can preselect from it.
   * Regions load before cities because setRegionSpinnerItems empties the city spinner. The country
   * field shows a resource string, not a model value.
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
    if(addressModel.getRegionList() != null) setRegionSpinnerItems(addressModel.getRegionList());
    if(addressModel.getCitiesList() != null) setCitySpinnerItems(addressModel.getCitiesList());
  }

  public void setupWithInvoiceData(UserInvoiceData invoiceData) {
    editAddressStreet.setText(invoiceData.getStreet());
    editAddressHomeNumber.setText(invoiceData.getHouseNumber());
    editAddressApartmentNumber.setText(invoiceData.getApartmentNumber());
    editAddressPostCode.setText(invoiceData.getPostalCode());
    editAddressCity.setText(invoiceData.getCity());
  }

  /**
   * The watcher is added or removed on every call, following postcodeNeedsFormat; the stored flags
   * decide which source getCityName and getRegionName read.
   */
  public void setupWithMarketSettings(boolean regionFromList,
                                      boolean cityFromList,
                                      boolean patronymIsVisible,
                                      boolean postcodeNeedsFormat) {
    this.regionFromList = regionFromList;
    this.cityFromList = cityFromList;
    if (postcodeNeedsFormat) {
      editAddressPostCode.addTextChangedListener(postCodeTextWatcher);
    } else {
      editAddressPostCode.removeTextChangedListener(postCodeTextWatcher);
    }
    applyMarketVisibility(regionFromList, cityFromList, patronymIsVisible);
  }
}
