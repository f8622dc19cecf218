/*
 * Presenter for choosing the recipients and deadlines of each response tier, or approval stage, of
 * a form. Tiers arrive through setFormResponseTiers or setRecipient, and one of these must run
 * first, because almost every other method iterates formResponseTiers. User picks come back
 * through setResultUser, removeUserAtTier and the date dialogs, and each change calls
 * updateRecipients to redraw the view. Select-all exclusions are kept both on each tier and in
 * excludedObject, keyed by tier key. getResponseTiers() and getSelectAll() finally serialize this
 * state into JSON arrays.
 */
package com.syvavia.form.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.FormResponseTierDB;
import com.syvavia.Models.Group;
import com.syvavia.Models.GroupDB;
import com.syvavia.Models.UserDB;
import com.syvavia.common.presenter.BasePresenter;
import com.syvavia.data.group.datastore.local.GroupLocalDataStoreImpl;
import com.syvavia.data.group.datastore.remote.GroupRemoteDataStoreImpl;
import com.syvavia.data.group.repository.GroupRepositoryImpl;
import com.syvavia.domain.group.single.GroupObjectUC;
import com.syvavia.eko.Utils.Dialogs;
import com.syvavia.eko.intent.OpenFormCreateIntent;
import com.syvavia.form.Utils.Utilities;
import com.syvavia.form.model.FormOpenRecipientModel;
import com.syvavia.form.model.FormResponseTier;
import com.syvavia.form.model.FormStageDeadLineType;
import com.syvavia.form.model.FormUserModel;
import com.syvavia.form.view.FormRecipientView;
import com.syvavia.realm.GroupDBGetter;
import com.syvavia.realm.UserDBGetter;
import com.syvavia.rxlifecycle.extension.ViewEvent;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer;
import com.google.common.base.Objects;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.joda.time.DateTime;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcels;

import timber.log.Timber;

public class FormAddRecipientPresenter extends BasePresenter<FormRecipientView, ViewEvent> {

    /**
     * formResponseTiers is the working list of tiers. formResponseTiersMin caches its first five
     * entries, and the view shows that subset while it is collapsed.
     */
    List<FormResponseTier> formResponseTiers, formResponseTiersMin;
    /**
     * Whether the full tier list is shown; onClickViewMore flips it.
     */
    boolean showAll;
    private boolean isHierarchy;
    /**
     * Maps a tier key to the JSON array of user ids excluded from that tier's select-all; each
     * write replaces the key's previous array.
     */
    private JSONObject excludedObject = new JSONObject();
    private String templateId;
    private String threadId;
    private String groupId;
    FormStageDeadLineType formStageDeadLineType;

    public FormAddRecipientPresenter(FormRecipientView view, LifecycleProvider<ViewEvent> lifecycle, Intent intent, FormStageDeadLineType formStageDeadLineType) {
        super(view, lifecycle);
        templateId = OpenFormCreateIntent.getFormTemplateId(intent);
        threadId = OpenFormCreateIntent.getThreadId(intent);
        groupId = OpenFormCreateIntent.getGroupId(intent);
        this.formStageDeadLineType = formStageDeadLineType;
    }

    /**
     * Having more than one tier marks the form as hierarchical. The view-more control appears only
     * with more than five tiers, matching the five-tier cap in updateRecipients.
     */
    public void setFormResponseTiers(List<FormResponseTier> formResponseTiers) {
        this.formResponseTiers = formResponseTiers;
        isHierarchy = formResponseTiers.size() > 1;
        updateRecipients();
        if (formResponseTiers.size() > 5) {
            getView().showViewMore();
        }
    }

    public boolean isHierarchy() {
        return isHierarchy;
    }


    /**
     * whichButton is the 1-based tier position. A due date of 0 counts as unset, since
     * getResponseTiers() only writes dueDate when it is positive.
     */
    public void onClickClearDueDate(int whichButton) {
        FormResponseTier formResponseTier = getResponseTiers(whichButton);
        if (formResponseTier != null) {
            formResponseTier.setDueDate(0l);
        }
    }

    public void onClickViewMore() {
        showAll = !showAll;
        getView().showAll(showAll);
        updateRecipients();
    }

