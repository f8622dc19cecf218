/*
 * Shows the landing screen: a swipeable image pager with a dot indicator, and links to create a
 * team, join a team or sign in. Dagger fills configUseCase, whose first emitted config decides
 * whether the two team options are visible. Each link starts its own activity and leaves this one
 * on the back stack.
 */
package com.syvavia.signin.landing

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.syvavia.api.EkoClientProperties
import com.syvavia.common.CommonActivity
import com.syvavia.common.rx.EmptyConsumer
import com.syvavia.common.util.Views
import com.syvavia.core.domain.auth.AuthGlobalConfig
import com.syvavia.eko.R
import com.syvavia.eko.Utils.NetUtil
import com.syvavia.rxlifecycle.extension.allowEmpty
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.syvavia.signin.TeamSignInActivity
import com.syvavia.signin.workspace.create.SignInWorkspaceCreateActivity
import com.syvavia.signin.workspace.join.SignInWorkspaceJoinActivity
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer
import com.viewpagerindicator.CirclePageIndicator

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class LandingActivity : CommonActivity() {
  @Inject lateinit var configUseCase: AuthGlobalConfig

  override fun layoutResource(): Int {
    return R.layout.activity_landing
  }
  /**
   * Builds the component from the application, fresh client properties and the shared OkHttp
   * client. inject then sets configUseCase, which is lateinit, so setupRegistration throws if this
   * has not run first.
   */
  override fun injectDependencies() {
    DaggerLandingComponent.factory()
        .create(
            application, EkoClientProperties(),
            NetUtil.getOkHttpClient()
        )
        .inject(this)
  }

  /**
   * The adapter must be set before setupIndicator binds the indicator to the same pager. Click
   * handlers are attached whether or not the team options end up visible.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setupViewPager()
    setupIndicator()
    setupRegistration()
    handleOnClick()
  }

  private fun setupViewPager() {
    val adapter = LandingImagePagerAdapter(getSupportFragmentManager())
    findViewById<ViewPager>(R.id.landing_view_pager).adapter = adapter
  }

  private fun setupIndicator() {
    // The indicator takes its page count and position from the pager it is bound to.
    findViewById<CirclePageIndicator>(R.id.landing_indicator).setViewPager(
        findViewById<ViewPager>(R.id.landing_view_pager)
    )
    findViewById<CirclePageIndicator>(R.id.landing_indicator).fillColor =
      getResources().getColor(R.color.theme_color)
    findViewById<CirclePageIndicator>(R.id.landing_indicator).pageColor =
      getResources().getColor(R.color.landing_dot_color)
    findViewById<CirclePageIndicator>(R.id.landing_indicator).strokeColor =
      getResources().getColor(R.color.transparent)
  }

  /**
   * If signUp is enabled, show 'Create team' and 'Join team' options
   */
  private fun setupRegistration() {
    // Only the first config is used. The views are changed on the main thread, while the upstream
    // work is subscribed on the io scheduler. If the call fails, the error goes to
    // BaseErrorConsumer and both views keep their layout visibility.
    configUseCase.execute()
        .firstOrError()
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSuccess { config ->
          findViewById<TextView>(R.id.landing_create_team_textview).visibility =
            Views.booleanToPresence(config.requireSignUpEnabled())
          // The create and join options share one flag, so they are always shown or hidden
          // together.
          findViewById<LinearLayout>(R.id.landing_join_team_layout).visibility =
            Views.booleanToPresence(config.requireSignUpEnabled())
        }
        .subscribeOn(Schedulers.io())
        .untilLifecycleEnd(this)
        .allowEmpty()
        .subscribe(EmptyConsumer(), BaseErrorConsumer())
  }

  /**
   * The create-team listener is on the same view that setupRegistration may hide.
   */
  private fun handleOnClick() {
    findViewById<TextView>(R.id.landing_create_team_textview)
        .setOnClickListener { navigateToCreateTeamPage() }
    findViewById<TextView>(R.id.landing_join_team_textview)
        .setOnClickListener { navigateToJoinTeamPage() }
    findViewById<TextView>(R.id.landing_login_textview)
        .setOnClickListener { navigateToSignInActivity() }
  }

  private fun navigateToCreateTeamPage() {
    startActivity(Intent(this, SignInWorkspaceCreateActivity::class.java))
  }

  private fun navigateToJoinTeamPage() {
    startActivity(Intent(this, SignInWorkspaceJoinActivity::class.java))
  }

  private fun navigateToSignInActivity() {
    startActivity(Intent(this, TeamSignInActivity::class.java))
  }
}
