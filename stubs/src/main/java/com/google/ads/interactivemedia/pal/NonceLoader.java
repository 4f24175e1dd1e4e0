// Stand-in for Google's PAL SDK nonce loader (com.google.ads.interactivemedia.pal.NonceLoader), not served: each
// request gets a fresh opaque nonce (no ad server is asked); the requests are recorded so a run can read them back.
package com.google.ads.interactivemedia.pal;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class NonceLoader {
    private final ConsentSettings consentSettings;
    private final List<NonceRequest> requests = new ArrayList<>();
    private boolean released;

    public NonceLoader(Context context, ConsentSettings consentSettings) {
        this.consentSettings = consentSettings;
    }

    public synchronized Task<NonceManager> loadNonceManager(NonceRequest request) {
        if (released) {
            return Tasks.forException(new IllegalStateException("NonceLoader released"));
        }
        requests.add(request);
        return Tasks.forResult(new NonceManager(UUID.randomUUID().toString().replace("-", ""), request));
    }

    public synchronized List<NonceRequest> getRequests() {
        return new ArrayList<>(requests);
    }

    public ConsentSettings getConsentSettings() {
        return consentSettings;
    }

    public synchronized void release() {
        released = true;
    }
}
