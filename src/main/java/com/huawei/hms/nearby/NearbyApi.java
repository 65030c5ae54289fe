/*
 * Exposes the nearby discovery, connection, transfer and Wi-Fi share operations as one
 * process-wide object. Each method passes its arguments straight to an INearbyService.Stub built
 * in the constructor and returns that stub's result unchanged. The object is created once by
 * getInstance, so the context and session token given on the first call fix the stub for the life
 * of the process. Every operation can throw RemoteException from the stub, and none checks
 * arguments or state here. getStateHolder hands out the stub's NearbyStateHolder.
 */
package com.huawei.hms.nearby;

import android.content.Context;
import android.os.RemoteException;

import com.huawei.hms.api.Api;
import com.huawei.hms.common.HuaweiApi;
import com.huawei.hms.nearby.common.INearbyService;
import com.huawei.hms.nearby.discovery.BroadcastOption;
import com.huawei.hms.nearby.discovery.ConnectOption;
import com.huawei.hms.nearby.discovery.DiscoveryCallback;
import com.huawei.hms.nearby.discovery.ScanCallback;
import com.huawei.hms.nearby.discovery.ScanOption;
import com.huawei.hms.nearby.transfer.Data;
import com.huawei.hms.nearby.transfer.TransferCallback;
import com.huawei.hms.nearby.wifishare.WifiShareCallback2;

import java.util.List;

public class NearbyApi extends HuaweiApi {

    /**
     * Descriptor handed to HuaweiApi; NearbyConnectionClient builds its own descriptor from the
     * identical string.
     */
    private static final Api<Object> API = new Api<Object>("nearby.connectin.api");
    private static final NearbyClientBuilder2 adapter = new NearbyClientBuilder2();
    /**
     * volatile is what makes the double-checked locking in getInstance sound: without it another
     * thread could see a non-null reference to a not yet fully constructed object.
     */
    private static volatile NearbyApi instance = null;

    private INearbyService.Stub service;

    private NearbyApi(Context context, String sessiontoken) {
        // The shared builder and the number 60400300 go to HuaweiApi;
        // NearbyConnectionClient.bindService sends the same number in its StubServiceRequest.
        super(context, API, null, adapter, 60400300);
        this.service = new NearbyServiceStub(context, sessiontoken);
    }

    /**
     * The unlocked first check skips the lock once the instance exists, and the second check
     * inside the lock stops two racing threads from each constructing one. Arguments passed after
     * the first successful call are ignored.
     */
    public static NearbyApi getInstance(Context context, String sessiontoken) {
        if (null == instance) {
            synchronized (NearbyApi.class) {
                if (null == instance) {
                    instance = new NearbyApi(context, sessiontoken);
                }
            }
        }
        return instance;
    }

    public NearbyStateHolder getStateHolder() {
        // The constructor is the only writer of the private service field and always assigns a
        // NearbyServiceStub, so the null branch below is not reached.
        if (service instanceof NearbyServiceStub) {
            return ((NearbyServiceStub) service).getNearbyApi();
        }
        return null;
    }

    public void disconnectAll() throws RemoteException {
        service.disconnectAll();
    }

    public void disconnect(String endpointId) throws RemoteException {
        service.disconnect(endpointId);
    }

    public int acceptConnect(String endpointId, TransferCallback callback) throws RemoteException {
        return service.acceptConnect(endpointId, callback);
    }

    public int sendData(List<String> endpointIds, Data payload) throws RemoteException {
        return service.sendData(endpointIds, payload);
    }

    /**
     * Overload with a ConnectOption; the three-argument requestConnect further down forwards to
     * the stub's overload without one.
     */
    public int requestConnect(String name, String endpointId, DiscoveryCallback callback, ConnectOption option)
            throws RemoteException {
        return service.requestConnect(name, endpointId, callback, option);
    }

    public int cancelDataTransfer(long dataId) throws RemoteException {
        return service.cancelDataTransfer(dataId);
    }

    public int rejectConnect(String endpointId) throws RemoteException {
        return service.rejectConnect(endpointId);
    }

    public void registerWifiShare() throws RemoteException {
        service.registerWifiShare();
    }

    public void unregisterWifiShare() throws RemoteException {
        service.unregisterWifiShare();
    }

    public int startScan(String serviceId, ScanCallback callback, ScanOption option) throws RemoteException {
        return service.startScan(serviceId, callback, option);
    }

    public void stopBroadcasting(String serviceId) throws RemoteException {
        service.stopBroadcasting(serviceId);
    }

    public void stopScan(String serviceId) throws RemoteException {
        service.stopScan(serviceId);
    }

    public int startBroadcasting(String name, String serviceId, DiscoveryCallback callback, BroadcastOption option)
            throws RemoteException {
        return service.startBroadcasting(name, serviceId, callback, option);
    }

    public int requestConnect(String name, String endpointId, DiscoveryCallback callback) throws RemoteException {
        return service.requestConnect(name, endpointId, callback);
    }

    public void handleWifiShare(String serviceId, WifiShareCallback2 callback) throws RemoteException {
        service.handleWifiShare(serviceId, callback);
    }
}
