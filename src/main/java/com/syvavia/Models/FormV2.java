/*
 * Static helpers over the Realm-stored FormDBv2 that load forms, store server JSON for them and
 * prepare resubmission data, all judged against the current user id read from
 * EkoSharedPreferencesSingleWrapper. Server data takes one path: handleFormData rewrites each JSON
 * object in place, Gson parses the rewritten text into FormDBv2, handleDataFormDBv2 fills the
 * locally derived fields, and copyToRealmOrUpdate stores the result. Because the JSON is rewritten
 * before it is parsed, keys added there, such as currentTier, responder ids and isMuted, end up in
 * the parsed object, where the tier and filter helpers read them. The query helpers feed list
 * screens, the read helpers flip local flags before a server call, and setupDraftForm and
 * setupResendForm turn a stored form into a FormResubmitData.
 */
package com.syvavia.Models;

import android.text.TextUtils;

import com.syvavia.App.Eko;
import com.syvavia.App.RealmLogger;
import com.syvavia.common.json.EkoGsonProvider;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.form.manager.FormManager;
import com.syvavia.form.model.FormFieldTemplateModel;
import com.syvavia.form.model.FormFieldType;
import com.syvavia.form.model.FormFilterType;
import com.syvavia.form.model.FormResponseTier;
import com.syvavia.form.model.FormResubmitData;
import com.syvavia.form.model.FormStageDeadLineType;
import com.syvavia.form.model.FormStatusType;
import com.syvavia.realm.FormDBv2Getter;
import com.syvavia.util.realm.EkoRealmTransaction;
import com.google.common.base.Objects;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.joda.time.DateTime;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no instance state; apart from the CANCEL constant and the Responded holder, every member
 * is a static method.
 */
public class FormV2 {

    /**
     * Looks the form up in the Realm the caller passes, so the result belongs to that Realm's
     * thread.
     */
    public static FormDBv2 findById(Realm realm, final String formId) {
        return FormDBv2Getter.with()
                .idEqualTo(formId).get(realm);
    }

    /**
     * Overload without a Realm, which lets the getter supply its own;
     * saveJsonObjectDataResultToFormDBv2 uses it to read back what its transaction wrote.
     */
    public static FormDBv2 findById(final String formId) {
        return FormDBv2Getter.with()
                .idEqualTo(formId)
                .get();
    }

    /**
     * Muted forms, newest activity first, wrapped as a Flowable so subscribers get the result set
     * again whenever Realm reports a change.
     */
    public static Flowable<RealmResults<FormDBv2>> getMuteForm(Realm realm) {
        return FormDBv2Getter.with()
                .isMutedEqualTo(true)
                .sortByLastActivity(Sort.DESCENDING)
                .get(realm)
                .asFlowable();
    }

    /**
     * Returns the first form whose comment group id matches, or whatever the getter gives when
     * none does.
     */
    public static FormDBv2 findByGroupId(Realm realm, String commentGroupId) {
        return FormDBv2Getter.with()
                .commentGroupIdEqualTo(commentGroupId)
                .first()
                .get(realm);
    }

    /**
     * Only acts when the form exists and is currently flagged as comment-read: it appends the
     * current user to commentReadBy, clears the flag and moves lastActivity to now, so lists
     * sorted by lastActivity bring the form to the top. The write runs asynchronously, so the
     * change is not visible when this method returns.
     */
    public static void updateUnreadCommentForm(String forId) {
        RealmUtil.executeTransactionAsync(RealmLogger.getConfig(), realm -> {
            FormDBv2 formDB = FormDBv2Getter.with().idEqualTo(forId).get(realm);
            if (formDB != null && formDB.isReadComment()) {
                final RealmList<RealmString> commentReadBy = formDB.getCommentReadBy();
                commentReadBy.add(new RealmString(EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId()));
                formDB.setCommentReadBy(commentReadBy);
                formDB.setReadComment(false);
                formDB.setLastActivity(DateTime.now().getMillis());
            }

        });
    }

    /**
     * When comments are already read, or formDB is null, it returns an empty array so callers can
     * subscribe the same way in every case. Otherwise it queues an async local write and returns
     * the server call at once, without waiting for that write.
     */
    public static Single<JSONArray> updateReadComment(FormDBv2 formDB) {
        if (formDB != null && !formDB.isReadComment()) {
            String formId = formDB.getId();
            // Only the id is captured because a managed Realm object cannot be used on the
            // transaction's thread; the form is looked up again inside it.
            RealmUtil.executeTransactionAsync(RealmLogger.getConfig(), realm -> {
                FormDBv2 formDB2 = FormDBv2Getter.with().idEqualTo(formId).get(realm);
                formDB2.setReadComment(true);
            });
            return FormManager.readFormComment(formId);
        }
        return Single.just(new JSONArray());
    }

