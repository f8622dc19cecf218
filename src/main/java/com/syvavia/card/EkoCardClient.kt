/*
 * Implements the CardClient contract by connecting card features to the app's RPC stream, its
 * Realm database, feature config and screens. Reads mostly come from Realm first. The role lookup
 * falls back to a "v0/card.get" RPC, and that result is stored through updateCardOnRealm before
 * the role is returned. Each component write runs inside one Realm transaction and marks the row
 * for later sync through uploadStatus and a pending syncStatus. Navigation methods start intents
 * on the given Context, and card(cardId) streams live Realm changes as Gson JsonObjects until the
 * stream is disposed.
 */
package com.syvavia.card

import android.content.Context
import android.text.method.MovementMethod
import android.view.View
import android.widget.EditText
import com.syvavia.App.Eko
import com.syvavia.App.RealmLogger
import com.syvavia.Models.UserDB
import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.RPCAction
import com.syvavia.card.activity.CardBasedActivity
import com.syvavia.card.data.CardRealmHelper
import com.syvavia.card.domain.GetUsersUC
import com.syvavia.card.intent.CardAddPeopleIntent
import com.syvavia.card.intent.CardCommentIntent
import com.syvavia.card.intent.CardLogIntent
import com.syvavia.card.intent.HashTagSearchIntent
import com.syvavia.card.model.SyncState
import com.syvavia.card.model.UploadState
import com.syvavia.card.util.hashtag.CardsLinkMovementMethod
import com.syvavia.card.util.hashtag.HashTagHelper
import com.syvavia.cards.extensions.deprecated.CardClient
import com.syvavia.cards.extensions.deprecated.CardContact
import com.syvavia.cards.model.permission.model.Role
import com.syvavia.config.EkoConfig
import com.syvavia.config.EkoFeature
import com.syvavia.config.model.custom.CardConfig
import com.syvavia.config.model.custom.ProfileConfig
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.eko.Utils.RealmUtil
import com.syvavia.feature.authorized.avatar.view.AvatarView
import com.syvavia.realm.CardDBGetter
import com.syvavia.realm.CardUserDBGetter
import com.syvavia.realm.ComponentDBGetter
import com.syvavia.realm.UserDBGetter
import com.syvavia.userprofile.intent.OpenUserProfileIntent
import com.syvavia.util.Colors
import com.google.common.base.Objects
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import org.json.JSONObject

class EkoCardClient : CardClient {
    
    /**
     * Sends the action through RxEkoStream and casts the response's result1 value to JSONObject
     * inside map, so a value of any other type fails the Single.
     */
    override fun rpc(action: String, vararg params: Any): Single<JSONObject> {
        return RxEkoStream.send(RPCAction.fromAction(action), *params)
            .map { it.result1.get() as JSONObject }
    }

    override fun image(
        userId: String,
        firstName: String?,
        lastName: String?,
        avatar: String?
    ): Single<View> {
        // fromCallable builds the view only on subscription, and uses the application context from
        // Eko.app() rather than an activity.
        return Single.fromCallable {
            AvatarView(Eko.app()).oval().apply {
                withContactInfo(userId, firstName, lastName, avatar)
            }
        }
    }

    override fun imageWithBorder(
        userId: String,
        firstName: String?,
        lastName: String?,
        avatar: String?
    ): Single<View> {
        return Single.fromCallable {
            AvatarView(Eko.app()).oval().apply {
                setBorderColor(android.R.color.white)
                setBorderWidth(8f)
                withContactInfo(userId, firstName, lastName, avatar)
            }
        }
    }

    override fun users(userIds: Array<String>): Single<List<CardContact>> {
        // The user fetch runs first, and onErrorComplete swallows its failure so the local query
        // still runs. The list then holds only what Realm already stores and may be empty.
        return GetUsersUC.execute(userIds)
            .onErrorComplete()
            .andThen(
                Single.fromCallable {
                    UserDBGetter.with()
                        ._idIn(userIds)
                        .sortByFirstname()
                        .sortByLastname()
                        .sortByEmail()
                        .get()
                }.map {
                    it.map { user -> mapToCardContact(user) }
                }
            )
    }

    /**
     * The anonymous CardContact reads each field from the UserDB object at every getter call; it
     * stores no values of its own.
     */
    private fun mapToCardContact(user: UserDB): CardContact {
        return object : CardContact {
            override fun get_id(): String = user._id
            override fun getAvatar(): String? = user.avatar
            override fun getEmail(): String? = user.email
            override fun getFirstname(): String? = user.firstname
            override fun getLastname(): String? = user.lastname
            override fun getPosition(): String? = user.position
        }
    }

