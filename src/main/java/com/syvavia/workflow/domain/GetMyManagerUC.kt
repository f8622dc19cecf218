/*
 * Resolves a user's manager as a WorkflowContact by loading the user, following its managerId to
 * load the manager, and copying the manager's id, avatar, email, names and username into a new
 * contact. Each user lookup uses the Realm copy when one exists and falls back to GetUserUC
 * otherwise.
 */
package com.syvavia.workflow.domain

import com.syvavia.Models.UserDB
import com.syvavia.realm.UserDBGetter
import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact
import io.reactivex.Single

object GetMyManagerUC {

  fun execute(userId: String): Single<WorkflowContact> {
    // A null managerId gives WorkflowContact.NOT_FOUND rather than an error.
    return getUser(userId)
        .flatMap { userDB ->
          userDB.managerId?.let { managerId ->
            getUser(managerId).map { managerDB ->
              WorkflowContact().apply {
                _id = managerDB._id
                avatar = managerDB.avatar
                email = managerDB.email
                firstname = managerDB.firstname
                lastname = managerDB.lastname
                username = managerDB.username
              }
            }
          } ?: Single.just(WorkflowContact.NOT_FOUND)
        }
  }

  private fun getUser(userId: String): Single<UserDB> {
    // This local read runs as soon as getUser is called, not when the Single is subscribed.
    val userFromDB = UserDBGetter.with()._idEqualTo(userId).get()

    return Single.fromPublisher { subscriber ->
      (userFromDB?.let { user -> Single.just(user) } ?: GetUserUC.execute(userId))
          .doOnSuccess {
            subscriber.onNext(it)
            subscriber.onComplete()
          }
          .toFlowable()
          .subscribe(subscriber)
    }
  }
}
