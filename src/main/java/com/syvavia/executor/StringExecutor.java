/*
 * Carries either one String or an array of Strings for one query condition. The field's static
 * type picks the String overload among the command's execute methods.
 */
package com.syvavia.executor;

import com.syvavia.command.KeyValueCommand;
import com.syvavia.command.KeyValuesCommand;

import io.realm.RealmQuery;

/**
 * Passes a String value, or a String array, to the command.
 */
public class StringExecutor extends Executor {

    /**
     * Whichever constructor runs, the other field stays null, so each instance serves only one of
     * the two execute methods.
     */
    private final String value;
    private final String[] values;

    public StringExecutor(String value) {
        this.value = value;
        this.values = null;
    }

    public StringExecutor(String[] values) {
        this.value = null;
        this.values = values;
    }

    @Override
    public void execute(RealmQuery realmQuery, KeyValueCommand command) {
        command.execute(realmQuery, value);
    }

    @Override
    public void execute(RealmQuery realmQuery, KeyValuesCommand command) {
        command.execute(realmQuery, values);
    }
}
