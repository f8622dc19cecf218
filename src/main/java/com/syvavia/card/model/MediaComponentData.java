package com.syvavia.card.model;

import io.realm.RealmObject;

/**
 * The data of a card's media component: value is the id of its image.
 */
public class MediaComponentData extends RealmObject {

    private String value;

    public String getValue() {
        return value;
    }
}
