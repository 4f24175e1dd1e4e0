package com.solrotix.droid.tc.data.cursor

import com.j256.ormlite.stmt.SelectArg
import com.solrotix.database.DatabaseInstance
import com.solrotix.database.doa.KeywordDao
import com.solrotix.database.model.BaseTable
import com.solrotix.database.model.DBKeyword
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A list screen's sections come from a GROUP BY over the rows its query selects, cut at the query's limit. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SectionCursorTest {

    @After
    fun close() {
        // through the instance, so that its finalizer, run by a later test's GC, releases nothing more
        DatabaseInstance.manager().finalize()
    }

    @Test
    fun sectionsCountTheSelectedRowsPerGroupUpToTheLimit() {
        DatabaseInstance.initialize(RuntimeEnvironment.getApplication())
        for ((text, language) in listOf("a" to "en", "b" to "en", "skip" to "en", "c" to "en", "d" to "es", "e" to "es", "f" to "fr")) {
            BaseTable.insertIntoTable(DBKeyword::class.java).apply { setText(text); setLanguageKey(language) }.save()
        }
        val dao = DatabaseInstance.helper().getDao<KeywordDao, DBKeyword>(DBKeyword::class.java)
        val query = dao.queryBuilderV2()
        query.orderBy("languageKey", true)
        query.limit(4L)
        query.where().ne("text", SelectArg("skip"))

        val cursor = DaoSectionCursorProviderQueryBuilderImpl(query, "languageKey").queryCursor()

        // en has 3 rows once "skip" is left out; the limit of 4 leaves 1 of es and none of fr
        assertEquals(2, cursor.sectionCount)
        assertEquals(3, cursor.getCount(0))
        assertEquals(1, cursor.getCount(1))
        assertEquals("es", cursor.get(0, 1).languageKey)
        cursor.close()
        // the section query was built on a copy: the caller's query still selects the rows themselves
        assertEquals(listOf("en", "en", "en", "es"), query.query().map { it.languageKey })
    }
}
