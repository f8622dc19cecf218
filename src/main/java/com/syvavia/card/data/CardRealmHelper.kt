/*
 * Turns server JSON for cards into Realm rows and exposes a filtered, sorted live query over
 * stored cards. createOrUpdate is the entry point: it parses the card into a detached CardDB, runs
 * each processX step whose key is present in the JSON, and then writes the card. Those steps
 * either change the detached card (read flags, shared users) or write related rows directly
 * (components, card users). All writes go through the caller's Realm, so every write path here
 * must run inside a Realm write transaction.
 */
package com.syvavia.card.data

import android.text.TextUtils

import com.syvavia.card.data.realm.CardDB
import com.syvavia.card.data.realm.CardUserDB
import com.syvavia.card.data.realm.ComponentDB
import com.syvavia.card.data.repository.Cards
import com.syvavia.card.data.repository.Components
import com.syvavia.card.model.DueDatePriority
import com.syvavia.card.model.SyncState
import com.syvavia.card.model.UploadState
import com.syvavia.card.model.cardquery.CardQueryFilter
import com.syvavia.card.model.cardquery.CardQueryOption
import com.syvavia.card.model.cardquery.CardQuerySort
import com.syvavia.common.json.EkoGsonProvider
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.realm.CardDBGetter
import com.syvavia.realm.CardUserDBGetter
import com.syvavia.realm.ComponentDBGetter
import com.google.common.base.Objects
import com.google.common.collect.Lists
import com.google.gson.Gson

import io.reactivex.Flowable
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmQuery
import io.realm.RealmResults

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds no state of its own; every method works only on the Realm, JSON and objects passed in,
 * plus the current user id read from preferences.
 */
object CardRealmHelper {

    // region Constants
    const val UNKNOWN_ORDER: Double = -1.0
    // endregion

    private fun filterBy(realm: Realm, cardQueryFilter: CardQueryFilter): RealmQuery<CardDB> {
        // The filter value builds the base query itself; getAll then narrows it further.
        return cardQueryFilter.getRealmQuery(realm)
    }

    fun getAll(realm: Realm, cardQueryOption: CardQueryOption): Flowable<RealmResults<CardDB>> {
        // Option names are resolved to filter and sort values, so the option carries strings
        // rather than the resolved types.
        val filter = CardQueryFilter.fromName(cardQueryOption.filter)
        val sort = CardQuerySort.fromName(cardQueryOption.sort)
        var query = filterBy(realm, filter)
        if (cardQueryOption.groupId != null) {
            // The groupId condition is added only when a group is given; with null, cards from
            // every group that match the filter are returned.
            query = query.equalTo("groupId", cardQueryOption.groupId)
        }
        // findAllAsync returns at once, and the Flowable emits the results once they load and
        // again whenever matching rows change.
        return query.equalTo("isArchived", cardQueryOption.isArchived).sort(sort.getRealmSortFields(), sort.getRealmSortOrders()).findAllAsync().asFlowable()
    }

    // region Source to Realm

