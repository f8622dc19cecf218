/*
 * Extends the sign-in screen to show or hide the Google, True and One Login buttons and the
 * divider, based on the auth global config and the current region. Config changes, region
 * selection and region list updates each refresh the stored flags or region. Each then recomputes
 * all four visibilities together, so the buttons reflect the latest of both inputs.
 */
package com.syvavia.signin

import android.os.Bundle
import android.view.View

import com.syvavia.common.util.Views
import com.syvavia.common.view.TintedButtonWithProgress
import com.syvavia.core.model.auth.AuthGlobalConfig
import com.syvavia.core.model.auth.AuthRegion
import com.syvavia.eko.R
import com.syvavia.login.view.GoogleLoginButton
import com.syvavia.login.view.OneLoginButton
import com.syvavia.login.view.TrueLoginButton

class TeamSignInActivity : SignInActivity() {

  /**
   * Google SSO is shown only when the current region's _id equals this code.
   */
  private val SEA_REGION_CODE = "sea"

  /**
   * Starts as a default AuthRegion until a region list or a selection arrives.
   */
  private var currentRegion = AuthRegion()

  private var googleSSOEnabled = false

  private var idpSSOEnabled = false

  private var oneSSOEnabled = false

  private var usernamePasswordEnabled = false

  private var forgetPasswordEnabled = false

  override fun layoutResource() = R.layout.activity_team_sign_in

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    findViewById<TintedButtonWithProgress>(R.id.login_button).setText(R.string.general_login)
  }

  override fun onGlobalConfigChanged(config: AuthGlobalConfig) {
    super.onGlobalConfigChanged(config)

    // Flags are cached here because the region callbacks recompute visibility without access to
    // the config.
    googleSSOEnabled = config.requireGoogleSSOEnabled()

    oneSSOEnabled = config.requireOneSSOEnabled()

    idpSSOEnabled = config.requireIdpSSOEnabled()

    usernamePasswordEnabled = config.requireUsernamePasswordEnabled()

    forgetPasswordEnabled = config.requireForgetPasswordEnabled()

    validateGoogleSSOButton()
  }

  override fun onRegionSelected(region: AuthRegion) {
    super.onRegionSelected(region)

    currentRegion = region

    validateGoogleSSOButton()
  }

  override fun onRegionsChanged(regions: List<AuthRegion>) {
    super.onRegionsChanged(regions)

    // An empty list keeps the previous region, but visibility is still recomputed.
    if (regions.isNotEmpty()) {
      currentRegion = regions[0]
    }

    validateGoogleSSOButton()
  }

  private fun validateGoogleSSOButton() {
    findViewById<GoogleLoginButton>(R.id.google_button).visibility = Views.booleanToPresence(shouldShowGoogleSSO())

    findViewById<TrueLoginButton>(R.id.true_button).visibility = Views.booleanToPresence(shouldShowTrueSSO())

    findViewById<OneLoginButton>(R.id.one_login_button).visibility = Views.booleanToPresence(shouldShowOneLogin())

    findViewById<View>(R.id.login_divider).visibility = Views.booleanToPresence(shouldShowLoginDivider())
  }

  private fun shouldShowGoogleSSO(): Boolean {
    return googleSSOEnabled && currentRegion._id == SEA_REGION_CODE
  }

  private fun shouldShowTrueSSO(): Boolean {
    return idpSSOEnabled
  }

  /**
   * Example: username/password on, Google on but region not sea, True off, One Login on. One Login
   * shows, so the divider shows. With One Login off as well, the divider hides.
   */
  private fun shouldShowLoginDivider(): Boolean {
    return usernamePasswordEnabled && (shouldShowGoogleSSO() || shouldShowTrueSSO() || shouldShowOneLogin())
  }

  private fun shouldShowOneLogin(): Boolean {
    return oneSSOEnabled
  }
}
