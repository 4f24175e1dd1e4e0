package com.solrotix.watchespn.sdk;

/**
 * Reply to a maintain session request.
 */
class MaintainSessionResponse extends BaseSessionResponse {

    public MaintainSessionResponse() {
    }
}
