// Stand-in for Google's PAL SDK (com.google.android.gms:play-services-pal, not served): records each nonce request; with no PAL service here every load fails.
package com.google.ads.interactivemedia.pal;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NonceLoader {
    private final Context context;
    private final ConsentSettings consentSettings;
    private final List<NonceRequest> requests = new ArrayList<>();

    public NonceLoader(Context context, ConsentSettings consentSettings) {
        this.context = context;
        this.consentSettings = consentSettings;
    }

    public Task<NonceManager> loadNonceManager(NonceRequest request) {
        requests.add(request);
        return Tasks.forException(new IllegalStateException("PAL nonce service unavailable"));
    }

    public ConsentSettings getConsentSettings() {
        return consentSettings;
    }

    public List<NonceRequest> getRequests() {
        return Collections.unmodifiableList(requests);
    }
}
