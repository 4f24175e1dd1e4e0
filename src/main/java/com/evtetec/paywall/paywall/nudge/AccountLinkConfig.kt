/*
 * Builds the account-link header image URL by reading a URL template from string resources and
 * having MediaUrlProvider swap its {scale} placeholder for the density suffix.
 */
package com.evtetec.paywall.paywall.nudge

import com.evtetec.helper.app.StringResources
import com.evtetec.paywall.StringIds
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

open class AccountLinkConfig @Inject constructor(
    private val mediaUrlProvider: MediaUrlProvider
) {

    fun getHandsetUrl(stringHelper: StringResources): Single<String> {
        // Single.just reads the string on the calling thread, and the map runs on the main thread
        // because it follows observeOn.
        return Single.just(stringHelper.getString2(StringIds.espn_plus_header_image_url))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { mediaUrlProvider.getDtcUrlWithDimension(it) }
    }
}
