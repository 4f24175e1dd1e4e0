/*
 * Turns a commerce Flow and its product packages into a CommerceContainer for the paywall. Each
 * screen's modules go through mapComponent, which picks a mapper extension by module type and
 * recurses for groups and variants; any module that maps to null is dropped. Only the first screen
 * takes the caller's screen style, and every later screen is regular. The Context is used only
 * when mapping decorated labels.
 */
package com.evtetec.commerce.espn.mapper

import android.content.Context
import com.evtetec.api.commerce.model.Flow
import com.evtetec.api.commerce.model.module.Module
import com.evtetec.api.commerce.model.module.ModuleType
import com.evtetec.commerce.container.view.item.CommerceContainer
import com.evtetec.commerce.container.view.item.Header
import com.evtetec.commerce.mapper.FlowMapper
import com.evtetec.commerce.mapper.toButton
import com.evtetec.commerce.mapper.toCarousel
import com.evtetec.commerce.mapper.toDivider
import com.evtetec.commerce.mapper.toGroup
import com.evtetec.commerce.mapper.toHorizontalButtons
import com.evtetec.commerce.mapper.toImageByStyle
import com.evtetec.commerce.mapper.toSizeComponent
import com.evtetec.commerce.mapper.toTextData
import com.evtetec.commerce.mapper.toTextItem
import com.evtetec.commerce.mapper.toTextItemWithGroup
import com.evtetec.commerce.mapper.toToggleComponent
import com.evtetec.commerce.mapper.toVariantData
import com.evtetec.commerce.prism.components.Component
import com.evtetec.commerce.prism.components.data.enums.TextAppearance
import com.evtetec.commerce.screen.view.BackgroundImage
import com.evtetec.commerce.screen.view.Screen
import com.evtetec.commerce.screen.view.ScreenStyle
import com.evtetec.model.core.ProductPackage
import com.evtetec.purchase.CommerceAnalytics

class ESPNPaywallDataMapper(private val context: Context) : FlowMapper {
    override fun flowToCommerceContainer(
        flow: Flow,
        products: List<ProductPackage>,
        screenStyle: ScreenStyle,
        refreshEntitlementsOnDismissal: Boolean,
        analytics: CommerceAnalytics
    ): CommerceContainer {
        // The header image is a fixed URL, and the flow's decisions and the analytics are passed
        // through unchanged.
        return CommerceContainer(
            screens = mapScreens(flow, products, screenStyle),
            header = Header(imageUrl = "https://static.example/images/paywalls/logo.png"),
            decisions = flow.decisions,
            analytics = analytics
        )
    }

    private fun mapButton(
        module: Module,
        products: List<ProductPackage>,
        lastItem: Boolean = false,
    ): Component {
        // A "normal" style goes to the gold legacy button instead of toButton's promoted button.
        // Every other style goes to toButton, which fails on any string that is not a ButtonStyle
        // name.
        return when (module.style) {
            "normal" -> module.toLegacyButtonData()
            else -> module.toButton(products, lastItem)
        }
    }

    private fun mapComponent(
        module: Module,
        firstItem: Boolean,
        lastItem: Boolean,
        products: List<ProductPackage>
    ): Component? {
        // firstItem and lastItem give the module's position among its siblings. Here only labels
        // and buttons use them. WEBVIEW maps to null, so the callers' mapIndexedNotNull leaves it
        // out of the layout.
        return when (module.type) {
            ModuleType.LABEL -> module.toTextItemWithGroup(products, firstItem)
            ModuleType.DECORATED_LABEL -> module.toTextItem(context, products, firstItem)
            ModuleType.DIVIDER -> toDivider()
            ModuleType.BULLETED_LABEL -> module.toTextData(TextAppearance.T10)
            ModuleType.BUTTON -> mapButton(module, products, lastItem)
            ModuleType.GROUP -> mapGroup(module, products)
            ModuleType.IMAGE -> module.toImageByStyle()
            ModuleType.HORIZONTAL_BUTTON_LIST -> module.toHorizontalButtons()
            ModuleType.TOGGLE -> module.toToggleComponent()
            ModuleType.SPACER -> module.toSizeComponent()
            ModuleType.CAROUSEL -> module.toCarousel()
            ModuleType.VARIANTS -> mapVariants(module, products)
            ModuleType.WEBVIEW -> null
        }
    }

    /**
     * Children are mapped recursively, each with its own first and last flags. A group whose
     * children all map to null still yields a container with no items.
     */
    private fun mapGroup(module: Module, products: List<ProductPackage>): Component? = toGroup(
        module.style,
        module.modules.mapIndexedNotNull { index: Int, child: Module ->
            mapComponent(child, index == 0, index == module.modules.lastIndex, products)
        }
    )

    private fun mapScreens(flow: Flow, products: List<ProductPackage>, screenStyle: ScreenStyle): List<Screen> {
        val screens = mutableListOf<Screen>()
        // first() is only reached inside the loop, so an empty screen list returns an empty list
        // instead of throwing.
        flow.screens.forEach { screenData ->
            val style = when (screenData) {
                flow.screens.first() -> screenStyle
                else -> ScreenStyle.REGULAR
            }
            // The background uses the first crop's URL. With no image or no crops, the URL is
            // null.
            screens.add(
                Screen(
                    screenData.id,
                    screenData.modules.mapIndexedNotNull { index, module ->
                    mapComponent(module, index == 0, index == screenData.modules.lastIndex, products)
                    },
                    false,
                    BackgroundImage(url = screenData.backgroundImage?.crops?.firstOrNull()?.url),
                    style,
                    screenData.showsCloseButton
                )
            )
        }
        return screens
    }

    private fun mapVariants(
        module: Module,
        products: List<ProductPackage>,
    ): Component? {
        // Variant children are mapped with both position flags false. So a secondary button inside
        // a variant never gets the 16f last-item bottom margin.
        return toVariantData(module) { it: Module -> mapComponent(it, false, false, products) }
    }
}
