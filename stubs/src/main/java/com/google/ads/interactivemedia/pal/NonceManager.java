// Stand-in for Google's PAL SDK nonce manager (com.google.ads.interactivemedia.pal.NonceManager), not served:
// holds the nonce made for one request and the request it was made for.
package com.google.ads.interactivemedia.pal;

public final class NonceManager {
    private final String nonce;
    private final NonceRequest request;

    NonceManager(String nonce, NonceRequest request) {
        this.nonce = nonce;
        this.request = request;
    }

    public String getNonce() {
        return nonce;
    }

    public NonceRequest getRequest() {
        return request;
    }
}
