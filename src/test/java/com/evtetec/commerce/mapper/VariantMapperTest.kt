package com.evtetec.commerce.mapper

import com.evtetec.api.commerce.model.module.ConditionalModule
import com.evtetec.api.commerce.model.module.Module
import com.evtetec.api.commerce.model.module.ModuleType
import com.evtetec.api.commerce.model.module.Variant
import com.evtetec.api.conditionevaluator.model.Condition
import com.evtetec.api.conditionevaluator.model.Type
import com.evtetec.commerce.prism.components.data.PrismDividerData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class VariantMapperTest {

    private fun module(style: String = "", variants: Variant? = null) =
        Module(null, null, style, null, null, ModuleType.DIVIDER, image = null, variants = variants)

    private fun variants(default: String) = Variant(
        default,
        listOf("a", "b").map { ConditionalModule(module(style = it), it, Condition(type = Type.AND)) }
    )

    @Test
    fun `a variant module keeps its conditional modules under one variant id, or is filtered out`() {
        val data = toVariantData(module(variants = variants("b"))) { PrismDividerData() }!!

        assertEquals("b", data.defaultVariantId)
        assertEquals(listOf("a", "b"), data.modules.map { it.id })
        assertTrue(data.modules.all { it.data.id == data.id })

        // Filtered: no default variant among the modules, the default's module not mapped, no variants at all
        assertNull(toVariantData(module(variants = variants("c"))) { PrismDividerData() })
        assertNull(toVariantData(module(variants = variants("b"))) { if (it.style == "b") null else PrismDividerData() })
        assertNull(toVariantData(module()) { PrismDividerData() })
    }
}
