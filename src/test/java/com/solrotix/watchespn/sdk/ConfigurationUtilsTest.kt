package com.solrotix.watchespn.sdk

import android.app.Application
import com.squareup.moshi.Moshi
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfigurationUtilsTest {

    @Test
    fun aStoredConfigWithAValueOfAnotherTypeReadsAsNone() {
        val utils = ConfigurationUtils(RuntimeEnvironment.getApplication(), Moshi.Builder().build())
        utils.updatePreference("config_response", """{"preauthzEnabled":"true"}""")

        assertNull(utils.retrievePreference("config_response", ConfigResponse::class.java))
    }
}
