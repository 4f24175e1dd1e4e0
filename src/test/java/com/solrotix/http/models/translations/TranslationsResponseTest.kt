package com.solrotix.http.models.translations

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TranslationsResponseTest {

    @Test
    fun translationsSurviveAParcel() {
        val translations = TranslationsResponse()
        translations.errorDefault = "Something went wrong"
        translations.baseSeeAll = "See all"

        val parcel = Parcel.obtain()
        translations.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val read = TranslationsResponse.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertEquals("Something went wrong", read.errorDefault)
        assertEquals("See all", read.baseSeeAll)
    }
}
