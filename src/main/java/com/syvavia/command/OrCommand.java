/*
 * Joins the conditions before and after it with OR instead of Realm's default AND.
 */
package com.syvavia.command;

import io.realm.RealmQuery;

public class OrCommand extends Command {

    @Override
    public void execute(RealmQuery realmQuery) {
        realmQuery.or();
    }
}
