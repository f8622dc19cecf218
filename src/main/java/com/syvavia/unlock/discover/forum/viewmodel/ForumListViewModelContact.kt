/*
 * Contract for the forum list ViewModel: one refresh by group type as a Completable, plus two
 * group-list streams.
 */
package com.syvavia.unlock.discover.forum.viewmodel

import com.syvavia.Models.GroupDB

import io.reactivex.Completable
import io.reactivex.Flowable

interface ForumListViewModelContact {
    fun getUnlockGroups(groupType : String): Completable
    fun getPrivateGroupDBs(): Flowable<List<GroupDB>>
    fun getPublicGroupDBs(): Flowable<List<GroupDB>>
}
