package com.akamai.mpulse.android;

import android.content.Context;

import androidx.annotation.Keep;

import com.akamai.android.AkaOptions;
import com.akamai.android.annotations.AkamaiInternal;
import com.akamai.android.annotations.PublicApi;
import com.akamai.android.sdk.Logger;
import com.akamai.mpulse.android.beacons.MPApiNetworkRequestBeacon;
import com.akamai.mpulse.android.beacons.MPAppLaunchBeacon;
import com.akamai.mpulse.android.demographics.MPDemographics;
import com.akamai.mpulse.android.filter.CallableFilterMatcher;
import com.akamai.mpulse.android.filter.MPFilterManager;
import com.akamai.mpulse.android.filter.MPPatternFilterGeneric;
import com.akamai.mpulse.android.obfuscate.MPURLQueryStringObfuscator;
import com.akamai.mpulse.core.MPNotificationCenter;
import com.akamai.mpulse.core.MPulseBase;
import com.akamai.mpulse.core.MPulseInternal;
import com.akamai.mpulse.core.beacons.MPBeacon;
import com.akamai.mpulse.core.collection.MPBeaconCollector;
import com.akamai.mpulse.core.config.MPConfig;
import com.akamai.mpulse.core.config.MPulseSettings;
import com.akamai.mpulse.core.filter.MPFilterResult;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Entry point for Akamai's MPulse Android toolkit.
 * <p>
 * This is a singleton class - e.g. there should only be a single instance of MPulse used
 * in your application.  The instance is obtained through sharedInstance() or one of the
 * initializeWithAPIKey() methods.
 */
@Keep
@PublicApi
public class MPulse extends MPulseInternal implements MPNotificationCenter.MPNotificationCenterObserver {
	final private static String LOG_TAG = "MPulse (Android)";

	/**
	 * The SessionIDRefreshed notification may be fired multiple times.  The _hasSentAppLaunch
	 * flag ensures that the AppLaunch beacon is only sent once per MPulse instance.
	 */
	private boolean _hasSentAppLaunch = false;

	/**
	 * Gets the singleton instance of MPulse, creating and configuring it on first use.
	 */
	@Keep
	@PublicApi
	public static MPulse sharedInstance() {
		// Creation, observer registration and config setup all run under the shared lock. This
		// stops two callers from each building an instance and registering twice.
		synchronized (MPulseBase.sharedLockObject) {
			if (MPulseBase.mPulseInstance == null) {
				MPulseBase.mPulseInstance = new MPulse();
				// Registration happens once per new instance. This is what lets onNotification
				// send the app launch beacon.
				MPNotificationCenter.defaultCenter().addObserver(MPulseBase.mPulseInstance, "SessionIDRefreshed");
				// A failure here is only logged. The instance has already been assigned and is
				// still returned.
				try {
					MPConfig.sharedInstance().setLibraryName("android");
					MPConfig.sharedInstance().setFilterManager(new MPFilterManager());
					MPBeaconCollector.sharedInstance().addBeaconObfuscator(new MPURLQueryStringObfuscator());
				} catch (Exception e) {
					Logger.e("AkaSdkLogger-mpulse", "MPulse (Android) Unable to set library name. Exception occurred.", e);
				}
				// This builds the demographics singleton eagerly. It logs and returns null when
				// MPContext has no Context yet, which is why initializeWithAPIKey stores the
				// context first.
				MPDemographics.sharedInstance();
			}
		}

		return (MPulse) MPulseBase.mPulseInstance;
	}

	/**
	 * Initializes mPulse with the given license key.  If a context is given, it is stored
	 * as a weak reference in MPContext.  When no server URL is given, the default mPulse
	 * configuration URL is used.
	 *
	 * @param licenseKey License key to associate with this installation.
	 * @param mpulseServerURL URL of configuration file, or null for the default one.
	 * @param context The context to store in MPContext.  This method can be called
	 * with a null value for this parameter.
	 * @param mpulseSettings the settings object containing the runtime configuration that will override the default
	 *             settings.
	 */
	@Deprecated
	@Keep
	@AkamaiInternal
	public static MPulse initializeWithAPIKey(String licenseKey, URL mpulseServerURL, Context context, MPulseSettings mpulseSettings) {
		// A null context leaves any earlier MPContext state untouched.
		if (context != null) {
			MPContext.initializeWithContext(context);
		}

		// This makes sure the instance, the observer and demographics exist before core
		// initialization runs.
		sharedInstance();

		try {
			URL URL = mpulseServerURL;
			// A null server URL means the default configuration endpoint is used.
			if (null == mpulseServerURL) {
				URL = new URL("https://c.go-mpulse.net/api/config.json");
			}
			MPulseInternal
					.initializeWithAPIKey(licenseKey, URL, mpulseSettings);
		} catch (Exception e) {
			// Failures are logged, not thrown, so callers get the instance back even when
			// initialization failed.
			Logger.e("AkaSdkLogger-mpulse", "MPulse (Android) Unable to initialize. Exception occurred.", e);
		}
		return (MPulse) MPulseBase.mPulseInstance;
	}

