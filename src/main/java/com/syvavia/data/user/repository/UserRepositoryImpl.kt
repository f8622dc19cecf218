/*
 * Implements the user repository on top of a local store and a remote store. Cached users are read
 * from the local store, and getUser and getFavoriteContacts also merge in a remote sync that saves
 * fresh data locally. Image, avatar and mention calls go only to the remote store. Cover photo and
 * favorite contact changes are applied remotely first and then written locally. The syncs and the
 * image list turn remote errors into quiet results, while the write calls pass errors on to the
 * caller.
 */
package com.syvavia.data.user.repository

import com.syvavia.Models.UserDB
import com.syvavia.data.user.datastore.local.UserLocalDataStore
import com.syvavia.data.user.datastore.remote.UserRemoteDataStore
import com.syvavia.data.user.entity.UserImageEntity
import com.syvavia.data.user.mapper.UserImageDataMapper
import com.syvavia.presentation.chatroom.view.compose.mention.request.MentionsRequest
import com.syvavia.realm.UserDBSingleGetter
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import org.json.JSONArray
import org.json.JSONObject

class UserRepositoryImpl(private val localDataStore: UserLocalDataStore, private val remoteDataStore: UserRemoteDataStore) : UserRepository {

  override fun single(request: UserDBSingleGetter): Single<UserDB> {
    return localDataStore.single(request)
  }

  override fun managed(request: UserDBSingleGetter): Flowable<UserDB> {
    return localDataStore.managed(request)
  }

  /**
   * Local emissions pass through unchanged. The merged sync emits nothing, and because its errors
   * become completion, a failing remote never ends this stream.
   */
  override fun getUser(userId: String): Flowable<List<UserDB>> {
    return localDataStore.getUser(userId).mergeWith(sync(userId))
  }

  override fun getFavoriteContacts(): Flowable<List<UserDB>> {
    return localDataStore.getFavoriteContacts().mergeWith(syncFavoriteContacts())
  }

  override fun getMentions(mentionRequest: MentionsRequest): Flowable<Array<UserDB>> {
    return remoteDataStore.getMentions(mentionRequest)
  }

  private fun syncFavoriteContacts(): Completable {
    return remoteDataStore.syncFavoriteContacts()
      .flatMapCompletable {
        localDataStore.save(it)
      }
      .onErrorComplete()
  }

  /**
   * Each remote result goes through save, so it lands in the local store. Any failure, remote or
   * local, completes silently.
   */
  override fun sync(userId: String): Completable {
    return remoteDataStore.sync(userId)
      .flatMapCompletable {
        save(it)
      }
      .onErrorComplete()
  }

  override fun syncByIds(userIds: Array<String>): Completable {
    return remoteDataStore.sync(userIds)
      .flatMapCompletable {
        save(it)
      }
      .onErrorComplete()
  }

  override fun save(json: JSONObject): Completable {
    return localDataStore.save(json)
  }

  override fun save(json: JSONArray): Completable {
    return localDataStore.save(json)
  }

  /**
   * A remote error becomes one empty list before mapping, so callers see no images instead of an
   * error.
   */
  override fun getUserImages(userId: String): Flowable<List<UserImageEntity>> {
    return remoteDataStore.getUserImages(userId)
      .onErrorReturn { mutableListOf() }
      .map {
        UserImageDataMapper.mapUserImageListData(it)
      }
  }

  /**
   * Values from the remote call are dropped; only completion or an error reaches the caller.
   */
  override fun addUserImage(imageUrl: String): Completable {
    return remoteDataStore.addUserImage(imageUrl)
      .ignoreElements()
  }

  override fun removeUserImage(imageId: String): Completable {
    return remoteDataStore.removeUserImage(imageId)
      .ignoreElements()
  }

  override fun updateAvatar(imageUrl: String): Completable {
    return remoteDataStore.updateAvatar(imageUrl)
      .ignoreElements()
  }

  override fun updateCoverPhoto(imageUrl: String): Completable {
    return remoteDataStore.updateCoverPhoto(imageUrl)
      .flatMapCompletable {
        localDataStore.save(it)
      }
  }

  /**
   * The local change runs once per value the remote call emits. It is skipped when the remote call
   * fails or emits nothing.
   */
  override fun addFavoriteContact(userId: String): Completable {
    return remoteDataStore.addFavoriteContact(userId)
      .flatMapCompletable {
        localDataStore.addFavoriteContact(userId)
      }
  }

  override fun removeFavoriteContact(userId: String): Completable {
    return remoteDataStore.removeFavoriteContact(userId)
      .flatMapCompletable {
        localDataStore.removeFavoriteContact(userId)
      }
  }
}
