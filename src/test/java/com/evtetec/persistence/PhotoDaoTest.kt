package com.evtetec.persistence

import androidx.room.Room
import com.evtetec.model.core.AspectRatio
import com.evtetec.model.core.Contribution
import com.evtetec.model.core.Contributor
import com.evtetec.model.core.Crop
import com.evtetec.model.core.Dimensions
import com.evtetec.model.core.Photo
import com.evtetec.model.core.PhotoImage
import com.evtetec.model.core.PhotoMetadata
import com.evtetec.model.core.Taxonomy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PhotoDaoTest {

    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), PhotoDatabase::class.java)
        .allowMainThreadQueries()
        .build()
    private val dao = PhotoDao_Impl(database)

    @After
    fun close() = database.close()

    @Test
    fun aPhotoWithItsCropsContributorsAndTaxonomyIsStoredReadBackAndDeletedWithThem() {
        val photo = Photo(
            "p1", "Title", "Caption",
            PhotoImage("https://img.example/p1.jpg", "ph", true, "Credit", AspectRatio.Fit,
                setOf(Crop(AspectRatio.Fit, "https://img.example/p1-crop.jpg", Dimensions(16, 9)))),
            PhotoMetadata("https://site.example/p1", "Excerpt", "A photo", listOf("featured"), "2022-01-01", null, null,
                "UNGATED", listOf(Contributor(Contribution.PHOTOGRAPHER, "Ann", null)), listOf(Taxonomy("sport", "Golf"))),
            null
        )

        dao.insert(photo).blockingGet()

        assertEquals(photo, dao.find("p1").blockingGet())
        dao.delete("p1").blockingAwait()
        assertFalse(dao.contains("p1").blockingGet())
        database.query("SELECT COUNT(*) FROM photo_crop", null).use { assertEquals(0, if (it.moveToFirst()) it.getInt(0) else -1) }
    }
}
