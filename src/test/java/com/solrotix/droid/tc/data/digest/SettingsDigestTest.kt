package com.solrotix.droid.tc.data.digest

import com.solrotix.database.DatabaseHelper
import com.solrotix.database.DatabaseInstance
import com.solrotix.droid.tc.data.SupportedLocalization
import com.solrotix.network.json.JSSettings
import com.solrotix.network.json.JSSettingsItems
import com.solrotix.network.json.response.JSEntrySorting
import com.solrotix.network.json.response.SettingsResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Bootstrap: the settings response (entry sort menu, settings pages) digested into the database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsDigestTest {

    private lateinit var helper: DatabaseHelper

    @Before
    fun openDatabase() {
        DatabaseInstance.initialize(RuntimeEnvironment.getApplication())
        helper = DatabaseInstance.helper()
    }

    @After
    fun closeDatabase() {
        // through the instance, so that its finalizer, run by a later test's GC, releases nothing more
        DatabaseInstance.manager().finalize()
    }

    private fun response(sorts: List<JSEntrySorting>, faqUrl: String) = SettingsResponse().apply {
        entrySorting = sorts
        settings = listOf(JSSettings().apply {
            header = "Help"
            items = listOf(JSSettingsItems().apply { label = "FAQ"; type = "web"; url = faqUrl })
        })
    }

    @Test
    fun aNewSettingsResponseReplacesTheSortMenuAndUpdatesItemsInPlace() {
        val digester = SettingsDigester.createDigester(SupportedLocalization.ENGLISH, false)
        digester.digest(response(listOf(JSEntrySorting("name", "By name"), JSEntrySorting("score", "By score")),
                "http://127.0.0.1/faq"), helper)

        assertEquals(listOf("By name", "By score"), helper.entrySortingDao.queryEntrySorting().map { it!!.text })
        val language = SupportedLocalization.ENGLISH.language
        assertEquals("http://127.0.0.1/faq", helper.settingsItemsDao.querySettingsLocaleLabel("FAQ", language).url)

        val items = helper.settingsItemsDao.querySettingsLocale(language).size
        digester.digest(response(listOf(JSEntrySorting("score", "Top score")), "http://127.0.0.1/help"), helper)

        // the sort menu is the new one only; the FAQ row is updated, not added again
        assertEquals(listOf("Top score"), helper.entrySortingDao.queryEntrySorting().map { it!!.text })
        assertEquals(items, helper.settingsItemsDao.querySettingsLocale(language).size)
        assertEquals("http://127.0.0.1/help", helper.settingsItemsDao.querySettingsLocaleLabel("FAQ", language).url)
    }
}
