/*
 * Bundles the active-region and account-logout dependencies into one injected object for settings
 * code.
 */
package com.syvavia.feature.authorized.more.fragment

import com.syvavia.core.domain.account.AccountLogout
import com.syvavia.core.domain.auth.AuthRegionActive

import javax.inject.Inject

class SettingsDomain @Inject constructor(
  val activeRegion: AuthRegionActive,
  val accountLogout: AccountLogout
)
