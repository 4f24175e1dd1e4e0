package com.evtetec.cuento.webapp.article.espn.injection

import javax.inject.Scope

/**
 * Scope of the ESPN article command handler's bindings within one web app component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ArticleEspnWebAppScope
