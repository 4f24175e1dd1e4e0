package com.solrotix.database

import org.robolectric.RuntimeEnvironment
import com.solrotix.database.doa.ConfigAnalyticsDao
import com.solrotix.database.doa.KeywordDao
import com.solrotix.database.doa.SearchResultCategoryDao
import com.solrotix.database.doa.ObservableDao
import com.solrotix.database.model.BaseTable
import com.solrotix.database.model.DBKeyword
import com.solrotix.database.model.DBSearchResultCategory
import com.solrotix.droid.tc.app.Config as AppConfig
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DatabaseRoundTripTest {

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

    @Test
    fun insertedRowIsFoundByTheQueryBuilder() {
        val category = BaseTable.insertIntoTable(DBSearchResultCategory::class.java)
        category.id = 7
        category.save()
        val keyword = BaseTable.insertIntoTable(DBKeyword::class.java)
        keyword.setText("duke")
        keyword.setSearchResultCategory(category)
        keyword.save()

        val other = BaseTable.insertIntoTable(DBSearchResultCategory::class.java)
        other.id = 8
        other.save()

        val keywords = helper.getDao<KeywordDao, DBKeyword>(DBKeyword::class.java)
        val found = helper.getDao<SearchResultCategoryDao, DBSearchResultCategory>(DBSearchResultCategory::class.java).querySearchId(7)
        assertEquals(category.databaseID, found.databaseID)
        assertEquals(keyword, keywords.queryKeywordFromText("duke", found))
        assertNull(keywords.queryKeywordFromText("duke", other))
    }

    @Test
    fun batchSavesTogetherAndReportsTheInsertedRows() {
        val dao: ConfigAnalyticsDao = helper.configAnalyticsDao
        val inserted = mutableListOf<Int>()
        dao.registerObserver(object : ObservableDao.Observer<Int>() {
            override fun onChange(results: BatchResult<Int>) {
                inserted += results.inserted
            }
        })
        val analytics = ConfigAnalyticsDao.ConfigAnalytics().apply {
            omnitureRSID = "rsid-1"
            omnitureAppName = "bracket"
            nielsenStaticAppId = "nielsen-app"
        }

        dao.saveConfigAnalytics(analytics, false)

        val read = dao.queryConfigAnalytics()
        assertEquals("rsid-1", read.omnitureRSID)
        assertEquals("bracket", read.omnitureAppName)
        assertEquals("nielsen-app", read.nielsenStaticAppId)
        assertNull(read.localyticsAppKey)
        // one row per analytics key, reported once, after the batch committed
        assertEquals(9, inserted.size)
        assertTrue(inserted.containsAll(dao.queryForAll().map { it.databaseID }))
    }

    @Test
    fun analyticsSavedForTheOtherEditionAreKeptForIt() {
        val dao: ConfigAnalyticsDao = helper.configAnalyticsDao
        val analytics = ConfigAnalyticsDao.ConfigAnalytics().apply { omnitureAppName = "first" }
        val isQa = AppConfig.isQa
        val isWomen = AppConfig.isWomen

        dao.saveConfigAnalytics(analytics, !isWomen)
        analytics.omnitureAppName = "second"
        dao.saveConfigAnalytics(analytics, !isWomen)

        assertNull(dao.queryConfigAnalytics())
        AppConfig.setServer(isQa, !isWomen)
        try {
            assertEquals("second", dao.queryConfigAnalytics().omnitureAppName)
        } finally {
            AppConfig.setServer(isQa, isWomen)
        }
    }

    @Test
    fun observersMayUnregisterWhileNotified() {
        val keywords = helper.getDao<KeywordDao, DBKeyword>(DBKeyword::class.java)
        var calls = 0
        repeat(2) {
            keywords.registerObserver(object : ObservableDao.Observer<Int>() {
                override fun onChange(results: BatchResult<Int>) {
                    calls++
                    keywords.unRegisterObserver(this)
                }
            })
        }

        keywords.create()

        assertEquals(2, calls)
    }

    @Test
    fun disposingTheGetStartedWaitCancelsItsTimeout() {
        val scheduler = TestScheduler()
        val errors = mutableListOf<Throwable>()
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
        RxJavaPlugins.setErrorHandler { errors += it }
        try {
            helper.configGetStartedDao.queryConfigGetStartedSingle().subscribe({}, {}).dispose()
            scheduler.advanceTimeBy(20, TimeUnit.SECONDS)

            assertEquals(emptyList<Throwable>(), errors)
        } finally {
            RxJavaPlugins.reset()
        }
    }
}
