/*
 * Wraps the identity service held by PaywallInterface to check login state and start login. Each
 * method looks the service up at call time and reports its absence as a log line, an error Single
 * or a OneIdException. getInstance lazily creates the shared instance.
 */
package com.solrotix.billing.user;

import com.evtetec.log.DevLog;
import com.solrotix.billing.utils.PaywallInterface;
import com.solrotix.onboarding.OneIdRequestData;
import com.solrotix.onboarding.OneIdService;
import com.solrotix.onboarding.OneIdSession;
import com.solrotix.onboarding.util.OneIdException;

import io.reactivex.Single;

public class PaywallUserManager {
    private static PaywallUserManager sInstance;

    protected PaywallUserManager() {
    }

    public void initLoginForDtc(OneIdRequestData requestData) {
        OneIdService oneIdService = PaywallInterface.INSTANCE.getOneIdService();
        if (oneIdService == null) {
            DevLog.INSTANCE.getError().invoke("OneIdService is not available to be used in the PaywallInterface instance for initLoginForDtc()");
        } else {
            // Login is launched only when the current session has no S2 token. The subscription is
            // fire-and-forget, so the caller gets neither a result nor an error.
            oneIdService.session().filter(session -> !session.getS2TokenPresent())
                    .flatMapCompletable(session -> PaywallInterface.INSTANCE.getOneIdService().launchLogin(requestData).ignoreElement())
                    .subscribe();
        }
    }

    public static PaywallUserManager getInstance() {
        if (sInstance == null) {
            synchronized (PaywallUserManager.class) {
                // Checked again inside the lock so that threads racing past the first check build
                // a single instance.
                if (sInstance == null) {
                    sInstance = new PaywallUserManager();
                }
            }
        }
        return sInstance;
    }

    public Single<Boolean> observeUserLoggedIn() {
        OneIdService oneIdService = PaywallInterface.INSTANCE.getOneIdService();
        if (oneIdService == null) {
            return Single.error(new Exception("OneIdService object not available at PaywallInterface instance."));
        }
        // Emits whether the current session holds an S2 token.
        return oneIdService.session().map(OneIdSession::getS2TokenPresent);
    }

    /**
     * Sync method that checks for a logged in 1ID user.
     *
     * @return True if user is logged in using 1ID, false otherwise.
     */
    @Deprecated
    public Boolean userLoggedIn() throws OneIdException {
        OneIdService oneIdService = PaywallInterface.INSTANCE.getOneIdService();
        if (oneIdService == null) {
            // Unlike observeUserLoggedIn, this blocking variant throws when the service is missing
            // instead of returning an error.
            throw new OneIdException("OneIdService object is not available to be used in the PaywallInterface instance", null, null);
        }
        return oneIdService.isLoggedIn();
    }

}
