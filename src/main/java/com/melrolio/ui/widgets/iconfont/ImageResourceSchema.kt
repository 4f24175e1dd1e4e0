/*
 * The URI schemes EspnIconView dispatches on, with type holding each scheme string.
 */
package com.melrolio.ui.widgets.iconfont

internal enum class ImageResourceSchema(val type: String) {
    ICON_FONT("iconfont"),
    LOCAL_RESOURCE("imagenamed"),
    RESOURCE_ID("resource-id"),
    HTTP("http"),
    HTTPS("https")
}
