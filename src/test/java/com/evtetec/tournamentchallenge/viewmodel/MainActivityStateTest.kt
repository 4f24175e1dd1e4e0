package com.evtetec.tournamentchallenge.viewmodel

import com.evtetec.webapp.core.engine.WebAppReloadReason
import com.evtetec.webapp.service.api.config.model.WebApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The main activity's results reduce to its fragment stack, and each result's side effect is read off the states. */
class MainActivityStateTest {

    private val reducer = FragmentStackReducer()
    private val sideEffects = MainActivitySideEffectFactory()
    private val home = WebApp(id = "home")

    private fun step(state: MainActivityViewState, result: TournamentViewAction): Pair<MainActivityViewState, Any?> {
        val next = reducer.reduce(state, result)
        return next to sideEffects.produce(result, state, next)
    }

    @Test
    fun theFirstWebAppOpensOnTheEmptyStackAndBackGoesToIt() {
        val (opened, open) = step(MainActivityViewState(), TournamentViewAction.OpenWebApp(home, "http://127.0.0.1/home"))
        assertEquals(listOf(FragmentContent.WebAppContent(home, "http://127.0.0.1/home")), opened.contentTypesVisible)
        assertTrue(opened.initializing)
        assertEquals(MainActivityAction.OpenWebApp(home, "http://127.0.0.1/home"), open)

        // an article and then the link-language screen go on top of it
        val (withArticle, _) = step(opened, TournamentViewAction.ShowArticle("1", listOf("1"), null, null))
        val (again, _) = step(withArticle, TournamentViewAction.LinkLanguage("http://127.0.0.1/lang"))
        assertEquals(listOf(FragmentContent.TAG_LINK_LANGUAGE, FragmentContent.TAG_ARTICLE, "home"), again.contentTypesVisible.map { it.tag })

        // back takes the newest screen off; with the web app in front it keeps the stack and hands the back press to it
        val (withoutLanguage, _) = step(again, TournamentViewAction.PausePlayback)
        val (home, _) = step(withoutLanguage, TournamentViewAction.PausePlayback)
        assertEquals(listOf("home"), home.contentTypesVisible.map { it.tag })
        val (back, backAction) = step(home, TournamentViewAction.PausePlayback)
        assertEquals(home, back)
        assertEquals(MainActivityAction.BackPressedWebApp("home"), backAction)
    }

    @Test
    fun anErrorReplacesTheStackAndTheNextWebAppReplacesTheError() {
        val start = MainActivityViewState(contentTypesVisible = listOf(FragmentContent.WebAppContent(home, "u")), initializing = false)
        val (error, none) = step(start, TournamentViewAction.Error("no network", WebAppReloadReason.INTERNET_CONNECTIVITY))
        assertEquals(listOf(FragmentContent.Error("no network", WebAppReloadReason.INTERNET_CONNECTIVITY)), error.contentTypesVisible)
        assertNull(none)

        val (reopened, _) = step(error, TournamentViewAction.OpenWebApp(home, "u"))
        assertEquals(listOf(FragmentContent.WebAppContent(home, "u")), reopened.contentTypesVisible)

        // hiding keeps the web app alive in the hidden list; dismissing the error finishes the activity
        val (hidden, _) = step(reopened, TournamentViewAction.HideWebApp("home"))
        assertEquals(emptyList<FragmentContent>(), hidden.contentTypesVisible)
        assertEquals(listOf(FragmentContent.WebAppContent(home, "u")), hidden.contentTypesHidden)
        assertEquals(MainActivityAction.Finish, step(hidden, TournamentViewAction.DismissError).second)
    }

    @Test
    fun theTvAccountInfoOpensOverTheStackAndKeepsIt() {
        // a signed-in TV provider's account info (the page's openAccountInfoTve) starts its screen; the web app stays behind it
        val start = MainActivityViewState(contentTypesVisible = listOf(FragmentContent.WebAppContent(home, "u")), initializing = false)
        val (next, info) = step(start, TournamentViewAction.FinishPlayback)
        assertEquals(start, next)
        assertEquals(MainActivityAction.Reload, info)
    }
}