    @JvmOverloads
    fun createOrUpdate(realm: Realm, cardJsonObject: JSONObject, parentComponentId: String? = null) {
        // Gson builds an unmanaged CardDB, and the later steps change this detached copy before it
        // is written at the end.
        val cardDB = EkoGsonProvider.get().fromJson(cardJsonObject.toString(), CardDB::class.java)

        // This must run before the write so that dueDatePriority is stored with the card.
        validateDueDate(cardJsonObject, cardDB)

        // A JSONException in any step skips the steps after it, but the card itself is still
        // written below.
        try {
            if (cardJsonObject.has("components")) {
                processComponents(realm, cardDB, cardJsonObject)
            }

            if (cardJsonObject.has("addComponentData")) {
                processAddedComponent(realm, cardDB, cardJsonObject)
            }

            if (cardJsonObject.has("addComponentsData")) {
                processAddedComponents(realm, cardDB, parentComponentId, cardJsonObject)
            }

            if (cardJsonObject.has("readBy")) {
                // The read flag is set before the card is written, so the stored card is still the
                // previous version while this step runs.
                processIsRead(cardDB, cardJsonObject)
            }

            if (cardJsonObject.has("commentReadBy")) {
                processIsCommentRead(cardDB, cardJsonObject)
            }

            if (cardJsonObject.has("removeMemberIds")) {
                processRemovedUserIds(realm, cardDB, cardJsonObject)
            }

            // if creator data exist, then create CardUserDB for him
            if (cardDB.creator != null) {
                processCreatorUser(realm, cardDB)
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        /**
         * If it reached here it means it's done with the processing related to sub-properties.
         * Consider this Card is synced
         */
        cardDB.isLocal = false

        // The modified detached object is serialized again, so flags set above (isRead,
        // dueDatePriority, isLocal, the trimmed sharedUserIds) become part of the upsert.
        realm.createOrUpdateObjectFromJson(CardDB::class.java, Gson().toJson(cardDB))
    }

    /**
     * Cards are processed in array order, each with no parent component.
     */
    fun createOrUpdateAll(realm: Realm, cardJsonArray: JSONArray) {
        try {
            val cardsSize = cardJsonArray.length()
            if (cardsSize > 0) {
                for (i in 0 until cardsSize) {
                    // getJSONObject throws on an element that is not an object; the catch sits
                    // outside the loop, so every card after that element is skipped.
                    val cardObject = cardJsonArray.getJSONObject(i)
                    createOrUpdate(realm, cardObject, null)
                }
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * An explicit null dueDate becomes "" so the stored value reflects that the key was present;
     * an absent key leaves dueDate as parsed. In both cases an empty or null date gives
     * NO_DUE_DATE, and any non-empty string gives HAS_DUE_DATE.
     */
    private fun validateDueDate(cardJsonObject: JSONObject, cardDB: CardDB) {
        // validates if dueDate key exist but set to null value
        if (cardJsonObject.has("dueDate") && cardDB.dueDate == null) {
            cardDB.dueDate = ""
        }

        cardDB.dueDatePriority = if (TextUtils.isEmpty(cardDB.dueDate))
            DueDatePriority.NO_DUE_DATE.sortValue
        else
            DueDatePriority.HAS_DUE_DATE.sortValue
    }

    // region Components

    @Throws(JSONException::class)
    private fun processComponents(realm: Realm, cardDB: CardDB, cardJsonObject: JSONObject) {
        // Components are written as separate rows keyed by cardId; they are not attached to cardDB
        // here.
        val componentDBs = RealmList<ComponentDB>()

        val componentsArray = cardJsonObject.getJSONArray("components")
        val length = componentsArray.length()

        if (length > 0) {
            for (i in 0 until length) {
                val componentObject = componentsArray.getJSONObject(i)
                // The array position becomes the index, so three components get 0.0, 1.0 and 2.0
                // unless they append to another component.
                val componentDB = createComponent(cardDB._id!!, componentObject, i.toDouble())
                componentDBs.add(componentDB)

                // sets the index to the proper slot
                if (componentDB.appendId != null) {
                    // A component that carries an appendId has its position-based index replaced
                    // by the slot Components computes for that card.
                    componentDB.index = Components.getInsertIndex(componentDB.appendId, componentDB.cardId)
                }
            }
        }
        // With an empty array this saves nothing.
        realm.copyToRealmOrUpdate(componentDBs)
    }

    /**
     * Process every added component
     */
    @JvmOverloads
    @Throws(JSONException::class)
    fun processAddedComponent(realm: Realm, cardDB: CardDB, cardJsonObject: JSONObject, appendComponentId: String? = null) {
        // Throws JSONException if addComponentData is missing or is not an object.
        val componentData = cardJsonObject.getJSONObject("addComponentData")

        // received an Json, unpack it and add to the Card Components
        val componentDB: ComponentDB = unpackComponent(cardDB, cardJsonObject, componentData, appendComponentId)

        // add the component into DB
        realm.copyToRealmOrUpdate(componentDB)
    }

    /**
     * Process every added component
     */
    @JvmOverloads
    @Throws(JSONException::class)
    fun processAddedComponents(
            realm: Realm,
            cardDB: CardDB,
            parentComponentId: String?,
            cardJsonObject: JSONObject,
            appendComponentId: String? = null
    ) {
        // Each element of addComponentsData becomes a component of this card under the given
        // parent.
        val addedComponents: MutableList<ComponentDB> = mutableListOf()

        // jsonObject to array
        val componentsData = cardJsonObject.getJSONArray("addComponentsData")
        val length = componentsData.length()

        if (length > 0) {
            for (i in 0 until length) {
                val componentData = componentsData.getJSONObject(i)

                // received an Json, unpack it and add to the Card Components
                val componentDB = unpackComponent(cardDB, cardJsonObject, componentData, appendComponentId)
                componentDB.cardId = cardDB._id
                componentDB.parentComponentId = parentComponentId

                // collect the component for the DB
                addedComponents.add(componentDB)
            }
        }

        // The children are saved before the parent is looked up, so they exist even when no parent
        // is found.
        realm.copyToRealmOrUpdate(addedComponents)

        // add children and update parent components
        val parentComponent = ComponentDBGetter.with()
                ._idEqualTo(parentComponentId)
                .get()

        // When no component matches parentComponentId (including null), only the children are
        // saved.
        if (parentComponent != null) {
            // If the parent has no data or no subcomponents list, the safe calls skip adding the
            // children, but the parent is still written again.
            parentComponent.data?.subcomponents?.addAll(addedComponents)
            realm.copyToRealmOrUpdate(parentComponent)
        }
    }


    /**
     * Chooses the append target, then builds the component with UNKNOWN_ORDER so that
     * createComponent computes its index.
     */
    @Throws(JSONException::class)
    private fun unpackComponent(cardDB: CardDB, cardJsonObject: JSONObject, componentData: JSONObject, appendComponentId: String? = null): ComponentDB {
        var appendComponentId = appendComponentId

        // Precedence: an appendComponentId in the card JSON wins over the argument, and with
        // neither the component has no append target.
        if (cardJsonObject.has("appendComponentId")) {
            // the card json carries its own appendComponentId
            appendComponentId = cardJsonObject.getString("appendComponentId")
        } else if (appendComponentId != null) {
            // keep the given appendComponentId

        } else {
            appendComponentId = null
        }

        val componentDB = createComponent(cardDB._id!!, componentData, UNKNOWN_ORDER, appendComponentId)
        componentDB.isCardCreated = true

        return componentDB
    }

    /**
     * Creates a new component
     *
     * @return newEmbeddedObject: ComponentDB
     */
    @JvmOverloads
    @Throws(JSONException::class)
    fun createComponent(cardId: String, componentJsonObject: JSONObject, order: Double, appendComponentId: String? = null): ComponentDB {
        // The expose-annotation Gson fills only fields marked for exposure; the flags below are
        // then set by hand.
        val componentDB: ComponentDB = EkoGsonProvider.getExposeAnnotationGson().fromJson(componentJsonObject.toString(), ComponentDB::class.java)

        var insertIndex: Double? = order

        // Only UNKNOWN_ORDER with an append target triggers a lookup; for example order 2.0 stays
        // 2.0, and -1.0 with no append target stays -1.0.
        if (order == UNKNOWN_ORDER) {
            // find the next proper index for this component
            if (appendComponentId != null) {
                insertIndex = Components.getInsertIndex(appendComponentId, cardId)
            }
        }

        // A null result from getInsertIndex falls back to UNKNOWN_ORDER, so index is never null.
        insertIndex = insertIndex ?: UNKNOWN_ORDER

        // Those are needed for identification on Realm
        componentDB.cardId = cardId
        // Components built from server data are marked synced, uploaded and not deleted.
        componentDB.syncStatus = SyncState.SYNCED.apiString
        componentDB.uploadStatus = UploadState.UPLOADED.apiKey
        componentDB.index = insertIndex
        componentDB.isDelete = false
        componentDB.isCardCreated = true

        if (componentJsonObject.has("data")) {
            val dataJsonObject = componentJsonObject.getJSONObject("data")

            if (dataJsonObject.has("meta")) {
                // meta is stored as its JSON text rather than as an object.
                componentDB.data?.meta = dataJsonObject.getJSONObject("meta").toString()
            }

            if (dataJsonObject.has("value")) {
                componentDB.data?.value = dataJsonObject.getString("value")
            }
        }

        // Without a non-empty subcomponents list, the component is returned as parsed.
        if (componentDB.data == null || componentDB.data?.subcomponents == null || componentDB.data?.subcomponents?.isEmpty() == true) {
            return componentDB
        }

        // drop the subcomponents parsed by Gson
        componentDB.data?.subcomponents?.clear()

        // and recreate them from the json
        val componentNested = componentJsonObject.getJSONObject("data")
        // Each subcomponent is rebuilt through createSubComponent so it gets the same sync flags,
        // plus this component's id as parent and this card's id.
        componentNested.also {
            val subComponents = componentNested.getJSONArray("subcomponents")
            val subComponentsLength = subComponents.length()

            if (subComponentsLength > 0) {
                for (j in 0 until subComponentsLength) {
                    val nestedSubComponent = subComponents.getJSONObject(j)
                    val subComponentDB = createSubComponent(nestedSubComponent)
                    subComponentDB.parentComponentId = componentDB._id
                    subComponentDB.cardId = cardId

                    // Subcomponents are added in JSON order and get no index.
                    componentDB.data?.subcomponents!!.add(subComponentDB)
                }
            }
        }

        return componentDB
    }

    @Throws(JSONException::class)
    fun createSubComponent(componentJsonObject: JSONObject): ComponentDB {
        val componentDB: ComponentDB = EkoGsonProvider.getExposeAnnotationGson().fromJson(componentJsonObject.toString(), ComponentDB::class.java)

        componentDB.syncStatus = SyncState.SYNCED.apiString
        componentDB.uploadStatus = UploadState.UPLOADED.apiKey
        componentDB.isDelete = false
        componentDB.isCardCreated = true

        if (componentJsonObject.has("data")) {
            val dataJsonObject = componentJsonObject.getJSONObject("data")

            if (dataJsonObject.has("meta")) {
                componentDB.data?.meta = dataJsonObject.getJSONObject("meta").toString()
            }

            if (dataJsonObject.has("value")) {
                componentDB.data?.value = dataJsonObject.getString("value")
            }
        }
        return componentDB
    }

    // endregion

    @Throws(JSONException::class)
    private fun processIsRead(cardDB: CardDB, cardJsonObject: JSONObject) {
        // check if the card is read by the current user
        val readBy = cardJsonObject.getJSONArray("readBy")
        // With an empty readBy array, or no match for the current user, the card is marked unread.
        val myUserId = EkoSharedPreferencesSingleWrapper.myUserId()

        val readBySize = readBy.length()
        var isRead = false
        if (readBySize > 0) {
            var i = 0
            while (i < readBySize) {
                val readByUserId = readBy.getString(i)

                // Guava's Objects.equal is null-safe, so a null id in either place compares
                // without throwing.
                if (Objects.equal(readByUserId, myUserId)) {
                    isRead = true
                    break
                }
                i++
            }
        }

        // set the Card as read or not
        cardDB.isRead = isRead

        // fetch the stored card and validate the unread card count
        val cardDBLatest = CardDBGetter.with()
                ._idEqualTo(cardDB._id)
                .get()
        // The card is fetched before createOrUpdate writes the new version, so validateUnreadCount
        // receives the previously stored card (null if it has never been stored) along with the
        // new read state.
        Cards.validateUnreadCount(cardDBLatest, isRead)
    }

    /**
     * Same scan as processIsRead, but it sets only the comment flag and does not touch unread
     * counts.
     */
    @Throws(JSONException::class)
    private fun processIsCommentRead(cardDB: CardDB, cardJsonObject: JSONObject) {
        // check if the card comments are read by the current user
        val readBy = cardJsonObject.getJSONArray("commentReadBy")
        val myUserId = EkoSharedPreferencesSingleWrapper.myUserId()

        val readBySize = readBy.length()
        var isCommentRead = false
        if (readBySize > 0) {
            var i = 0
            while (i < readBySize) {
                val readByUserId = readBy.getString(i)

                if (Objects.equal(readByUserId, myUserId)) {
                    isCommentRead = true
                    break
                }
                i++
            }
        }

        // set the Card comments as read or not
        cardDB.isCommentRead = isCommentRead
    }

    /**
     * Removed members are soft-deleted from the card's users; if the current user is among them,
     * they are also dropped from the detached card's sharedUserIds.
     */
    @Throws(JSONException::class)
    private fun processRemovedUserIds(realm: Realm, cardDB: CardDB, cardJsonObject: JSONObject) {
        // ids of the members removed from the card
        val removeMemberIds = cardJsonObject.getJSONArray("removeMemberIds")

        // array for the userIds to delete
        val userIds = Lists.newArrayList<String>()

        val removeMemberIdsSize = removeMemberIds.length()
        if (removeMemberIdsSize > 0) {
            for (i in 0 until removeMemberIdsSize) {
                val readToRemoveUserId = removeMemberIds.getString(i)
                userIds.add(readToRemoveUserId)
            }
        }

        if (userIds.size > 0) {
            val idsArray = arrayOfNulls<String>(userIds.size)
            // Because idsArray has exactly the list's size, toArray fills it in place, so the
            // contains check below sees the ids.
            deleteCardUsers(realm, cardDB._id!!, userIds.toArray(idsArray))

            // check if myUserId is on the list, delete it from the Card
            if (idsArray.contains(EkoSharedPreferencesSingleWrapper.myUserId())) {
                deleteUserSelfFromCard(cardDB)
            }
        }
    }

    /**
     * Rows are kept and flagged isDeleted rather than removed, and changing managed results
     * requires the caller's write transaction.
     */
    private fun deleteCardUsers(realm: Realm, cardId: String, removedUserIds: Array<String?>) {
        val resultsCardUsers = CardUserDBGetter.with()
                .cardIdEqualTo(cardId)
                ._idIn(removedUserIds)
                .get(realm)

        for (cardUserDB in resultsCardUsers) {
            cardUserDB.isDeleted = true
        }
    }

    /**
     * Changes only the detached cardDB, so the removal takes effect when createOrUpdate writes the
     * card.
     */
    private fun deleteUserSelfFromCard(cardDB: CardDB) {
        // removing our user from the sharedUserIds
        val sharedUserIds = cardDB.sharedUserIds

        if (sharedUserIds != null) {
            for (sharedUserId in sharedUserIds) {
                // Iterates sharedUserIds and removes the first matching entry, then stops iterating
                // the list it was removed from.
                if (Objects.equal(EkoSharedPreferencesSingleWrapper.myUserId(), sharedUserId.value)) {
                    if (cardDB.sharedUserIds != null) {
                        cardDB.sharedUserIds!!.remove(sharedUserId)
                        break
                    }
                }
            }
        }
    }

    /**
     * Called only when cardDB.creator is non-null, and it copies the creator into a CardUserDB row
     * for this card.
     */
    private fun processCreatorUser(realm: Realm, cardDB: CardDB) {
        val cardUserDB = cardDB.creator

        val creator = CardUserDB()
        creator.cardId = cardDB._id
        creator._id = cardUserDB._id
        // The key joins the user id and the card id, so one user who created several cards gets
        // one row per card.
        creator.uniqueId = cardUserDB._id + cardDB._id
        // Upserting with isDeleted false restores a creator row that an earlier member removal had
        // flagged.
        creator.isDeleted = false
        creator.isCreator = true
        creator.firstname = cardUserDB.firstname
        creator.lastname = cardUserDB.lastname
        creator.avatar = cardUserDB.avatar
        creator.email = cardUserDB.email

        realm.copyToRealmOrUpdate(creator)
    }

    // endregion
}
