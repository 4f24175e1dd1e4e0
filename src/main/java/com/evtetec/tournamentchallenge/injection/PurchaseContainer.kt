package com.evtetec.tournamentchallenge.injection

/**
 * The main activity's MVI component under the name the web app modules use for it
 * (ScreenModuleScreenFactory: "Produces PurchaseContainer through
 * ArticleViewerModule.provideArticleViewerComponent").
 */
typealias PurchaseContainer = ArticleViewerComponent