	/**
	 * Initializes mPulse with the given license key and context, using the default
	 * configuration URL.
	 *
	 * @param licenseKey License key to associate with this installation.
	 * @param context The context to store in MPContext.  This method can be called
	 * with a null value for this parameter.
	 */
	@Deprecated
	@Keep
	@AkamaiInternal
	public static MPulse initializeWithAPIKey(String licenseKey, Context context) {
		return initializeWithAPIKey(licenseKey, null , context, null);
	}




	/**
	 * Shuts down the collection of beacons and drops the shared MPulse instance.
	 */
	@Keep
	@PublicApi
	public static void shutdown() {
		// Core shutdown runs before the instance is dropped. A later sharedInstance builds a fresh
		// instance with _hasSentAppLaunch reset, so another app launch beacon can be sent.
		MPulseInternal.shutdown();
		MPulse.dispose();
	}

	/**
	 * Shuts down the collection of beacons and drops the shared MPulse instance.
	 */
	@Keep
	@PublicApi
	public static void shutdown(int i) {
		MPulseInternal.shutdown(i);
		MPulse.dispose();
	}

	/**
	 * Drops the currently instantiated MPulse instance.
	 */
	@Keep
	@PublicApi
	public static void dispose() {
		// This only clears the shared reference. It does not stop beacon collection; shutdown does
		// that.
		synchronized (MPulseBase.sharedLockObject) {
			MPulseBase.mPulseInstance = null;
		}
	}

	@Keep
	@PublicApi
	public void addUrlBlackListFilter(String URLRegex) {
		// The filter name is null in this overload.
		addUrlBlackListFilter(URLRegex, null);
	}

	/**
	 * URL blacklisting filter.  A beacon containing a matching URL is marked as matched and
	 * gets the view group of the filter, if one is set.
	 *
	 * @param URLRegex      Regex representing the full URL to match a particular request
	 * @param blacklistName Name of the filter
	 */
	@Keep
	@PublicApi
	public void addUrlBlackListFilter(String URLRegex, String blacklistName) {
		// Only network request beacons with a non-empty URL are tested. Every other beacon gets an
		// unmatched result.
		CallableFilterMatcher callableFilterMatcher = new CallableFilterMatcher() {
			@Override
			public MPFilterResult call(MPBeacon beacon, MPPatternFilterGeneric filter) {
				MPFilterResult filterResult = new MPFilterResult();
				if (beacon instanceof MPApiNetworkRequestBeacon) {
					MPApiNetworkRequestBeacon apiBeacon = (MPApiNetworkRequestBeacon) beacon;

					if (apiBeacon.getUrl() != null && !apiBeacon.getUrl().equals("")) {
						try {
							String url = apiBeacon.getUrl();
							// matches() requires the whole URL to fit the pattern, not just a
							// substring.
							if (filter.getPattern().matcher(url).matches()) {
								filterResult.setMatched(true);
								if (filter.getViewGroup() != null && !filter.getViewGroup().equals("")) {
									filterResult.setViewGroup(filter.getViewGroup());
								}

							}
						} catch (Exception e) {
							Logger.dd("AkaSdkLogger-mpulse", "MPulse (Android) Failed to run URLBlackListFilter: " + filter.getFilterName() + " with exception: " + e.getMessage());
							// If an exception is raised just don't match
						}
					}

				}
				return filterResult;
			}
		};
		MPPatternFilterGeneric f = new MPPatternFilterGeneric(blacklistName, URLRegex, blacklistName, callableFilterMatcher);
		getFilterManager().addUserBlackListFilter(blacklistName, f);
	}

	public void addUrlWhiteListFilter(String URLRegex) {
		addUrlWhiteListFilter(URLRegex, null);
	}

	/**
	 * URL whitelisting filter.  A beacon containing a matching URL is marked as matched and
	 * gets the view group of the filter, if one is set.
	 *
	 * @param URLRegex      Regex representing the full URL to match a particular request
	 * @param whitelistName Name of the filter
	 */
	@Keep
	@PublicApi
	public void addUrlWhiteListFilter(String URLRegex, String whitelistName) {
		CallableFilterMatcher callableFilterMatcher = new CallableFilterMatcher() {
			@Override
			public MPFilterResult call(MPBeacon beacon, MPPatternFilterGeneric filter) {
				MPFilterResult filterResult = new MPFilterResult();
				if (beacon instanceof MPApiNetworkRequestBeacon) {
					MPApiNetworkRequestBeacon apiBeacon = (MPApiNetworkRequestBeacon) beacon;

					if (apiBeacon.getUrl() != null && !apiBeacon.getUrl().equals("")) {
						try {
							String url = apiBeacon.getUrl();
							// Unlike the blacklist matcher, the view group is set before the
							// result is marked matched. The outcome is the same unless
							// getViewGroup throws.
							if (filter.getPattern().matcher(url).matches()) {
								if (filter.getViewGroup() != null && !filter.getViewGroup().equals("")) {
									filterResult.setViewGroup(filter.getViewGroup());
								}
								filterResult.setMatched(true);
							}
						} catch (Exception e) {
							Logger.dd("AkaSdkLogger-mpulse", "MPulse (Android) Failed to run URLWhiteListFilter: " + filter.getFilterName() + " with exception: " + e.getMessage());
						}
					}

				}
				return filterResult;
			}
		};

		MPPatternFilterGeneric f = new MPPatternFilterGeneric(whitelistName, URLRegex, whitelistName, callableFilterMatcher);
		getFilterManager().addUserWhiteListFilter(whitelistName, f);
	}

