package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.TaskUnReadCountDB;
import com.syvavia.command.Command;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

public class TaskUnReadCountDBSingleGetter {
	private final List<Command> commands;

	protected TaskUnReadCountDBSingleGetter(List<Command> commands) {
		this.commands = commands;
	}

	public TaskUnReadCountDBSetter edit() {
		return TaskUnReadCountDBSetter.with(commands);
	}

	public RealmQuery<TaskUnReadCountDB> applyCommandsToRealmQuery(Realm realm) {
		final RealmQuery<TaskUnReadCountDB> realmQuery = realm.where(TaskUnReadCountDB.class);
		for (Command command : commands) {
			command.execute(realmQuery);
		}
		return realmQuery;
	}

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
						TaskUnReadCountDB row = get(applyCommandsToRealmQuery(realm));
						if (row != null) row.deleteFromRealm();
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
					TaskUnReadCountDB row = get(applyCommandsToRealmQuery(realm));
					if (row != null) row.deleteFromRealm();
					asyncSubject.onNext(true);
					asyncSubject.onComplete();
				}
			});
		}
		return asyncSubject;
	}

	public TaskUnReadCountDB get() {
		Realm realm = null;
		try {
			realm = RealmLogger.getInstance();
			final TaskUnReadCountDB realmResult = get(applyCommandsToRealmQuery(realm));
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
	public TaskUnReadCountDB get(Realm realm) {
		return get(applyCommandsToRealmQuery(realm));
	}

	/**
	 * Do not close realm after use it
	 */
	private TaskUnReadCountDB get(RealmQuery<TaskUnReadCountDB> realmQuery) {
		return realmQuery.findFirst();
	}

	/**
	 * Do not close realm after use it
	 */
	public Flowable<TaskUnReadCountDB> getAsync(Realm realm) {
		return getAsync(applyCommandsToRealmQuery(realm)).filter(RealmUtil.<TaskUnReadCountDB> filterNotNullRealmObject());
	}

	/**
	 * Do not close realm after use it
	 */
	private Flowable<TaskUnReadCountDB> getAsync(RealmQuery<TaskUnReadCountDB> realmQuery) {
		if (Utilities.isUiThread()) {
			return realmQuery.findFirstAsync().<TaskUnReadCountDB> asFlowable().filter(RealmUtil.<TaskUnReadCountDB> filterValidRealmObject());
		} else {
			TaskUnReadCountDB object = realmQuery.findFirst();
			return object != null ? Flowable.just(object) : Flowable.<TaskUnReadCountDB> empty();
		}
	}
}
