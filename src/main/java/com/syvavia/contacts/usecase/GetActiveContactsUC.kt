/*
 * Loads active contacts from the contact repository, then saves the online user count, then sends
 * each contact's last-seen time to the group repository, and only after that emits the contacts.
 * If either write fails, the Single fails and no contacts are emitted.
 */
package com.syvavia.contacts.usecase

import com.syvavia.Models.UpdateLastSeenRequest
import com.syvavia.contacts.model.ActiveContact
import com.syvavia.data.contact.repository.ContactRepository
import com.syvavia.data.group.repository.GroupRepository
import com.syvavia.data.user.SaveOnlineUserCountUC
import io.reactivex.Completable
import io.reactivex.Single

class GetActiveContactsUC constructor(
	private val contactRepository: ContactRepository,
	private val groupRepository: GroupRepository) {

	fun execute(): Single<List<ActiveContact>> {
		// Completable.defer builds the last-seen requests only after the count save completes,
		// which keeps the two writes strictly in order.
		return contactRepository.getActiveContacts()
				.flatMap { result ->
					updateOnlineUserCount(result.onlineUserCount)
							.andThen(Completable.defer { updateGroupLastSeen(result.contacts) })
							.andThen(Single.defer { Single.just(result.contacts) })
				}
	}

	/**
	 * A null count skips the save and completes at once.
	 */
	private fun updateOnlineUserCount(count: Int?): Completable {
		return count?.let { SaveOnlineUserCountUC().execute(it) } ?: Completable.complete()
	}

	private fun updateGroupLastSeen(activeContactList: List<ActiveContact>): Completable {
		val list = arrayListOf<UpdateLastSeenRequest>().also { arrayListOf ->
			activeContactList.forEach { contact ->
				arrayListOf.add(UpdateLastSeenRequest(contact._id, contact.lastSeen))
			}
		}

		return groupRepository.updateLastSeen(list)
	}
}
