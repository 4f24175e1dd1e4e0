package com.evtetec.paywall.implementation

import android.app.Application
import com.solrotix.billing.utils.PaywallFileManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Paywall texts are looked up in the stored translations file; a missing or blank one falls back to its key. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaywallTranslationServiceTest {

    @Test
    fun looksUpStoredTranslationsAndFallsBackToTheKey() {
        val app = RuntimeEnvironment.getApplication()
        val files = PaywallFileManager.getInstance(app)
        files.stringToFile("""{"subscribe": "Abonnieren", "expired": " ", "missedTranslations": "x"}""", "translations")

        val translations = PaywallTranslationService(app, files)

        assertEquals("Abonnieren", translations.getTranslation("subscribe"))
        assertEquals("expired", translations.getTranslation("expired"))
        assertEquals("missedTranslations", translations.getTranslation("missedTranslations"))
        assertEquals("visit_website", translations.getTranslation("visit_website"))
        assertEquals("", translations.getTranslation(null))
    }
}
