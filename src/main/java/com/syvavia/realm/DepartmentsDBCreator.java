/*
 * Inserts or updates one DepartmentsDB row built from field values collected by chained setters,
 * and reports the result through an AsyncSubject. createOrUpdateObjectFromJson turns the ordered
 * map into a JSON object inside a Realm transaction. On the UI thread the transaction runs
 * asynchronously and the row is emitted as a detached copy. Elsewhere RealmUtil.executeTransaction
 * runs it and the object is emitted as Realm returned it.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.DepartmentsDB;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.RealmUtil.BetterTransaction;
import com.syvavia.eko.Utils.Utilities;
import com.google.common.collect.Maps;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.Realm.Transaction;

import java.util.LinkedHashMap;

import org.json.JSONObject;

@SuppressWarnings("all")
public class DepartmentsDBCreator
{
	/**
	 * Only keys whose setter was called are placed in the JSON object, in the order they were
	 * first set.
	 */
	private final LinkedHashMap<String, Object> data = Maps.newLinkedHashMap();

	protected DepartmentsDBCreator()
	{
	}

	public static DepartmentsDBCreator with()
	{
		return new DepartmentsDBCreator();
	}

public DepartmentsDBCreator set_id(String _id)
	{
			data.put("_id", _id);
			return this;
	}

public DepartmentsDBCreator setName(String name)
	{
			data.put("name", name);
			return this;
	}

public DepartmentsDBCreator setTypeId(String typeId)
	{
			data.put("typeId", typeId);
			return this;
	}

public DepartmentsDBCreator setUserCount(int userCount)
	{
			data.put("userCount", userCount);
			return this;
	}

	/**
	 * Subscribers get the single row only after onComplete, because AsyncSubject holds back its
	 * last value until then. An exception thrown while obtaining the UI-thread Realm is sent as
	 * onError.
	 */
	public Observable<DepartmentsDB> createOrUpdateObjectFromJson()
	{
		final AsyncSubject<DepartmentsDB> asyncSubject = AsyncSubject.create();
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
						asyncSubject.onNext(realm.copyFromRealm(realm.<DepartmentsDB> createOrUpdateObjectFromJson(DepartmentsDB.class, new JSONObject(data))));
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
					asyncSubject.onNext(realm.<DepartmentsDB> createOrUpdateObjectFromJson(DepartmentsDB.class, new JSONObject(data)));
					asyncSubject.onComplete();
				}
			});
		}
		return asyncSubject;
	}
}
