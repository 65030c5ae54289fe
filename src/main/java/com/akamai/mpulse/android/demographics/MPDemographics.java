package com.akamai.mpulse.android.demographics;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.akamai.android.sdk.Logger;
import com.akamai.mpulse.android.MPContext;
import com.akamai.mpulse.core.MPulseException;
import com.akamai.mpulse.core.demographics.MPDemographicsBase;

import java.io.File;

/**
 * Generates demographics data sufficient for use with sending beacons.
 */
public class MPDemographics extends MPDemographicsBase  {
	final private static String LOG_TAG = "MPDemographics";

	private static final String MOBILE = "Mobile";
	private static final String TABLET = "Tablet";

	/** Lock guarding the shared instance */
	private static final Object s_sharedLockObject = new Object();

	/**
	 * This stays null when no context was given or the package info could not be read.
	 */
	private String _applicationVersion      = null;

	private TelephonyManager _telephonyManager       = null;
	private ConnectivityManager _connectivityManager = null;
	private File _applicationDirectory               = null;

	/**
	 * The constructor is private so that only one instance of this object exists - singleton.
	 * Demographics will be generated for the given Activity.
	 */
	private MPDemographics(Activity activity) {
		// Using the application context keeps the long-lived singleton from holding on to the
		// Activity.
		this(activity.getApplicationContext());
	}

	private MPDemographics(Context context) {
		this.initApplicationVersion(context);

		// Either service may come back null. The getters check for that before use.
		_telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
		_connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

		// The context must not be null here, because it is asked for services and its files
		// directory.
		this.setApplicationDirectory(context.getFilesDir());
	}

