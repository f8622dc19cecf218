/*
 * Drives a form search screen that combines a free-text key with advanced filters for senders,
 * approvers and a from/to date range. The advanced-search panel edits working copies (the temp
 * fields), and only onClickActionApply copies them into the committed fields that search and the
 * filter tags read. Text changes, applying filters and removing a tag each rerun search with the
 * current key and committed filters, and the results go back to FormSearchView. init must be
 * called with a FragmentActivity context before any other method, because string lookup, intents
 * and the date dialogs all use that context.
 */
package com.syvavia.form.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.syvavia.common.presenter.BasePresenter;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.DateFormatter;
import com.syvavia.eko.Utils.Dialogs;
import com.syvavia.eko.intent.OpenSelectUserSearchIntent;
import com.syvavia.eko.intent.UserChooserIntent;
import com.syvavia.form.manager.FormManager;
import com.syvavia.form.model.FormSearchResultData;
import com.syvavia.form.model.FormSearchResultModel;
import com.syvavia.form.model.FormSearchTerm;
import com.syvavia.form.model.FormUserModel;
import com.syvavia.form.view.FormSearchView;
import com.syvavia.rx.ErrorConsumer;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.joda.time.DateTime;
import org.parceler.Parcels;

/**
 * Holds two copies of each filter: the temp fields are edited in the panel, and the plain fields
 * are what the last apply committed.
 */
public class FormSearchPresenter extends BasePresenter<FormSearchView, ActivityEvent> {

    /**
     * The request codes tell onActivityResult whether the user chooser was opened for senders or
     * for approvers.
     */
    private final int REQUEST_SENDER_SELECT_USERS = 111;
    private final int REQUEST_APPROVER_SELECT_USERS = 112;

    /**
     * Tag labels shared by the tags added in onClickActionApply and matched in onClickRemoveTag.
     */
    private final String SENDER = "Sender";
    private final String APPROVER = "Approver";
    private final String DATE = "Date";

    Context context;

    List<FormUserModel> tempSenderUsers = new ArrayList<>();
    List<FormUserModel> tempApproverUsers = new ArrayList<>();
    List<FormUserModel> senderUsers = new ArrayList<>();
    List<FormUserModel> approverUsers = new ArrayList<>();
    /**
     * A date value of 0 means no date is set, both here and in every zero check below.
     */
    long tempFromDate;
    long tempToDate;

    long fromDate;
    long toDate;
    boolean showAdvanceSearch = false;
    /**
     * The last text passed to onTextSearchChange, kept so that applying filters or removing a tag
     * reruns the search with the same text.
     */
    String key = "";

    private final LifecycleProvider<ActivityEvent> searchLifecycleProvider;

    public FormSearchPresenter(FormSearchView view, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        super(view, lifecycleProvider);
        this.searchLifecycleProvider = lifecycleProvider;
    }

    /**
     * Fills the panel from the committed filters before the view builds itself.
     */
    public void init(Context context) {
        this.context = context;
        setupAdvanceSearch();
        getView().initView();
    }

    /**
     * Resets the working copies to the committed filters, so edits left unapplied when the panel
     * closes are thrown away the next time it opens. A date of 0 clears its field instead of being
     * formatted.
     */
    private void setupAdvanceSearch() {
        tempSenderUsers.clear();
        tempApproverUsers.clear();

        tempSenderUsers.addAll(senderUsers);
        tempApproverUsers.addAll(approverUsers);

        tempFromDate = fromDate;
        tempToDate = toDate;

        getView().setSenderList(tempSenderUsers);
        getView().setApproverList(tempApproverUsers);
        if (tempToDate > 0) {
            String toDate = DateFormatter.formDateFormatA(tempToDate);
            getView().setToDateData(toDate);
        } else {
            getView().clearToDateData();
        }

        if (tempFromDate > 0) {
            String fromDate = DateFormatter.formDateFormatA(tempFromDate);
            getView().setFromDateData(fromDate);
        } else {
            getView().clearFromDateData();
        }

        updateActionContainer();
    }

    /**
     * Passes the ids already picked so the chooser opens with those users selected. The result
     * returns through onActivityResult with REQUEST_SENDER_SELECT_USERS.
     */
    public void clickSenderContainer() {
        UserChooserIntent intent = getUserChooserIntent(context.getString(R.string.forms_add_sender))
                .setSelectedUserIds(getSelectedUserIds(tempSenderUsers));

        getView().goToSelectUsersPage(intent, REQUEST_SENDER_SELECT_USERS);
    }

    public void clickApproverContainer() {
        UserChooserIntent intent = getUserChooserIntent(context.getString(R.string.forms_add_recipient))
                .setSelectedUserIds(getSelectedUserIds(tempApproverUsers));

        getView().goToSelectUsersPage(intent, REQUEST_APPROVER_SELECT_USERS);
    }

