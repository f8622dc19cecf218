/*
 * Replaces the stored account with one built from JSON. createOrUpdate runs only after clear
 * completes, and a failed clear skips the write.
 */
package com.syvavia.core.domain.account

import io.reactivex.Completable

import javax.inject.Inject

import org.json.JSONObject

class AccountSave @Inject constructor(private val accountDomain: AccountDomain) {

  fun execute(json: JSONObject): Completable {
    return accountDomain.repository.clear()
      .andThen(accountDomain.repository.createOrUpdate(json))
  }
}
