/*
 * Use case that syncs one page of sharing users, choosing which list to sync by share type.
 */
package com.syvavia.checkin.usercases

import com.syvavia.checkin.entity.CheckInShareType
import com.syvavia.checkin.repository.CheckIORepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * Use Case for synchronize sharing user information,
 * including Managers, Reports
 */
class CheckInSharingUserSync
@Inject constructor(private val repository: CheckIORepository) {

  fun execute(userType: CheckInShareType, page: Int): Single<Int> {
    // Only SHARED_WITH_ME syncs direct reports, and every other share type syncs managers; the
    // repository supplies the Int as is.
    return if (userType == CheckInShareType.SHARED_WITH_ME) {
      repository.syncDirectReports(page)
    } else {
      repository.syncManagers(page)
    }
  }
}
