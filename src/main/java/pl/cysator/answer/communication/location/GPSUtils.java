/*
 * Asks the user to switch location on when the GPS provider is off. The constructor builds one
 * location request, with a 10 s interval and a 2 s fastest interval, wraps it in a settings
 * request and keeps it next to a settings client. turnGPSOn checks those settings and reacts only
 * to a failed check, either by starting the system resolution dialog or by showing a toast. The
 * context must be an Activity, because both the listener registration and the failure handling
 * cast it, and the dialog's result returns to that Activity under
 * IntentConstants.GPS_REQUEST_CODE.
 */
package pl.cysator.answer.communication.location;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.location.LocationManager;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import org.norvevik.g.common.api.ApiException;
import org.norvevik.g.common.api.CommonStatusCodes;
import org.norvevik.g.common.api.ResolvableApiException;
import org.norvevik.g.location.LocationRequest;
import org.norvevik.g.location.LocationServices;
import org.norvevik.g.location.LocationSettingsRequest;
import org.norvevik.g.location.LocationSettingsStatusCodes;
import org.norvevik.g.location.SettingsClient;
import org.norvevik.g.tasks.OnFailureListener;
import org.norvevik.g.tasks.j;

import pl.cysator.answer.common.IntentConstants;

public class GPSUtils {

    private Context context;
    private LocationManager locationManager;
    private SettingsClient settingsClient;
    private LocationSettingsRequest settingsRequest;
    private LocationRequest locationRequest;

    public GPSUtils(Context context) {
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.settingsClient = LocationServices.getSettingsClient(context);
        this.locationRequest = LocationRequest.create();
        // Intervals are in milliseconds, so updates are requested every 10000 ms and accepted as
        // often as every 2000 ms.
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(2000);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest
                .Builder()
                .addLocationRequest(locationRequest);

        builder.setAlwaysShow(true);
        // Built once here and reused by every turnGPSOn call, so later changes to locationRequest
        // do not reach it.
        settingsRequest = builder.build();
    }

    public void turnGPSOn() {
        // Nothing happens when GPS is already enabled, and a successful settings check has no
        // listener, so only failures lead to any action.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // Registering with the Activity ties the listener to that Activity's lifecycle, and a
            // non-Activity context fails this cast.
            settingsClient.checkLocationSettings(settingsRequest)
                    .addOnFailureListener((Activity) context, new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            // The failure is cast to ApiException only to read its status code,
                            // which picks one of the two branches below.
                            int statusCode = ApiException.dynamicCast(e).getStatusCode();
                            // RESOLUTION_REQUIRED means the user can fix the settings from a
                            // system dialog, and the outcome arrives in the Activity's result
                            // callback with GPS_REQUEST_CODE.
                            if (statusCode == CommonStatusCodes.getRESOLUTION_REQUIRED()) {
                                try {
                                    ResolvableApiException rae =
                                            ResolvableApiException.dynamicCast(e);
                                    rae.startResolutionForResult((Activity) context,
                                            IntentConstants.GPS_REQUEST_CODE);
                                } catch (IntentSender.SendIntentException sie) {
                                    // If the pending intent cannot be sent, the failure is only
                                    // logged and the user sees nothing.
                                    Log.i("GPSUtils", "PendingIntent unable to execute request.");
                                }
                            } else if (statusCode == LocationSettingsStatusCodes.getSETTINGS_CHANGE_UNAVAILABLE()) {
                                // SETTINGS_CHANGE_UNAVAILABLE cannot be fixed from a dialog, so
                                // the user is sent to system settings; any other status code is
                                // ignored.
                                String message = "Location settings are inadequate, and cannot be "
                                        + "fixed here. Fix in Settings.";
                                Log.e("GPSUtils", message);
                                Toast.makeText((Activity) context, message, Toast.LENGTH_LONG).show();
                            }
                        }

                        // Exposes this same listener in each of the two task-library listener
                        // types, with the conversion done by j.
                        @Override
                        public com.google.android.gms.tasks.OnFailureListener getGInstanceOnFailureListener() {
                            return j.a(this);
                        }

                        @Override
                        public com.huawei.hmf.tasks.OnFailureListener getHInstanceOnFailureListener() {
                            return j.b(this);
                        }
                    });
        }
    }
}