    override fun cardPermission(): Single<JsonObject> {
        // The permission block is read from the CARD feature config when the Single is subscribed,
        // not when this method is called.
        return Single.fromCallable { 
            EkoConfig().getFeatureConfig(
                EkoFeature.CARD,
                CardConfig::class.java
            ).permission
        }
    }

    override fun role(cardId: String): Single<String> {
        return Maybe.create<String> {
            val card = CardDBGetter.with()
                ._idEqualTo(cardId)
                .get()

            // Local cards always resolve to the EDITOR role without looking at any stored role.
            if (card?.isLocal == true) it.onSuccess(Role.EDITOR.apiKey)
            else {
                val roleApi = CardDBGetter.with()
                    ._idEqualTo(cardId)
                    .get()
                    ?.role

                // A missing stored role completes the Maybe empty, which hands control to
                // switchIfEmpty below.
                if (roleApi != null) it.onSuccess(roleApi)
                else it.onComplete()
            }
        }.switchIfEmpty(
            Single.fromCallable {
                // Both blockingGet calls block the subscribing thread, and an RPC or Realm failure
                // here fails the returned Single.
                val card = rpc("v0/card.get", cardId)
                    .blockingGet()
                updateCardOnRealm(card).blockingGet()
                // getString throws a JSONException when the response has no "role" key.
                card.getString("role")
            }
        )
    }

    override fun fullName(): Boolean {
        return EkoConfig().getFeatureConfig(
            EkoFeature.PROFILE,
            ProfileConfig::class.java
        ).isDisplayFullName
    }

    /**
     * The !! throws a NullPointerException when no card with this id is stored.
     */
    override fun creatorId(cardId: String): String {
        return CardDBGetter.with()
            ._idEqualTo(cardId)
            .get()!!
            .creatorId
    }

    override fun color(): Int {
        return Colors.action()
    }

    override fun myId(): String? {
        return EkoSharedPreferencesSingleWrapper.myUserId()
    }

    override fun userPicker(context: Context, cardId: String) {
        context.startActivity(
            CardAddPeopleIntent(
                context,
                cardId
            )
        )
    }

    override fun userProfile(context: Context, userId: String) {
        context.startActivity(OpenUserProfileIntent(context, userId))
    }

    override fun updateCardOnRealm(jsonObject: JSONObject): Completable {
        return Completable.fromAction {
            // The whole card JSON is written through CardRealmHelper.createOrUpdate inside one
            // transaction, so a failure leaves none of it applied.
            RealmUtil.executeTransaction(RealmLogger.getConfig()) { realm ->
                CardRealmHelper.createOrUpdate(realm, jsonObject)
            }
        }
    }

    override fun deleteCardUserOnRealm(cardId: String, userId: String): Completable {
        return Completable.fromAction {
            // blockingFirst waits for the delete stream's first emission before the Completable
            // finishes.
            CardUserDBGetter.with()
                .cardIdEqualTo(cardId)
                ._idEqualTo(userId)
                .delete()
                .blockingFirst()
        }
    }

    override fun card(cardId: String): Flowable<JsonObject> {
        val subject = PublishSubject.create<JsonObject>()
        // This Realm instance stays open for as long as the stream lives and is closed only in
        // doOnDispose below.
        val realm = RealmLogger.getInstance()
        // The query subscription starts as soon as card() is called. The PublishSubject keeps no
        // values, so only emissions that arrive after the caller subscribes reach them.
        val disposable: Disposable? = CardDBGetter.with()
            ._idEqualTo(cardId)
            .getAsync(realm)
            .map {
                // copyFromRealm detaches the managed object so Gson can serialize its fields. The
                // JSON string is then parsed again into a JsonObject tree.
                val json = Gson().toJson(realm.copyFromRealm(it))
                JsonParser.parseString(json).asJsonObject
            }
            .doOnNext { subject.onNext(it) }
            .subscribe({}, { subject.onError(it) })
        return subject
            .doOnDispose {
                // Disposing cancels the Realm query first and then closes the instance opened
                // above, which pairs the getInstance with exactly one close.
                disposable?.dispose()
                RealmLogger.close(realm)
            }
            .toFlowable(BackpressureStrategy.BUFFER)
    }

    override fun historyLog(context: Context, cardId: String) {
        context.startActivity(CardLogIntent(context, cardId))
    }

    override fun chat(context: Context, cardId: String) {
        context.startActivity(CardCommentIntent(context, cardId))
    }

