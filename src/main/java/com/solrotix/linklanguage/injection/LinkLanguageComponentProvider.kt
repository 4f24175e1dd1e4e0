/*
 * Builds a LinkLanguageComponent for a fragment by wrapping the fragment in
 * LinkLanguageFragmentModule for the builder.
 */
package com.solrotix.linklanguage.injection

import com.solrotix.linklanguage.LinkLanguageFragment

class LinkLanguageComponentProvider {
    fun buildComponent(builder: LinkLanguageComponent.Builder, fragment: LinkLanguageFragment): LinkLanguageComponent =
        builder.withModule(LinkLanguageFragmentModule(fragment)).build()
}
