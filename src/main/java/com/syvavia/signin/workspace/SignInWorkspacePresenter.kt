/*
 * Picks the registration URL use case from the view's type, runs it off the main thread, and
 * passes the resulting URL back to the view for loading.
 */
package com.syvavia.signin.workspace

import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.allowEmpty
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.Locale

class SignInWorkspacePresenter(
  val view: SignInWorkspaceContract.View,
  val domain: SignInWorkspaceDomain
) : SignInWorkspaceContract.Presenter {

  /**
   * A closed set of types, so the when in registrationUrl must cover each one.
   */
  sealed class RegistrationType {
    object Create : RegistrationType()
    object Join : RegistrationType()
    object True : RegistrationType()
  }

  override fun onViewCreated() {
    // Work runs on the io scheduler and delivery on the main thread. The subscription is tied to
    // the view's lifecycle provider, and errors go to ErrorConsumer.
    registrationUrl()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .untilLifecycleEnd(view.getProvider())
        .allowEmpty()
        .subscribe(RegistrationUrlConsumer(), ErrorConsumer())
  }
  
  private fun registrationUrl(): Single<String> = when (view.getType()) {
    // Each case passes the same default and the device language code, such as en.
    RegistrationType.Create -> domain.createWorkspaceUrl.execute(defaultRegistrationUrl = "https://", localLanguage = Locale.getDefault().language)
    RegistrationType.Join -> domain.joinWorkspaceUrl.execute(defaultRegistrationUrl = "https://", localLanguage = Locale.getDefault().language)
    RegistrationType.True -> domain.trueWorkspaceUrl.execute(defaultRegistrationUrl = "https://", localLanguage = Locale.getDefault().language)
  }

  private inner class RegistrationUrlConsumer : Consumer<String> {
    override fun accept(url: String) {
      view.loadUrl(url)
    }
  }
}