    /**
     * Same pattern as updateReadComment, but for the info-read flag and the form-read server call.
     */
    public static Single<JSONArray> updateReadInfo(FormDBv2 formDB) {
        if (formDB != null && !formDB.isReadInfo()) {
            String formId = formDB.getId();
            RealmUtil.executeTransactionAsync(RealmLogger.getConfig(), realm -> {
                FormDBv2 formDB2 = FormDBv2Getter.with().idEqualTo(formId).get(realm);
                formDB2.setReadInfo(true);
            });
            return FormManager.readForm(formId);
        }
        return Single.just(new JSONArray());
    }

    /**
     * Appends the home-page and not-muted conditions that every list built on getRealmQueryForm
     * shares.
     */
    private static RealmQuery<FormDBv2> getQueryUnMuted(RealmQuery<FormDBv2> query) {
        return query
                .equalTo("isShowOnFormHomePage", true)
                .equalTo("isMuted", false);
    }

    /**
     * ALL adds no state condition. Any other filter matches its own key; PROCESSING also takes
     * AWAITING forms, so asking for PROCESSING returns forms whose stateForFilter is either key.
     * The values come from handleFilter when the form is stored.
     */
    public static Flowable<RealmResults<FormDBv2>> getFormWithFilterSortByLastActivity(Realm realm, FormFilterType filterType) {
        RealmQuery<FormDBv2> query = getRealmQueryForm(realm);
        if (!FormFilterType.ALL.equals(filterType)) {
            // The group keeps the added or inside its own parentheses; without it the or would
            // join the base visibility conditions and let hidden forms through.
            query.beginGroup().equalTo("stateForFilter", filterType.getFilterKey());
            if (FormFilterType.PROCESSING.equals(filterType)) {
                query.or().equalTo("stateForFilter", FormFilterType.AWAITING.getFilterKey());
            }
            query.endGroup();
        }

        // Emissions are filtered through RealmUtil.filterValidRealmResults before subscribers see
        // them.
        return query.sort("lastActivity", Sort.DESCENDING)
                .findAll()
                .asFlowable()
                .filter(RealmUtil.filterValidRealmResults());
    }