    /**
     * The collapsed subset is built once and then reused. It holds the same tier objects as
     * formResponseTiers, so later edits to those tiers still show, but tiers added or replaced
     * afterwards do not enter it.
     */
    private void updateRecipients() {
        if (showAll) {
            getView().updateRecipient(formResponseTiers);
        } else {
            if (formResponseTiersMin != null) {
                getView().updateRecipient(formResponseTiersMin);
            } else {
                formResponseTiersMin = new ArrayList<>();
                // Caps the subset at five: with 8 tiers it holds indices 0 to 4, and with 3 tiers
                // it holds all three.
                int maxTier = formResponseTiers.size() > 5 ? 5 : formResponseTiers.size();
                for (int i = 0; i < maxTier; i++) {
                    FormResponseTier tier = formResponseTiers.get(i);
                    formResponseTiersMin.add(tier);
                }
                getView().updateRecipient(formResponseTiersMin);
            }
        }
    }

    /**
     * Matches on each tier's getTier value, not its list position, and returns 0 when no tier has
     * that number.
     */
    public long getDueDateTier(int tier) {
        for (FormResponseTier response : formResponseTiers) {
            if (response.getTier() == tier) {
                return response.getDueDate();
            }
        }
        return 0;
    }

    /**
     * Returns true only when at least one tier has recipients and every tier with recipients meets
     * its minimum weight. At the first tier that falls short, for example 2 recipients against a
     * minimum of 3, the view flags that tier's key and the check stops with false.
     */
    public boolean checkTierCondition() {
        boolean isAddedRecipient = false;
        for (FormResponseTier formResponseTier : formResponseTiers) {
            if (formResponseTier.getRecipientIds() != null && !formResponseTier.getRecipientIds().isEmpty()) {
                isAddedRecipient = true;
                if (formResponseTier.getRecipientIds().size() < formResponseTier.getMinimumWeight()) {
                    getView().setErrorTier(formResponseTier.getTierKey());
                    return false;
                }
            }
        }
        return isAddedRecipient;
    }

    /**
     * Returns the position of the last tier that has any recipients. With recipients only in tiers
     * 0 and 2 of four it returns 2, and with none anywhere it returns 0.
     */
    public int getIndexUserLastTier() {
        int indexLast = 0;
        for (int j = 0; j < formResponseTiers.size(); j++) {
            FormResponseTier tier = formResponseTiers.get(j);
            if (tier.getRecipientIds() != null && !tier.getRecipientIds().isEmpty()) {
                indexLast = j;
            }
        }
        return indexLast;
    }

    /**
     * The due date goes to the last tier holding recipients, or to the first tier when none do.
     */
    public void setDueDateResultToLastTier(long dueDate) {
        int indexLast = getIndexUserLastTier();
        FormResponseTier formResponseTier = formResponseTiers.get(indexLast);
        formResponseTier.setDueDate(dueDate);
        updateRecipients();
    }

    /**
     * Rebuilds the tier list from stored tier records, pairing the two lists by index. Each tier
     * takes its saved responders and a due date, then starts an asynchronous load of those users'
     * details.
     */
    public void setRecipient(List<FormResponseTierDB> responseTierList, List<FormResponseTier> formResponseTiers) {
        List<FormResponseTier> originList = new ArrayList<>();
        for (int i = 0; i < formResponseTiers.size(); i++) {
            FormResponseTierDB formResponseTierDB = responseTierList.get(i);
            Long dueDateTemp = formResponseTierDB.getDueDate();
            // Relative deadlines store a duration, with a missing one becoming 0. Absolute
            // deadlines store a timestamp.
            if (FormStageDeadLineType.RELATIVE.equals(formStageDeadLineType)) {
                dueDateTemp = formResponseTierDB.getDuration() != null ? formResponseTierDB.getDuration() : 0;
            } else {
                long currentTime = Calendar.getInstance().getTimeInMillis();
                // An absolute date that is missing or already in the past becomes 0, so only
                // future deadlines are restored.
                dueDateTemp = dueDateTemp == null || currentTime > dueDateTemp ? 0 : dueDateTemp;
            }
            ArrayList<String> userIds = Utilities.getRecipientIdList(formResponseTierDB.getResponders());
            FormResponseTier temp = formResponseTiers.get(i);
            List<String> recipientIds = Utilities.getAllowedResponderList(temp.getAllowedResponders());
            final boolean containMember = recipientIds.containsAll(userIds);
            // A tier is kept if it has no allowed-responder list, or if every saved responder is
            // on that list. For example, allowed {a,b} with saved {a,c} drops the tier.
            if (recipientIds.isEmpty() || containMember) {
                temp.setRecipientIds(userIds);
                temp.setDueDate(dueDateTemp);
                originList.add(temp);
                setRecipients(temp, userIds);
            }
        }
        // Tiers rejected above are absent from the new list, so later tier positions shift down.
        this.formResponseTiers = originList;
    }

