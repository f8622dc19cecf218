/*
 * Bundles four use cases into one injectable holder, so they can be supplied as a single
 * constructor dependency.
 */
package com.syvavia.presentation.checkin.intro

import com.syvavia.checkin.usercases.CheckIODirectReportSync
import com.syvavia.checkin.usercases.CheckIOIntroNextScreen
import com.syvavia.checkin.usercases.CheckIOSettingsSync
import com.syvavia.domain.account.AccountCopyUC

import javax.inject.Inject

class CheckInIntroDomain @Inject constructor(
    val accountCopyUC: AccountCopyUC,
    val settingsSync: CheckIOSettingsSync,
    val directReportUsersSync: CheckIODirectReportSync,
    val nextScreen: CheckIOIntroNextScreen
)