    /**
     * The chooser is asked to return full user models, which onActivityResult then unwraps from
     * the "users_model" extra.
     */
    private UserChooserIntent getUserChooserIntent(String titleToolbar) {
        return new OpenSelectUserSearchIntent(context)
                .setTitleToolbar(titleToolbar)
                .setIsReturnModel(true)
                .setIncludeMySelf(true);
    }

    private ArrayList<String> getSelectedUserIds(List<FormUserModel> formUserModels) {
        ArrayList<String> idList = new ArrayList<>();

        for (FormUserModel data : formUserModels) {
            idList.add(data.get_id());
        }
        return idList;
    }

    /**
     * position indexes the working sender list as the view shows it, and the list is pushed again
     * so the view stays in sync.
     */
    public void onClickRemoveButtonSender(int position) {
        tempSenderUsers.remove(position);
        getView().setSenderList(tempSenderUsers);
        updateActionContainer();
    }

    public void onClickRemoveButtonApprover(int position) {
        tempApproverUsers.remove(position);
        getView().setApproverList(tempApproverUsers);
        updateActionContainer();
    }

    public void onClickClearFromDate() {
        tempFromDate = 0;
        updateActionContainer();
    }

    public void onClickClearToDate() {
        tempToDate = 0;
        updateActionContainer();
    }

    /**
     * The dialog result arrives later in onDateSet, which updates the action container again once
     * the date is stored.
     */
    public void onClickFromDate() {
        showFromDateDialog();
        updateActionContainer();
    }

    public void onClickToDate() {
        showToDateDialog();
        updateActionContainer();
    }

    public void onTextSearchChange(String s) {
        key = s;
        search(s);
    }

    public void onClickClearSearch() {
        getView().clearSearch();
    }

    public void onClickFormItem(String formId) {
        getView().goToFormPage(formId);
    }

    public void onClickDraftFormItem(String formId) {
        getView().goToCreateFormPage(formId);
    }

    /**
     * Casts the context given to init, so that context must be a FragmentActivity.
     */
    public FragmentManager getFragmentManager() {
        return ((FragmentActivity) context).getSupportFragmentManager();
    }

    /**
     * The to-date picker opens at the working from-date, or at time 0 when no from-date is set.
     */
    private void showToDateDialog() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(tempFromDate);

