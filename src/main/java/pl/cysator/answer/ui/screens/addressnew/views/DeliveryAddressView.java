/*
 * Delivery address form that wraps a UserAddressView and adds phone and email inputs. Setup calls
 * and market settings are forwarded to the nested view. Reads merge both views, when building an
 * AddressModel and when building the map of input fields by type.
 */
package pl.cysator.answer.ui.screens.addressnew.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.redmadrobot.inputmask.MaskedTextChangedListener;

import java.util.Map;

import pl.cysator.answer.R;
import pl.cysator.answer.communication.internal.model.AddressModel;
import pl.cysator.answer.communication.internal.model.InputFieldType;
import pl.cysator.answer.communication.internal.model.UserAddressScheme;
import pl.cysator.answer.ui.customviews.AnswearEditText;

public class DeliveryAddressView extends LinearLayout {

  public static final String TAG = DeliveryAddressView.class.getSimpleName();

  @BindView(R.id.user_address_view)
  UserAddressView userAddressView;

  @BindView(R.id.edit_phone_number)
  AnswearEditText phoneNumberEt;

  @BindView(R.id.edit_email)
  AnswearEditText emailEt;

  public DeliveryAddressView(final Context context) {
    this(context, null);
  }

  public DeliveryAddressView(final Context context, final AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Inflating first is required because ButterKnife.bind looks up the three children by id;
   * installPhoneMask must follow binding, since phoneNumberEt is null before it.
   */
  public DeliveryAddressView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LinearLayout.inflate(context, R.layout.view_delivery_method_address, this);
    ButterKnife.bind(this);
    setOrientation(VERTICAL);

    installPhoneMask();
  }

  private String readText(final EditText editText) {
    return editText.getText().toString();
  }

  /**
   * Attaches a mask listener to the phone field, taking its pattern from the phone_number_mask
   * string resource, so input is shaped to that pattern while typing.
   */
  private void installPhoneMask() {
    MaskedTextChangedListener
            .Companion
            .installOn(phoneNumberEt,
                       getResources().getString(R.string.phone_number_mask),
                       null);
  }

  /**
   * The nested call clears its own text fields and resets its spinners; phone and email are
   * cleared here because only this view holds them.
   */
  public void clearInput() {
    userAddressView.clearInput();

    phoneNumberEt.setText("");
    emailEt.setText("");
  }

  /**
   * Reaches into the nested view's package-visible fields; city and post code keep their text but
   * can no longer take focus or clicks, and nothing here turns them back on.
   */
  public void disableEditCityAndPostCode() {
    userAddressView.editAddressCity.setFocusable(false);
    userAddressView.editAddressCity.setClickable(false);
    userAddressView.editAddressPostCode.setFocusable(false);
    userAddressView.editAddressPostCode.setClickable(false);
  }

  /**
   * Built from the current screen state: text is read as strings, empty rather than null when
   * untouched, city and region come from the nested view according to its market flags, and the
   * country code comes from a resource, not the country field.
   */
  public AddressModel getAddressModelNew() {
    return new AddressModel(readText(userAddressView.editAddressFirstName),
                            readText(userAddressView.editPatronymicName),
                            readText(userAddressView.editAddressLastName),
                            readText(emailEt),
                            readText(userAddressView.editAddressStreet),
                            userAddressView.getCityName(),
                            readText(userAddressView.editAddressHomeNumber),
                            readText(userAddressView.editAddressApartmentNumber),
                            readText(userAddressView.editAddressPostCode),
                            userAddressView.getCountryCode(),
                            readText(phoneNumberEt),
                            "",
                            "",
                            userAddressView.getRegionName(),
                            userAddressView.getCityName(),
                            null,
                            null);
  }

  /**
   * The nested view builds a new map on each call, so adding EMAIL and PHONE here does not change
   * what it returns later.
   */
  public Map<InputFieldType, View> getInputFieldsMap() {
    Map<InputFieldType, View> inputFieldsMap = userAddressView.getInputFieldsMap();

    inputFieldsMap.put(InputFieldType.EMAIL, emailEt);
    inputFieldsMap.put(InputFieldType.PHONE, phoneNumberEt);

    return inputFieldsMap;
  }

  public UserAddressView getUserAddressView() {
    return userAddressView;
  }

  public void setupWithAddressModelNew(AddressModel addressModel) {
    userAddressView.setupWithAddressModelNew(addressModel);
    phoneNumberEt.setText(addressModel.getPhone());
    emailEt.setText(addressModel.getEmail());
  }

  /**
   * Prefills only first name, surname, phone and email; the address fields keep whatever they
   * already hold.
   */
  public void setupWithInitialValues(UserAddressScheme userAddressScheme) {
    userAddressView.setupUserName(userAddressScheme.getUserFirstName(),
                                  userAddressScheme.getUserSurname());
    phoneNumberEt.setText(userAddressScheme.getPhone());
    emailEt.setText(userAddressScheme.getEmail());
  }

  public void setupWithMarketSettings(boolean regionFromList,
                                      boolean cityFromList,
                                      boolean patronymIsVisible,
                                      boolean postcodeNeedsFormat) {
    userAddressView.setupWithMarketSettings(regionFromList, cityFromList, patronymIsVisible, postcodeNeedsFormat);
  }
}
