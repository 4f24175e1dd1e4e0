/*
 * Picks the next step from the anonymous-premium flag. When the flag is true, it goes to account
 * link; otherwise it goes to account hold if the activity's accountHoldDismissed is set; failing
 * both, it emits the stored request code.
 */
package com.evtetec.mediaplayer.gateway

import com.solrotix.watchespn.sdk.Airing
import io.reactivex.Maybe
import io.reactivex.MaybeSource

internal class PaywallMaybeSelector (
    private val activity: MediaGatewayActivity,
    private val airing: Airing,
    private val requestCode: Int?
) : (Boolean) -> MaybeSource<out Int?> {
    override fun invoke(isAnonymousPremiumUser: Boolean): MaybeSource<out Int?> {
        if (isAnonymousPremiumUser) return activity.launchAccountLink()
        if (activity.accountHoldDismissed) return activity.launchAccountHold(airing)
        return Maybe.just(requestCode)
    }
}
