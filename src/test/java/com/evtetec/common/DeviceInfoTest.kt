package com.evtetec.common

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeviceInfoTest {

    private fun info(manufacturer: String, model: String): DeviceInfo {
        ShadowBuild.setManufacturer(manufacturer)
        ShadowBuild.setModel(model)
        return DeviceInfo(RuntimeEnvironment.getApplication().resources)
    }

    @Test
    fun nameJoinsManufacturerOnceAndCapitalizes() {
        assertEquals("Maker X1", info("maker", "X1").name)
        assertEquals("Maker X1", info("Maker", "Maker X1").name)
        assertEquals("phone", info("maker", "X1").deviceType())
    }
}
