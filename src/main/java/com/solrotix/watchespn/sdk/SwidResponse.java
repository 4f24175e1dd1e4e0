package com.solrotix.watchespn.sdk;

/**
 * Reply of the identifier service: the anonymous SWID.
 */
class SwidResponse {
    public String SWID;

    public SwidResponse() {
    }
}
