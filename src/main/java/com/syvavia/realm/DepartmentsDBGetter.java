/*
 * Builds a filter over DepartmentsDB rows by chaining calls, then reads, counts, watches or
 * deletes the matching rows, or hands the filter on. Each field method appends a Command to one
 * list, and each sortBy call records a field and direction in an ordered map. At run time
 * applyCommandsToRealmQuery replays the commands in order on a fresh realm.where, and the sort map
 * is applied only when results are fetched. first() and _idEqualTo end the chain with a single-row
 * getter, and edit() ends it with a setter; each of these shares this command list by reference.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.DepartmentsDB;
import com.syvavia.command.Command;
import com.syvavia.command.EqualToCommand;
import com.syvavia.command.GreaterThanCommand;
import com.syvavia.command.InCommand;
import com.syvavia.command.LessThanCommand;
import com.syvavia.command.NotEqualToCommand;
import com.syvavia.command.NotInCommand;
import com.syvavia.command.OrCommand;
import com.syvavia.command.SortCommand;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.RealmUtil.BetterTransaction;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.executor.IntegerExecutor;
import com.syvavia.executor.StringExecutor;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.Realm.Transaction;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.LinkedHashMap;
import java.util.List;

@SuppressWarnings("all")
public class DepartmentsDBGetter
{
	/**
	 * Commands run in the order they were added. or() adds an OrCommand at its place in this list,
	 * so where it falls among the other calls shapes the query.
	 */
	private final List<Command>					commands	= Lists.newArrayList();
	/**
	 * When false, getAsync adds RealmUtil's not-empty filter to its results; acceptEmpty() turns
	 * that filter off.
	 */
	private boolean									acceptEmpty;
	/**
	 * Maps field to direction and keeps insertion order, so the first sortBy call gives the
	 * primary sort key. Calling sortBy again for the same field changes its direction but not its
	 * place. Example: sortByName() then sortByUserCount(Sort.DESCENDING) sorts by name ascending,
	 * then by userCount descending within equal names.
	 */
	private final LinkedHashMap<String, Sort>	sortFields	= Maps.newLinkedHashMap();

	protected DepartmentsDBGetter()
	{
	}

	public static DepartmentsDBGetter with()
	{
		return new DepartmentsDBGetter();
	}

	public DepartmentsDBGetter acceptEmpty()
	{
		acceptEmpty = true;
		return this;
	}

	public DepartmentsDBGetter or()
	{
		commands.add(new OrCommand());
		return this;
	}

	/**
	 * get() and getAsync() take their sorting from sortFields, but the single getter sees only
	 * commands. The sort is therefore turned into a SortCommand here, so findFirst picks the first
	 * row in sort order. Each call appends another SortCommand to the shared list.
	 */
	public DepartmentsDBSingleGetter first()
	{
		if (!sortFields.isEmpty()) commands.add(new SortCommand(sortFields));
		return new DepartmentsDBSingleGetter(commands);
	}

/**
 * Ends the chain at once: the returned getter uses the commands added so far plus this one, and
 * sortFields are not carried over.
 */
public DepartmentsDBSingleGetter _idEqualTo(String _id)
	{
        commands.add(new EqualToCommand("_id", new StringExecutor(_id)));
		return new DepartmentsDBSingleGetter(commands);
	}

public DepartmentsDBGetter _idNotEqualTo(String _id)
	{
			commands.add(new NotEqualToCommand("_id", new StringExecutor(_id)));
			return this;
	}

public DepartmentsDBGetter _idIn(String[] _idArray)
	{
        commands.add(new InCommand("_id", new StringExecutor(_idArray)));
		return this;
	}

public DepartmentsDBGetter _idNotIn(String[] _idArray)
	{
			commands.add(new NotInCommand("_id", new StringExecutor(_idArray)));
			return this;
	}

	public DepartmentsDBGetter sortBy_id()
	{
		sortFields.put("_id", Sort.ASCENDING);
		return this;
	}

	public DepartmentsDBGetter sortBy_id(Sort mode)
	{
		sortFields.put("_id", mode);
		return this;
	}

