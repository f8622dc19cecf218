package com.syvavia.thread_.model;

import com.syvavia.Models.RealmString;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Realm row of a message whose text the app builds itself: the localization key and its
 * parameters, as Meta.createOrUpdate reads them from the meta's "localization" object.
 */
public class MessageLocalizationDB extends RealmObject {

    private String key;
    private RealmList<RealmString> paramList;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public RealmList<RealmString> getParamList() {
        return paramList;
    }

    public void setParamList(RealmList<RealmString> paramList) {
        this.paramList = paramList;
    }

    /**
     * The parameters in order, for MessageLocalizer; none when the message had no params.
     */
    public String[] getParams() {
        if (paramList == null) return new String[0];
        String[] params = new String[paramList.size()];
        for (int i = 0; i < params.length; i++) {
            params[i] = paramList.get(i).getValue();
        }
        return params;
    }
}
