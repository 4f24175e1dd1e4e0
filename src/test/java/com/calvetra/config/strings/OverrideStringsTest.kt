package com.calvetra.config.strings

import android.app.Application
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OverrideStringsTest {

    private val context: Application = RuntimeEnvironment.getApplication()

    private fun translations(vararg languages: Pair<String, Map<String, String>>) =
        LanguageStrings().apply { putAll(languages) }

    @Test
    fun keysAreLookedUpInTheGivenLanguageOrder() {
        val strings = StringKeyOverrideStrings(context, context.resources, "es", "en")
        strings.add(translations("en" to mapOf("ok" to "Okay", "cancel" to "Cancel"), "es" to mapOf("ok" to "Vale")))
        strings.add(translations("en" to mapOf("cancel" to "Dismiss")))

        assertEquals("Vale", strings.getString("ok"))
        assertEquals("Dismiss", strings.getString("cancel"))
        assertNull(strings.getString("missing"))
    }

    @Test
    fun aResourceIsOverriddenByItsEntryNameAndOtherwiseKept() {
        val strings = StringKeyOverrideStrings(context, context.resources, "en")
        strings.add(translations("en" to mapOf("ok" to "Sure", "cancel" to "")))
        val view = TextView(context).apply { text = "inflated" }

        strings.setTextOverrideIfAvailable(view, android.R.string.cancel)
        assertEquals("inflated", view.text.toString())
        strings.setTextOverrideIfAvailable(view, android.R.string.ok)
        assertEquals("Sure", view.text.toString())
        assertEquals(context.getString(android.R.string.cancel), strings.getString(android.R.string.cancel))
    }

    @Test
    fun layoutAttributesNameTheTextAndHintResources() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.text, "@android:string/ok")
            .build()

        assertEquals(android.R.string.ok, OverrideStrings.getTextResId(context, attrs))
        assertEquals(0, OverrideStrings.getHintResId(context, attrs))
    }
}
