// Stand-in for Google's PAL SDK (com.google.android.gms:play-services-pal, not served): holds a nonce that PAL's service produced.
package com.google.ads.interactivemedia.pal;

public final class NonceManager {
    private final String nonce;

    NonceManager(String nonce) {
        this.nonce = nonce;
    }

    public String getNonce() {
        return nonce;
    }
}
