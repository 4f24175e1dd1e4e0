/*
 * Turns each onboarding action into a stream of results. Initialize and configuration changes are
 * passed straight back. Registration, login and register-later each start a flow on OneIdService,
 * record onboarding as passed unless the user closed the flow, and send progress events through
 * the courier. Each flow is a Single turned into a one-item Observable, so it emits one result or
 * an error.
 */
package com.solrotix.onboarding.viewmodel

import com.evtetec.courier.Courier
import com.evtetec.mvi.MviResultFactory
import com.solrotix.onboarding.OneIdEvent
import com.solrotix.onboarding.OneIdRequestData
import com.solrotix.onboarding.OneIdService
import com.solrotix.onboarding.event.AnonymousLoginErrorEvent
import com.solrotix.onboarding.event.AnonymousLoginEvent
import com.solrotix.onboarding.event.LaunchAnonymousLoginEvent
import com.solrotix.onboarding.event.LaunchLoginEvent
import com.solrotix.onboarding.event.LaunchRegistrationEvent
import com.solrotix.onboarding.event.LoginCancelledEvent
import com.solrotix.onboarding.event.LoginErrorEvent
import com.solrotix.onboarding.event.LoginEvent
import com.solrotix.onboarding.event.RegistrationCancelledEvent
import com.solrotix.onboarding.event.RegistrationErrorEvent
import com.solrotix.onboarding.event.RegistrationEvent
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider

class OnboardingResultFactory @Inject constructor(private val oneIdService: OneIdService,
                                                  private val oneIdRequestDataProvider: Provider<OneIdRequestData>,
                                                  private val courier: Courier) :
        MviResultFactory<OnboardingAction, OnboardingResult> {

    /**
     * Request data is fetched from the provider again each time a flow is built, not once per
     * factory.
     */
    override fun create(action: OnboardingAction): Observable<OnboardingResult> = when (action) {
        OnboardingAction.Initialize -> Observable.just(OnboardingResult.Initialize)
        OnboardingAction.Registration -> buildRegistration()
        OnboardingAction.Login -> buildLogin()
        OnboardingAction.RegisterLater -> buildRegisterLater()
        is OnboardingAction.ConfigurationChanged -> Observable.just(OnboardingResult.ConfigurationChanged(action.configuration))
    }

    /**
     * Example: a CreateAccount event marks onboarding as passed, maps to Complete, then sends
     * RegistrationEvent with createdAccount true. A Close event skips the flag, sends
     * RegistrationCancelledEvent and maps to NoOp. Any other event maps to Complete but sends no
     * RegistrationEvent.
     */
    private fun buildRegistration(): Observable<OnboardingResult> =
        oneIdService.launchRegistration(oneIdRequestDataProvider.get())
            .flatMap { oneIdEvent -> hasPassedOnboarding(oneIdEvent).andThen(Single.just(oneIdEvent)) }
            .doAfterSuccess { oneIdEvent ->
                if (oneIdEvent == OneIdEvent.Login || oneIdEvent == OneIdEvent.CreateAccount) {
                    // doAfterSuccess sits above map, so this runs only after the success has
                    // passed through map and the stages after it.
                    courier.send(RegistrationEvent(createdAccount = oneIdEvent == OneIdEvent.CreateAccount))
                }
            }
            .map { oneIdEvent ->
                if (oneIdEvent == OneIdEvent.Close) {
                    courier.send(RegistrationCancelledEvent)
                    OnboardingResult.NoOp
                } else {
                    OnboardingResult.Complete
                }
            }
            .doOnSubscribe { courier.send(LaunchRegistrationEvent) }
            .doOnError { e -> courier.send(RegistrationErrorEvent(reason = e)) }
            .toObservable()

    /**
     * Mirrors registration with login events. The launch event is sent on subscription, before
     * OneIdService is asked. A failure in the launch, the flag write or the mapping sends
     * LoginErrorEvent, and the error still reaches the subscriber.
     */
    private fun buildLogin(): Observable<OnboardingResult> =
        oneIdService.launchLogin(requestData = oneIdRequestDataProvider.get())
            .flatMap { oneIdEvent ->
                hasPassedOnboarding(oneIdEvent)
                        .andThen(Single.just(oneIdEvent))
            }
            .doAfterSuccess { oneIdEvent ->
                if (oneIdEvent == OneIdEvent.Login || oneIdEvent == OneIdEvent.CreateAccount) {
                    // createdAccount is true only for CreateAccount; Login sends false.
                    courier.send(LoginEvent(createdAccount = oneIdEvent == OneIdEvent.CreateAccount))
                }
            }
            .map { oneIdEvent ->
                if (oneIdEvent == OneIdEvent.Close) {
                    courier.send(LoginCancelledEvent)
                    OnboardingResult.NoOp
                } else {
                    OnboardingResult.Complete
                }
            }
            .doOnSubscribe { courier.send(LaunchLoginEvent("onboarding")) }
            .doOnError { error -> courier.send(LoginErrorEvent(error)) }
            .toObservable()

    /**
     * Unlike the other flows, every successful event, Close included, sends AnonymousLoginEvent
     * and maps to Complete. Close still skips the onboarding flag. The type argument on map widens
     * Complete to OnboardingResult.
     */
    private fun buildRegisterLater(): Observable<OnboardingResult> =
        oneIdService.launchAnonymousLogin()
            .flatMap { oneIdEvent -> hasPassedOnboarding(oneIdEvent).andThen(Single.just(oneIdEvent)) }
            .doOnSuccess { courier.send(AnonymousLoginEvent) }
            .map<OnboardingResult> { OnboardingResult.Complete }
            .doOnSubscribe { courier.send(LaunchAnonymousLoginEvent) }
            .doOnError { e -> courier.send(AnonymousLoginErrorEvent(reason = e)) }
            .toObservable()

    /**
     * Completes at once for Close, so a dismissed flow never marks onboarding as passed. For any
     * other event, andThen holds the event back until the flag write completes.
     */
    private fun hasPassedOnboarding(oneIdEvent: OneIdEvent): Completable = if (oneIdEvent != OneIdEvent.Close) {
        oneIdService.hasPassedOnboarding(passed = true)
    } else {
        Completable.complete()
    }
}
