/*
 * Screens reach the host program only through this interface, and its methods come in three kinds:
 * Rx types (Single, Completable or Flowable) for server and storage work, plain return values for
 * synchronous lookups, and Unit calls that take a Context to open host screens. The card screens
 * subscribe to the Rx results on the main thread and dispose of them when their view or activity
 * ends.
 */
package com.syvavia.cards.extensions.deprecated

import android.content.Context
import android.text.method.MovementMethod
import android.view.View
import android.widget.EditText
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import org.json.JSONObject

/**
 * What the card screens ask of the program that hosts them: its server calls, users, stored
 * cards and components, permission config and the screens it opens. The program hands its
 * implementation to CardApp.init at start.
 */
interface CardClient {
    /**
     * The invitation screen calls this with "card.addMembers", the card id and the user id array,
     * and passes the returned card JSON straight to updateCardOnRealm.
     */
    fun rpc(action: String, vararg params: Any): Single<JSONObject>
    fun image(userId: String, firstName: String?, lastName: String?, avatar: String?): Single<View>
    fun imageWithBorder(userId: String, firstName: String?, lastName: String?, avatar: String?): Single<View>
    /**
     * CardUserListActivity lists the result in the order returned and looks up clicked rows by
     * position.
     */
    fun users(userIds: Array<String>): Single<List<CardContact>>
    fun cardPermission(): Single<JsonObject>
    fun role(cardId: String): Single<String>
    fun fullName(): Boolean
    fun creatorId(cardId: String): String
    fun color(): Int
    fun myId(): String?
    fun userPicker(context: Context, cardId: String)
    fun userProfile(context: Context, userId: String)
    fun updateCardOnRealm(jsonObject: JSONObject): Completable
    fun deleteCardUserOnRealm(cardId: String, userId: String): Completable
    /**
     * Emits more than once: the toolbar rereads "title" and the members screen rereads
     * "sharedUserIds" on each emission.
     */
    fun card(cardId: String): Flowable<JsonObject>
    fun historyLog(context: Context, cardId: String)
    fun chat(context: Context, cardId: String)
    fun checkBox(context: Context)
    fun subCard(context: Context)
    fun file(context: Context)
    fun image(context: Context)
    fun movementMethod(): MovementMethod
    fun handleHashTag(editText: EditText, themeColor: Int, highlightColor: Int)
    fun componentType(cardId: String, componentId: String): Single<String?>
    fun updateComponentDataOnRealm(cardId: String, componentId: String, value: String, meta: String?, checked: Boolean?): Completable
    fun updateComponentTypeOnRealm(cardId: String, componentId: String, type: String): Completable
    fun deleteComponentOnRealm(cardId: String, componentId: String): Completable
}
