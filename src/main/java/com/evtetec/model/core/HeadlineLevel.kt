/*
 * Lists six headline levels in declaration order, from Main to SubHeadline.
 */
package com.evtetec.model.core

enum class HeadlineLevel {
    Main,
    Title1,
    Title2,
    Title3,
    Headline,
    SubHeadline
}
