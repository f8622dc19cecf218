/*
 * Works on the first ContactDB row chosen by a list of query commands. It can read that row as a
 * detached copy or a managed object, watch it as a Flowable, delete it, or pass the same commands
 * to a ContactDBSetter through edit(). Every operation rebuilds the query by applying the commands
 * in list order to a fresh realm.where. The filters, and any sort among them, therefore decide
 * which row is first.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.command.Command;
import com.syvavia.contacts.model.ContactDB;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.RealmUtil.BetterTransaction;
import com.syvavia.eko.Utils.Utilities;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.Realm.Transaction;
import io.realm.RealmQuery;

import java.util.List;

@SuppressWarnings("all")
public class ContactDBSingleGetter
{
	private final List<Command> commands;

	protected ContactDBSingleGetter(List<Command> commands)
	{
		this.commands = commands;
	}

	/**
	 * The setter shares this command list, so it updates every row matching the filters, not only
	 * the first.
	 */
	public ContactDBSetter edit()
	{
		return ContactDBSetter.with(commands);
	}

	public RealmQuery<ContactDB> applyCommandsToRealmQuery(Realm realm)
	{
		RealmQuery<ContactDB> realmQuery = realm.where(ContactDB.class);
		for (Command command : commands)
		{
			command.execute(realmQuery);
		}
		return realmQuery;
	}

	/**
	 * Emits true once the delete transaction finishes. If nothing matches, nothing is deleted.
	 */
	public Observable<Boolean> delete()
	{
		final AsyncSubject<Boolean> asyncSubject = AsyncSubject.create();
		if (Utilities.isUiThread())
		{
			Realm realm = null;
			try
			{
				realm = RealmLogger.getInstance();
				realm.executeTransactionAsync(new Transaction() {
					@Override
					public void execute(Realm realm)
					{
						// Only the row returned by findFirst is removed; when several rows match,
						// the rest stay.
						ContactDB row = get(applyCommandsToRealmQuery(realm));
						if (row != null) row.deleteFromRealm();
						asyncSubject.onNext(true);
					}
				}, new Transaction.OnSuccess() {
					@Override
					public void onSuccess()
					{
						asyncSubject.onComplete();
					}
				}, new Transaction.OnError() {
					@Override
					public void onError(Throwable error)
					{
						asyncSubject.onError(error);
					}
				});
			}
			catch (Exception ex)
			{
				asyncSubject.onError(ex);
			}
			finally
			{
				RealmLogger.close(realm);
			}
		}
		else
		{
			RealmUtil.executeTransaction(RealmLogger.getConfig(), new BetterTransaction() {
				@Override
				public void execute(Realm realm) throws Exception
				{
					ContactDB row = get(applyCommandsToRealmQuery(realm));
					if (row != null) row.deleteFromRealm();
					asyncSubject.onNext(true);
					asyncSubject.onComplete();
				}
			});
		}
		return asyncSubject;
	}

	/**
	 * Returns a detached copy of the first match. It returns null when nothing matches or when
	 * opening or querying the Realm throws. The Realm is closed before the caller sees the result.
	 */
	public ContactDB get()
	{
		Realm realm = null;
		try
		{
			realm = RealmLogger.getInstance();
			ContactDB result = get(applyCommandsToRealmQuery(realm));
			return result != null ? realm.copyFromRealm(result) : null;
		}
		catch (Exception e)
		{
			return null;
		}
		finally
		{
			RealmLogger.close(realm);
		}
	}

	/**
	 * Returns the managed object itself, so it is valid only while the caller's Realm stays open
	 * and only on that Realm's thread.
	 */
	public ContactDB get(Realm realm)
	{
		return get(applyCommandsToRealmQuery(realm));
	}

	private ContactDB get(RealmQuery<ContactDB> realmQuery)
	{
		return realmQuery.findFirst();
	}

public Flowable<ContactDB> getAsync(Realm realm)
	{
		return getAsync(applyCommandsToRealmQuery(realm)).filter(RealmUtil.<ContactDB> filterNotNullRealmObject());
	}

	private Flowable<ContactDB> getAsync(RealmQuery<ContactDB> realmQuery)
	{
		if (Utilities.isUiThread())
		{
			// findFirstAsync yields an object that is filled in once the background query
			// finishes, and its flowable emits again as the row changes. This filter and the
			// not-null filter in the public overload decide which emissions reach subscribers.
			return realmQuery.findFirstAsync().<ContactDB>asFlowable().filter(RealmUtil.<ContactDB> filterValidRealmObject());
		}
		else
		{
			// Off the UI thread the lookup runs synchronously and emits at most once.
			ContactDB object = realmQuery.findFirst();
			return object != null ? Flowable.just(object) : Flowable.<ContactDB>empty();
		}
	}
}
