/*
 * Applies one set of field values to every ContactDB row that a list of query commands selects,
 * and reports the updated rows as detached copies. Callers chain the setters to fill an ordered
 * key-to-value map, then call execute(), which runs applyChanges inside a Realm transaction. On
 * the UI thread that transaction is asynchronous; elsewhere it goes through RealmUtil. The command
 * list is held by reference from the object that created this setter, so the rows matched are the
 * ones its filters chose.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.command.Command;
import com.syvavia.contacts.model.ContactDB;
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
public class ContactDBSetter
{
	/**
	 * Maps field name to new value, and only keys whose setter was called reach the JSON.
	 * applyChanges also writes "_id" here once per matched row, so the map is reused and changed
	 * during execute; there is no setter for _id for that reason.
	 */
	private final LinkedHashMap<String, Object> data = Maps.newLinkedHashMap();

	private List<Command>						commands;

	protected ContactDBSetter(List<Command> commands)
	{
		this.commands = commands;
	}

	protected static ContactDBSetter with(List<Command> commands)
	{
		return new ContactDBSetter(commands);
	}

public ContactDBSetter setEmail(String email)
	{
			data.put("email", email);
			return this;
	}

public ContactDBSetter setNid(String nid)
	{
			data.put("nid", nid);
			return this;
	}

public ContactDBSetter setFirstname(String firstname)
	{
			data.put("firstname", firstname);
			return this;
	}

public ContactDBSetter setLastname(String lastname)
	{
			data.put("lastname", lastname);
			return this;
	}

public ContactDBSetter setPosition(String position)
	{
			data.put("position", position);
			return this;
	}

public ContactDBSetter setAvatar(String avatar)
	{
			data.put("avatar", avatar);
			return this;
	}

public ContactDBSetter setIsBot(boolean isBot)
	{
			data.put("isBot", isBot);
			return this;
	}

public ContactDBSetter setLastSeen(String lastSeen)
	{
			data.put("lastSeen", lastSeen);
			return this;
	}

public ContactDBSetter setLocalPosition(int localPosition)
	{
			data.put("localPosition", localPosition);
			return this;
	}

public ContactDBSetter setContact_index(String contact_index)
	{
			data.put("contact_index", contact_index);
			return this;
	}

public ContactDBSetter setContactSortingKey(String contactSortingKey)
	{
			data.put("contactSortingKey", contactSortingKey);
			return this;
	}

	/**
	 * An AsyncSubject hands subscribers only the last list, and only after onComplete, so a
	 * subscriber gets one list or one error. On the UI thread the Realm is closed in finally right
	 * after the transaction is queued, not when it ends.
	 */
	public Observable<List<ContactDB>> execute()
	{
		final AsyncSubject<List<ContactDB>> asyncSubject = AsyncSubject.create();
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

	private List<ContactDB> applyChanges(Realm realm)
	{
		RealmQuery<ContactDB> query = realm.where(ContactDB.class);
		for (Command command : commands)
		{
			command.execute(query);
		}
		List<ContactDB> toReturn = Lists.newArrayList();
		for (ContactDB contactDB : query.findAll())
		{
			// Overwriting "_id" on each pass makes every JSON object name the row just matched.
			// Two matches therefore give two writes with the same other fields and different _id
			// values. copyFromRealm returns an unmanaged copy that stays usable after the Realm is
			// closed.
			data.put("_id", contactDB.get_id());
			toReturn.add(realm.copyFromRealm(realm.<ContactDB> createOrUpdateObjectFromJson(ContactDB.class, new JSONObject(data))));
		}
		return toReturn;
	}
}
