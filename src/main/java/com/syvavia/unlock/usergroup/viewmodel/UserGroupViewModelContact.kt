/*
 * Declares what the user-group screen relies on: paged fetch and keyword search by skip and limit,
 * a stream of stored members, and deleting a group's members.
 */
package com.syvavia.unlock.usergroup.viewmodel

import com.syvavia.unlock.model.UserGroupModel

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface UserGroupViewModelContact {
    fun getUsersGroup(groupId: String, skip: Int, limit: Int): Completable
    fun getHubMemberDB(groupId: String): Flowable<List<UserGroupModel>>
    fun deleteAllMember(groupId: String): Completable
    fun searchMembersInGroup(groupId: String, keyword: String, skip: Int, limit: Int): Single<List<UserGroupModel>>

}
