package com.syvavia.checkin.usercases

import com.syvavia.checkin.repository.CheckIORepository
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class CheckIONonSelectsOnUpdate
@Inject constructor(private val repository: CheckIORepository) {

  // combineLatest emits whenever either stream emits, once both have emitted, pairing the latest
  // value of each stream.
  fun execute(myUserId: String) : Flowable<List<String>> = Flowable.combineLatest<List<String>, List<String>, List<String>>(
      repository.managersOnUpdate()
          .map {
            it.map { it._id }
          },
      repository.directReportUsersOnUpdate()
          .map {
            it.map { it._id }
          },
      BiFunction { managers, users ->
        managers.plus(users)
            .plus(myUserId)
      }
  )
}