public DepartmentsDBGetter nameEqualTo(String name)
	{
        commands.add(new EqualToCommand("name", new StringExecutor(name)));
		return this;
	}

public DepartmentsDBGetter nameNotEqualTo(String name)
	{
			commands.add(new NotEqualToCommand("name", new StringExecutor(name)));
			return this;
	}

public DepartmentsDBGetter nameIn(String[] nameArray)
	{
        commands.add(new InCommand("name", new StringExecutor(nameArray)));
		return this;
	}

public DepartmentsDBGetter nameNotIn(String[] nameArray)
	{
			commands.add(new NotInCommand("name", new StringExecutor(nameArray)));
			return this;
	}

	public DepartmentsDBGetter sortByName()
	{
		sortFields.put("name", Sort.ASCENDING);
		return this;
	}

	public DepartmentsDBGetter sortByName(Sort mode)
	{
		sortFields.put("name", mode);
		return this;
	}

public DepartmentsDBGetter typeIdEqualTo(String typeId)
	{
        commands.add(new EqualToCommand("typeId", new StringExecutor(typeId)));
		return this;
	}

public DepartmentsDBGetter typeIdNotEqualTo(String typeId)
	{
			commands.add(new NotEqualToCommand("typeId", new StringExecutor(typeId)));
			return this;
	}

public DepartmentsDBGetter typeIdIn(String[] typeIdArray)
	{
        commands.add(new InCommand("typeId", new StringExecutor(typeIdArray)));
		return this;
	}

public DepartmentsDBGetter typeIdNotIn(String[] typeIdArray)
	{
			commands.add(new NotInCommand("typeId", new StringExecutor(typeIdArray)));
			return this;
	}

	public DepartmentsDBGetter sortByTypeId()
	{
		sortFields.put("typeId", Sort.ASCENDING);
		return this;
	}

	public DepartmentsDBGetter sortByTypeId(Sort mode)
	{
		sortFields.put("typeId", mode);
		return this;
	}

public DepartmentsDBGetter userCountEqualTo(int userCount)
	{
        commands.add(new EqualToCommand("userCount", new IntegerExecutor(userCount)));
		return this;
	}

public DepartmentsDBGetter userCountNotEqualTo(int userCount)
	{
			commands.add(new NotEqualToCommand("userCount", new IntegerExecutor(userCount)));
			return this;
	}

public DepartmentsDBGetter userCountIn(Integer[] userCountArray)
	{
        commands.add(new InCommand("userCount", new IntegerExecutor(userCountArray)));
		return this;
	}

public DepartmentsDBGetter userCountNotIn(Integer[] userCountArray)
	{
			commands.add(new NotInCommand("userCount", new IntegerExecutor(userCountArray)));
			return this;
	}

public DepartmentsDBGetter userCountLessThan(int value)
	{
			commands.add(new LessThanCommand("userCount", new IntegerExecutor(value)));
			return this;
	}

