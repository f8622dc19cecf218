package com.syvavia.checkin.usercases

import com.syvavia.checkin.repository.CheckIORepository
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class CheckIONonSelectsOnUpdate
@Inject constructor(private val repository: CheckIORepository) {

  // zip emits only once both streams have emitted, pairing their nth emissions, so a stream that
  // falls behind holds back the output.
  fun execute(myUserId: String) : Flowable<List<String>> = Flowable.zip<List<String>, List<String>, List<String>>(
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