        Dialogs.showDateDialog(getFragmentManager(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

                // The picker's month is zero-based and Joda's is one-based. For example,
                // monthOfYear 0 with day 15 gives January 15 at 00:00:00.000 in the default time
                // zone.
                DateTime dateTime = new DateTime()
                        .withYear(year)
                        .withMonthOfYear(monthOfYear + 1)
                        .withDayOfMonth(dayOfMonth)
                        .withHourOfDay(0)
                        .withMinuteOfHour(0)
                        .withSecondOfMinute(0)
                        .withMillisOfSecond(0);
                String date = DateFormatter.formDateFormatA(dateTime.getMillis());
                getView().setToDateData(date);
                tempToDate = dateTime.getMillis();
                updateActionContainer();
            }
        }, calendar);
    }

    /**
     * The working to-date calendar is passed as the last argument only when a to-date is set, and
     * null is passed otherwise.
     */
    private void showFromDateDialog() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(tempToDate);

        Dialogs.showDateDialog(getFragmentManager(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                DateTime dateTime = new DateTime()
                        .withYear(year)
                        .withMonthOfYear(monthOfYear + 1)
                        .withDayOfMonth(dayOfMonth)
                        .withHourOfDay(0)
                        .withMinuteOfHour(0)
                        .withSecondOfMinute(0)
                        .withMillisOfSecond(0);

                String date = DateFormatter.formDateFormatA(dateTime.getMillis());
                getView().setFromDateData(date);
                tempFromDate = dateTime.getMillis();
                updateActionContainer();
            }
        }, null, tempToDate == 0 ? null : calendar);
    }

    /**
     * Clears only the working copies and the panel. Committed filters and results stay as they are
     * until apply.
     */
    public void onClickActionReset() {
        tempSenderUsers.clear();
        tempApproverUsers.clear();
        tempFromDate = 0;
        tempToDate = 0;
        getView().clearFromDateData();
        getView().clearToDateData();
        getView().setApproverList(tempApproverUsers);
        getView().setSenderList(tempSenderUsers);
        updateActionContainer();
    }

    /**
     * Commits the working filters, closes the panel, reruns the search, then rebuilds the tags
     * from scratch. A single Date tag stands for either bound being set.
     */
    public void onClickActionApply() {
        senderUsers.clear();
        approverUsers.clear();
        senderUsers.addAll(tempSenderUsers);
        approverUsers.addAll(tempApproverUsers);
        fromDate = tempFromDate;
        toDate = tempToDate;
        showAdvanceSearch = false;
        getView().showAdvanceSearch(false);
        getView().showTagContainer(true);
        getView().setTextAdvanceSearch(context.getString(R.string.forms_advanced_search));
        search(key);
        getView().updateFilterData(fromDate, toDate, getUserIds(senderUsers), getUserIds(approverUsers));

        getView().removeAllTag();
        if (!senderUsers.isEmpty()) {
            getView().addTag(SENDER);
        }

        if (!approverUsers.isEmpty()) {
            getView().addTag(APPROVER);
        }

        if (fromDate != 0 || toDate != 0) {
            getView().addTag(DATE);
        }
    }

    public void onClickAdvanceSearch() {
        showAdvanceSearch = !showAdvanceSearch;
        getView().showAdvanceSearch(showAdvanceSearch);
        // The toggle label reads hide while the panel is open. Tags are hidden while it is open
        // and shown again when it closes.
        String advanceSearchText = showAdvanceSearch ? context.getString(R.string.forms_hide) : context.getString(R.string.forms_advanced_search);
        getView().setTextAdvanceSearch(advanceSearchText);
        getView().showTagContainer(!showAdvanceSearch);
        setupAdvanceSearch();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled chooser, or a result without extras, leaves the working lists untouched.
        if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
            List<FormUserModel> formUserModels = Parcels.unwrap(data.getParcelableExtra("users_model"));
            if (requestCode == REQUEST_SENDER_SELECT_USERS) {
                // The unwrapped list is assigned directly as the new working list and must be an
                // ArrayList at runtime for this cast to succeed.
                tempSenderUsers = (ArrayList<FormUserModel>) formUserModels;
                updateActionContainer();
                getView().setSenderList(tempSenderUsers);
            } else if (requestCode == REQUEST_APPROVER_SELECT_USERS) {
                tempApproverUsers = (ArrayList<FormUserModel>) formUserModels;
                updateActionContainer();
                getView().setApproverList(tempApproverUsers);
            }
        }
    }

    /**
     * The apply/reset container is shown when any working filter is set. For example, with no
     * users and only tempToDate set, it is shown.
     */
    public void updateActionContainer() {
        if (tempSenderUsers.isEmpty() && tempApproverUsers.isEmpty() &&
                tempFromDate == 0 && tempToDate == 0) {
            getView().showActionContainer(false);
        } else {
            getView().showActionContainer(true);
        }
    }


    /**
     * Uses the committed filters only, never the working copies.
     */
    private void search(String key) {

        // With no text and no committed filter, an empty result is built locally with no request
        // made, and the find-your-forms prompt is shown.
        if (TextUtils.isEmpty(key) && fromDate == 0 && toDate == 0 && senderUsers.isEmpty() && approverUsers.isEmpty()) {
            getView().setEmptyStageTitle(context.getString(R.string.forms_find_your_forms), View.VISIBLE);
            FormSearchResultModel formSearchResultModel = new FormSearchResultModel();
            FormSearchTerm term = new FormSearchTerm();
            term.setText(key);
            List<FormSearchResultData> data = new ArrayList<>();
            formSearchResultModel.setTotalMatching(0);
            formSearchResultModel.setSearch(term);
            formSearchResultModel.setData(data);
            getView().updateSearchList(formSearchResultModel);
            getView().updateTatalResultCount(formSearchResultModel.getTotalMatching());

        } else {
            // The request uses the fixed arguments 0 and 20 along with the committed dates and
            // user ids.
            FormManager.searchFormObservable(key, FormManager.getOptionParamForGetFormByKey(0, 20
                    , fromDate, toDate, getUserIds(senderUsers), getUserIds(approverUsers)))
                    .compose(searchLifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(result -> {
                        getView().updateSearchList(result);
                        getView().updateTatalResultCount(result.getTotalMatching());

                        // The no-results title includes the key when there is one. It is hidden
                        // when at least one form matches.
                        String forms = TextUtils.isEmpty(key) ? context.getString(R.string.general_no_results_found_) :
                                context.getString(R.string.general_no_results_found, key);
                        getView().setEmptyStageTitle(forms, result.getTotalMatching() > 0 ? View.GONE : View.VISIBLE);
                    }, error -> {
                        new ErrorConsumer().accept(error);
                    });
        }
    }

    private List<String> getUserIds(List<FormUserModel> formUserModelList) {
        List<String> userIds = new ArrayList<>();
        for (FormUserModel data : formUserModelList) {
            userIds.add(data.get_id());
        }
        return userIds;
    }

    /**
     * Any tag other than Sender or Approver is treated as the Date tag and clears both bounds.
     * Only committed filters are changed, and the search reruns at once.
     */
    public void onClickRemoveTag(String tag) {
        getView().removeTag(tag);
        if (SENDER.equals(tag)) {
            senderUsers.clear();
            getView().setSenderList(senderUsers);
        } else if (APPROVER.equals(tag)) {
            approverUsers.clear();
            getView().setApproverList(approverUsers);
        } else {
            fromDate = 0;
            toDate = 0;
            getView().clearFromDateData();
            getView().clearToDateData();
        }
        search(key);
        getView().updateFilterData(fromDate, toDate, getUserIds(senderUsers), getUserIds(approverUsers));
    }
}
