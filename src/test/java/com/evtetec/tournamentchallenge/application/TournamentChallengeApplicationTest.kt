package com.evtetec.tournamentchallenge.application

import org.robolectric.RuntimeEnvironment
import dagger.android.DispatchingAndroidInjector
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The web edition starts: the manifest's Application builds TournamentInjections' graph in onCreate and injects
 * itself (the app initializer and the activity injectors).
 */
@RunWith(RobolectricTestRunner::class)
class TournamentChallengeApplicationTest {

    @Test
    fun applicationBuildsItsGraphAndInjectsItself() {
        val app = RuntimeEnvironment.getApplication() as TournamentChallengeApplication

        assertNotNull(app.applicationViewModel)
        assertTrue(app.androidInjector() is DispatchingAndroidInjector<Any>)
    }
}
