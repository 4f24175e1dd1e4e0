/*
 * Supplies a fallback ConsentStatus in which every category is ERROR and no WebView script is set.
 */
package com.evtetec.libmarketingprivacy.data

import com.evtetec.model.core.ConsentStatusPreference

public object ConsentStatusDefaults {
    /**
     * This is one shared instance, created when the object is first accessed; use copy() to derive
     * a variant without changing it.
     */
    public val DEFAULT: ConsentStatus =
        ConsentStatus(
            strictlyNecessary = ConsentStatusPreference.ERROR,
            performance = ConsentStatusPreference.ERROR,
            functional = ConsentStatusPreference.ERROR,
            targeting = ConsentStatusPreference.ERROR,
            socialMedia = ConsentStatusPreference.ERROR,
            saleOfPersonalData = ConsentStatusPreference.ERROR,
            consentJsForWebView = null
        )
}
