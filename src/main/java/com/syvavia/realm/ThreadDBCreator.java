/*
 * Collects ThreadDB field values in an insertion-ordered map through chained setters, then writes
 * them to Realm as one JSON object. Realm either creates a new row or updates the row with the
 * same primary key. Only keys whose setter was called end up in the JSON, so an update leaves the
 * other stored fields as they are. createOrUpdateObjectFromJson picks its thread path from
 * Utilities.isUiThread() and reports the detached result through an AsyncSubject, which hands its
 * single value to subscribers only once it completes.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.ThreadDB;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.google.common.collect.Maps;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public class ThreadDBCreator {
	/**
	 * Maps field name to value. A second call to the same setter replaces the earlier value in
	 * place, so the last call wins, and values stay boxed Java types that JSONObject writes as
	 * strings, booleans and numbers.
	 */
	private final LinkedHashMap<String, Object> data;

	protected ThreadDBCreator() {
		this.data = Maps.newLinkedHashMap();
	}

	public static ThreadDBCreator with() {
		return new ThreadDBCreator();
	}

	public ThreadDBCreator set_id(String _id) {
		data.put("_id", _id);
		return this;
	}
	public ThreadDBCreator setUid(String uid) {
		data.put("uid", uid);
		return this;
	}
	public ThreadDBCreator setGid(String gid) {
		data.put("gid", gid);
		return this;
	}
	public ThreadDBCreator setName(String name) {
		data.put("name", name);
		return this;
	}
	public ThreadDBCreator setType(String type) {
		data.put("type", type);
		return this;
	}
	public ThreadDBCreator setIsUnread(boolean isUnread) {
		data.put("isUnread", isUnread);
		return this;
	}
	public ThreadDBCreator setPriorityCount(int priorityCount) {
		data.put("priorityCount", priorityCount);
		return this;
	}
	public ThreadDBCreator setOpenCount(int openCount) {
		data.put("openCount", openCount);
		return this;
	}
	public ThreadDBCreator setReadByCount(int readByCount) {
		data.put("readByCount", readByCount);
		return this;
	}
	public ThreadDBCreator setLastActivity(long lastActivity) {
		data.put("lastActivity", lastActivity);
		return this;
	}
	public ThreadDBCreator setCreated(long created) {
		data.put("created", created);
		return this;
	}
	public ThreadDBCreator setSyncState(int syncState) {
		data.put("syncState", syncState);
		return this;
	}
	public ThreadDBCreator setArchived(boolean archived) {
		data.put("archived", archived);
		return this;
	}
	public ThreadDBCreator setIsDeleted(boolean isDeleted) {
		data.put("isDeleted", isDeleted);
		return this;
	}
	public ThreadDBCreator setScore(double score) {
		data.put("score", score);
		return this;
	}
	public ThreadDBCreator setVotes(int votes) {
		data.put("votes", votes);
		return this;
	}
	public ThreadDBCreator setIsVoted(boolean isVoted) {
		data.put("isVoted", isVoted);
		return this;
	}
	public ThreadDBCreator setIsReported(boolean isReported) {
		data.put("isReported", isReported);
		return this;
	}
	public ThreadDBCreator setDetails(String details) {
		data.put("details", details);
		return this;
	}
	public ThreadDBCreator setPollId(String pollId) {
		data.put("pollId", pollId);
		return this;
	}
	public ThreadDBCreator setIsFavorite(boolean isFavorite) {
		data.put("isFavorite", isFavorite);
		return this;
	}

	/**
	 * Writes the collected map as it stands; calling this again writes the same JSON again,
	 * because data is never cleared.
	 */
	public Observable<ThreadDB> createOrUpdateObjectFromJson() {
		final AsyncSubject<ThreadDB> asyncSubject;
		asyncSubject = AsyncSubject.create();
		// On the UI thread the write goes through executeTransactionAsync so it runs off that
		// thread. The value is emitted from inside the transaction, but the AsyncSubject only
		// delivers it once onSuccess completes the subject, and if the commit fails onError
		// replaces it.
		if (Utilities.isUiThread()) {
			Realm realm = null;
			try {
				realm = RealmLogger.getInstance();
				realm.executeTransactionAsync(new Realm.Transaction() {
					@Override
					public void execute(Realm realm) {
						// copyFromRealm detaches the result so it can still be read after the
						// transaction's Realm is gone and on another thread.
						asyncSubject.onNext(realm.copyFromRealm(realm.createOrUpdateObjectFromJson(ThreadDB.class, new JSONObject(data))));
					}
				}, new Realm.Transaction.OnSuccess() {
					@Override
					public void onSuccess() {
						asyncSubject.onComplete();
					}
				}, new Realm.Transaction.OnError() {
					@Override
					public void onError(Throwable error) {
						asyncSubject.onError(error);
					}
				});
			} catch (Exception e) {
				asyncSubject.onError(e);
			} finally {
				RealmLogger.close(realm);
			}
		} else {
			// Off the UI thread the write is done through RealmUtil.executeTransaction, and the
			// subject is completed inside the transaction body rather than from a success
			// callback.
			RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
				@Override
				public void execute(Realm realm) throws Exception {
					asyncSubject.onNext(realm.copyFromRealm(realm.createOrUpdateObjectFromJson(ThreadDB.class, new JSONObject(data))));
					asyncSubject.onComplete();
				}
			});
		}
		return asyncSubject;
	}
}
