/*
 * Holds the injected account repository so that the account use cases can reach it through one
 * object.
 */
package com.syvavia.core.domain.account

import com.syvavia.core.model.account.AccountRepository

import javax.inject.Inject

data class AccountDomain @Inject constructor(internal val repository: AccountRepository)
