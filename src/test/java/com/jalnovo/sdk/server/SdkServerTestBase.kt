package com.jalnovo.sdk.server

import com.jalnovo.sdk.internal.configuration.ConfigurationHostName
import org.junit.AfterClass
import org.junit.BeforeClass

/** Base of the tests whose Application starts an SDK session: it reads its configuration from a local SdkServer. */
abstract class SdkServerTestBase {

    companion object {
        val server = SdkServer("bam tech app token")

        @JvmStatic
        @BeforeClass
        fun startSdkServer() {
            server.start()
            System.setProperty(ConfigurationHostName.SETTING, server.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stopSdkServer() {
            System.clearProperty(ConfigurationHostName.SETTING)
            server.stop()
        }
    }
}
