package com.syvavia.executor;

import com.syvavia.command.KeyValueCommand;
import com.syvavia.command.KeyValuesCommand;

import io.realm.RealmQuery;

/**
 * Holds the value, or the array of values, of one query condition and hands it to the command's
 * overload for its type, so the command adds the matching Realm condition.
 */
public abstract class Executor {

    public abstract void execute(RealmQuery realmQuery, KeyValueCommand command);

    public abstract void execute(RealmQuery realmQuery, KeyValuesCommand command);
}
