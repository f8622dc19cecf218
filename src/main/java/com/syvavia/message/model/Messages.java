/*
 * Holds a shared placeholder message whose ids, data and type are empty strings and whose
 * attachment list is empty, so its readers meet no nulls.
 */
package com.syvavia.message.model;

import com.syvavia.Models.MessageDB;

import io.realm.RealmList;

public class Messages {

    public static MessageDB NOT_FOUND = createErrorMessageDB();

    private static MessageDB createErrorMessageDB() {
        MessageDB messageDB = new MessageDB();
        messageDB.set_id("");
        messageDB.setUid("");
        messageDB.setGid("");
        messageDB.setData("");
        messageDB.setType("");
        messageDB.setAttachments(new RealmList<>());
        return messageDB;
    }
}