public DepartmentsDBGetter userCountGreaterThan(int value)
	{
			commands.add(new GreaterThanCommand("userCount", new IntegerExecutor(value)));
			return this;
	}

	public DepartmentsDBGetter sortByUserCount()
	{
		sortFields.put("userCount", Sort.ASCENDING);
		return this;
	}

	public DepartmentsDBGetter sortByUserCount(Sort mode)
	{
		sortFields.put("userCount", mode);
		return this;
	}

	/**
	 * The setter receives the commands but not sortFields, so sorting has no effect on which rows
	 * it updates.
	 */
	public DepartmentsDBSetter edit()
	{
		return DepartmentsDBSetter.with(commands);
	}

	public RealmQuery<DepartmentsDB> applyCommandsToRealmQuery(Realm realm)
	{
		RealmQuery<DepartmentsDB> realmQuery = realm.where(DepartmentsDB.class);
		for (Command command : commands)
		{
			command.execute(realmQuery);
		}
		return realmQuery;
	}

	/**
	 * Removes every row the commands match in one transaction, and emits true even when nothing
	 * matched. Sorting plays no part because all matches go.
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
						get(applyCommandsToRealmQuery(realm)).deleteAllFromRealm();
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
					get(applyCommandsToRealmQuery(realm)).deleteAllFromRealm();
					asyncSubject.onNext(true);
					asyncSubject.onComplete();
				}
			});
		}
		return asyncSubject;
	}

	/**
	 * Counts rows without copying them. Any exception, including a failure to open the Realm, is
	 * reported as 0 rather than thrown, so a 0 can also mean the read failed.
	 */
	public Long count()
	{
		Realm realm = null;
		try
		{
			realm = RealmLogger.getInstance();
			return count(applyCommandsToRealmQuery(realm));
		}
		catch (Exception e)
		{
			return 0L;
		}
		finally
		{
			RealmLogger.close(realm);
		}
	}

	private Long count(RealmQuery<DepartmentsDB> realmQuery)
	{
		return realmQuery.count();
	}

	/**
	 * Returns detached copies in sort order, so the list outlives the Realm closed in finally. No
	 * matches and any exception both give an empty list.
	 */
	public List<DepartmentsDB> get()
	{
		Realm realm = null;
		try
		{
			realm = RealmLogger.getInstance();
			RealmResults<DepartmentsDB> results = get(applyCommandsToRealmQuery(realm));
			List<DepartmentsDB> toReturn = Lists.newArrayList();
			if (results.size() > 0)
			{
				toReturn.addAll(realm.copyFromRealm(results));
			}
			return toReturn;
		}
		catch (Exception e)
		{
			return Lists.newArrayList();
		}
		finally
		{
			RealmLogger.close(realm);
		}
	}

	/**
	 * Returns live, managed results bound to the caller's Realm; the caller must keep that Realm
	 * open while using them.
	 */
	public RealmResults<DepartmentsDB> get(Realm realm)
	{
		return get(applyCommandsToRealmQuery(realm));
	}

	private RealmResults<DepartmentsDB> get(RealmQuery<DepartmentsDB> realmQuery)
	{
		// The two arrays line up by position because keySet and values of one LinkedHashMap
		// iterate in the same order.
		return sortFields.size() > 0
				? realmQuery.sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields.values().toArray(new Sort[sortFields.size()])).findAll()
				: realmQuery.findAll();
	}

	public Flowable<RealmResults<DepartmentsDB>> getAsync(Realm realm)
	{
		return acceptEmpty ? getAsync(applyCommandsToRealmQuery(realm)) : getAsync(applyCommandsToRealmQuery(realm)).filter(RealmUtil.<DepartmentsDB> filterNotEmptyRealmResults());
	}

	private Flowable<RealmResults<DepartmentsDB>> getAsync(RealmQuery<DepartmentsDB> realmQuery)
	{
		// There are four paths: sorted or not, crossed with UI thread or not. On the UI thread
		// findAllAsync returns at once, and the flowable emits as the results load and each time
		// they change. Elsewhere findAll runs immediately and Flowable.just emits that one result
		// set.
		if (sortFields.size() > 0)
		{
			if (Utilities.isUiThread())
			{
				return realmQuery.sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields.values().toArray(new Sort[sortFields.size()])).findAllAsync().asFlowable()
						.filter(RealmUtil.<DepartmentsDB> filterValidRealmResults());
			}
			else
			{
				return Flowable.just(realmQuery.sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields.values().toArray(new Sort[sortFields.size()])).findAll());
			}
		}
		else
		{
			if (Utilities.isUiThread())
			{
				return realmQuery.findAllAsync().asFlowable().filter(RealmUtil.<DepartmentsDB> filterValidRealmResults());
			}
			else
			{
				return Flowable.just(realmQuery.findAll());
			}
		}
	}
}
