/*
 * Drives the screen where a user fills in a form from a template, picks recipients for each
 * response tier, sets a subject and due date, and moves on to a preview. The activity is a passive
 * view: onCreate builds a FormCreatePresenter, and the presenter calls back into the
 * FormCreateView methods here to lay out the screen, open pickers and dialogs, and read back field
 * data, subject and tier settings. prepareView must run before any method that delegates to
 * formAddRecipientView, because that field is assigned only there. Results from every activity
 * started here come back through onActivityResult and are routed to the presenter by result code
 * and request code.
 */
package com.syvavia.form.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.FormFieldDB;
import com.syvavia.Models.FormResponseTierDB;
import com.syvavia.colorizer.ColorType;
import com.syvavia.colorizer.Colorizer;
import com.syvavia.common.dialog.ConfirmDialogFragment;
import com.syvavia.common.intent.FileProviderIntent;
import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.DateFormatter;
import com.syvavia.eko.Utils.Dialogs;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.eko.databinding.ActivityFormCreateBinding;
import com.syvavia.eko.intent.OpenFormPreviewIntent;
import com.syvavia.eko.intent.OpenGroupHierarchyAssigneeChooserIntent;
import com.syvavia.eko.intent.OpenGroupSelectAssigneeIntent;
import com.syvavia.eko.intent.OpenRecipientChooserIntent;
import com.syvavia.eko.intent.UserChooserIntent;
import com.syvavia.eko.views.ColoredToolbar;
import com.syvavia.form.model.FormFieldTemplateModel;
import com.syvavia.form.model.FormOpenPreviewModel;
import com.syvavia.form.model.FormOpenRecipientModel;
import com.syvavia.form.model.FormResponseTier;
import com.syvavia.form.model.FormStageDeadLineType;
import com.syvavia.form.model.FormUserModel;
import com.syvavia.form.presenter.FormCreatePresenter;
import com.syvavia.form.view.FormCreateView;
import com.syvavia.form.views.FormAddRecipientView;
import com.syvavia.form.views.FormAttachmentView;
import com.syvavia.rx.BaseObserver;
import com.syvavia.rxlifecycle.extension.java.ObservableExtension;
import com.syvavia.util.Colors;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.joda.time.DateTime;
import org.json.JSONArray;

import rx.subscriptions.CompositeSubscription;

/**
 * Also implements the attachment callback interface, so the embedded form field view can ask this
 * screen to start a file pick through onClickAddFile.
 */
public class FormCreateActivity extends BaseActivity<ActivityFormCreateBinding> implements FormCreateView, FormAttachmentView.FormAttachmentInterfaceView {

