package com.solrotix.network;

/**
 * Told when an {@link EspnNetRequest} made through {@link EspnNetworkManager} has finished; the request carries the
 * response (or mSuccess false and the response code).
 */
public interface EspnNetListener {
    void onNetworkResponse(EspnNetRequest request);
}
