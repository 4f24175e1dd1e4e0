/*
 * Hosts the TVE provider login page, which watchSdkService loads into the binding's web view and
 * progress bar. onCreate binds the layout and then starts the login. Each status update is posted
 * to the relay, and a successful one also submits LoginSucceededEvent and closes the activity with
 * a result. Errors go to handleLoginExceptions.
 */
package com.evtetec.mediaplayer.gateway.mvpd

import android.content.Intent
import android.os.Bundle
import com.evtetec.courier.BaseCourier
import com.evtetec.mediaplayer.MediaPlayerLayouts
import com.evtetec.mediaplayer.databinding.WebBrowserBinding
import com.evtetec.mediaplayer.gateway.events.LoginFailedEvent
import com.evtetec.mediaplayer.gateway.events.LoginSucceededEvent
import com.evtetec.telx.event.DetailsProblemEvent
import com.evtetec.telx.event.WrappedProblemEvent
import com.solrotix.watchsdk.AutoLoginException
import com.solrotix.watchsdk.LoginStatusPublisher
import com.solrotix.watchsdk.WatchSdkService
import com.solrotix.watchsdk.data.LoginState
import com.solrotix.watchsdk.data.MvpdLogOutSuccessEvent
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

/**
 * Activity that runs the TVE provider login in a web view.
 */
class TveLoginActivity : DaggerAppCompatActivity() {

  @Inject
  lateinit var courier: BaseCourier

  @Inject
  lateinit var providerLoginStatusRelay: LoginStatusPublisher

  @Inject
  lateinit var watchSdkService: WatchSdkService

  val disposables = CompositeDisposable()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(MediaPlayerLayouts.webBrowser)
    // This must run before startManualLogin, which reads the web view and progress bar from
    // binding; because binding is lateinit, reading it earlier would throw.
    binding = WebBrowserBinding.bind(findViewById(android.R.id.content))
    startManualLogin()
  }

  override fun onDestroy() {
    // Disposing here stops login updates and retries from reaching an activity that is being
    // destroyed.
    disposables.dispose()
    super.onDestroy()
  }

  /**
   * An AutoLoginException reports the details, signals a logout, and retries with a new manual
   * login while the activity stays open. Any other error is wrapped and reported, LoginFailedEvent
   * is submitted, and the activity finishes.
   */
  private fun handleLoginExceptions(throwable: Throwable) {
    when (throwable) {
      is AutoLoginException -> {
        courier.submit(DetailsProblemEvent(throwable))
        courier.submit(MvpdLogOutSuccessEvent)
        startManualLogin()
      }
      else -> {
        courier.submit(WrappedProblemEvent(throwable))
        courier.submit(LoginFailedEvent(throwable))
        finish()
      }
    }
  }

  private fun startManualLogin() {
    val disposable = watchSdkService.loadVideoDistributorsPage(binding.providerWebView, binding.providerProgressBar)
      .subscribe(
        { onLoginUpdate(it) },
        { throwable -> handleLoginExceptions(throwable) }
      )
    // Each retry adds another subscription to the same container, so onDestroy disposes all of
    // them together.
    disposable.addTo(disposables)
  }

  private fun onLoginUpdate(loginStatus: Pair<LoginState, Boolean>) {
    // Every state is posted; only a successful one closes the activity, with result code PROVIDER_LOGIN_SUCCESSFUL.
    providerLoginStatusRelay.postLoginStatus(loginStatus.first)
    if (loginStatus.first is LoginState.LoginSuccessful) {
      courier.submit(LoginSucceededEvent)
      setResult(PROVIDER_LOGIN_SUCCESSFUL, Intent())
      finish()
    }
  }

  private lateinit var binding: WebBrowserBinding
}
