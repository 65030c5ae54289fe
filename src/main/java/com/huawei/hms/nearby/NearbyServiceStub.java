/*
 * Serves the NearbyService binder interface by forwarding each call to a NearbyService built by
 * NearbyClientBuilder for the given context and app id. Scan, broadcast, connection, data-transfer
 * and Wi-Fi share calls pass their arguments through unchanged and return the delegate's result.
 * Any RemoteException propagates to the binder caller. getNearbyApi exposes the state holder only
 * when the built delegate is a NearbyServiceProxy.
 */
package com.huawei.hms.nearby;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import com.huawei.hms.nearby.common.AppAuthInfo;
import com.huawei.hms.nearby.common.NearbyService;
import com.huawei.hms.nearby.discovery.BroadcastOption;
import com.huawei.hms.nearby.discovery.ConnectOption;
import com.huawei.hms.nearby.discovery.DiscoveryCallback;
import com.huawei.hms.nearby.discovery.ScanCallback;
import com.huawei.hms.nearby.discovery.ScanOption;
import com.huawei.hms.nearby.transfer.Data;
import com.huawei.hms.nearby.transfer.TransferCallback;
import com.huawei.hms.nearby.wifishare.WifiShareCallback2;

import java.util.List;

public class NearbyServiceStub extends NearbyService.Stub {

    /**
     * Built in the constructor and not reassigned in this class; every forwarding method
     * dereferences it.
     */
    private NearbyService delegate;

    /**
     * requestId is a long here but a String in stopAdvertising; both are passed on unchanged.
     */
    @Override
    public int getStatus(long requestId) throws RemoteException {
        return delegate.getStatus(requestId);
    }

    @Override
    public int stopAdvertising(String requestId) throws RemoteException {
        return delegate.stopAdvertising(requestId);
    }

    @Override
    public void stopScan() throws RemoteException {
        delegate.stopScan();
    }

    /**
     * Returns null when the delegate is any other NearbyService implementation, so callers must
     * null-check; a NearbyServiceProxy delegate yields its getHandler(), any other type yields
     * null.
     */
    public NearbyStateHolder getNearbyApi() {
        if (delegate instanceof NearbyServiceProxy) {
            return ((NearbyServiceProxy) delegate).getHandler();
        }
        return null;
    }

    @Override
    public int startScan(String s, ScanCallback scanCallback, ScanOption scanOption) throws RemoteException {
        return delegate.startScan(s, scanCallback, scanOption);
    }

    @Override
    public void stopAllEndpoints() throws RemoteException {
        delegate.stopAllEndpoints();
    }

    @Override
    public void disconnect(String nodeId) throws RemoteException {
        delegate.disconnect(nodeId);
    }

    @Override
    public void acceptConnection(String pendingNodeId) throws RemoteException {
        delegate.acceptConnection(pendingNodeId);
    }

    @Override
    public int registerTransferCallback(String nodeId, TransferCallback callback) throws RemoteException {
        return delegate.registerTransferCallback(nodeId, callback);
    }

    @Override
    public void attachBinder(IBinder client) throws RemoteException {
    }

    @Override
    public int startBroadcasting(String s, String s1, DiscoveryCallback discoveryCallback) throws RemoteException {
        return delegate.startBroadcasting(s, s1, discoveryCallback);
    }

    @Override
    public int startBroadcastingWithOption(String s, String s1, DiscoveryCallback discoveryCallback, BroadcastOption broadcastOption) throws RemoteException {
        return delegate.startBroadcastingWithOption(s, s1, discoveryCallback, broadcastOption);
    }

    @Override
    public int requestConnection(String s, String s1, DiscoveryCallback discoveryCallback, ConnectOption connectOption) throws RemoteException {
        return delegate.requestConnection(s, s1, discoveryCallback, connectOption);
    }

    /**
     * The target id list and the data go to the delegate as given, and its int result is returned
     * unchanged.
     */
    @Override
    public int sendData(List<String> list, Data data) throws RemoteException {
        return delegate.sendData(list, data);
    }

    @Override
    public void initialize(IBinder client, AppAuthInfo authInfo) throws RemoteException {

    }

    @Override
    public void registerWifiShareCallback(String endpointId, WifiShareCallback2 callback) throws RemoteException {
        delegate.registerWifiShareCallback(endpointId, callback);
    }

    /**
     * getInstance(context, appId) supplies the builder, and build() yields the delegate; that
     * delegate may or may not be a NearbyServiceProxy, which is why getNearbyApi tests its type.
     */
    public NearbyServiceStub(Context context, String appId) {
        delegate = NearbyClientBuilder.getInstance(context, appId).build();
    }

    @Override
    public void stopAllConnections() throws RemoteException {
        delegate.stopAllConnections();
    }

    @Override
    public void cancelPayload(String s) throws RemoteException {
        delegate.cancelPayload(s);
    }
}