    /**
     * Scans every tier and responder; a respondedDate of null or 0 both mean no response, so it
     * returns true on the first real date found.
     */
    public static boolean hasResponse(FormDBv2 formDBv2) {
        for (FormResponseTierDB responseTierDB : formDBv2.getResponseTiers()) {
            for (FormResponderDB responderDB : responseTierDB.getResponders()) {
                if (responderDB.getRespondedDate() != null && responderDB.getRespondedDate() != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Visible forms are those flagged canSeeForm where the current user is the sender or a
     * responder in any tier; the linked field path matches when any one responder in the nested
     * lists has that id.
     */
    public static RealmQuery<FormDBv2> getRealmQueryForm(Realm realm) {
        String currentUserId = EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId();
        RealmQuery<FormDBv2> query = realm.where(FormDBv2.class)
                .equalTo("canSeeForm", true)
                .beginGroup()
                .equalTo("responseTiers.responders.userId", currentUserId)
                .or()
                .equalTo("senderUserId", currentUserId)
                .endGroup();

        return getQueryUnMuted(query);
    }

    /**
     * A form counts as unread when either its info or its comments are unread.
     */
    public static boolean isUnread(FormDBv2 formDBv2) {
        return !formDBv2.isReadInfo() || !formDBv2.isReadComment();
    }

    /**
     * Unlike getRealmQueryForm, this query applies no user, visibility or mute conditions, so it
     * counts every stored form with either read flag false.
     */
    public static List<FormDBv2> getAllUnread(Realm realm) {
        return realm.where(FormDBv2.class)
                .beginGroup()
                .equalTo("isReadInfo", false)
                .or()
                .equalTo("isReadComment", false)
                .endGroup()
                .findAll();
    }

    /**
     * Writes synchronously, then reads the form back by id so the caller gets the stored object.
     * handleFormData mutates dataFormResult in place, so the caller's JSON also carries the added
     * keys afterwards.
     */
    public static FormDBv2 saveJsonObjectDataResultToFormDBv2(final JSONObject dataFormResult) {
        RealmUtil.executeTransaction(RealmLogger.getConfig(), realm -> {
            JSONObject dataFormJson = FormV2.handleFormData(dataFormResult);
            FormDBv2 tmp = FormV2.handleDataFormDBv2(EkoGsonProvider.get().fromJson(dataFormJson.toString(), FormDBv2.class));
            realm.copyToRealmOrUpdate(tmp);
        });

        return findById(dataFormResult.optString("id"));
    }

    /**
     * Lighter path that skips handleFormData and handleDataFormDBv2: only the read flags are
     * derived, so canSeeForm, tier numbers, receiver ids and the filter state stay exactly as
     * parsed.
     */
    public static void createPartial(Realm realm, final JSONObject dataFormResult) {
        FormDBv2 formDBv2 = EkoGsonProvider.get().fromJson(dataFormResult.toString(), FormDBv2.class);
        handleReadForm(formDBv2);
        realm.copyToRealmOrUpdate(formDBv2);
    }

    /**
     * Order matters at the end: handleFilter reads the status and the tiers' current flags, and
     * the tier counts rely on those same flags already set by handleFormData. The first three
     * steps depend only on responders and read lists.
     */
    private static FormDBv2 handleDataFormDBv2(FormDBv2 formDBv2) {
        formDBv2 = handleSeeForm(formDBv2);
        formDBv2 = handleReadForm(formDBv2);
        formDBv2.setReceiverIds(getReceiverIds(formDBv2.getResponseTiers()));

        boolean isResponseTiers = isInCurrentTier(formDBv2);
        int currentResponseTierNumber = getCurrentResponseTierNumber(formDBv2.getResponseTiers());
        int tierSize = getResponseTierSize(formDBv2.getResponseTiers());
        formDBv2.setMyCurrentTier(isResponseTiers);
        formDBv2.setCurrentTierNumber(currentResponseTierNumber);
        formDBv2.setTierSize(tierSize);

        return handleFilter(formDBv2);
    }

    /**
     * Throws JSONException when id or status is missing. Tiers count toward tier only when they
     * carry a status that parses to a known value; for those, each responder gets an id built from
     * the tier's array index and a currentTier flag. An approved form marks the counted tier whose
     * position equals the number of tiers with responders; for example, three known-status tiers
     * that all have responders mark the third. Otherwise the first tier whose own status is
     * SUBMITTED or REJECTED becomes current, unless the form is cancelled.
     */
    public static JSONObject handleFormData(JSONObject dataFormResult) throws JSONException {
        String formId = dataFormResult.getString("id");
        FormStatusType formStatusType = FormStatusType.fromKeyString(dataFormResult.getString("status"));
        FormStatusType tierStatus;
        JSONArray responseTiers = dataFormResult.optJSONArray("responseTiers");
        int sizeTierHasApprover = getSizeTierHasApprover(responseTiers);
        if (responseTiers != null && responseTiers.length() != 0) {
            boolean currentTierFind = false;
            int tier = 0;
            for (int i = 0; i < responseTiers.length(); i++) {
                JSONObject tierObject = responseTiers.getJSONObject(i);

                // optString with an empty default keeps a tier without status from throwing here;
                // the has check below then skips it.
                tierStatus = FormStatusType.fromKeyString(tierObject.optString("status", ""));

                if (tierObject.has("status") && !Objects.equal(FormStatusType.UNKNOWN, tierStatus)) {
                    tier++;

                    if (tierObject.has("responders")) {
                        JSONArray responders = tierObject.getJSONArray("responders");
                        for (int j = 0; j < responders.length(); j++) {
                            JSONObject responderObj = responders.getJSONObject(j);
                            String responseId = getResponseId(formId, responderObj.optString("userId"), i);
                            responderObj.put("id", responseId);
                        }
                    }
                    if (Objects.equal(FormStatusType.APPROVED, formStatusType) && sizeTierHasApprover == tier) {
                        tierObject.put("currentTier", true);
                        currentTierFind = true;
                    } else if (tierObject.has("status")
                            && (Objects.equal(FormStatusType.SUBMITTED, tierStatus)
                            || Objects.equal(FormStatusType.REJECTED, tierStatus))
                            && !Objects.equal(FormStatusType.CANCEL, formStatusType) && !currentTierFind) {
                        tierObject.put("currentTier", true);
                        currentTierFind = true;
                    } else {
                        tierObject.put("currentTier", false);
                    }
                }
                // Every tier, counted or not, keeps its own JSON text as orgData, taken after the
                // ids and the currentTier flag were added to it.
                tierObject.put("orgData", tierObject.toString());
            }
        }

        // The mute flag is computed for the current user only, and every form saved through this
        // path is put on the home page.
        dataFormResult.put("isMuted", isMuted(dataFormResult.optJSONArray("mutedBy")));
        dataFormResult.put("isShowOnFormHomePage", true);
        // optBoolean turns the strings true or false into booleans and falls back to true for any
        // other value, so the parsed field is a clean boolean whenever the key is present.
        if (dataFormResult.has("showDueDate")) {
            dataFormResult.put("showDueDate", dataFormResult.optBoolean("showDueDate", true));
        }
        if (dataFormResult.has("showSubject")) {
            dataFormResult.put("showSubject", dataFormResult.optBoolean("showSubject", true));
        }

        // Each field keeps a copy of its own JSON text under org_field before the object is
        // parsed.
        JSONArray data = dataFormResult.optJSONArray("data");
        for (int j = 0; j < data.length(); j++) {
            JSONObject jsonObject = data.getJSONObject(j);
            jsonObject.put("org_field", jsonObject.toString());
        }
        return dataFormResult;
    }

    /**
     * Counts tiers that list at least one responder; for tiers with two responders, with none, and
     * without the key, the count is 1.
     */
    private static int getSizeTierHasApprover(JSONArray responseTiers) throws JSONException {
        int count = 0;
        if (responseTiers != null && responseTiers.length() != 0) {
            for (int i = 0; i < responseTiers.length(); i++) {
                JSONObject tierObject = responseTiers.getJSONObject(i);
                if (tierObject.has("responders")) {
                    JSONArray responders = tierObject.getJSONArray("responders");
                    if (responders.length() > 0) {
                        count++;
                    }
                }
            }
        }
        return count;
    }

    /**
     * Stops at the first mutedBy entry equal to the current user id; a null or empty array means
     * not muted.
     */
    private static boolean isMuted(JSONArray mutedBy) {
        boolean isMuted = false;
        if (mutedBy != null && mutedBy.length() != 0) {
            for (int i = 0; i < mutedBy.length(); i++) {
                String userId = mutedBy.optString(i);
                if (Objects.equal(
                        EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId(), userId)) {
                    isMuted = true;
                    break;
                }
            }
        }
        return isMuted;
    }

    /**
     * Maps the stored status string to a list-filter key. SUBMITTED starts as PROCESSING and
     * becomes AWAITING when the current user is listed in the first current tier without a
     * response. A status matching none of the six leaves stateForFilter as it was.
     */
    private static FormDBv2 handleFilter(FormDBv2 formDBv2) {
        boolean issSubmitted = FormStatusType.SUBMITTED.getStatusString().equals(formDBv2.getStatus());
        boolean isDraft = FormStatusType.DRAFTED.getStatusString().equals(formDBv2.getStatus());
        boolean isOther = FormStatusType.OTHER.getStatusString().equals(formDBv2.getStatus());
        boolean isRejected = FormStatusType.REJECTED.getStatusString().equals(formDBv2.getStatus());
        boolean isApproved = FormStatusType.APPROVED.getStatusString().equals(formDBv2.getStatus());
        boolean isCanceled = FormStatusType.CANCEL.getStatusString().equals(formDBv2.getStatus());
        if (issSubmitted) {
            formDBv2.setStateForFilter(FormFilterType.PROCESSING.getFilterKey());

            for (FormResponseTierDB tier : formDBv2.getResponseTiers()) {
                if (!tier.isCurrentTier()) continue;
                for (FormResponderDB responder : tier.getResponders()) {
                    // Only the current user's first entry in the tier decides; either branch below
                    // ends the scan.
                    if (!Objects.equal(responder.getUserId(), EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId())) {
                        continue;
                    }
                    if (responder.getRespondedDate() != null && responder.getRespondedDate() != 0) {
                        break;
                    } else {
                        formDBv2.setStateForFilter(FormFilterType.AWAITING.getFilterKey());
                        break;
                    }
                }
                // only the first current tier is considered
                break;
            }
        } else if (isDraft) {
            formDBv2.setStateForFilter(FormFilterType.AWAITING.getFilterKey());
        } else if (isOther) {
            formDBv2.setStateForFilter(FormFilterType.OTHER.getFilterKey());
        } else if (isRejected) {
            formDBv2.setStateForFilter(FormFilterType.REJECTED.getFilterKey());
        } else if (isApproved) {
            formDBv2.setStateForFilter(FormFilterType.COMPLETED.getFilterKey());
        } else if (isCanceled) {
            formDBv2.setStateForFilter(FormFilterType.CANCELED.getFilterKey());
        }
        return formDBv2;
    }

    /**
     * Runs the batch synchronously and returns the same array, whose objects handleFormData has
     * rewritten in place.
     */
    public static JSONArray saveJsonArrayDataResultToFormDBv2(final JSONArray dataFormResult) {
        EkoRealmTransaction.execute(realm -> {
            saveResultToFormTransaction(realm, dataFormResult);
        });

        return dataFormResult;
    }

    /**
     * Same batch save, deferred until the returned Completable is subscribed.
     */
    public static Completable saveJsonArrayDataResultToFormDBv2Completable(final JSONArray dataFormResult) {
        return EkoRealmTransaction.executeAsCompletable(realm -> {
            saveResultToFormTransaction(realm, dataFormResult);
        });
    }

    /**
     * Each element is normalized first, then the whole array is parsed at once and written in a
     * single copyToRealmOrUpdate. A JSONException from any element stops the method before
     * anything is copied.
     */
    private static void saveResultToFormTransaction(
            final Realm realm,
            final JSONArray dataFormResult
    ) throws JSONException {
        final JSONArray jsonArray = new JSONArray();
        for (int index = 0; index < dataFormResult.length(); index++) {
            JSONObject object = dataFormResult.getJSONObject(index);
            // handleFormData returns the same object it was given, so jsonArray holds the
            // original, now mutated, elements.
            jsonArray.put(handleFormData(object));
        }
        List<FormDBv2> formDBv2list = EkoGsonProvider.get().fromJson(jsonArray.toString(), new TypeToken<List<FormDBv2>>() {
        }.getType());
        List<FormDBv2> formDBTmp = new ArrayList<>();
        for (FormDBv2 formDBv2 : formDBv2list) {
            FormDBv2 tmp = handleDataFormDBv2(formDBv2);
            if (!tmp.getData().isEmpty()) {
                tmp.setData(tmp.getData());
            }
            formDBTmp.add(tmp);
        }
        realm.copyToRealmOrUpdate(formDBTmp);
    }

    /**
     * True when the current user's id is among the stored comment readers.
     */
    public static boolean hasAccountReadComment(FormDBv2 formDBv2) {
        String myUserId = EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId();
        for (RealmString realmString : formDBv2.getCommentReadBy()) {
            if (realmString.getValue().equals(myUserId)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Same check against the info readers, compared through Objects.equal.
     */
    public static boolean hasAccountReadInfo(FormDBv2 formDBv2) {
        for (RealmString realmString : formDBv2.getReadBy()) {
            if (Objects.equal(realmString.getValue(), EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Joins the three parts with hyphens; form f1, user u2 and index 0 give f1-u2-0.
     * handleFormData passes the tier's position in the response array.
     */
    public static String getResponseId(String formId, String userId, int currentOrder) {
        return String.format("%s-%s-%s", formId, userId, currentOrder);
    }

    /**
     * Returns an empty string rather than null when the responder has no data.
     */
    public static String getResponderLabel(FormResponderDB formResponderDB) {
        String label = "";
        if (formResponderDB.getData() != null) {
            label = formResponderDB.getData().getLabel();
        }
        return label;
    }

    /**
     * True when the current user sent the form or is listed as a responder in any tier. isSender
     * is checked first, so the responder query result only matters when it is false.
     */
    public static boolean isShowFormCommentAllTier(Realm realm, String formId) {
        FormDBv2 formDBv2 = realm.where(FormDBv2.class)
                .equalTo("id", formId)
                .equalTo("responseTiers.responders.userId", EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId())
                .findFirst();

        return isSender(realm, formId) || formDBv2 != null;
    }

    /**
     * Compares the stored sender with the current user id.
     */
    private static boolean isSender(Realm realm, String formId) {
        return Objects.equal(FormV2.findById(realm, formId)
                .getSenderUserId(), EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId());
    }

    /**
     * Goes through every tier. isResponded becomes true once any of the user's entries has a real
     * date and is never reset. isRespondedAllTier is overwritten at each of the user's entries, so
     * it ends with the result of the last one in list order. A user with no entries gets both
     * false.
     */
    public static Responded isMyResponded(FormDBv2 form) {
        Responded responded = new Responded();
        for (FormResponseTierDB tier : form.getResponseTiers()) {
            for (FormResponderDB responder : tier.getResponders()) {
                if (Objects.equal(responder.getUserId(), EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId())) {
                    if (responder.getRespondedDate() != null && responder.getRespondedDate() != 0) {
                        responded.setResponded(true);
                        responded.setRespondedAllTier(true);
                    } else {
                        responded.setRespondedAllTier(false);
                    }
                }
            }
        }
        return responded;
    }

    /**
     * Uses only the first tier flagged current; returns null when there is no such tier or it has
     * no due date.
     */
    public static Long getDuedateFromCurrentTier(FormDBv2 formDBv2) {
        Long duedate = null;
        for (FormResponseTierDB formResponseTierDB : formDBv2.getResponseTiers()) {
            if (formResponseTierDB.isCurrentTier()) {
                if (formResponseTierDB.getDueDate() != null) {
                    duedate = formResponseTierDB.getDueDate();
                }

                break;
            }
        }

        return duedate;
    }

    /**
     * Looks only at the first current tier: true when the current user is listed there with no
     * response date (null or 0), false when the user responded, is absent, or no tier is current.
     */
    public static boolean isWaitingMyAction(FormDBv2 formDBv2) {
        boolean isWaitingMyAction = false;
        for (FormResponseTierDB tier : formDBv2.getResponseTiers()) {
            if (!tier.isCurrentTier()) continue;
            for (FormResponderDB responder : tier.getResponders()) {
                if (!Objects.equal(responder.getUserId(), EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId())) {
                    continue;
                }
                if (responder.getRespondedDate() != null && responder.getRespondedDate() != 0) {
                    break;
                } else {
                    isWaitingMyAction = true;
                    break;
                }
            }
            break;
        }
        return isWaitingMyAction;
    }

    /**
     * True when the current user is listed in the first current tier; other tiers are ignored.
     */
    public static boolean isInCurrentTier(FormDBv2 formDBv2) {
        boolean isResponseTiers = false;
        for (FormResponseTierDB tier : formDBv2.getResponseTiers()) {
            if (!tier.isCurrentTier()) continue;
            for (FormResponderDB responder : tier.getResponders()) {
                if (Objects.equal(responder.getUserId(), EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId())) {
                    isResponseTiers = true;
                    break;
                }
            }
            break;
        }
        return isResponseTiers;
    }

    /**
     * Starts at true, so a missing current tier or a user not listed in it also counts as
     * responded; only an unanswered entry in the first current tier gives false.
     */
    public static boolean isMyRespondedCurrentTier(FormDBv2 formDBv2) {
        boolean isMyRespondend = true;
        for (FormResponseTierDB tier : formDBv2.getResponseTiers()) {
            if (!tier.isCurrentTier()) continue;
            for (FormResponderDB responder : tier.getResponders()) {
                if (!Objects.equal(responder.getUserId(), EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId())) {
                    continue;
                }
                if (responder.getRespondedDate() == null || responder.getRespondedDate() == 0) {
                    isMyRespondend = false;
                }
                break;
            }
            break;
        }

        return isMyRespondend;
    }

    /**
     * Counts tiers that have at least one responder, matching how handleFormData counts tiers with
     * approvers in the JSON.
     */
    public static int getResponseTierSize(RealmList<FormResponseTierDB> formResponseTierDBS) {
        int responseTierSize = 0;
        for (FormResponseTierDB formResponseTierDB : formResponseTierDBS) {
            if (formResponseTierDB.getResponders() != null && !formResponseTierDB.getResponders().isEmpty()) {
                responseTierSize++;
            }
        }
        return responseTierSize;
    }

    /**
     * 1-based position of the current tier among tiers with responders. Tiers A, B with B current
     * give 2, and an empty tier before A is not counted. With no current tier the result is 1, the
     * same as for a current first tier.
     */
    public static int getCurrentResponseTierNumber(RealmList<FormResponseTierDB> formResponseTierDBS) {
        int tierOrder = 0;
        for (FormResponseTierDB formResponseTierDB : formResponseTierDBS) {
            if (formResponseTierDB.getResponders() == null || formResponseTierDB.getResponders().isEmpty()) {
                continue;
            }
            tierOrder++;
            if (formResponseTierDB.isCurrentTier()) {
                return tierOrder;
            }
        }
        return 1;
    }

    /**
     * Expects at least one tier with at least one responder: only the first tier and its first
     * responder carry over into the template, and allowed responders are reset to an empty list.
     * The full stored tier list is still attached unchanged.
     */
    public static FormResubmitData setupDraftForm(FormDBv2 formDBv2) {
        FormResubmitData data = new FormResubmitData();

        FormFieldTemplateModel formFieldTemplateModel = new FormFieldTemplateModel();
        String subject = formDBv2.getSubject();
        Long duedate = formDBv2.getDueDate();
        String name = formDBv2.getName();
        boolean isShowDueDate = formDBv2.isShowDueDate();
        boolean isShowSubject = formDBv2.isShowSubject();
        FormResponseTierDB tierFirst = formDBv2.getResponseTiers().first();
        ArrayList<String> recipientIds = new ArrayList<>();
        recipientIds.add(tierFirst.getResponders().first().getUserId());
        List<FormResponseTier> responseTiers = new ArrayList<>();
        FormResponseTier formResponseTier = new FormResponseTier();
        formResponseTier.setTier(tierFirst.getTier());
        formResponseTier.setRecipientIds(recipientIds);
        formResponseTier.setOrgData(tierFirst.getOrgData());
        formResponseTier.setAllowedResponders(new ArrayList<>());
        responseTiers.add(formResponseTier);

        List<FormFieldDB> fieldDBList = new ArrayList<>();
        // The fields are copied out of Realm, so editing the template does not write to the stored
        // form; a form already read out of Realm (as FormV2.findById gives it) is a copy itself.
        fieldDBList.addAll(formDBv2.isManaged() ? RealmLogger.getInstance().copyFromRealm(formDBv2.getData()) : formDBv2.getData());

        formFieldTemplateModel.setFields(fieldDBList);
        formFieldTemplateModel.setSubject(subject);
        formFieldTemplateModel.setDuedate(duedate);
        formFieldTemplateModel.setName(name);
        formFieldTemplateModel.setShowDueDate(isShowDueDate);
        formFieldTemplateModel.setShowSubject(isShowSubject);
        formFieldTemplateModel.setResponseTiers(responseTiers);
        data.setFormFieldTemplateModel(formFieldTemplateModel);
        data.setFormResponseTierDBs(formDBv2.getResponseTiers());
        return data;
    }

    /**
     * Copies the stored answers onto the new template and collects messages for the user. Fields
     * match by id, and action fields are skipped. A match copies the value, and where a dynamic
     * value exists, the comment (null becomes empty), custom values and, for attachments, the
     * attachment list. Renamed and removed fields each add a line to their message. The template
     * field is expected to have its own dynamic value wherever the stored one does.
     */
    public static FormResubmitData setupResendForm(FormDBv2 formDBv2, FormFieldTemplateModel formFieldTemplateModel) {
        FormResubmitData data = new FormResubmitData();

        String subject = formDBv2.getSubject();
        Long duedate = formDBv2.getDueDate();
        String messageFieldNameChange = "";
        String messageFieldRemove = "";
        String messagePastDuedate = "";
        RealmList<FormResponseTierDB> responseTierDBs = formDBv2.getResponseTiers();

        long currentDate = Calendar.getInstance().getTimeInMillis();
        List<FormFieldDB> templateFieldDBs = formFieldTemplateModel.getFields();
        for (FormFieldDB oldFormFieldDB : formDBv2.getData()) {
            FormFieldType fieldType = FormFieldType.fromKeyString(oldFormFieldDB.getType());
            if (FormFieldType.ACTION.equals(fieldType)) {
                continue;
            }
            boolean foundFieldDB = false;

            for (FormFieldDB templateFieldDB : templateFieldDBs) {
                if (!Objects.equal(templateFieldDB.getId(), oldFormFieldDB.getId())) {
                    continue;
                }
                foundFieldDB = true;

                if (!Objects.equal(oldFormFieldDB.getName(), templateFieldDB.getName())) {
                    messageFieldNameChange = getNameChangeFieldMessage(messageFieldNameChange
                            , oldFormFieldDB, templateFieldDB);
                }

                DynamicValueDB dynamicValueDB = oldFormFieldDB.getDynamicValue();
                if (dynamicValueDB != null) {
                    if (Objects.equal(FormFieldType.ATTACHMENT, fieldType)) {
                        RealmList<AttachmentDB> attachmentDBs = oldFormFieldDB.getDynamicValue().getAttachments();
                        if (attachmentDBs != null) {
                            // The attachments are tagged with this form's id and stored in their
                            // own synchronous transaction before the template takes them.
                            RealmUtil.executeTransaction(RealmLogger.getConfig(), realm -> {
                                for (AttachmentDB attachmentDB : attachmentDBs) {
                                    attachmentDB.setRefFormId(formDBv2.getId());
                                }
                                realm.copyToRealmOrUpdate(attachmentDBs);
                            });
                            templateFieldDB.getDynamicValue().setAttachments(attachmentDBs);
                        }
                    }
                    String comment = oldFormFieldDB.getDynamicValue().getComment();
                    RealmList<CustomValueDB> customValueDBS = oldFormFieldDB.getDynamicValue().getCustomValues();
                    templateFieldDB.getDynamicValue().setComment(TextUtils.isEmpty(comment) ? "" : comment);
                    templateFieldDB.getDynamicValue().setCustomValues(customValueDBS);
                }
                templateFieldDB.setValue(oldFormFieldDB.getValue());
            }
            //not found id in template data, it was removed field
            if (!foundFieldDB) {
                messageFieldRemove = getRemoveFieldMessage(messageFieldRemove, oldFormFieldDB);
            }
        }

        formFieldTemplateModel.setFields(templateFieldDBs);
        formFieldTemplateModel.setSubject(subject);
        formFieldTemplateModel.setDuedate(duedate);
        // Tier due dates from the stored form carry over only when they are still in the future.
        formFieldTemplateModel.setResponseTiers(setupDueDateTier(formFieldTemplateModel.getResponseTiers(), responseTierDBs));

        // A fixed form due date counts as past only for non-relative deadline types; any tier due
        // date already behind now also triggers the message.
        FormStageDeadLineType formStageDeadLineType = FormStageDeadLineType.fromKeyString(formDBv2.getStageDeadlineType());
        boolean isRelativeDateTime = formStageDeadLineType.isRelativeType();
        boolean pastDueDate = !isRelativeDateTime && duedate != null && currentDate > duedate;

        if (pastDueDate || checkTierOverdue(responseTierDBs)) {
            messagePastDuedate = Eko.get().getString(R.string.forms_resubmit_message_past_duedate);
        }

        data.setFormFieldTemplateModel(formFieldTemplateModel);
        data.setMessageFieldRemove(messageFieldRemove);
        data.setMessageFieldNameChange(messageFieldNameChange);
        data.setMessagePastDuedate(messagePastDuedate);
        data.setFormResponseTierDBs(formDBv2.getResponseTiers());

        return data;
    }

    /**
     * Matches template tiers to stored tiers by tier number and mutates the given list. A stored
     * due date replaces the template's only when it is later than now; missing or past dates leave
     * the template value untouched.
     */
    private static List<FormResponseTier> setupDueDateTier(List<FormResponseTier> responseTierTemplates, List<FormResponseTierDB> responseTierDBs) {
        long currentDateTime = Calendar.getInstance().getTimeInMillis();
        for (FormResponseTier responseTierTemplate : responseTierTemplates) {
            FormResponseTierDB responseTierDB = getFormResponseTierDBFromTier(responseTierDBs, responseTierTemplate.getTier());
            if (responseTierDB == null) continue;
            Long dueDate = responseTierDB.getDueDate();
            if (dueDate != null && dueDate > currentDateTime) {
                responseTierTemplate.setDueDate(dueDate);
            }
        }
        return responseTierTemplates;
    }

    /**
     * First stored tier with the same number, or null when there is none.
     */
    private static FormResponseTierDB getFormResponseTierDBFromTier(List<FormResponseTierDB> responseTierDBs, int tier) {
        for (FormResponseTierDB formResponseTierDB : responseTierDBs) {
            if (formResponseTierDB.getTier() == tier) {
                return formResponseTierDB;
            }
        }
        return null;
    }

    /**
     * True when any tier has a due date before now, whether or not that tier is current.
     */
    private static boolean checkTierOverdue(List<FormResponseTierDB> responseTierDBs) {
        long currentDate = Calendar.getInstance().getTimeInMillis();

        for (FormResponseTierDB formResponseTierDB : responseTierDBs) {
            Long dueDate = formResponseTierDB.getDueDate();
            if (dueDate == null) continue;
            if (dueDate < currentDate) return true;
        }

        return false;
    }

    /**
     * Appends one localized line naming the removed field, so two removed fields give two lines,
     * each ending in a newline.
     */
    private static String getRemoveFieldMessage(String messageFieldRemove, FormFieldDB oldFormFieldDB) {
        String message = messageFieldRemove;
        message += Eko.get().getString(R.string
                .forms_resubmit_message_field_remove, oldFormFieldDB.getName()) + "\n";
        return message;
    }

    /**
     * Appends one localized line with the old and new name of a renamed field.
     */
    private static String getNameChangeFieldMessage(String messageFieldNameChange,
                                                    FormFieldDB oldFormFieldDB, FormFieldDB templateFieldDB) {
        String message = messageFieldNameChange;
        message += Eko.get().getString(R.string.forms_resubmit_message_field_name_change
                , oldFormFieldDB.getName(), templateFieldDB.getName()) + "\n";
        return message;
    }

    /**
     * Derives both read flags from the stored reader lists rather than trusting any flag parsed
     * from the server.
     */
    private static FormDBv2 handleReadForm(FormDBv2 formDBv2) {
        formDBv2.setReadComment(hasAccountReadComment(formDBv2));
        formDBv2.setReadInfo(hasAccountReadInfo(formDBv2));

        return formDBv2;
    }

    /**
     * Collects every responder of every tier in order; a user listed in two tiers appears twice.
     */
    private static RealmList<RealmString> getReceiverIds(RealmList<FormResponseTierDB> tierDBS) {
        RealmList<RealmString> realmStrings = new RealmList<>();
        for (FormResponseTierDB tier : tierDBS) {
            if (tier.getResponders() == null || tier.getResponders().isEmpty()) {
                continue;
            }
            for (FormResponderDB responder : tier.getResponders()) {
                realmStrings.add(new RealmString(responder.getUserId()));
            }
        }

        return realmStrings;
    }

    /**
     * The sender can always see the form; anyone else must be a responder in some tier, whether or
     * not that tier is current.
     */
    private static FormDBv2 handleSeeForm(FormDBv2 formDBv2) {
        if (Objects.equal(EkoSharedPreferencesSingleWrapper
                .INSTANCE.myUserId(), formDBv2.getSenderUserId())) {
            formDBv2.setCanSeeForm(true);
        } else if (getResponderCanSeeFormAllTier(formDBv2) != null) {
            formDBv2.setCanSeeForm(true);
        } else {
            formDBv2.setCanSeeForm(false);
        }

        return formDBv2;
    }

    /**
     * First responder entry for the current user across all tiers, or null when the user is in
     * none.
     */
    private static FormResponderDB getResponderCanSeeFormAllTier(FormDBv2 formDBv2) {
        for (FormResponseTierDB tier : formDBv2.getResponseTiers()) {
            for (FormResponderDB responder : tier.getResponders()) {
                if (Objects.equal(responder.getUserId(), EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId())) {
                    return responder;
                }
            }
        }
        return null;
    }

    /**
     * True only when the field has a dynamic value with a non-empty custom value list.
     */
    public static boolean hasCustomvalue(FormFieldDB formFieldDB) {
        return formFieldDB.getDynamicValue() != null && formFieldDB.getDynamicValue().getCustomValues() != null && !formFieldDB.getDynamicValue().getCustomValues().isEmpty();
    }

    public static final int CANCEL = 4;

    /**
     * Plain holder filled by isMyResponded; both flags start false.
     */
    public static class Responded {
        private boolean isResponded;
        private boolean isRespondedAllTier;

        public boolean isResponded() {
            return isResponded;
        }

        public void setResponded(boolean responded) {
            this.isResponded = responded;
        }

        public boolean isRespondedAllTier() {
            return isRespondedAllTier;
        }

        public void setRespondedAllTier(boolean respondedAllTier) {
            this.isRespondedAllTier = respondedAllTier;
        }
    }
}
