/*
 * Mutable, injectable holder of profile settings that DeviceProfile reads on every access.
 */
package com.fentatia.player.stream.config

import javax.inject.Inject

class DeviceProfileData @Inject constructor() {
    var market: String = ""

    var deviceType: String = ""

    var weaponXIds: List<String> = listOf()

    var dataSaver: Boolean = false
}