    /**
     * Does nothing for an empty id list. Otherwise it queries the matching users sorted by first
     * name, stores them on the tier as FormUserModels, and redraws the view when the query
     * returns.
     */
    private void setRecipients(final FormResponseTier formResponseTier, ArrayList<String> userIds) {
        if (userIds == null || userIds.isEmpty()) {
            return;
        }

        String[] userIdsArr = userIds.toArray(new String[userIds.size()]);

        // The subscription is bound to the presenter's lifecycle, and errors go to
        // BaseErrorConsumer instead of reaching the tier.
        UserDBGetter.with()._idIn(userIdsArr).sortByFirstname().getAsync(RealmLogger.getInstance()).firstOrError()
                .compose(SingleExtension.untilLifecycleEnd(getLifecycleProvider()))
                .subscribe(users -> {
                            ArrayList<FormUserModel> formUserModels = new ArrayList<>();
                            for (UserDB userDB : users) {
                                formUserModels.add(FormUserModel.fromUser(userDB));
                            }
                            formResponseTier.setFormUserModels(formUserModels);
                            updateRecipients();
                        }
                        , new BaseErrorConsumer());
    }

    /**
     * The argument is a 1-based tier position, so tier 1 maps to index 0. A value above the list
     * size yields null.
     */
    private FormResponseTier getResponseTiers(int responseTiers) {
        FormResponseTier formResponseTier;
        if (responseTiers <= formResponseTiers.size()) {
            formResponseTier = formResponseTiers.get(responseTiers - 1);
            return formResponseTier;
        }
        return null;
    }

    /**
     * Applies the users picked for one tier. The picked users become both the tier's user models
     * and its recipient ids, and the select-all flag is stored on the tier.
     */
    public void setResultUser(Bundle bundle) {
        int tier = bundle.getInt("tier");
        String tierKey = bundle.getString("tierKey");
        bundle.getString("tierTitle");
        FormResponseTier responseTiers = getResponseTiers(tier);
        if (responseTiers != null) {
            ArrayList<FormUserModel> users = Parcels.unwrap(bundle.getParcelable("include_users"));
            responseTiers.setFormUserModels(users);
            boolean selectAll = bundle.getBoolean("select_all", false);
            ArrayList<FormUserModel> excludeUsers = Parcels.unwrap(bundle.getParcelable("exclude_users"));
            boolean hasExclude = excludeUsers != null;
            responseTiers.setSelectAll(selectAll);
            // Exclusions are recorded only when select-all is on and an exclude list was returned.
            // They go both into excludedObject under the tier key and onto the tier itself.
            if (selectAll && hasExclude) {
                ArrayList<String> excludeUsersId = getExcludeUserId(Parcels.unwrap(bundle.getParcelable("exclude_users")));
                addExcludeUser(tierKey, excludeUsersId);
                responseTiers.setExcludeUsersId(excludeUsersId);
            }
            ArrayList<String> userIds = new ArrayList<>();
            for (FormUserModel formUserModel : users) {
                userIds.add(formUserModel.get_id());
            }
            responseTiers.setRecipientIds(userIds);
            updateRecipients();
        } else {
            Timber.e("formResponseTier == null");
        }
    }

    private ArrayList<String> getExcludeUserId(ArrayList<FormUserModel> excludedUserObj) {
        ArrayList<String> userIds = new ArrayList<>();
        for (FormUserModel formUserModel : excludedUserObj) {
            userIds.add(formUserModel.get_id());
        }
        return userIds;
    }

