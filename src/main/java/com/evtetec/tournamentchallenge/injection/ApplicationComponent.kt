/*
 * Declares the entry point that injects dependencies into the application.
 */
package com.evtetec.tournamentchallenge.injection

import com.evtetec.tournamentchallenge.application.TournamentChallengeApplication

interface ApplicationComponent {
    fun inject(application: TournamentChallengeApplication)
}
