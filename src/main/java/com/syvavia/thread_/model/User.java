/*
 * Stores and looks up user records in Realm through static helpers. get returns the local record.
 * When no record is found, get starts a network request and returns the shared PROXY placeholder.
 * queryForUpdate sends a GET_BY_ID request through RxEkoStream, and onUpdate writes the JSON reply
 * to Realm on the main thread and emits a detached copy through an AsyncSubject. getContactUsers
 * runs two async Realm queries, one for contacts and one for users, zips them and merges the lists
 * by id. isProxy spots the placeholder by comparing against that same PROXY instance.
 */
package com.syvavia.thread_.model;

import android.text.TextUtils;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.UserDB;
import com.syvavia.Stream.RxEkoStream;
import com.syvavia.Stream.requests.UserRequestAction;
import com.syvavia.contacts.model.Contact;
import com.syvavia.contacts.model.ContactDB;
import com.syvavia.data.user.datastore.local.UserLocalDataStoreImpl;
import com.syvavia.data.user.datastore.remote.UserRemoteDataStoreImpl;
import com.syvavia.data.user.repository.UserRepositoryImpl;
import com.syvavia.domain.user.single.UserObjectUC;
import com.syvavia.realm.ContactDBGetter;
import com.syvavia.realm.UserDBGetter;
import com.syvavia.util.realm.EkoRealmTransaction;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.realm.Realm;

import java.util.List;

import org.json.JSONObject;

import rx.Observable;
import rx.subjects.AsyncSubject;

import timber.log.Timber;

public class User {

	/**
	 * Placeholder that get returns for an empty id or a missing record: its id is "proxy" and its
	 * email and names are empty strings. isProxy compares against this one instance.
	 */
	private static UserDB PROXY = new UserDB() {

		@Override
		public String get_id() {

			return "proxy";
		}

		@Override
		public String getEmail() {

			return "";
		}

		@Override
		public String getFirstname() {

			return "";
		}

		@Override
		public String getLastname() {

			return "";
		}
	};

	/**
	 * Runs inside the caller's transaction. It delegates to Models.User.createOrUpdate, then
	 * stores the "extras" object as its JSON text. When "extras" is absent or not an object, the
	 * existing extra data is left untouched.
	 */
	public static UserDB createOrUpdate(final Realm realm, final JSONObject json) {

		UserDB userDB = com.syvavia.Models.User.createOrUpdate(realm, json).db;
		JSONObject extraData = json.optJSONObject("extras");
		if(extraData != null) {
			userDB.setExtraData(extraData.toString());
		}
		return userDB;
	}

	public static void createOrUpdate(final JSONObject json) {

		// Runs the same write in its own transaction through EkoRealmTransaction, so the caller
		// needs no Realm, but this method returns nothing.
		EkoRealmTransaction.executeAsCompletable((realm) -> createOrUpdate(realm, json));
	}

	public static UserDB get(final String userId) {

		// Null or empty ids return PROXY at once, with no query and no network request.
		if (TextUtils.isEmpty(userId)) {
			return PROXY;
		}

		UserDB userDB = new UserObjectUC(new UserRepositoryImpl(new UserLocalDataStoreImpl(), new UserRemoteDataStoreImpl())).execute(UserDBGetter.with()._idEqualTo(userId));
		// UserObjectUC marks a missing user with Models.User.ERROR. In that case a fetch is
		// started and PROXY is returned right away, so callers see the placeholder until a later
		// get finds the stored record.
		if (!userDB.equals(com.syvavia.Models.User.ERROR)) {
			return userDB;
		}

		queryForUpdate(userId);

		return PROXY;
	}
	public static Observable<Contact> getFromNetwork(String id) {
		// Blocks the subscribing thread until the subject emits. Because an AsyncSubject emits
		// only on completion, this waits for the Realm write in onUpdate to finish, and it
		// rethrows that write's error.
		return Observable.fromCallable(() -> queryForUpdate(id).first().toBlocking().first());
	}

	@Deprecated
	public static Observable<UserDB> queryForUpdate(String userId) {

		// An AsyncSubject keeps only the last value and emits it only after onCompleted, so
		// subscribers that arrive late still receive the stored user.
		final AsyncSubject<UserDB> subject = AsyncSubject.create();
		// The reply's first result is cast to JSONObject and handed to onUpdate or onError on the
		// main thread.
		RxEkoStream.INSTANCE.send(UserRequestAction.GET_BY_ID, userId)
				.map(stream -> (JSONObject) stream.getResult1().get())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(user -> onUpdate(subject, user), throwable -> onError(subject, throwable));

		return subject;
	}

	/**
	 * Schedules an async transaction that writes the JSON and pushes a detached copy to the
	 * subject. Its completion or error callback then completes or fails the subject. The Realm
	 * opened here is closed in finally right after scheduling, while the write uses its own
	 * realm1.
	 */
	private static void onUpdate(final AsyncSubject<UserDB> publishSubject, final JSONObject json) {

		Realm realm = null;
		try {
			realm = RealmLogger.getInstance();
			realm.executeTransactionAsync(realm1 -> publishSubject.onNext(realm1.copyFromRealm(createOrUpdate(realm1, json))), () -> publishSubject.onCompleted(), error -> publishSubject.onError(error));

		} catch (Exception error) {
			publishSubject.onError(error);
		} finally {
			RealmLogger.close(realm);
		}
	}

	private static void onError(final AsyncSubject<UserDB> publishSubject, Throwable throwable) {

		// String.valueOf turns a null message into the text "null", so the log call always
		// receives a string.
		Timber.e(throwable, String.valueOf(throwable.getMessage()));
		publishSubject.onError(throwable);
	}

	public static Flowable<List<Contact>> getContactUsers(final String[] ids) {

		// zip pairs the nth contact list with the nth user list, so nothing is emitted until both
		// queries have delivered.
		return Flowable.zip(queryContactDBs(ids), queryUserDBs(ids), mergeResult);
	}

	private static Flowable<List<ContactDB>> queryContactDBs(final String[] ids) {

		// using opens a Realm for each subscription and closes it when the stream ends or is
		// disposed. copyFromRealm detaches the results so they stay readable after that close.
		return Flowable.using(() -> RealmLogger.getInstance(),
				realm -> ContactDBGetter.with()._idIn(ids).acceptEmpty().getAsync(realm).map((contactDBS) -> realm.copyFromRealm(contactDBS)),
				realm -> RealmLogger.close(realm));
	}

	private static Flowable<List<UserDB>> queryUserDBs(final String[] ids) {

		return Flowable.using(() -> RealmLogger.getInstance(),
				realm -> UserDBGetter.with()._idIn(ids).acceptEmpty().getAsync(realm).map((userDBS) -> realm.copyFromRealm(userDBS)),
				realm -> RealmLogger.close(realm));
	}

	@SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
	private static final BiFunction<List<ContactDB>, List<UserDB>, List<Contact>> mergeResult = (contactDbs, userDbs) -> {
		List<Contact> realmResults = Lists.newArrayList();
		realmResults.addAll(contactDbs);

		for (UserDB userDb : userDbs) {
			boolean found = false;
			for (Contact contact : realmResults) {
				if (Objects.equal(contact.get_id(), userDb.get_id())) {
					found = true;
				}
			}

			if (!found) {
				realmResults.add(userDb);
			}
		}

		return realmResults;
	};

	public static boolean isProxy(final UserDB user) {

		// Guava's equal returns false for a null user, and true only when equals matches PROXY.
		return Objects.equal(user, PROXY);
	}
}
