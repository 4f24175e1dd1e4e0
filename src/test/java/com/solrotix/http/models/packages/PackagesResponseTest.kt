package com.solrotix.http.models.packages

import android.os.Parcel
import com.solrotix.billing.models.packages.Bundled
import com.solrotix.http.EspnHttpManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PackagesResponseTest {

    private val json = """
        {"packages": [{"id": 7, "name": "ESPN+", "notInTheModel": true,
          "bundle": {"paywalls": [{"title": "c", "order": 3}, {"title": "a", "order": 1},
                                  {"title": "b", "order": 2, "carousel": [{"image": "x"}]}]}}]}
    """.trimIndent()

    @Test
    fun packagesAreReadWithTheirPaywallsInOrderAndKeepItThroughAParcel() {
        val response = EspnHttpManager.createObjectMapper().readValue(json, PackagesResponse::class.java)
        val paywalls = response.packages[0].bundle.paywalls
        assertEquals(listOf("a", "b", "c"), paywalls.map { it.title })

        val parcel = Parcel.obtain()
        response.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val again = PackagesResponse.CREATOR.createFromParcel(parcel)

        assertEquals("ESPN+", again.packages[0].name)
        assertEquals(listOf(1, 2, 3), again.packages[0].bundle.paywalls.map { it.order })
    }

    @Test
    fun aBundledEntryIsReadFromJson() {
        val bundled = EspnHttpManager.createObjectMapper()
            .readValue("""{"name": "Trio", "logoUrl": "https://img.example/trio.png"}""", Bundled::class.java)
        assertEquals(listOf("Trio", "https://img.example/trio.png"), listOf(bundled.name, bundled.logoUrl))
    }
}
