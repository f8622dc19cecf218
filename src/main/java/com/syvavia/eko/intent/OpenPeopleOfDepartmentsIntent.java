/*
 * Launch intent for PeopleOfDepartmentActivity carrying a tag id and a departments name through
 * chained setters. Both static getters turn a missing extra into an empty string, so their callers
 * never receive null. For example, an intent built without setTagId yields "" from getTagId.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.eko.Activities.PeopleOfDepartmentActivity;

public class OpenPeopleOfDepartmentsIntent extends EkoIntent {

    private static final String TAG_ID = "tag_id";
    private static final String DEPARTMENTS_NAME = "departments_name";

    public OpenPeopleOfDepartmentsIntent(Context context) {
        super(context, PeopleOfDepartmentActivity.class);
    }

    public OpenPeopleOfDepartmentsIntent setTagId(String id) {
        putExtra(TAG_ID, id);
        return this;
    }

    public static String getTagId(Intent data) {
        String tagId = data.getStringExtra(TAG_ID);
        return tagId != null ? tagId : "";
    }

    public static String getDepartmentsName(Intent data) {
        String tagId = data.getStringExtra(DEPARTMENTS_NAME);
        return tagId != null ? tagId : "";
    }

    public OpenPeopleOfDepartmentsIntent setDepartmentsName(String id) {
        putExtra(DEPARTMENTS_NAME, id);
        return this;
    }

}
