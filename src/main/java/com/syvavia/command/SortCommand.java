package com.syvavia.command;

import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.Map;

/**
 * Sorts the query by the given fields, the first key first, so a single getter's first row is the
 * first one in that order.
 */
public class SortCommand extends Command {

    private final String[] fieldNames;
    private final Sort[] sortOrders;

    public SortCommand(Map<String, Sort> sortFields) {
        this.fieldNames = sortFields.keySet().toArray(new String[0]);
        this.sortOrders = sortFields.values().toArray(new Sort[0]);
    }

    @Override
    public void execute(RealmQuery realmQuery) {
        realmQuery.sort(fieldNames, sortOrders);
    }
}
