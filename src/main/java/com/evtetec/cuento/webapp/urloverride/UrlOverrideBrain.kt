/*
 * Lets the web app switch URLs: overrideUrl saves the URL and emits a LoadUrl action, and
 * modifyUrl swaps in a saved URL only on a non-embedded initial load.
 */
package com.evtetec.cuento.webapp.urloverride

import com.evtetec.webapp.core.engine.WebAppAction
import com.evtetec.webapp.core.engine.brains.WebAppBrain
import io.reactivex.Single

internal open class UrlOverrideBrain(
        open val branchSettingsRepository: BranchSettingsRepository
) : WebAppBrain() {

    override fun modifyUrl(
            url: String,
            initialization: Boolean,
            embedded: Boolean
    ): Single<String> =
            if (initialization && !embedded) {
                // Both repository calls here use the default isDebugBuild = false, so this returns
                // null and the save in overrideUrl is skipped.
                val potentialSavedUrl = branchSettingsRepository.getBranchUrl()
                Single.just(potentialSavedUrl ?: url)
            } else {
                Single.just(url)
            }

    fun overrideUrl(url: String) {
        branchSettingsRepository.saveBranchUrl(url)
        eventSubject.onNext(WebAppAction.LoadUrl(url))
    }
}