    override fun checkBox(context: Context) {
        // Any Context that is not a CardBasedActivity is ignored without an error; the three hooks
        // below follow the same rule.
        if (context is CardBasedActivity<*, *, *>) context.onCheckboxButtonClick()
    }

    override fun subCard(context: Context) {
        if (context is CardBasedActivity<*, *, *>) context.onTextComponentButtonClick()
    }

    override fun file(context: Context) {
        if (context is CardBasedActivity<*, *, *>) context.onFileComponentButtonClick()
    }

    override fun image(context: Context) {
        if (context is CardBasedActivity<*, *, *>) context.onPhotoComponentButtonClick()
    }

    override fun movementMethod(): MovementMethod {
        return CardsLinkMovementMethod.getInstance()
    }

    override fun handleHashTag(
        editText: EditText,
        themeColor: Int,
        highlightColor: Int
    ) {
        // The helper colors hashtags in the EditText, and a tap opens a hashtag search for the
        // tapped tag text.
        HashTagHelper.Creator.create(
            themeColor,
            highlightColor
        ) {
            editText.context.startActivity(HashTagSearchIntent(editText.context, it))
        }.handle(editText)
    }

    override fun componentType(cardId: String, componentId: String): Single<String?> {
        // Emits null when no matching component exists or when its type is null.
        return Single.fromCallable {
            ComponentDBGetter.with()
                .cardIdEqualTo(cardId)
                ._idEqualTo(componentId)
                .get()
                ?.type
        }
    }

    override fun updateComponentDataOnRealm(
        cardId: String,
        componentId: String,
        value: String,
        meta: String?,
        checked: Boolean?
    ): Completable {
        // The component is loaded with the transaction's realm, so the edits below commit
        // together. The !! fails the Completable when the component is missing.
        return Completable.fromAction {
            RealmUtil.executeTransaction(RealmLogger.getConfig()) {
                ComponentDBGetter.with()
                    .cardIdEqualTo(cardId)
                    ._idEqualTo(componentId)
                    .get(it)!!.run {
                        data.value = value
                        uploadStatus = UploadState.UPLOADED.apiKey
                        // meta and checked overwrite stored data only when they are non-null;
                        // value is always overwritten.
                        meta?.let { data.meta = it }
                        checked?.let { data.isChecked = it }

                        // Only a card flagged as created gets PENDING_UPDATE. For example,
                        // isCardCreated false or null gives PENDING_CREATE, so the component would
                        // be sent as new.
                        syncStatus = if (isCardCreated == true)
                            SyncState.PENDING_UPDATE.apiString
                        else
                            SyncState.PENDING_CREATE.apiString
                    }
            }
        }
    }

    override fun updateComponentTypeOnRealm(
        cardId: String,
        componentId: String,
        type: String
    ): Completable {
        return Completable.fromAction {
            RealmUtil.executeTransaction(RealmLogger.getConfig()) {
                ComponentDBGetter.with()
                    .cardIdEqualTo(cardId)
                    ._idEqualTo(componentId)
                    .get(it)!!.run {
                        this.type = type
                        uploadStatus = UploadState.UPLOADED.apiKey
                        // Unlike a data update, a type change always sets PENDING_UPDATE, whatever
                        // the value of isCardCreated.
                        syncStatus = SyncState.PENDING_UPDATE.apiString
                    }
            }
        }
    }


    override fun deleteComponentOnRealm(
        cardId: String,
        componentId: String
    ): Completable {
        return Completable.fromAction {
            RealmUtil.executeTransaction(RealmLogger.getConfig()) {
                ComponentDBGetter.with()
                    .cardIdEqualTo(cardId)
                    ._idEqualTo(componentId)
                    .get(it)!!.run {
                        // Lists the card's components that are not marked deleted, ordered by
                        // index, to find the first and last ones.
                        val componentList =
                            ComponentDBGetter
                                .with()
                                .cardIdEqualTo(cardId)
                                .deleteEqualTo(false)
                                .sortByIndex()
                                .get()

                        // Check if it is NOT first and last item
                        if (isCardCreated == true
                            && !Objects.equal(
                                componentList[0]._id,
                                componentId
                            )
                            && !Objects.equal(
                                componentList[componentList.size - 1]._id,
                                componentId
                            )) {
                            // Only a middle component of a created card is flagged. For components
                            // A, B and C, deleting B sets these fields, while deleting A, C, or
                            // any component of an uncreated card leaves the row unchanged.
                            isDelete = true
                            uploadStatus = UploadState.UPLOADED.apiKey
                            syncStatus = SyncState.PENDING_DELETE.apiString
                        }
                    }
            }
        }
    }

}