    /**
     * Request code for the preview screen; onActivityResult checks it before the generic presenter
     * path.
     */
    private final int REQUEST_CREATE_FORM = 2;
    @BindView(com.syvavia.workflow.R.id.toolbar)
    ColoredToolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.viewformcreate)
    com.syvavia.form.views.FormCreateView formCreateView;
    @BindView(com.ekocustom.ascender.R.id.next)
    FrameLayout next;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.form_info_container)
    LinearLayout formInfoContainer;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.txt_due_date)
    TextView dueDateResult;
    @BindView(R.id.overall_due_container)
    View dueDateView;
    @BindView(R.id.subject_result)
    EditText subject;
    @BindView(R.id.subject_view)
    LinearLayout subjectView;
    @BindView(R.id.clear_due_date)
    View clearDueDate;
    @BindView(R.id.loading_screen)
    View loadingView;
    @BindView(R.id.recipients_container)
    LinearLayout recipientsContainer;
    @BindView(R.id.receiver_header)
    TextView receiverHeader;
    FormAddRecipientView formAddRecipientView;
    /**
     * Request code shared by all three recipient chooser launches, so their OK results all reach
     * presenter.onActivityResult.
     */
    public static final int REQUEST_SELECT_USERS = 30;
    FormCreatePresenter formCreatePresenter;
    /**
     * Holds the recipient click subscription made in prepareView; it is released in onDestroy,
     * while the dialog subscriptions end through untilLifecycleEnd instead.
     */
    CompositeSubscription subscription = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formCreatePresenter = new FormCreatePresenter(this, this);
        formCreatePresenter.init(this);
        // Fills the next button's background with the theme color.
        colorize();
    }

    @Override
    protected ActivityFormCreateBinding getViewBinding() {
        return ActivityFormCreateBinding.inflate(getLayoutInflater());
    }

    private void colorize() {
        Colorizer.apply(ColorType.THEME_COLOR).toBackground().on(next);
    }

    @Override
    protected int getActivityLayoutRes() {
        return R.layout.activity_form_create;
    }

    @Override
    public void showDialogDetail(String errorDetail) {
        // A null or empty detail shows no dialog at all.
        if (!TextUtils.isEmpty(errorDetail)) {
            ConfirmDialogFragment.builder()
                    .setCancelText("")
                    .setTitle(getString(R.string.forms_resubmit_title_message_error))
                    .setText(errorDetail)
                    .build()
                    .show(getSupportFragmentManager());
        }
    }

    @Override
    public void prepareView(final FormFieldTemplateModel formFieldTemplateModel) {
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        String title = formFieldTemplateModel.getName();
        boolean isDraft = formFieldTemplateModel.isDrafted();
        toolbarTitle.setText(title);
        setSupportActionBar(toolbar);
        List<FormResponseTier> listTier = formFieldTemplateModel.getResponseTiers();
        FormStageDeadLineType type = FormStageDeadLineType.fromKeyString(formFieldTemplateModel.getStageDeadlineType());
        // The recipient view is built from the template's tiers, the launching intent, the parsed
        // deadline type and the draft flag, then added to the container.
        formAddRecipientView = FormAddRecipientView.createFormRecipientView(this, listTier, getIntent(), type, isDraft);
        recipientsContainer.addView(formAddRecipientView);
        boolean showDueDate = formFieldTemplateModel.isShowDueDate();
        boolean showSubject = formFieldTemplateModel.isShowSubject();
        dueDateView.setVisibility(showDueDate ? View.VISIBLE : View.GONE);
        subjectView.setVisibility(showSubject ? View.VISIBLE : View.GONE);
        subject.setText(formFieldTemplateModel.getSubject());
        subject.clearFocus();
        // A draft keeps its subject read-only; the due date row and clear button are also locked
        // below.
        subject.setEnabled(!isDraft);
        Long duedate = formFieldTemplateModel.getDuedate();
        long now = Calendar.getInstance().getTimeInMillis();
        // Only a due date still in the future is preloaded, so a template due date earlier than
        // now is ignored and the date hint stays visible.
        if (duedate != null && now < duedate) {
            // put initial date for dialog from template due date
            formCreatePresenter.onTimeSetDueDate(duedate);
        }
        // Drafts get a null listener, so tapping the due date row opens no picker.
        dueDateView.setOnClickListener(isDraft ? null : dateTimeDialogListener);
        if (isDraft) {
            clearDueDate.setVisibility(View.GONE);
        }
        dueDateResult.setHint(getString(R.string.forms_format_date));
        // Letting the scroll view take focus before its children lets a touch pull focus away from
        // the subject field.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.requestFocusFromTouch();
                Utilities.hideKeyboard(v);
                // Returning false leaves the touch unconsumed, so the ScrollView still scrolls.
                return false;
            }
        });
        formInfoContainer.setBackgroundColor(Colors.INSTANCE.theme());
        // making the background mostly transparent.
        formInfoContainer.getBackground().setAlpha(13);
        description.setText(formFieldTemplateModel.getDescription());
        // The info block is hidden when the description is null or empty.
        formInfoContainer.setVisibility((TextUtils.isEmpty(formFieldTemplateModel.getDescription()) ? View.GONE : View.VISIBLE));
        formCreateView.setupView(this, getSupportFragmentManager(), RealmLogger.getInstance(), formFieldTemplateModel.getFields());
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden before the presenter validates and moves on.
                Utilities.hideKeyboard(view);
                formCreatePresenter.onClickNext();
            }
        });
        // Each recipient row click is forwarded to the presenter as a FormOpenRecipientModel.
        subscription.add(formAddRecipientView.itemClickObservable().subscribe(new BaseObserver<FormOpenRecipientModel>() {
            @Override
            public void onNext(FormOpenRecipientModel formOpenRecipientModel) {
                formCreatePresenter.onClickApproverView(formOpenRecipientModel);
            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the recipient click subscription so no clicks reach the presenter after the
        // activity is gone.
        subscription.unsubscribe();
    }

    @Override
    public RealmList<FormFieldDB> createViewGetData() {
        return formCreateView.getData();
    }

    @Override
    public void showConfirmDialogGoToNextPage(final boolean goToNextPage, String content) {
        // The dialog is not cancelable, so it can close only through its own confirm action.
        final ConfirmDialogFragment dialogFragment = ConfirmDialogFragment.builder().setText(content).setCancelText("").build();
        dialogFragment.setCancelable(false);

        dialogFragment.show(getSupportFragmentManager()).confirm().compose(ObservableExtension.untilLifecycleEnd(this)).subscribe(new BaseObserver<Boolean>() {
            @Override
            public void onNext(Boolean resut) {
                // When goToNextPage is false, confirming only closes the dialog.
                if (goToNextPage)
                    formCreatePresenter.onClickGoToNextPage();
            }
        });
    }

    @Override
    public String getSubject() {
        return subject.getText().toString();
    }

    @Override
    public void goToNextPage(FormOpenPreviewModel formOpenPreviewModel) {
        long dueDate = formOpenPreviewModel.getDuedate();
        JSONArray listTier = formOpenPreviewModel.getResponseTier();
        FormFieldTemplateModel formFieldTemplateModel = formOpenPreviewModel.getFormFieldTemplateModel();
        JSONArray selectAllData = formOpenPreviewModel.getSelectAllData();
        String threadId = formOpenPreviewModel.getThreadId();
        String groupId = formOpenPreviewModel.getGroupId();
        String templateId = formOpenPreviewModel.getTemplateId();
        boolean isSelectAll = formOpenPreviewModel.isSelectAll();
        String subject = formOpenPreviewModel.getSubject();
        String formId = formOpenPreviewModel.getFormId();
        boolean isDraft = formOpenPreviewModel.isDraft();
        // The preview receives the response tiers as a JSON string along with the template data
        // and selection state; its result comes back under REQUEST_CREATE_FORM.
        startActivityForResult(
                new OpenFormPreviewIntent(getBaseContext())
                        .setFormName(formFieldTemplateModel.getName())
                        .setTemplateId(templateId)
                        .setResponseTier(listTier.toString())
                        .setDueDate(dueDate)
                        .setSubject(subject)
                        .setData(formFieldTemplateModel)
                        .setSelectAll(selectAllData)
                        .setIsSelectAll(isSelectAll)
                        .setGroupId(groupId)
                        .setThreadId(threadId)
                        .setFormId(formId)
                        .setDraft(isDraft),
                REQUEST_CREATE_FORM);
    }

    @Override
    public void openRecipientChooser(FormOpenRecipientModel formOpenRecipientModel) {
        String groupId = formOpenRecipientModel.getGroupId();
        boolean isHierarchy = formOpenRecipientModel.isHierarchy();
        int tier = formOpenRecipientModel.getTier();
        String tierKey = formOpenRecipientModel.getTierKey();
        boolean isHaveAllowedResponder = formOpenRecipientModel.isHasAllowedResponder();
        String description = formOpenRecipientModel.getDescriptionTier();
        String title = formOpenRecipientModel.getTitle();
        ArrayList<String> excludeIds = formOpenRecipientModel.getExcludeUsersId();
        boolean isSelectAll = formOpenRecipientModel.isSelectAll();
        ArrayList<String> selectedUserId = formOpenRecipientModel.getRecipientIds();
        String conditionDetail = formOpenRecipientModel.getConditionDetail();
        int minWeight = formOpenRecipientModel.getMinimum();
        // Chooses one of three pickers: templates with allowed responders use the hierarchy
        // chooser, otherwise a group id selects the group assignee chooser, otherwise the general
        // recipient chooser opens, capped at 100 users.
        if (isHaveAllowedResponder) {
            openHierarchyRecipientChooser(formOpenRecipientModel);
        } else if (groupId != null) {
            startActivityForResult(new OpenGroupSelectAssigneeIntent(this, groupId)
                    .setConditionDetail(conditionDetail)
                    .setMinimumWeight(minWeight)
                    .setTierKey(tierKey)
                    .setTier(tier)
                    .setIsHierarchy(isHierarchy)
                    .setIncludeMySelf(true)
                    .setTitle(title)
                    .setDescription(description)
                    .setSelectedUserIds(selectedUserId)
                    .setExcludeUserIds(excludeIds)
                    .setIsSelectAll(isSelectAll), REQUEST_SELECT_USERS);
        } else {
            UserChooserIntent opnUserChooserRecipients = new OpenRecipientChooserIntent(this)
                    .setConditionDetail(conditionDetail)
                    .setTierKey(tierKey)
                    .setTier(tier)
                    .setIncludeMySelf(true)
                    .setIsHierarchy(isHierarchy)
                    .setTitle(title)
                    .setDescription(description);
            // TODO make constant here
            opnUserChooserRecipients.setMaxUserSize(100);
            // Preselection is applied only when the model has a recipient list.
            if (selectedUserId != null)
                opnUserChooserRecipients.setSelectedUserIds(selectedUserId);
            startActivityForResult(opnUserChooserRecipients, REQUEST_SELECT_USERS);
        }
    }

    private void openHierarchyRecipientChooser(FormOpenRecipientModel formOpenRecipientModel) {
        String tierKey = formOpenRecipientModel.getTierKey();
        int tier = formOpenRecipientModel.getTier();
        String title = formOpenRecipientModel.getTitle();
        String description = formOpenRecipientModel.getDescriptionTier();
        String groupId = formOpenRecipientModel.getGroupId();
        String threadId = formOpenRecipientModel.getThreadId();
        String tempId = formOpenRecipientModel.getTemplateId();
        boolean isHierarchy = formOpenRecipientModel.isHierarchy();
        String conditionDetail = formOpenRecipientModel.getConditionDetail();
        int minWeight = formOpenRecipientModel.getMinimum();
        ArrayList<FormUserModel> listUser = formOpenRecipientModel.getFormUserModels();

        // Unlike the other pickers, the hierarchy chooser is given the preselected users as
        // FormUserModel objects rather than ids, along with template and thread ids.
        UserChooserIntent intent = new OpenGroupHierarchyAssigneeChooserIntent(FormCreateActivity.this, tempId, tier, isHierarchy).
                setConditionDetail(conditionDetail).
                setTierKey(tierKey).
                setSelectedHierarchyUsers(listUser).
                setTitle(title).setDescription(description).setGroupId(groupId).
                setThreadId(threadId).setIncludeMySelf(true).setMinimumWeight(minWeight);
        // TODO make constant here
        intent.setMaxUserSize(100);
        startActivityForResult(intent, REQUEST_SELECT_USERS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result, including a cancel, goes to onActivityResultNotOK whatever the
        // request code.
        if (resultCode != RESULT_OK) {
            formCreatePresenter.onActivityResultNotOK(requestCode);
        } else {
            if (requestCode == REQUEST_CREATE_FORM) {
                formCreatePresenter.onActivityResultFromRequestCreateForm(resultCode);
            } else {
                // OK results for the recipient choosers and for file picks started with
                // presenter-supplied request codes arrive here.
                formCreatePresenter.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void setResultAndFinish(int result) {
        // Passes the code back to whichever screen started this one, then closes.
        setResult(result);
        finish();
    }

    @Override
    public void createViewAddFile(int requestCode, Intent data) {
        formCreateView.addFile(requestCode, data);
    }

    @Override
    public void createViewSetImageFile(int requestCode, int resultCode, Intent data) {
        formCreateView.setImageFile(this, requestCode, resultCode, data);
    }

    @Override
    public void createViewDisableProgressbar(int requestCode) {
        formCreateView.disableProgressbar(requestCode);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar back arrow behaves the same as the system back action.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showReceiverWarning(boolean data) {
        // True paints the receiver header in the error color; false restores the subtitle color.
        int colorId = data ? R.color.form_error_color : R.color.subtitle_color;
        receiverHeader.setTextColor(getResources().getColor(colorId));
    }

    @Override
    public void showDateDialog() {
        Dialogs.showDateDialog(getSupportFragmentManager(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, final int year, final int monthOfYear, final int dayOfMonth) {
                // Only the date is known here; the presenter is handed year, month and day
                // separately.
                formCreatePresenter.onDateSetDueDate(year, monthOfYear, dayOfMonth);

            }
        }, Calendar.getInstance());
    }

    @Override
    public void showTimeDialog(Calendar minDate, final int year, final int month, final int day) {
        // The picker's second argument, named date, is used as the hour of day; seconds are fixed
        // at 0 and the date parts come from the earlier date pick.
        Dialogs.showTimeDialog(getSupportFragmentManager(), (view, date, minute, second) -> {
            // Joda's DateTime constructor reads these fields in the default time zone before
            // converting to epoch millis.
            DateTime dateTime = new DateTime(year, month, day, date, minute, 0);
            long dueDate = dateTime.getMillis();
            formCreatePresenter.onTimeSetDueDate(dueDate);
        }, minDate);
    }

    @Override
    public void setFormDueDate(long data) {
        // Shows the formatted date and time and clears any error marker left on the field.
        dueDateResult.setText(DateFormatter.formatFullDateTime(data));
        dueDateResult.setError(null);
    }

    @OnClick(R.id.clear_due_date)
    public void clearDateTimeData() {
        formCreatePresenter.onClickClearDateTimeData();
    }

    /**
     * Created as a field initializer, so it already exists when prepareView attaches it to the due
     * date row.
     */
    View.OnClickListener dateTimeDialogListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            formCreatePresenter.onClickDueDate();
        }
    };

    @Override
    public void setDueDateResult(String data) {
        dueDateResult.setText(data);
    }

    @Override
    public void showClearDueDate(boolean data) {
        clearDueDate.setVisibility(data ? View.VISIBLE : View.GONE);
    }

    @Override
    public void openFileSelectPage(int requestCode) {
        // The request code comes from the presenter, so the pick returns through the generic
        // onActivityResult path.
        startActivityForResult(FileProviderIntent.create(), requestCode);
    }

    @Override
    public void showLoadingView(boolean isShow) {
        loadingView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showErrorDialog(String content) {
        final ConfirmDialogFragment dialogFragment = ConfirmDialogFragment.builder().setText(content).setCancelText("").build();
        dialogFragment.setCancelable(false);

        // Any value emitted by result(), confirm or not, closes the screen.
        dialogFragment.show(getSupportFragmentManager()).result().compose(ObservableExtension.untilLifecycleEnd(this)).subscribe(new BaseObserver<Boolean>() {
            @Override
            public void onNext(Boolean isConfirm) {
                finish();
            }
        });
    }

    @Override
    public void onClickAddFile(int requestCode) {
        // The form view's attachment request is routed to the presenter, which may call
        // openFileSelectPage.
        formCreatePresenter.onClickAddFile(requestCode);
    }

    /**
     * This and the tier methods that follow forward to formAddRecipientView, so calling any of
     * them before prepareView fails on a null field.
     */
    @Override
    public long getDueDateTier(int index) {
        return formAddRecipientView.getDueDateTier(index);
    }

    @Override
    public boolean checkTierCondition() {
        return formAddRecipientView.checkTierCondition();
    }

    @Override
    public JSONArray getResponseTiers() {
        return formAddRecipientView.getResponseTiers();
    }

    @Override
    public int getIndexUserLastTier() {
        return formAddRecipientView.getIndexUserLastTier();
    }

    @Override
    public void setDueDateResultToLastTier(long dueDateResult) {
        formAddRecipientView.setDueDateResultToLastTier(dueDateResult);
    }

    @Override
    public JSONArray getSelectAll() {
        return formAddRecipientView.getSelectAll();
    }

    @Override
    public boolean isSelectAll() {
        return formAddRecipientView.isSelectAll();
    }

    /**
     * Hands a recipient chooser's result extras to the recipient view.
     */
    @Override
    public void setResultUser(Bundle extras) {
        formAddRecipientView.setResultUser(extras);
    }

    @Override
    public void setRecipient(List<FormResponseTierDB> listTierDB, List<FormResponseTier> listTier) {
        formAddRecipientView.setRecipient(listTierDB, listTier);
    }
}
