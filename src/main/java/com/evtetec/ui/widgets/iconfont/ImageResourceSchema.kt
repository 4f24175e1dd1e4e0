/*
 * URI schemes the icon view recognises, each mapped to its scheme text.
 */
package com.evtetec.ui.widgets.iconfont

enum class ImageResourceSchema ( val type : String ) {
    ICON_FONT("iconfont"),
    LOCAL_RESOURCE("imagenamed"),
    RESOURCE_ID("resource-id"),
    HTTP("http"),
    HTTPS("https")
}
