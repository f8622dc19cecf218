/*
 * Supplies helpers around GroupUserDB member rows. It builds in-memory placeholders: "Proxy"
 * members keyed by index, plus a single footer sentinel, with checks that recognise them. It also
 * upserts Realm rows from a Contact or JSON, stamping each with its group id, index and a combined
 * uniqueId. Finally, it picks the first member in a result set that is not the signed-in user.
 */
package com.syvavia.recents.model;

import com.syvavia.Models.GroupUserDB;
import com.syvavia.contacts.model.Contact;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.member.enumtype.MemberType;
import com.google.common.base.Objects;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmResults;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class GroupUser {

    /**
     * Returns an unmanaged anonymous subclass whose getters are fixed. For example, index 3 gives
     * the id "Proxy:3", and every name, position and role reads "Proxy".
     */
    public static GroupUserDB newProxy(final int index) {
        return new GroupUserDB() {
            @Override
            public String get_id() {
                return "Proxy" + ":" + index;
            }

            @Override
            public String getFirstname() {
                return "Proxy";
            }

            @Override
            public String getLastname() {
                return "Proxy";
            }

            @Override
            public String getPosition() {
                return "Proxy";
            }

            @Override
            public String getRole() {
                return "Proxy";
            }
        };
    }

    /**
     * Recognises a proxy by its four text fields, not by its id. Any user whose firstname,
     * lastname, position and role all equal "Proxy" matches, and Objects.equal tolerates null
     * fields.
     */
    public static boolean isProxy(GroupUserDB user) {
        return Objects.equal("Proxy", user.getFirstname())
                && Objects.equal("Proxy", user.getLastname())
                && Objects.equal("Proxy", user.getPosition())
                && Objects.equal("Proxy", user.getRole());
    }

    /**
     * Shared sentinel row, distinguished only by the id "Footer". It is a mutable static field, so
     * isFooter compares against whatever instance it currently holds.
     */
    public static GroupUserDB FOOTER = new GroupUserDB() {
        @Override
        public String get_id() {
            return "Footer";
        }
    };

    /**
     * Compares through Objects.equal against the FOOTER instance, which is null-safe for the
     * argument.
     */
    public static boolean isFooter(GroupUserDB destion) {
        return Objects.equal(FOOTER, destion);
    }

    /**
     * Serialises the contact with Gson and adds its member type as "role" before delegating. A
     * failure to add the role is only logged, and the row is saved without it. A failure to parse
     * the JSON propagates to the caller.
     */
    public static GroupUserDB createOrUpdate(Realm realm, Contact contact, String gid, int index, MemberType memberType) throws Exception {
        String json = new Gson().toJson(contact);
        JSONObject object = new JSONObject(json);
        try {
            object.put("role", memberType.getValue());
        } catch (JSONException e) {
            Timber.e(e);
        }
        return createOrUpdate(realm, object, gid, index);
    }

    public static GroupUserDB createOrUpdate(Realm realm, JSONObject object, String gid, int index) {
        try {
            // The uniqueId is the gid and index joined with no separator. For example, gid "g1"
            // with index 2 gives "g12".
            object.put("uniqueId", gid + index);
            object.put("gid", gid);
            object.put("index", index);
        } catch (JSONException e) {
            Timber.e(e, e.getMessage());
        }

        Gson gson = new Gson();
        // The round trip through GroupUserDB keeps only fields Gson can map onto that class, then
        // upserts the row. Realm requires the caller to be inside a write transaction on this
        // realm.
        return realm.createOrUpdateObjectFromJson(GroupUserDB.class, gson.toJson(gson.fromJson(object.toString(), GroupUserDB.class)));
    }

    /**
     * Walks the members in result order and returns the first whose id differs from the stored
     * user id. It returns null when the list is empty or holds only the current user.
     */
    public static GroupUserDB firstNotSelf(RealmResults<GroupUserDB> members) {
        String myId = EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId();
        for (GroupUserDB db : members) {
            if (!com.google.common.base.Objects.equal(db.get_id(), myId)) {
                return db;
            }
        }

        return null;
    }
}
