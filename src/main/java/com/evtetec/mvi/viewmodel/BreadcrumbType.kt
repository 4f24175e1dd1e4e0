/*
 * Categories a crumb can be filed under when passed to addCrumb.
 */
package com.evtetec.mvi.viewmodel

enum class BreadcrumbType {
    MVI,
    UNCATEGORIZED,
}