    /**
     * Replaces any earlier exclusion array for the key and returns the same id list it was given.
     */
    private ArrayList<String> addExcludeUser(String key, ArrayList<String> excludeUserIds) {
        try {
            excludedObject.put(key, new JSONArray(excludeUserIds));
        } catch (JSONException e) {
            Timber.e(e, e.getMessage());
        }
        return excludeUserIds;
    }

    /**
     * Reflects only the first tier's flag, and is false when there are no tiers.
     */
    public boolean isSelectAll() {
        return !formResponseTiers.isEmpty() && formResponseTiers.get(0).isSelectAll();
    }

    /**
     * Emits one {"tier":n,"excludedUsers":[ids]} entry for each current tier whose key has
     * exclusions, in tier order. For example, tier 2 excluding "u1" gives
     * [{"tier":2,"excludedUsers":["u1"]}].
     */
    public JSONArray getSelectAll() {
        JSONArray options = new JSONArray();
        for (FormResponseTier formResponseTier : formResponseTiers) {
            if (excludedObject.has(formResponseTier.getTierKey())) {
                JSONObject jsonObject = new JSONObject();
                try {
                    JSONArray jsonArray = excludedObject.getJSONArray(formResponseTier.getTierKey());
                    jsonObject.put("tier", formResponseTier.getTier());
                    jsonObject.put("excludedUsers", jsonArray);
                } catch (JSONException e) {
                    Timber.e(e, e.getMessage());
                }
                options.put(jsonObject);
            }
        }
        return options;
    }

    /**
     * Removes the user from the tier's models and recipient ids. Under select-all it also adds the
     * id to the tier's exclusions and refreshes that tier's excludedObject entry. The view is
     * redrawn even when no user matched.
     */
    public void removeUserAtTier(String id, final int tier) {
        FormResponseTier formResponseTier = getResponseTiers(tier);
        if (formResponseTier != null && formResponseTier.getFormUserModels() != null) {
            for (FormUserModel temp : formResponseTier.getFormUserModels()) {
                if (Objects.equal(temp.get_id(), id)) {
                    ArrayList<String> exclude = formResponseTier.getExcludeUsersId();
                    formResponseTier.getFormUserModels().remove(temp);
                    formResponseTier.getRecipientIds().remove(id);

                    // Add to exclude list if selected all and is not exist in excluded list
                    if (formResponseTier.isSelectAll() && !exclude.contains(id)) {
                        exclude.add(id);
                        addExcludeUser(formResponseTier.getTierKey(), exclude);
                    }
                    // Stops the loop right after removing from the list being iterated, so
                    // iteration does not continue over the changed list.
                    break;
                }
            }
        }
        updateRecipients();
    }

    public FormStageDeadLineType getFormStageDeadLineType() {
        return formStageDeadLineType;
    }

    /**
     * Gathers the tier's current selection, exclusions, conditions and minimum, together with the
     * form's thread, group and template ids, so the view can open the recipient picker already in
     * that state.
     */
    public void onClickApproverView(FormResponseTier formResponseTier) {
        FormOpenRecipientModel formOpenRecipientModel = new FormOpenRecipientModel();
        formOpenRecipientModel.setFormResponseTier(formResponseTier);
        formOpenRecipientModel.setThreadId(threadId);
        formOpenRecipientModel.setGroupId(groupId);
        formOpenRecipientModel.setHierarchy(isHierarchy);
        formOpenRecipientModel.setExcludeUsersId(formResponseTier.getExcludeUsersId());
        formOpenRecipientModel.setTemplateId(templateId);
        formOpenRecipientModel.setSelectAll(formResponseTier.isSelectAll());
        formOpenRecipientModel.setRecipientIds(formResponseTier.getRecipientIds());
        formOpenRecipientModel.setFormUserModels(formResponseTier.getFormUserModels());
        formOpenRecipientModel.setConditionDetail(formResponseTier.getConditionDetail());
        formOpenRecipientModel.setMinimum(formResponseTier.getMinimumWeight());
        getView().afterItemClicked(formOpenRecipientModel);
    }

    /**
     * Reads the group synchronously through the use case and returns 0 when it yields the
     * not-found marker.
     */
    public int getGroupMemberSize() {
        GroupObjectUC groupObjectUC = new GroupObjectUC(
                new GroupRepositoryImpl(new GroupLocalDataStoreImpl(), new GroupRemoteDataStoreImpl()));
        GroupDB groupDB = groupObjectUC.execute(GroupDBGetter.with()._idEqualTo(groupId));
        return groupDB.equals(Group.GROUP_NOT_FOUND) ? 0 : groupDB.getGroupMemberSize();
    }