	/**
	 * Provides additional information about the application version.  If the versionCode is not 0
	 * (e.g. it has been set in the AndroidManifest.xml file), the final value will be in the form
	 * of "versionName (versionCode)", where versionName and versionCode come from Android's package
	 * manager.
	 */
	private void initApplicationVersion(Context context) {
		if (context == null) {
			return;
		}

		try {
			PackageInfo packageInfo;
			packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);

			_applicationVersion = packageInfo.versionName;
			// For example, versionName "2.1" with versionCode 34 gives "2.1 (34)", while a
			// versionCode of 0 leaves just "2.1".
			if (packageInfo.versionCode != 0) {
				_applicationVersion = _applicationVersion + " (" + packageInfo.versionCode + ")";
			}
		} catch (Exception e) {
			// NameNotFoundException, NullPointerException
			Logger.dd("AkaSdkLogger-mpulse", "MPDemographics Unable to obtain package information.", e);
		}
	}

	/**
	 * Uses the Context to detect whether a device is a tablet or a phone, based upon comparing to
	 * a set of known values in screen density and layout size.
	 */
	private boolean isTablet() {
		// This reads MPContext on every call instead of using the constructor's context. It throws
		// MPulseException if MPContext was never initialized, and returns false if the Context was
		// collected.
		Context context = MPContext.sharedInstance().getContext();
		if (context == null) {
			return false;
		}

		// Only the xlarge screen layout class can count as a tablet.
		boolean largeSize = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE;

		if (largeSize) {
			DisplayMetrics dissplayMetrics = new DisplayMetrics();
			Object serviceObj = context.getSystemService(Context.WINDOW_SERVICE);
			if(!(serviceObj instanceof WindowManager)){
				return false;
			}
			((WindowManager) serviceObj).getDefaultDisplay().getMetrics(dissplayMetrics);
			int densityDpi = dissplayMetrics.densityDpi;
			// Among xlarge screens, only these densities report Tablet. Any other density reports
			// Mobile.
			if (densityDpi == DisplayMetrics.DENSITY_HIGH || densityDpi == DisplayMetrics.DENSITY_TV
					|| densityDpi == DisplayMetrics.DENSITY_MEDIUM || densityDpi == DisplayMetrics.DENSITY_MEDIUM
					|| densityDpi == DisplayMetrics.DENSITY_XHIGH) {
				return true;
			}
		}

		return false;
	}

	/**
	 * This replaces the shared instance unconditionally, rebuilding the version and services from
	 * the given context.
	 */
	public static void setContext(Context context) {
		synchronized (s_sharedLockObject) {
			s_demographicsSingletonInstance = new MPDemographics(context);
		}
	}

	/**
	 * Returns a shared instance of this class.
	 *
	 * @return The shared instance of this class.
	 */
	public static MPDemographicsBase sharedInstance() {
		// Unlike setContext, this creates the instance at most once. Later calls return it
		// whatever happens to the context afterwards.
		synchronized (s_sharedLockObject) {
			if (s_demographicsSingletonInstance == null) {
				Context context = null;

				try {
					context = MPContext.sharedInstance().getContext();
				}
				catch (MPulseException e) {
					// MPContext not initialized; handled as a missing context below.
				}

				// Returning null without caching lets a later call create the instance once
				// MPContext has a Context.
				if (context == null) {
					Logger.e("AkaSdkLogger-mpulse", "MPDemographics Activity context not available. MPDemographics instance cannot function without an Activity instance.");
					return null;
				}

				s_demographicsSingletonInstance = new MPDemographics(context);
			}

			return s_demographicsSingletonInstance;
		}
	}

	/**
	 * Gets a pointer to the current application's directory.
	 *
	 * @return A pointer to the current application's directory.
	 */
	public File getApplicationDirectory() {
		return _applicationDirectory;
	}

	/**
	 * Returns the application version value.  This is explicitly set during construction
	 * of MPDemographics.
	 */
	@Override
	public String getApplicationVersion() {
		return _applicationVersion;
	}

	/**
	 * Gets the name of the carrier used for this device.
	 *
	 * @return The name of the carrier used for this device.
	 */
	@Override
	public String getCarrierName() {
		if (_telephonyManager != null) {
			return _telephonyManager.getNetworkOperatorName();
		}

		return null;
	}

	/**
	 * The getDeviceType() method may return the String "Mobile" or "Tablet", so the
	 * getConnectionType() method - for consistency - will return similar terminology
	 * about the type of connection in use.
	 * <p>
	 * Possible return values are:
	 * <ul>
	 * <li><b>WiFi</b> - Device is using a WiFi connection</li>
	 * <li><b>LTE</b> - Device is using LTE</li>
	 * <li><b>4G</b> - Device is using 4G</li>
	 * <li><b>3G</b> - Device is using 3G</li>
	 * <li><b>2G</b> - Device is using 2G</li>
	 * <li><b>unknown</b> - Akamai cannot determine connection type</li>
	 * <li><b>none</b> - Device has no active connections</li>
	 * </ul>
	 * 
	 * @return The connection type.
	 */
	@Override
	public String getConnectionType() {
		// The value stays "unknown" when there is no ConnectivityManager, or when the mobile
		// subtype names none of the listed generations.
		String connectionType = "unknown";

		if (_connectivityManager != null) {
			NetworkInfo wifiInfo   = _connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			NetworkInfo mobileInfo = _connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

			// WiFi is checked first, so it wins when both WiFi and mobile report connected.
			if (wifiInfo != null && wifiInfo.isConnected()) {
				// If Wifi is connected, it'll be considered the active connection.
				connectionType = "WiFi";
			} else if (mobileInfo != null && mobileInfo.isConnected()) {
				String subtypeName = mobileInfo.getSubtypeName();

				// The order matters: a subtype name containing both "LTE" and "4G" reports LTE.
				if (subtypeName.contains("LTE")) {
					connectionType = "LTE";
				} else if (subtypeName.contains("4G")) {
					connectionType = "4G";
				} else if (subtypeName.contains("3G")) {
					connectionType = "3G";
				} else if (subtypeName.contains("2G")) {
					connectionType = "2G";
				}
			} else {
				// No other active connections, so connectionType is assumed to be "none".
				connectionType = "none";
			}
		}

		return connectionType;
	}

	/**
	 * Gets the device manufacturer.
	 * 
	 * @return The device manufacturer.
	 */
	@Override
	public String getDeviceManufacturer() {
		return Build.MANUFACTURER;
	}

	/**
	 * Gets the name of the device model.
	 * 
	 * @return The name of the device model.
	 */
	@Override
	public String getDeviceModel() {
		return Build.MODEL;
	}

	/**
	 * Gets the type of device (Mobile or Tablet).
	 * 
	 * @return The type of device (Mobile or Tablet).
	 */
	@Override
	public String getDeviceType() {
		// This can throw MPulseException through isTablet when MPContext has not been initialized.
		return isTablet() ? TABLET : MOBILE;
	}

	/**
	 * Gets version of the operating system currently running on this device.  This value
	 * is prepended with the "Android" string for ease of interpretation.
	 * 
	 * @return The operating system version, prepended with "Android".
	 */
	@Override
	public String getOSVersion() {
		return "Android " + android.os.Build.VERSION.RELEASE;
	}

	/**
	 * Sets the application directory to the associated filename.
	 *
	 * @param applicationDirectory The associated filename.
	 */
	public void setApplicationDirectory(File applicationDirectory) {
		_applicationDirectory = applicationDirectory;
	}
}
// EOF
