/*
 * Collects ThreadInfoDB fields in an insertion-ordered map through chained setters and writes them
 * as one JSON object via Realm's createOrUpdateObjectFromJson. Realm creates a row or updates the
 * one with the same primary key. It follows the same thread split and AsyncSubject reporting as
 * ThreadDBCreator, with a smaller field set that includes media and file counts.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.chatv2.model.ThreadInfoDB;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.google.common.collect.Maps;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public class ThreadInfoDBCreator {
	/**
	 * Only keys that were set reach the JSON, so updating an existing row leaves its other stored
	 * fields unchanged, and a repeated setter call overwrites the earlier value.
	 */
	private final LinkedHashMap<String, Object> data;

	protected ThreadInfoDBCreator() {
		this.data = Maps.newLinkedHashMap();
	}

	public static ThreadInfoDBCreator with() {
		return new ThreadInfoDBCreator();
	}

	public ThreadInfoDBCreator set_id(String _id) {
		data.put("_id", _id);
		return this;
	}
	public ThreadInfoDBCreator setGid(String gid) {
		data.put("gid", gid);
		return this;
	}
	public ThreadInfoDBCreator setName(String name) {
		data.put("name", name);
		return this;
	}
	public ThreadInfoDBCreator setType(String type) {
		data.put("type", type);
		return this;
	}
	public ThreadInfoDBCreator setLastActivity(long lastActivity) {
		data.put("lastActivity", lastActivity);
		return this;
	}
	public ThreadInfoDBCreator setMediaCount(int mediaCount) {
		data.put("mediaCount", mediaCount);
		return this;
	}
	public ThreadInfoDBCreator setFileCount(int fileCount) {
		data.put("fileCount", fileCount);
		return this;
	}

	public Observable<ThreadInfoDB> createOrUpdateObjectFromJson() {
		final AsyncSubject<ThreadInfoDB> asyncSubject;
		asyncSubject = AsyncSubject.create();
		// On the UI thread the async transaction's value reaches subscribers only after onSuccess
		// completes the subject, and a failed commit turns into onError instead. Other threads
		// complete the subject inside the body passed to RealmUtil.executeTransaction.
		if (Utilities.isUiThread()) {
			Realm realm = null;
			try {
				realm = RealmLogger.getInstance();
				realm.executeTransactionAsync(new Realm.Transaction() {
					@Override
					public void execute(Realm realm) {
						asyncSubject.onNext(realm.copyFromRealm(realm.createOrUpdateObjectFromJson(ThreadInfoDB.class, new JSONObject(data))));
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
			RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
				@Override
				public void execute(Realm realm) throws Exception {
					asyncSubject.onNext(realm.copyFromRealm(realm.createOrUpdateObjectFromJson(ThreadInfoDB.class, new JSONObject(data))));
					asyncSubject.onComplete();
				}
			});
		}
		return asyncSubject;
	}
}