    /**
     * Builds the submitted tier array from each tier's stored orgData JSON, with responders
     * replaced by the current recipients. A tier whose orgData fails to parse is logged and
     * skipped.
     */
    public JSONArray getResponseTiers() {
        JSONArray responseTiers = new JSONArray();
        for (int i = 0; i < formResponseTiers.size(); i++) {
            FormResponseTier formResponseTier = formResponseTiers.get(i);
            String orgData = formResponseTier.getOrgData();
            List<String> recipientIds = formResponseTier.getRecipientIds();
            try {
                JSONObject orgObject = new JSONObject(orgData);
                JSONArray users = new JSONArray();

                if (recipientIds != null && !recipientIds.isEmpty()) {
                    for (String userId : recipientIds) {
                        JSONObject user = new JSONObject();
                        // Empty ids are skipped, so the responders array holds only non-empty
                        // userId entries.
                        if (!TextUtils.isEmpty(userId)) {
                            user.put("userId", userId);
                            users.put(user);
                        }
                    }
                }

                orgObject.put("responders", users);
                // Only the field matching the deadline type is written, and only when positive: a
                // relative tier gets duration, an absolute tier gets dueDate, and zero values are
                // omitted.
                if (formStageDeadLineType.isRelativeType() && formResponseTier.getDuration() > 0l) {
                    orgObject.put("duration", formResponseTier.getDuration());
                } else if (formStageDeadLineType.isAbsoluteType() && formResponseTier.getDueDate() > 0l) {
                    orgObject.put("dueDate", formResponseTier.getDueDate());
                }
                responseTiers.put(orgObject);
            } catch (JSONException e) {
                Timber.e(e, e.getMessage());
            }
        }
        return responseTiers;
    }

    /**
     * Opens a date picker and then a time picker for the 1-based tier position, storing the
     * combined moment as that tier's due date.
     */
    public void onClickDueDate(int approvalNumber) {
        final FormResponseTier formResponseTier = getResponseTiers(approvalNumber);
        FragmentManager fragmentManager = getView().getFragmentManager();
        Dialogs.showDateDialog(fragmentManager, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, final int year, final int monthOfYear, final int dayOfMonth) {
                // Calendar months run from 0 while Joda months run from 1, so picking March gives
                // monthOfYear 2 and selectMonth 3.
                final int selectMonth = monthOfYear + 1;
                int currentYear = Calendar.getInstance().get(Calendar.YEAR);
                int currentMonth = Calendar.getInstance().get(Calendar.MONTH);
                int currentDay = Calendar.getInstance().get(Calendar.DATE);

                Calendar mCalendar = Calendar.getInstance();
                mCalendar.set(Calendar.YEAR, year);
                mCalendar.set(Calendar.MONTH, monthOfYear);
                mCalendar.set(Calendar.DATE, dayOfMonth);

                GregorianCalendar gregorianCalendar = null;

                // Add 30 min if current month, year and day
                if (currentYear == year && currentMonth == monthOfYear && currentDay == dayOfMonth) {
                    // Only the date fields were set on mCalendar, so it still holds the current
                    // time of day, and adding 30 minutes gives now plus 30 minutes. That moment is
                    // passed to the time dialog; on any other day null is passed.
                    long currentMiniSecond = mCalendar.getTimeInMillis();
                    long next30min = currentMiniSecond + (30 * 60 * 1000);
                    DateTime dateTime = new DateTime(next30min);
                    gregorianCalendar = dateTime.toGregorianCalendar();
                }

                Dialogs.showTimeDialog(fragmentManager, (view1, hourOfDay, minute, second) -> {
                    // Seconds are fixed at 0 and the moment is built in Joda's default time zone.
                    DateTime dt = new DateTime(year, selectMonth, dayOfMonth, hourOfDay, minute, 0);
                    formResponseTier.setDueDate(dt.getMillis());
                    updateRecipients();
                }, gregorianCalendar);
            }
        }, Calendar.getInstance());
    }
}
