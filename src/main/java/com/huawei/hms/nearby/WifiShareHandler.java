/*
 * Runs a Wi-Fi sharing session over the nearby connection service. startWifiShare opens a session
 * either as POLICY_SET, which broadcasts and handles incoming connections in connectCallback, or
 * as POLICY_SHARE, which scans and passes found and lost endpoints to the app. On the sharing
 * side, shareWifiConfig requests a connection and blocks for the request result.
 * authConnectCallback then runs an auth check on a background executor before accepting or
 * rejecting, and handleConnectResult requests the Wi-Fi config. Both sides end in
 * shareResultListener; startWifiShare must precede shareWifiConfig, and the callbacks share
 * shareStarted, shareAllowed, connectedEndpointId and wifiShareCallback.
 */
package com.huawei.hms.nearby;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.RemoteException;
import android.provider.Settings;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.nearby.common.internal.AuthResult;
import com.huawei.hms.nearby.discovery.BroadcastOption;
import com.huawei.hms.nearby.discovery.ConnectCallback;
import com.huawei.hms.nearby.discovery.ConnectInfo;
import com.huawei.hms.nearby.discovery.ConnectResult;
import com.huawei.hms.nearby.discovery.Policy;
import com.huawei.hms.nearby.discovery.ScanEndpointCallback;
import com.huawei.hms.nearby.discovery.ScanEndpointInfo;
import com.huawei.hms.nearby.discovery.ScanOption;
import com.huawei.hms.nearby.discovery.internal.MessageHandler2;
import com.huawei.hms.nearby.transfer.Data;
import com.huawei.hms.nearby.transfer.DataCallback;
import com.huawei.hms.nearby.transfer.TransferStateUpdate;
import com.huawei.hms.nearby.wifishare.WifiShareCallback;
import com.huawei.hms.nearby.wifishare.WifiSharePolicy;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class WifiShareHandler {
    private static final String TAG = "WifiShareHandler";

    /**
     * Returned or reported when a remote call fails, the policy is unknown, or auth fails with an
     * exception other than ApiException.
     */
    private static final int INVALID_VALUE = -1;

    /**
     * Appended to the package name to form shareTag, the id used for broadcasting, scanning and
     * stopping.
     */
    private static final String SHARE_TAG_EXT = "NearbyWifiShare";

    /**
     * Upper bound in milliseconds that shareWifiConfig waits for the connect request result.
     */
    private static final int TIME_OUT_WAIT_CODE = 30000;

    /**
     * Its methods do nothing; acceptConnect requires a data callback, and this flow ignores
     * received data and transfer updates.
     */
    private static final DataCallback DATA_CALLBACK = new DataCallback() {
        @Override
        public void onReceived(String endpointId, Data data) {

        }

        @Override
        public void onTransferUpdate(String endpointId, TransferStateUpdate transferUpdate) {

        }
    };

    private NearbyApi nearbyService;

    private WifiShareCallback wifiShareCallback;

    private String shareTag;

    private String deviceName;

    private String connectedEndpointId;

    private WifiSharePolicy sharePolicy;

    /**
     * Allows one session at a time: start and stop switch it with compareAndSet, so only one
     * caller wins each transition.
     */
    private AtomicBoolean shareStarted = new AtomicBoolean(false);

    /**
     * Cleared after the auth step yields 8066, which stops handleConnectResult from reporting 8065
     * for a status of 8010. Nothing here sets it back to true, so it stays false for the life of
     * the handler.
     */
    private AtomicBoolean shareAllowed = new AtomicBoolean(true);

    private Context context;

    /**
     * Pairs the wait in syncWifiShareAuth with the notify in the auth listeners.
     */
    private final Object authLock = new Object();

    /**
     * Handed to the ConnectCallbackWrapper in shareWifiConfig, so its onRequestResult can wake the
     * waiting caller.
     */
    private final Object waitLock = new Object();

    /**
     * A single thread shared by all instances, so auth queries from different handlers run one
     * after another, off the thread that delivers onEstablish.
     */
    private static ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Final step of both flows: reports the outcome to the app, then disconnects the endpoint
     * whatever the code.
     */
    private ShareResultListener shareResultListener = new ShareResultListener() {
        @Override
        public void onShareResult(String endpointId, int errorCode) {
            wifiShareCallback.onWifiShareResult(endpointId, errorCode);
            NearbyLogger.info(TAG, "on wifi share result");
            try {
                nearbyService.disconnect(endpointId);
            } catch (RemoteException e) {
                NearbyLogger.error(TAG, "Remote exception when reject connect");
            }
        }
    };

    public WifiShareHandler(Context context) {
        this.context = context;
        nearbyService = NearbyApi.getInstance(context, "nearby.getNearbyService");
        // For a package com.example.app this gives the tag com.example.appNearbyWifiShare.
        shareTag = context.getPackageName() + SHARE_TAG_EXT;
        deviceName = getDeviceName(context);
    }

    public int stopWifiShare() {
        // Returns 0 without any remote call if no session is running, so a second stop does
        // nothing.
        if (!shareStarted.compareAndSet(true, false)) {
            return 0;
        }
        NearbyLogger.debug(TAG, "stop wifi share");
        int errorCode = 0;
        try {
            // The policy recorded by startWifiShare decides whether broadcasting or scanning is
            // stopped, and ending the session and disconnectAll follow in both cases. A
            // RemoteException skips the remaining calls and returns -1, with the flag already
            // cleared.
            if (sharePolicy.equals(WifiSharePolicy.POLICY_SET)) {
                nearbyService.stopBroadcasting(shareTag);
            } else if (sharePolicy.equals(WifiSharePolicy.POLICY_SHARE)) {
                nearbyService.stopScan(shareTag);
            } else {
                NearbyLogger.error(TAG, "unknown policy");
            }
            nearbyService.stopWifiShareSession();
            nearbyService.disconnectAll();
        } catch (RemoteException e) {
            NearbyLogger.error(TAG, "RemoteException when start wifi share");
            errorCode = INVALID_VALUE;
        }
        return errorCode;
    }

    public int startWifiShare(WifiShareCallback wifiShareCallback, WifiSharePolicy wifiSharePolicy) {
        int errorCode = 0;
        NearbyLogger.debug(TAG, "startWifiShare");
        // Only the call that flips the flag from false to true goes on; a concurrent or repeated
        // start gets 8013.
        boolean startedHere = shareStarted.compareAndSet(false, true);
        if (!startedHere) {
            // This 8013 is reported below to the callback stored by the running session, not the
            // one passed in.
            errorCode = 8013;
        } else {
            this.wifiShareCallback = wifiShareCallback;
            this.sharePolicy = wifiSharePolicy;
            // Starts as -1, so an unknown policy or a RemoteException ends as a reported failure;
            // startBroadcasting and startScan overwrite it with their own code.
            errorCode = INVALID_VALUE;
            try {
                nearbyService.startWifiShareSession();
                if (wifiSharePolicy.equals(WifiSharePolicy.POLICY_SET)) {
                    // POLICY_SET side: advertises this device under shareTag, with incoming
                    // connections handled by connectCallback.
                    errorCode = nearbyService.startBroadcasting(deviceName, shareTag,
                        new ConnectCallbackWrapper(MessageHandler2.getInstance(), connectCallback, null),
                        buildBroadcastOption());
                } else if (wifiSharePolicy.equals(WifiSharePolicy.POLICY_SHARE)) {
                    // POLICY_SHARE side: scans for shareTag and passes discovery events to
                    // scanCallback.
                    errorCode = nearbyService.startScan(shareTag,
                        new ScanEndpointCallbackWrapper(MessageHandler2.getInstance(), scanCallback), buildScanOption());
                } else {
                    NearbyLogger.error(TAG, "Unknown wifi share policy");
                }
            } catch (RemoteException e) {
                NearbyLogger.error(TAG, "RemoteException when start wifi share");
            }
        }
        // Any non-zero code is reported to the callback, and a failed start by this call clears
        // the started flag, so startWifiShare can be called again.
        if (errorCode != 0) {
            this.wifiShareCallback.onWifiShareResult(shareTag, errorCode);
            if (startedHere) {
                shareStarted.set(false);
            }
        }
        return errorCode;
    }

    public int shareWifiConfig(String endpointId) {
        NearbyLogger.debug(TAG, "shareWifiConfig");
        // Requires a running session; without one the call returns 8001 and reports nothing to the
        // callback.
        if (!shareStarted.get()) {
            NearbyLogger.warn(TAG, "please start wifi share first");
            return 8001;
        }
        int errorCode = 0;
        try {
            // This wrapper carries waitLock, so its onRequestResult stores the status and wakes
            // the wait below.
            ConnectCallbackWrapper connectCallbackWrapper =
                new ConnectCallbackWrapper(MessageHandler2.getInstance(), authConnectCallback, waitLock);
            errorCode = nearbyService.requestConnect(deviceName, endpointId, connectCallbackWrapper);
            if (errorCode != 0) {
                // Failures here are reported under deviceName rather than the endpoint id.
                wifiShareCallback.onWifiShareResult(deviceName, errorCode);
                return errorCode;
            }
            // The wrapper is also registered under the endpoint id in the service's connect
            // callback registry.
            nearbyService.getConnectCallbackRegistry().register(endpointId, connectCallbackWrapper);
            // The loop body runs exactly once: a single wait of up to 30000 ms ends on the notify
            // from onRequestResult, on timeout or on interrupt, and the flag is then set to leave.
            AtomicBoolean isWaitComplete = new AtomicBoolean(false);
            synchronized (waitLock) {
                while (!isWaitComplete.get()) {
                    NearbyLogger.debug(TAG, "start wait request result.");
                    try {
                        waitLock.wait(TIME_OUT_WAIT_CODE);
                    } catch (InterruptedException e) {
                        NearbyLogger.error(TAG, "Interrupted when wait request connect.");
                    }
                    isWaitComplete.set(true);
                }
            }
            // If no request result arrived during the wait, getStatusCode still returns its
            // initial 0 and the call returns 0.
            errorCode = connectCallbackWrapper.getStatusCode();
            if (errorCode != 0) {
                wifiShareCallback.onWifiShareResult(deviceName, errorCode);
            }
        } catch (RemoteException e) {
            NearbyLogger.error(TAG, "RemoteException when requestConnect");
            errorCode = INVALID_VALUE;
        }
        return errorCode;
    }

    /**
     * Prefers the system setting unified_device_name and falls back to the Bluetooth adapter name
     * when that setting is absent.
     */
    private String getDeviceName(Context context) {
        String deviceName = Settings.Global.getString(context.getContentResolver(), "unified_device_name");
        if (deviceName == null) {
            deviceName = BluetoothAdapter.getDefaultAdapter().getName();
        }
        return deviceName;
    }

    private BroadcastOption buildBroadcastOption() {
        BroadcastOption.Builder builder = new BroadcastOption.Builder();
        builder.setPolicy(Policy.POLICY_STAR);
        return builder.build();
    }

    private ScanOption buildScanOption() {
        ScanOption.Builder builder = new ScanOption.Builder();
        builder.setPolicy(Policy.POLICY_STAR);
        return builder.build();
    }

    /**
     * Connection callback for the POLICY_SET (broadcasting) side.
     */
    private ConnectCallback connectCallback = new ConnectCallback() {
        @Override
        public void onDisconnected(String endpointId) {
            NearbyLogger.debug(TAG, deviceName + " disconnected");
        }

        @Override
        public void onEstablish(String endpointId, ConnectInfo connectInfo) {
            // Stored so onResult and handleConnectResult can report against the last established
            // peer.
            connectedEndpointId = endpointId;
            try {
                DataCallbackWrapper dataCallbackWrapper =
                    new DataCallbackWrapper(MessageHandler2.getInstance(), DATA_CALLBACK);
                // Accepting, registering a fresh wrapper for this endpoint and requesting the
                // Wi-Fi config happen in this order. A RemoteException at any step skips the rest,
                // but the auth code is still handed to the app.
                nearbyService.acceptConnect(endpointId, dataCallbackWrapper);
                nearbyService.getConnectCallbackRegistry().register(endpointId,
                    new ConnectCallbackWrapper(MessageHandler2.getInstance(), connectCallback, null));
                nearbyService.requestWifiConfig(connectedEndpointId,
                    new ConnectResultCallbackWrapper(MessageHandler2.getInstance(), shareResultListener));
            } catch (RemoteException e) {
                NearbyLogger.error(TAG, "RemoteException when acceptConnect");
            }
            wifiShareCallback.onFetchAuthCode(endpointId, connectInfo.getAuthCode());
        }

        @Override
        public void onResult(String endpointId, ConnectResult connectResult) {
            int statusCode = connectResult.getStatus().getStatusCode();
            // 8010 is reported to the app as 8065 against the last established endpoint. Other
            // non-zero codes pass through unchanged with the endpoint given here.
            if (statusCode == 8010) {
                wifiShareCallback.onWifiShareResult(connectedEndpointId, 8065);
            } else if (statusCode != 0) {
                wifiShareCallback.onWifiShareResult(endpointId, statusCode);
            } else {
                NearbyLogger.debug(TAG, "Broadcast on result success");
            }
        }
    };

    /**
     * Connection callback for the requesting side, built in shareWifiConfig: it runs the auth
     * check before accepting.
     */
    private ConnectCallback authConnectCallback = new ConnectCallback() {
        @Override
        public void onDisconnected(String endpointId) {
            NearbyLogger.debug(TAG, deviceName + " disconnected");
        }

        @Override
        public void onEstablish(String endpointId, ConnectInfo connectInfo) {
            connectedEndpointId = endpointId;
            // The blocking auth query runs on the shared executor; handleAuthTask then accepts or
            // rejects based on the code it returns.
            Tasks.callInBackground(executor, this::queryAuthStatus)
                .continueWithTask(task -> handleAuthTask(endpointId, task));
        }

        @Override
        public void onResult(String endpointId, ConnectResult connectResult) {
            handleConnectResult(endpointId, connectResult);
        }

        private Task handleAuthTask(String endpointId, Task task) throws Exception {
            try {
                // 0 means authorised, and the connection is accepted with the no-op data callback.
                // Any other code rejects it; 8066 is also sent to the app and clears shareAllowed,
                // while 8065 from an unauthorised result only rejects.
                if ((int) task.getResult() == 0) {
                    DataCallbackWrapper dataCallbackWrapper = new DataCallbackWrapper(
                        MessageHandler2.getInstance(), DATA_CALLBACK);
                    nearbyService.acceptConnect(endpointId, dataCallbackWrapper);
                } else {
                    nearbyService.rejectConnect(endpointId);
                    if ((int) task.getResult() == 8066) {
                        wifiShareCallback.onWifiShareResult(endpointId, 8066);
                        shareAllowed.set(false);
                    }
                }
            } catch (RemoteException e) {
                NearbyLogger.error(TAG, "RemoteException when acceptConnect");
            }
            return null;
        }

        private Integer queryAuthStatus() throws Exception {
            // Starts at 0, but one of the auth listeners always overwrites it before
            // syncWifiShareAuth returns.
            AtomicInteger authStatus = new AtomicInteger(0);
            syncWifiShareAuth(authStatus);
            return authStatus.get();
        }
    };

    /**
     * Handles the connect result on the requesting side; 0 moves on to requesting the Wi-Fi
     * config, whose outcome arrives through shareResultListener.
     */
    private void handleConnectResult(String endpointId, ConnectResult connectResult) {
        int statusCode = connectResult.getStatus().getStatusCode();
        if (statusCode == 8010) {
            // Skipped once shareAllowed was cleared by an 8066 auth result, so after an 8066
            // report the app gets no 8065 from here.
            if (shareAllowed.get()) {
                wifiShareCallback.onWifiShareResult(connectedEndpointId, 8065);
            }
        } else if (statusCode == 0) {
            try {
                nearbyService.requestWifiConfig(connectedEndpointId,
                    new ConnectResultCallbackWrapper(MessageHandler2.getInstance(), shareResultListener));
                NearbyLogger.debug(TAG, "Scan on result success");
            } catch (RemoteException e) {
                NearbyLogger.error(TAG, "RemoteException when requestWifiConfig");
            }
        } else {
            wifiShareCallback.onWifiShareResult(endpointId, statusCode);
        }
    }

    /**
     * Discovery events on the POLICY_SHARE side go straight to the app's callback.
     */
    private ScanEndpointCallback scanCallback = new ScanEndpointCallback() {
        @Override
        public void onFound(String endpointId, ScanEndpointInfo scanEndpointInfo) {
            wifiShareCallback.onFound(endpointId, scanEndpointInfo);
        }

        @Override
        public void onLost(String endpointId) {
            wifiShareCallback.onLost(endpointId);
        }
    };

    private void syncWifiShareAuth(AtomicInteger authStatus) {
        NearbyLogger.debug(TAG, "syncDoWifiShareAuth");
        // The lock is held before the request is issued, so a listener that fires at once blocks
        // on authLock until wait() releases it and cannot notify too early.
        synchronized (authLock) {
            AtomicBoolean authFinished = new AtomicBoolean(false);
            NearbyAuthClient.getInstance(context)
                .requestWifiShareAuth()
                .addOnSuccessListener(result -> onAuthSuccess(authStatus, authFinished, result))
                .addOnFailureListener(exception -> onAuthFailure(authStatus, authFinished, exception));

            // Loops on the flag to ignore spurious wakeups. An interrupt is only logged and the
            // wait resumes, so this returns only after a listener has run.
            while (!authFinished.get()) {
                try {
                    authLock.wait();
                    NearbyLogger.debug(TAG, "Is wifi share auth ok: " + authStatus.get());
                } catch (InterruptedException e) {
                    NearbyLogger.warn(TAG, "Syn do wifi share auth InterruptedException");
                }
            }
        }
    }

    private void onAuthSuccess(AtomicInteger authStatus, AtomicBoolean authFinished, AuthResult authResult) {
        NearbyLogger.debug(TAG, "wifishare auth SUCCESS");
        boolean isAuth = authResult.isAuthorized();
        // An authorised result maps to 0 and an unauthorised one to 8065.
        authStatus.set(isAuth ? 0 : 8065);
        // authStatus is written before the flag is set under the lock, so the waiting thread reads
        // the final value once it sees authFinished.
        synchronized (authLock) {
            authFinished.set(true);
            authLock.notifyAll();
        }
    }

    private void onAuthFailure(AtomicInteger authStatus, AtomicBoolean authFinished, Exception exception) {
        NearbyLogger.error(TAG, "wifishare auth fail");
        // An ApiException keeps its status code; any other exception becomes -1.
        if (exception instanceof ApiException) {
            authStatus.set(((ApiException) exception).getStatusCode());
        } else {
            authStatus.set(INVALID_VALUE);
        }
        synchronized (authLock) {
            authFinished.set(true);
            authLock.notifyAll();
        }
    }
}
