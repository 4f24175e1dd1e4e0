package com.evtetec.api.commerce.model.module

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Different [Module] types that can be in the various module lists in the workflow information.
 *
 * @property LABEL Indicates the [Module] is of type `label`.
 * @property DECORATED_LABEL Indicates the [Module] is of type `decoratedLabel`.
 * @property DIVIDER Indicates the [Module] is of type `divider`.
 * @property BULLETED_LABEL Indicates the [Module] is of type `bulletedLabel`.
 * @property BUTTON Indicates the [Module] is of type `button`.
 * @property GROUP Indicates the [Module] is of type `group`.
 * @property IMAGE Indicates the [Module] is of type `image`.
 * @property HORIZONTAL_BUTTON_LIST Indicates the [Module] is of type `horizontalButtonList`.
 * @property TOGGLE Indicates the [Module] is of type `toggle`.
 * @property SPACER Indicates the [Module] is of type `spacer`.
 * @property CAROUSEL Indicates the [Module] is of type `carousel`.
 * @property WEBVIEW Indicates the [Module] is of type `webView`.
 * @property VARIANTS Indicates the [Module] is of type `variants`.
 */
@JsonClass(generateAdapter = false)
enum class ModuleType {
    @Json(name = "label")
    LABEL,
    @Json(name = "decoratedLabel")
    DECORATED_LABEL,
    @Json(name = "divider")
    DIVIDER,
    @Json(name = "bulletedLabel")
    BULLETED_LABEL,
    @Json(name = "button")
    BUTTON,
    @Json(name = "group")
    GROUP,
    @Json(name = "image")
    IMAGE,
    @Json(name = "horizontalButtonList")
    HORIZONTAL_BUTTON_LIST,
    @Json(name = "toggle")
    TOGGLE,
    @Json(name = "spacer")
    SPACER,
    @Json(name = "carousel")
    CAROUSEL,
    @Json(name = "webView")
    WEBVIEW,
    @Json(name = "variants")
    VARIANTS
}
