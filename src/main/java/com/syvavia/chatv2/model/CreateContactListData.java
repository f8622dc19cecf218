package com.syvavia.chatv2.model;

import com.syvavia.Models.AccountDB;
import com.syvavia.contacts.model.ContactIndexListDB;

import io.reactivex.Flowable;
import io.realm.RealmResults;

/**
 * What the user picker's contact list is built from: the signed-in account and the contact
 * index lists as they change.
 */
public class CreateContactListData {

    private AccountDB accountDB;
    private Flowable<RealmResults<ContactIndexListDB>> indexes;

    public AccountDB getAccountDB() {
        return accountDB;
    }

    public void setAccountDB(AccountDB accountDB) {
        this.accountDB = accountDB;
    }

    public Flowable<RealmResults<ContactIndexListDB>> getIndexes() {
        return indexes;
    }

    public void setIndexes(Flowable<RealmResults<ContactIndexListDB>> indexes) {
        this.indexes = indexes;
    }
}
