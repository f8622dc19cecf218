/*
 * Wraps a list of query commands that select a ThreadDB and builds a fresh RealmQuery from them
 * whenever a read, delete or edit is asked for. Reads come in three forms: a detached copy from a
 * Realm it opens and closes itself, a managed object from a caller's Realm, and a Flowable that
 * loads asynchronously on the UI thread. delete() removes only the first match, while edit() hands
 * the same commands to ThreadDBSetter, which changes every match.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.ThreadDB;
import com.syvavia.command.Command;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

public class ThreadDBSingleGetter {
	private final List<Command> commands;

	protected ThreadDBSingleGetter(List<Command> commands) {
		this.commands = commands;
	}

	public ThreadDBSetter edit() {
		return ThreadDBSetter.with(commands);
	}

	public RealmQuery<ThreadDB> applyCommandsToRealmQuery(Realm realm) {
		final RealmQuery<ThreadDB> realmQuery = realm.where(ThreadDB.class);
		for (Command command : commands) {
			command.execute(realmQuery);
		}
		return realmQuery;
	}
	
	/**
	 * Emits true even when no row matched, so the value does not tell whether anything was
	 * deleted.
	 */
	public Observable<Boolean> delete() {
		final AsyncSubject<Boolean> asyncSubject;
		asyncSubject = AsyncSubject.create();
		if (Utilities.isUiThread()) {
			Realm realm = null;
			try {
				realm = RealmLogger.getInstance();
				realm.executeTransactionAsync(new Realm.Transaction() {
					@Override
					public void execute(Realm realm) {
						final ThreadDB threadDB = get(applyCommandsToRealmQuery(realm));
						if (threadDB != null) {
							threadDB.deleteFromRealm();
						}
						asyncSubject.onNext(true);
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
					final ThreadDB threadDB = get(applyCommandsToRealmQuery(realm));
					if (threadDB != null) {
						threadDB.deleteFromRealm();
					}
					asyncSubject.onNext(true);
					asyncSubject.onComplete();
				}
			});
		}
		return asyncSubject;
	}
	
	/**
	 * Returns null both when nothing matches and when any exception occurs, so callers cannot tell
	 * the two apart. The copy is taken before the finally block closes the Realm, which is why it
	 * stays readable afterwards.
	 */
	public ThreadDB get() {
		Realm realm = null;
		try {
			realm = RealmLogger.getInstance();
			final ThreadDB realmResult = get(applyCommandsToRealmQuery(realm));
			return realmResult == null ? null : realm.copyFromRealm(realmResult);
		} catch (Exception e) {
			return null;
		} finally {
			RealmLogger.close(realm);
		}
	}
	
	/**
	 * Do not close realm after use it
	 */
	public ThreadDB get(Realm realm) {
		return get(applyCommandsToRealmQuery(realm));
	}

	/**
	 * Do not close realm after use it
	 */
	private ThreadDB get(RealmQuery<ThreadDB> realmQuery) {
		return realmQuery.findFirst();
	}

	/**
	 * Do not close realm after use it
	 */
	public Flowable<ThreadDB> getAsync(Realm realm) {
		return getAsync(applyCommandsToRealmQuery(realm)).filter(RealmUtil.<ThreadDB> filterNotNullRealmObject());
	}

	/**
	 * Do not close realm after use it
	 */
	private Flowable<ThreadDB> getAsync(RealmQuery<ThreadDB> realmQuery) {
		// On the UI thread findFirstAsync returns at once with an object that is still loading,
		// and only emissions accepted by RealmUtil's predicate pass the filter. On other threads
		// the query runs synchronously, and an empty Flowable stands for no match.
		if (Utilities.isUiThread()) {
			return realmQuery.findFirstAsync().<ThreadDB> asFlowable().filter(RealmUtil.<ThreadDB> filterValidRealmObject());
		} else {
			final ThreadDB result = realmQuery.findFirst();
			return result == null ? Flowable.<ThreadDB> empty() : Flowable.just(result);
		}
	}
}
