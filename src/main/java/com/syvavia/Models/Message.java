/*
 * Wraps a Realm MessageDB row and builds or refreshes such rows from server JSON. createOrUpdate
 * finds the row by _id, creating it if needed, copies scalar fields through update, then stores
 * the meta, user, commendation and attachments it carries, all of which need a Realm write
 * transaction. Instance methods resolve the related user, thread and commendation from the same
 * Realm and push the message's created time up to its thread and group as lastActivity.
 * createComment chooses between creating and editing a message depending on whether a message id
 * is given.
 */
package com.syvavia.Models;

import android.text.TextUtils;

import com.syvavia.card.data.CardRealmHelper;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.domain.message.MessageCreateUC;
import com.syvavia.domain.message.MessageEditUC;
import com.syvavia.network.domain.GetCommendationLegacyUC;
import com.syvavia.realm.GroupDBGetter;
import com.syvavia.realm.ThreadDBGetter;
import com.syvavia.rx.BaseSingleObserver;
import com.syvavia.thread_.model.Meta;
import com.syvavia.thread_.model.MetaDB;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class Message {
    /**
     * Shared placeholder whose get_id answers "PROXY"; all other getters fall through to
     * MessageDB.
     */
    public static final MessageDB PROXY = new MessageDB() {
        @Override
        public String get_id() {
            return "PROXY";
        }
    };

    private Realm realm;
    /**
     * Set once a commendation fetch has started, so repeated getCommendation calls do not send
     * duplicate requests; the failure handler clears it so a later call can retry.
     */
    private boolean commendationQueried;
    public MessageDB db;

    public Message(Realm realm, MessageDB db) {
        this.db = db;
        this.realm = realm;
    }

    /**
     * An existing row is never rebuilt from the whole JSON. Only when no row matches _id does
     * Realm create one from the payload; existing rows are changed field by field below.
     */
    public static Message createOrUpdate(Realm realm, JSONObject object) {
        MessageDB db = realm.where(MessageDB.class).equalTo("_id", object.optString("_id")).findFirst();

        if (db == null) {
            db = realm.createOrUpdateObjectFromJson(MessageDB.class, object);
        }

        // Runs for both new and existing rows, so a field missing from the JSON keeps its stored
        // value.
        update(db, object);

        // Set it's meta
        JSONObject meta = object.optJSONObject("meta");
        // A meta object that already has an _id is skipped entirely. Otherwise the meta reuses the
        // current MetaDB's id, so that row is updated rather than duplicated, or gets a fresh
        // ObjectId the first time.
        if (meta != null && !meta.has("_id")) {
            MetaDB metaDB = db.getMeta();
            try {
                meta.put("_id", (metaDB != null && metaDB.get_id() != null) ? metaDB.get_id() : new ObjectId().toString());
                // Runs after _id is set and before Meta.createOrUpdate reads the meta JSON,
                // because it may add cardTitle to it.
                tryParseCard(realm, object, meta);
            } catch (JSONException e) {
                // A failure here is only logged; the meta is still stored below.
                Timber.e(e, e.getMessage());
            }
            MetaDB meta_ = Meta.createOrUpdate(realm, meta);
            db.setMeta(meta_);
        }

        // Set user if it's in the json
        JSONObject user = object.optJSONObject("user");
        if (user != null) {
            User.createOrUpdate(realm, user);
        }

        // Set commendation if it's in the json
        JSONObject commendation = object.optJSONObject("commendation");
        if (commendation != null) {
            Commendation.createOrUpdate(realm, commendation);
        }

        // Add the attachments from the json
        if (object.has("attachments") && object.optJSONArray("attachments") != null) {
            RealmList<ThreadAttachmentDB> attachments = new RealmList<>();
            JSONArray array = object.optJSONArray("attachments");
            for(int x = 0;x < array.length(); x++) {
                JSONObject messageAttachObj = array.optJSONObject(x);
                ThreadAttachment threadAttachment = ThreadAttachment.createOrUpdate(realm, messageAttachObj);
                attachments.add(threadAttachment.db);
            }
            db.setAttachments(attachments);
        } else {
            // Otherwise clear it from database
            db.setAttachments(new RealmList<>());
        }

        return new Message(realm, db);
    }

    @Deprecated
    private static void tryParseCard(Realm realm, JSONObject object, JSONObject meta) throws JSONException {
        final JSONObject card = object.optJSONObject("card");
        if (card != null) {
            CardRealmHelper.INSTANCE.createOrUpdate(realm, card);

            final String cardTitle = card.optString("title");
            if (!TextUtils.isEmpty(cardTitle))
                meta.put("cardTitle", cardTitle);
        }
    }

    /**
     * Each opt call falls back to the current row value, so a key absent from the JSON leaves that
     * field as it is. For example, {"votes": 3} changes only votes, apart from the fields handled
     * specially below.
     */
    private static void update(MessageDB db, JSONObject object) {
        db.setData(object.optString("data", db.getData()));
        db.setUid(object.optString("uid", db.getUid()));
        db.setGid(object.optString("gid", db.getGid()));
        db.setTid(object.optString("tid", db.getTid()));
        db.setLastEdited(object.optLong("lastEdited", db.getLastEdited()));
        db.setCreated(object.optLong("created", db.getCreated()));
        db.setThreadSegment(object.optLong("threadSegment", db.getThreadSegment()));
        db.setRatio(object.optDouble("ratio", db.getRatio()));
        db.setDeleted(object.optBoolean("deleted", db.isDeleted()));

        db.setVotes(object.optInt("votes", db.getVotes()));
        db.setVoted(object.optBoolean("isVoted", db.isVoted()));

        // Unlike the fields above, this one defaults to false, so a payload without hasMoreData
        // clears the flag.
        db.setHasMoreData(object.optBoolean("hasMoreData", false));
        // readByCount never decreases: with 5 stored, an incoming 3 keeps 5 and an incoming 7
        // gives 7.
        db.setReadByCount(Math.max(object.optInt("readByCount", db.getReadByCount()), db.getReadByCount()));

        // Sync state is only updated while the local one is not 0
        if (object.has("syncState") &&
          db.getSyncState() != 0) {
            db.setSyncState(object.optInt("syncState"));
        }

        if (object.has("ackCount")) {
            db.setAckCount(object.optInt("ackCount"));
        }
        if (object.has("deletedBy")) {
            db.setDeletedBy(object.optString("deletedBy"));
        }
        // An explicit hasAcked wins. Otherwise ackedBy can only set the flag to true and never
        // clears it.
        if (object.has("hasAcked")) {
            db.setHasAcked(object.optBoolean("hasAcked"));
        } else if (object.has("ackedBy")) {
            // If ackedBy === myUserId, then hasAcked is true
            String myUserId = EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId();
            if (Objects.equal(myUserId, object.optString("ackedBy"))) {
                db.setHasAcked(true);
            }
        }

        // The form id and template name are recomputed on every update and always written back, so
        // a payload with neither meta nor form resets both to these blank defaults.
        String formID = "";
        String templateName = "";
        if (object.has("meta") && object.optJSONObject("meta") != null) {
            JSONObject meta = object.optJSONObject("meta");
            formID = meta.optString("formID");
            // If formID is empty, formId2 is used instead.
            if (TextUtils.isEmpty(formID)) {
                formID = meta.optString("formId2");
            }
            // A nested templateName object supplies its "default" entry; otherwise a plain
            // templateName2 string is used.
            if (meta.has("templateName") && meta.optJSONObject("templateName") != null) {
                templateName = meta.optJSONObject("templateName").optString("default");
            } else if(meta.has("templateName2")) {
                templateName = meta.optString("templateName2");
            }
        }

        // A form object takes precedence over meta. Its id and name replace whatever meta
        // supplied, even when they are empty, and subject is used when name is empty.
        if (object.has("form") && object.optJSONObject("form") != null) {
            JSONObject form = object.optJSONObject("form");
            formID = form.optString("id");
            templateName = form.optString("name");
            if (TextUtils.isEmpty(templateName)) {
                templateName = form.optString("subject");
            }
        }

        db.setFormId(formID);
        db.setFormTemplateName(templateName);

        if (object.optString("uid") == null) {
            String message = String.format("uid is null for gid:%s tid:%s mid:%s local uid:%s", db.getGid(), db.getTid(), db.get_id(), db.getUid());
            Timber.e(new Exception(message), message);
        }
    }

    /**
     * Raises readByCount on the current user's own messages in the thread that are below the new
     * value, keeping update's rule that the count only grows. The results are copied into a plain
     * list so the loop does not walk the live query while changing the field it filters on.
     */
    public static void updateReadByCount(Realm realm, String tid, int newReadByCount) {
        List<MessageDB> messages = Lists.newArrayList(
          realm.where(MessageDB.class).equalTo("tid", tid).equalTo("uid", EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId()).lessThan("readByCount", newReadByCount).findAll());
        for (MessageDB messageDB : messages) {
            messageDB.setReadByCount(newReadByCount);
        }
    }

    /**
     * When no stored user matches uid, findFirst gives null and the User wraps null.
     */
    public User getUser() {
        UserDB user = realm.where(UserDB.class).equalTo("_id", db.getUid()).findFirst();
        return new User(user);
    }

    /**
     * As in getUser, the Thread wraps null when no thread matches tid.
     */
    public Thread getThread() {
        ThreadDB thread = realm.where(ThreadDB.class).equalTo("_id", db.getTid()).findFirst();
        return new Thread(realm, thread);
    }

    /**
     * The commendation id is the message's data field. The proxy is returned for non-commendation
     * messages and while that row is missing; in that case the first call starts one background
     * fetch and later calls return the proxy until the row appears or the fetch fails.
     */
    public Commendation getCommendation() {
        // Only commendation messages carry a commendation
        if (MessageType.COMMENDATION.equals(MessageType.fromApiString(db.getType()))) {
            if (Commendation.findById(realm, db.getData()) == null) {
                if (!commendationQueried) {
                    commendationQueried = true;

                    // If it's not in the db fire request
                    GetCommendationLegacyUC.INSTANCE.execute(db.getData())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CommendationsRequestObserver());
                }

                return Commendation.PROXY;
            }
            return new Commendation(Commendation.findById(realm, db.getData()));
        }
        return Commendation.PROXY;
    }

    /**
     * Resolved through getUser, so it depends on the author's UserDB row being stored.
     */
    public boolean isMine() {
        User user = getUser();

        return user.isSelf();
    }

    /**
     * Both steps only move lastActivity forward, never back.
     */
    public void updateParentLastActivity() {
        updateThreadLastActivity();
        updateGroupLastActivity();
    }

    /**
     * Updates the thread only when this message is newer, for example created 200 against 100
     * gives 200, and only then lets the thread pass the time further up. An older message stops
     * the chain here.
     */
    private void updateThreadLastActivity() {
        ThreadDB parentThreadDB = ThreadDBGetter.with()._idEqualTo(db.getTid()).get(realm);

        // if the message has a corresponding thread
        if (parentThreadDB != null) {
            if (db.getCreated() > parentThreadDB.getLastActivity()) {
                parentThreadDB.setLastActivity(db.getCreated());

                Thread parentThread = new Thread(realm, parentThreadDB);
                parentThread.updateParentLastActivity();
            }
        }
    }

    /**
     * Same forward-only rule for the group, with no further propagation.
     */
    private void updateGroupLastActivity() {
        GroupDB parentGroupDB = GroupDBGetter.with()._idEqualTo(db.getGid()).get(realm);

        // if the message has a corresponding group
        if (parentGroupDB != null) {
            if (db.getCreated() > parentGroupDB.getLastActivity()) {
                parentGroupDB.setLastActivity(db.getCreated());
            }
        }
    }

    /**
     * Only failure is handled. After a success commendationQueried stays true, so no second fetch
     * starts.
     */
    private class CommendationsRequestObserver extends BaseSingleObserver<JSONObject> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);

            commendationQueried = false;
        }
    }

    /**
     * A null or empty messageId creates a new comment in gid and tid. Otherwise the existing
     * message is edited, and gid and tid are not used.
     */
    public static Completable createComment(String gid,
        String tid,
        String messageId,
        String text,
        List<ThreadAttachmentDB> attachments) {

        if (TextUtils.isEmpty(messageId)) {
            final MessageCreateUC createUC = new MessageCreateUC();
            return createUC.execute(new MessageCreateUC.Request.Builder(gid, tid).discover(text, attachments));

        } else {
            final MessageEditUC editUC = new MessageEditUC();
            return editUC.execute(new MessageEditUC.Request.Builder(messageId).discover(text, attachments));
        }
    }
}
