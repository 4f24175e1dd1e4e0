/*
 * Carries the handler the host app supplies to PrivacyModule for building PrivacyBrain.
 */
package com.evtetec.cuento.webapp.marketingprivacy.injection

import com.evtetec.cuento.webapp.marketingprivacy.PrivacyHandler

data class WebAppPrivacyDependencies (val webAppMarketingPrivacyHandler: PrivacyHandler)
