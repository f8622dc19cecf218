/*
 * Writes the same chosen field values onto every DepartmentsDB row matched by a command list taken
 * from DepartmentsDBGetter.edit(), and emits the updated rows as detached copies. Chained setters
 * fill an ordered map, and execute() runs applyChanges in a Realm transaction. That transaction is
 * asynchronous on the UI thread and goes through RealmUtil elsewhere. An AsyncSubject delivers the
 * list only when the transaction completes.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.DepartmentsDB;
import com.syvavia.command.Command;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.RealmUtil.BetterTransaction;
import com.syvavia.eko.Utils.Utilities;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.Realm.Transaction;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

@SuppressWarnings("all")
public class DepartmentsDBSetter
{
	private final LinkedHashMap<String, Object> data = Maps.newLinkedHashMap();

	/**
	 * Shared by reference with the getter that made this setter, so commands that getter adds
	 * later still take part.
	 */
	private List<Command>						commands;

	protected DepartmentsDBSetter(List<Command> commands)
	{
		this.commands = commands;
	}

	protected static DepartmentsDBSetter with(List<Command> commands)
	{
		return new DepartmentsDBSetter(commands);
	}

/**
 * There is no setter for _id; applyChanges fills it in from each matched row.
 */
public DepartmentsDBSetter setName(String name)
	{
			data.put("name", name);
			return this;
	}

public DepartmentsDBSetter setTypeId(String typeId)
	{
			data.put("typeId", typeId);
			return this;
	}

public DepartmentsDBSetter setUserCount(int userCount)
	{
			data.put("userCount", userCount);
			return this;
	}

	public Observable<List<DepartmentsDB>> execute()
	{
		final AsyncSubject<List<DepartmentsDB>> asyncSubject = AsyncSubject.create();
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
						asyncSubject.onNext(applyChanges(realm));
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
					asyncSubject.onNext(applyChanges(realm));
					asyncSubject.onComplete();
				}
			});
		}
		return asyncSubject;
	}

	private List<DepartmentsDB> applyChanges(Realm realm)
	{
		RealmQuery<DepartmentsDB> query = realm.where(DepartmentsDB.class);
		for (Command command : commands)
		{
			command.execute(query);
		}
		List<DepartmentsDB> toReturn = Lists.newArrayList();
		// When nothing matches, the result is an empty list and no writes are made. Each pass
		// replaces "_id" in the shared map with that row's id before building the JSON, so the
		// write is aimed at that row. For example, two matches with setName("Sales") give two JSON
		// objects that differ only in _id.
		for (DepartmentsDB departmentsDB : query.findAll())
		{
			data.put("_id", departmentsDB.get_id());
			toReturn.add(realm.copyFromRealm(realm.<DepartmentsDB> createOrUpdateObjectFromJson(DepartmentsDB.class, new JSONObject(data))));
		}
		return toReturn;
	}
}
