/*
 * Stands in front of the remote INearbyService. Each forwarded operation takes bindLock and makes
 * sure a bound service is present: it checks once whether HMS Core needs updating, starts binding
 * through NearbyServiceConnector and waits up to 20 seconds. Only then does it call the bound
 * service. As a NearbyServiceConnector.Callback it receives onServiceConnected and
 * onServiceDisconnected, which set or clear the shared service field under the same lock and tell
 * the NearbyStateHolder. startScan and startBroadcasting also ask for any runtime permissions HMS
 * Core lacks and block until that request finishes.
 */
package com.huawei.hms.nearby;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.nearby.common.AppAuthInfo;
import com.huawei.hms.nearby.common.INearbyService;
import com.huawei.hms.nearby.common.internal.PermissionResult;
import com.huawei.hms.nearby.discovery.BroadcastOption;
import com.huawei.hms.nearby.discovery.ConnectOption;
import com.huawei.hms.nearby.discovery.DiscoveryCallback;
import com.huawei.hms.nearby.discovery.ScanCallback;
import com.huawei.hms.nearby.discovery.ScanOption;
import com.huawei.hms.nearby.framework.internal.NearbyStatusException;
import com.huawei.hms.nearby.transfer.Data;
import com.huawei.hms.nearby.transfer.TransferCallback;
import com.huawei.hms.nearby.wifishare.WifiShareCallback2;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.utils.HMSPackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class NearbyServiceProxy implements INearbyService, NearbyServiceConnector.Callback {
    /**
     * Permissions checked against the HMS Core package on every API level; checkServicePermissions
     * adds more on newer levels. The list is unmodifiable, so iterating it needs no lock.
     */
    private static final List<String> REQUIRED_PERMISSIONS = Collections.unmodifiableList(Arrays.asList(
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"));

    /**
     * Bound remote service: null until onServiceConnected and again after onServiceDisconnected.
     * It is read and written only while bindLock is held.
     */
    private INearbyService service = null;
    /**
     * The same Binder goes to registerClient and unregisterClient, so both calls name the same
     * client.
     */
    private final IBinder clientToken = new Binder();
    /**
     * Serializes every forwarded call and is also the monitor ensureServiceAvailable waits on.
     * wait() releases it fully, even when the caller holds it twice, so onServiceConnected can
     * enter and notify.
     */
    private final Object bindLock = new Object();
    /**
     * The permission callbacks take only this lock, so they can wake the waiter while that thread
     * keeps holding bindLock.
     */
    private final Object permissionLock = new Object();
    private NearbyStateHolder handler;
    private Context context;
    private AppAuthInfo authInfo;
    /**
     * Set after the first pass that finds no update required; from then on the update check is
     * skipped, even if binding later fails.
     */
    private boolean hmsChecked = false;

    private static void onHmsUpdateResult(int result) {
        NearbyLogger.debug("NearbyServiceProxy", "update hms is " + (result == 0));
    }

    // Waits for the Nearby service binding; fails when HMS Core must be updated first.
    private void ensureServiceAvailable() throws NearbyStatusException {
        synchronized (bindLock) {
            try {
                // The update path never returns normally. It throws status 10 when
                // downloadHmsIfNeeded returns false and status 8 otherwise; hmsChecked stays
                // false, so the next call checks again.
                if (!hmsChecked && VerUpgradeHelper.getInstance().isHmsUpdateRequired(context)) {
                    NearbyLogger.debug("NearbyServiceProxy", "Need update Hms core.");
                    if (!VerUpgradeHelper.getInstance().downloadHmsIfNeeded(context,
                            NearbyServiceProxy::onHmsUpdateResult)) {
                        throw new NearbyStatusException(
                                new Status(10,
                                        "update failed, because no activity incoming, can't pop update page"));
                    }
                    throw new NearbyStatusException(
                            new Status(8, "Need update HMS Framework."));
                }

                hmsChecked = true;
                if (service == null) {
                    NearbyLogger.debug("NearbyServiceProxy", "binder null, start to wait.");
                    // Waiting on the main looper would block the UI thread for up to 20000 ms, so
                    // it is refused with status 10.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        throw new NearbyStatusException(new Status(10,
                                "can't call this api on ui thread."));
                    }
                    NearbyServiceConnector.getInstance(context, "nearby.getNearbyService").connect();
                    // Releases bindLock so onServiceConnected can assign service and call
                    // notifyAll. There is a single timed wait, so a timeout, an interruption or an
                    // early wakeup all fall through to the null check below.
                    bindLock.wait(20000);
                }
            } catch (InterruptedException e) {
                // Interruption is only logged; the null check below decides the outcome.
                NearbyLogger.debug("NearbyServiceProxy", "Syn Check Service Status InterruptedException");
            }
            if (service == null) {
                // Reached when no binding arrived in time: status 8.
                throw new NearbyStatusException(new Status(8, "can't get Nearby Service."));
            }
        }
    }

    /**
     * Only builds the state holder around this proxy; no binding starts here, since the first
     * forwarded call triggers it.
     */
    public NearbyServiceProxy(Context context, AppAuthInfo authInfo) {
        this.authInfo = authInfo;
        this.context = context;
        handler = new NearbyStateHolder(context, this);
    }

    @Override
    public void onServiceDisconnected() {
        synchronized (bindLock) {
            // Unregisters the token while the old binder is still held, then clears service so the
            // next forwarded call rebinds. A RemoteException from the old binder is only logged.
            try {
                if (service != null) {
                    service.unregisterClient(clientToken);
                }
            } catch (RemoteException e) {
                NearbyLogger.debug("NearbyServiceProxy",
                        "unregisterClient error, " + e.getMessage());
            }
            service = null;
        }
        // The holder is told after bindLock is released.
        handler.notifyDisconnected();
    }

    @Override
    public void onServiceConnected(INearbyService binder) {
        synchronized (bindLock) {
            try {
                // service is assigned before registerClient. If registration throws, the field
                // stays set but notifyAll is skipped, so a waiter wakes only at its 20-second
                // timeout and then finds service present.
                service = binder;
                binder.registerClient(clientToken, authInfo);
                bindLock.notifyAll();
                NearbyLogger.debug("NearbyServiceProxy", "get service right, notifyAll wait.");
            } catch (RemoteException e) {
                NearbyLogger.error("NearbyServiceProxy", "registerClient error, " + e.getMessage());
            }

        }
        handler.notifyConnected();
    }

    // Asks HMS Core for any missing runtime permissions and blocks until the request completes.
    private void checkServicePermissions() {
        NearbyLogger.debug("NearbyServiceProxy", "synCheckServicePermission");
        // Permissions are checked for the HMS Core package, not for this app.
        PackageManager pm = this.context.getPackageManager();
        String hmsPkgName = HMSPackageManager.getInstance(this.context).getHMSPackageName();
        synchronized (permissionLock) {
            List<String> permissionsNotGranted = new ArrayList<>();
            for (String permission : REQUIRED_PERMISSIONS) {
                // Any non-zero result, such as PackageManager.PERMISSION_DENIED (-1), counts as
                // missing.
                if (pm.checkPermission(permission, hmsPkgName) != 0) {//PERMISSION_GRANTED
                    permissionsNotGranted.add(permission);
                }
            }
            // API 29 adds background location, and from API 31 (S) the three Bluetooth runtime
            // permissions are checked too. On an API 31 device with nothing granted, that gives 4
            // + 1 + 3 = 8 names.
            if (Build.VERSION.SDK_INT >= 29) {
                if (pm.checkPermission("android.permission.ACCESS_BACKGROUND_LOCATION", hmsPkgName) != 0) {
                    permissionsNotGranted.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (pm.checkPermission("android.permission.BLUETOOTH_SCAN", hmsPkgName) != 0) {
                    permissionsNotGranted.add("android.permission.BLUETOOTH_SCAN");
                }
                if (pm.checkPermission("android.permission.BLUETOOTH_ADVERTISE", hmsPkgName) != 0) {
                    permissionsNotGranted.add("android.permission.BLUETOOTH_ADVERTISE");
                }
                if (pm.checkPermission("android.permission.BLUETOOTH_CONNECT", hmsPkgName) != 0) {
                    permissionsNotGranted.add("android.permission.BLUETOOTH_CONNECT");
                }
            }

            NearbyLogger.debug("NearbyServiceProxy",
                    "permissionsNotGranted : " + Arrays.toString(permissionsNotGranted.toArray(new String[0])));
            // With nothing missing, no request is made and the method returns at once.
            if (!permissionsNotGranted.isEmpty()) {
                // The listeners set this flag only while holding permissionLock, which this thread
                // holds until wait() releases it. So a result cannot slip in between the check and
                // the wait, and the loop also absorbs early wakeups.
                AtomicBoolean isReady = new AtomicBoolean(false);
                ConnectionServiceProvider.get(this.context).checkPermissions(permissionsNotGranted)
                        .addOnSuccessListener(result -> onPermissionCheckSuccess(isReady, result))
                        .addOnFailureListener(e -> onPermissionCheckFailure(isReady, e));
                // There is no timeout: the loop ends only when one of the two listeners runs, and
                // an interruption just logs and waits again.
                while (!isReady.get()) {
                    try {
                        permissionLock.wait();
                    } catch (InterruptedException e) {
                        NearbyLogger.debug("NearbyServiceProxy", "Syn Check Service Permission InterruptedException");
                    }
                }
            }
        }
    }

    private void onPermissionCheckSuccess(AtomicBoolean isReady,
            PermissionResult result) {
        // Wakes the waiter first. The granted and denied lists are only logged, so denied
        // permissions do not stop the pending startScan or startBroadcasting.
        synchronized (permissionLock) {
            isReady.set(true);
            permissionLock.notifyAll();
            NearbyLogger.debug("NearbyServiceProxy", "Syn Check Service Permission Success");
            NearbyLogger.debug("NearbyServiceProxy", "resultCode : " + result.getResultCode());
            NearbyLogger.debug("NearbyServiceProxy",
                    "GrantedPermissions : " + Arrays.toString(result.getGrantedPermissions().toArray(new String[0])));
            NearbyLogger.debug("NearbyServiceProxy",
                    "DeniedPermissions : " + Arrays.toString(result.getDeniedPermissions().toArray(new String[0])));
        }
    }

    private void onPermissionCheckFailure(AtomicBoolean isReady, Exception e) {
        // The status code is logged outside the lock; the waiter is then released exactly as on
        // success.
        if (e instanceof ApiException) {
            NearbyLogger.debug("NearbyServiceProxy", "resultCode : " + ((ApiException) e).getStatusCode());
        }
        synchronized (permissionLock) {
            isReady.set(true);
            permissionLock.notifyAll();
            NearbyLogger.debug("NearbyServiceProxy", "Syn Check Service Permission Failure");
        }
    }

    @Override
    public int acceptConnect(String endpointId, TransferCallback callback) throws RemoteException {
        // The pattern every forwarded call shares: log, take bindLock, ensureServiceAvailable
        // (which may block or throw), then call the bound service. The lock is still held during
        // the call, so onServiceDisconnected cannot clear service in between.
        synchronized (bindLock) {
            NearbyLogger.info("NearbyServiceProxy",
                    "[NEARBY_CONN][SDK]acceptConnect(), endpointId=" + endpointId);
            ensureServiceAvailable();
            return service.acceptConnect(endpointId, callback);
        }
    }

    @Override

    public int sendData(List<String> endpointIds, Data payload) throws RemoteException {
        synchronized (bindLock) {
            // payload.getId() is read for the log before anything else, so a null payload fails
            // here.
            NearbyLogger.info("NearbyServiceProxy",
                    "[NEARBY_TRANS][SDK]sendData(), dataId=" + payload.getId());
            ensureServiceAvailable();
            return service.sendData(endpointIds, payload);
        }
    }

    @Override
    public void disconnect(String endpointId) throws RemoteException {
        synchronized (bindLock) {
            NearbyLogger.info("NearbyServiceProxy",
                    "[NEARBY_CONN][SDK]disconnect(), endpointId=" + endpointId);
            ensureServiceAvailable();
            service.disconnect(endpointId);
        }
    }

    @Override
    public int startScan(String serviceId, ScanCallback callback, ScanOption option)
            throws RemoteException {
        // Only scanning and broadcasting add the permission step, after the binding check. This
        // thread keeps bindLock while waiting for permissions, so every other forwarded call
        // queues behind it.
        synchronized (bindLock) {
            NearbyLogger.info("NearbyServiceProxy",
                    "[NEARBY_DISC][SDK]startScan(), serviceId=" + serviceId);
            ensureServiceAvailable();
            NearbyLogger.debug("NearbyServiceProxy", "synCheckServiceStatus end");
            checkServicePermissions();
            NearbyLogger.debug("NearbyServiceProxy", "synCheckServicePermission end");
            return service.startScan(serviceId, callback, option);
        }
    }

    @Override
    public void stopScan(String serviceId) throws RemoteException {
        synchronized (bindLock) {
            NearbyLogger.info("NearbyServiceProxy",
                    "[NEARBY_DISC][SDK]stopScan(), serviceId=" + serviceId);
            ensureServiceAvailable();
            service.stopScan(serviceId);
        }
    }

    @Override
    public int requestConnect(String name, String endpointId, DiscoveryCallback callback)
            throws RemoteException {
        synchronized (bindLock) {
            NearbyLogger.info("NearbyServiceProxy",
                    "[NEARBY_CONN][SDK]requestConnect(), endpointId=" + endpointId);
            ensureServiceAvailable();
            return service.requestConnect(name, endpointId, callback);
        }
    }

    @Override
    public int startBroadcasting(String name, String serviceId, DiscoveryCallback callback, BroadcastOption option)
            throws RemoteException {
        // Same binding-then-permissions order as startScan.
        synchronized (bindLock) {
            NearbyLogger.info("NearbyServiceProxy",
                    "[NEARBY_DISC][SDK]startBroadcasting(), serviceId=" + serviceId);
            ensureServiceAvailable();
            NearbyLogger.debug("NearbyServiceProxy", "synCheckServiceStatus end");
            checkServicePermissions();
            NearbyLogger.debug("NearbyServiceProxy", "synCheckServicePermission end");
            return service.startBroadcasting(name, serviceId, callback, option);
        }
    }

    @Override
    public int requestConnect(String name, String endpointId, DiscoveryCallback callback, ConnectOption option)
            throws RemoteException {
        synchronized (bindLock) {
            NearbyLogger.info("NearbyServiceProxy",
                    "[NEARBY_CONN][SDK]requestConnect(), endpointId=" + endpointId);
            ensureServiceAvailable();
            return service.requestConnect(name, endpointId, callback, option);
        }
    }

    @Override
    public void stopBroadcasting(String serviceId) throws RemoteException {
        synchronized (bindLock) {
            NearbyLogger.info("NearbyServiceProxy",
                    "[NEARBY_DISC][SDK]stopBroadcasting(), serviceId=" + serviceId);
            ensureServiceAvailable();
            service.stopBroadcasting(serviceId);
        }
    }

    @Override
    public int cancelDataTransfer(long dataId) throws RemoteException {
        synchronized (bindLock) {
            NearbyLogger.info("NearbyServiceProxy",
                    "[NEARBY_TRANS][SDK]cancelDataTransfer(), dataId=" + dataId);
            ensureServiceAvailable();
            return service.cancelDataTransfer(dataId);
        }
    }

    @Override
    public void registerWifiShare() throws RemoteException {
        synchronized (bindLock) {
            NearbyLogger.info("NearbyServiceProxy",
                    "[NEARBY_WIFISHARE][SDK]registerWifiShare()");
            ensureServiceAvailable();
            service.registerWifiShare();
        }
    }

    @Override
    public int rejectConnect(String endpointId) throws RemoteException {
        synchronized (bindLock) {
            NearbyLogger.info("NearbyServiceProxy",
                    "[NEARBY_CONN][SDK]rejectConnect(), endpointId=" + endpointId);
            ensureServiceAvailable();
            return service.rejectConnect(endpointId);
        }
    }

    @Override
    public void unregisterClient(IBinder binder) throws RemoteException {

    }

    @Override
    public void unregisterWifiShare() throws RemoteException {
        synchronized (bindLock) {
            NearbyLogger.info("NearbyServiceProxy",
                    "[NEARBY_WIFISHARE][SDK]unregisterWifiShare()");
            ensureServiceAvailable();
            service.unregisterWifiShare();
        }
    }

    @Override
    public void handleWifiShare(String serviceId, WifiShareCallback2 callback)
            throws RemoteException {
        synchronized (bindLock) {
            NearbyLogger.info("NearbyServiceProxy",
                    "[NEARBY_WIFISHARE][SDK]handleWifiShare()");
            ensureServiceAvailable();
            service.handleWifiShare(serviceId, callback);
        }
    }

    @Override
    public void registerClient(IBinder binder, AppAuthInfo info) throws RemoteException {

    }

    @Override
    public void disconnectAll() throws RemoteException {
        synchronized (bindLock) {
            NearbyLogger.info("NearbyServiceProxy",
                    "[NEARBY_DISC][SDK]disconnectAll()");
            ensureServiceAvailable();
            service.disconnectAll();
        }
    }

    public NearbyStateHolder getHandler() {
        return handler;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
