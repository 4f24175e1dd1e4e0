/*
 * Empty interface that declares no members and serves as a marker type.
 */
package com.evtetec.prism.cards.ui.webview

interface WebViewListener
