/*
 * Use case that runs the repository's settings sync and returns its Completable with no further
 * work.
 */
package com.syvavia.checkin.usercases

import com.syvavia.checkin.repository.CheckIORepository
import io.reactivex.Completable
import javax.inject.Inject

class CheckIOSettingsSync
@Inject constructor(private val repository: CheckIORepository) {

  fun execute(): Completable {
    return repository.syncSettings()
  }
}
