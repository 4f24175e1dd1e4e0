/*
 * Relays up-next state between producers and subscribers: each setter pushes its value into its
 * own subject through onNextLogged with a label, and each on-method hands that same subject to the
 * detachable observable factory. Visibility, time remaining and schedule sit in behavior subjects,
 * so a late subscriber first receives the latest value. Play-next requests use a publish subject,
 * so a request made before anyone subscribes is not replayed.
 */
package com.fentatia.player.upnext

import com.fentatia.player.DetachableObservableFactory
import com.fentatia.player.PlayerEvents
import com.fentatia.player.event.Schedule
import com.fentatia.player.onNextLogged
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class UpNextTimeEvents(private val detachableObservableFactory: DetachableObservableFactory) {
    private val timeRemainingSubject = BehaviorSubject.create<Long>()
    private val visibilitySubject = BehaviorSubject.create<Boolean>()
    private val upNextScheduleBehaviorSubject = BehaviorSubject.create<Schedule>()
    /**
     * Carries PlayerEvents.VOID as a pure signal, which is why its type is Any.
     */
    private val playNextRequestedSubject = PublishSubject.create<Any>()

    fun playNextRequested() = playNextRequestedSubject.onNextLogged("playNextRequested", PlayerEvents.VOID)
    fun setVisibility(visible: Boolean) = visibilitySubject.onNextLogged("UpNext visibility", visible)
    fun timeRemaining(timeRemaining: Long) = timeRemainingSubject.onNextLogged("UpNext timeRemaining", timeRemaining)
    fun upNextSchedule(schedule: Schedule) = upNextScheduleBehaviorSubject.onNextLogged("upNextScheduleBehavior", schedule)

    fun onPlayNextRequested(): Observable<Any> = detachableObservableFactory.prepareObservable(playNextRequestedSubject)
    fun onVisibility(): Observable<Boolean> = detachableObservableFactory.prepareObservable(visibilitySubject)
    fun onTimeRemaining(): Observable<Long> = detachableObservableFactory.prepareObservable(timeRemainingSubject)
    fun onUpNextSchedule(): Observable<Schedule> = detachableObservableFactory.prepareObservable(upNextScheduleBehaviorSubject)
}