	/**
	 * Adds a view group filter to the filter manager.
	 *
	 * @param URLMatchPattern Pattern of the URLs to match
	 * @param viewGroup       View group to assign
	 * @param blacklistName   Name of the filter
	 */
	@Keep
	@PublicApi
	public void addViewGroupFilter(String URLMatchPattern, String viewGroup, String blacklistName) {
		((MPFilterManager) getFilterManager()).addViewGroupFilter(URLMatchPattern, viewGroup, blacklistName);
	}

	/* (non-Javadoc)
	 * @see com.akamai.mpulse.core.MPulseInternal#onNotification(com.akamai.mpulse.core.MPNotificationCenter.MPNotification)
	 */
	@Override
	@Keep
	@PublicApi
	public void onNotification(MPNotificationCenter.MPNotification notification) {
		// Base handling runs first, so core state reacts to the notification before the app launch
		// beacon goes out.
		super.onNotification(notification);

		// The flag is set before sending, so the beacon is attempted at most once per instance,
		// even if sending fails or the notification repeats.
		if (!_hasSentAppLaunch && notification != null && notification.getName() != null) {
			if (notification.getName().equals("SessionIDRefreshed")) {
				_hasSentAppLaunch = true;
				MPAppLaunchBeacon.sendBeacon();
			}
		}
	}

	//**
	// DEPRECATED METHODS
	//
	//**
	@Keep
	@AkamaiInternal
	@Deprecated
	static MPulse initializeWithAPIKey(AkaOptions options,
											  Context context) {
		URL serverUrl = null;
		// A missing key gives a null license key or server URL. A null URL falls back to the
		// default configuration endpoint.
		String licenseKey = options.getValue("com_akamai_mpulse_license_key");
		String url = options.getValue("com_akamai_mpulse_server_url");
		if (null != url) {
			try {
				// A malformed configured URL is logged and treated as absent, so the default
				// endpoint is used.
				serverUrl = new URL(url);
			} catch (MalformedURLException e) {
				Logger.e("AkaSdkLogger-mpulse", "MPulse (Android) Failed to initialize URL from configured Akamai mPulse Server URL");
			}
		}

		return initializeWithAPIKey(licenseKey, serverUrl, context, null);
	}

	/**
	 * Arguments passed as null here get their defaults in the four-argument overload.
	 */
	@Keep
	@AkamaiInternal
	@Deprecated
	public static MPulse initializeWithAPIKey(String licenseKey) {
		return initializeWithAPIKey(licenseKey, null, null, null);
	}

	@Keep
	@AkamaiInternal
	@Deprecated
	public static MPulse initializeWithAPIKey(String licenseKey,
			MPulseSettings mpulseSettings) {
		return initializeWithAPIKey(licenseKey, null, null, mpulseSettings);
	}

	@Keep
	@AkamaiInternal
	@Deprecated
	public static MPulse initializeWithAPIKey(String licenseKey,
			URL mpulseServerURL) {
		return initializeWithAPIKey(licenseKey, mpulseServerURL, null, null);
	}


	@Keep
	@AkamaiInternal
	@Deprecated
	public static MPulse initializeWithAPIKey(String licenseKey,
			URL mpulseServerURL, Context context) {
		return initializeWithAPIKey(licenseKey, mpulseServerURL, context, null);
	}

	@Keep
	@AkamaiInternal
	@Deprecated
	public static MPulse initializeWithAPIKey(String licenseKey,
											  Context context, MPulseSettings mpulseSettings) {
		try {
			// The URL is a constant, so the catch branch is not expected to run. Null is returned
			// only from that branch.
			return initializeWithAPIKey(licenseKey, new URL("https://c.go-mpulse.net/api/config.json"), context, mpulseSettings);
		} catch (MalformedURLException e) {
			Logger.e("AkaSdkLogger-mpulse", "MPulse (Android) Failed to initialize mPulse due to a malformed Server URL", e);
		}
		return null;
	}
}
// EOF
