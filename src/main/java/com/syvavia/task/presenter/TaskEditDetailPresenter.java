/*
 * Drives a task detail screen that can switch between viewing and editing one task. init opens a
 * single Realm query for the task as a replayed connectable stream and fans it out to three
 * subscribers: one fills the view and rebuilds the pending TaskV3Parameter, one resolves tags and
 * one resolves assignees. The edit methods change that pending parameter, and updateTask sends it
 * through Task.updateAll. Uploaded files wait in a separate list until updateAttachments appends
 * them. Methods that read taskDB directly, such as onAddUserClick, updateTitle and updateDueDate,
 * need the first task emission to have arrived.
 */
package com.syvavia.task.presenter;

import android.text.TextUtils;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.AssigneeDB;
import com.syvavia.Models.CheckListItemDB;
import com.syvavia.Models.TaskDB;
import com.syvavia.Models.TaskTagDB;
import com.syvavia.Models.TaskTagIndexDB;
import com.syvavia.common.presenter.BasePresenter;
import com.syvavia.common.rx.EmptyConsumer;
import com.syvavia.contacts.model.Contact;
import com.syvavia.domain.file.UploadFileUC;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.realm.AssigneeDBGetter;
import com.syvavia.realm.TaskDBGetter;
import com.syvavia.realm.TaskTagDBGetter;
import com.syvavia.rx.BaseCompletableObserver;
import com.syvavia.rx.BaseSingleObserver;
import com.syvavia.rx.ErrorConsumer;
import com.syvavia.rxlifecycle.extension.java.CompletableExtension;
import com.syvavia.rxlifecycle.extension.java.FlowableExtension;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;
import com.syvavia.task.model.TaskImageObject;
import com.syvavia.task.model.TaskStatusType2;
import com.syvavia.task.model.v2.Task;
import com.syvavia.task.model.v2.TaskAttachmentDB;
import com.syvavia.task.model.v2.TaskPriority;
import com.syvavia.task.model.v2.TaskTag;
import com.syvavia.task.model.v3.AttachmentV3Parameter;
import com.syvavia.task.model.v3.CheckListV3Parameter;
import com.syvavia.task.model.v3.LabelsV3Parameter;
import com.syvavia.task.model.v3.TaskV3Parameter;
import com.syvavia.task.view.CheckBoxTaskView;
import com.syvavia.task.view.TaskEditDetailView;
import com.syvavia.thread_.model.User;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.flowables.ConnectableFlowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import rx.Observable;

import timber.log.Timber;

public class TaskEditDetailPresenter
        extends BasePresenter<TaskEditDetailView, ActivityEvent> {

    /**
     * Detached copy of the latest task emission, set by taskObserver. It is null until then;
     * refresh and updatePriority check for that, the other readers do not.
     */
    private TaskDB taskDB;
    /**
     * Task.NO_TASK_ID until init is called.
     */
    private String taskId;
    /**
     * Ids of the selected tags, handed to the tag picker. getTagsFromTask replaces it on each task
     * emission and updateTags replaces it on each pick.
     */
    private ArrayList<String> tagIds;
    /**
     * updateAssignee clears and refills this same list object, so a reference already passed to
     * the view keeps reflecting the current assignees.
     */
    private List<Contact> assigneeList;
    /**
     * Pending update payload. taskObserver replaces the whole object on every task emission, so
     * edits made before an emission are dropped.
     */
    private TaskV3Parameter taskV3Parameter;
    /**
     * Uploaded files not yet part of the task. updateAttachments merges them into the payload's
     * attachment list.
     */
    private List<AttachmentV3Parameter> fileAttachments;

    /**
     * Gives every field a non-null default so list operations and payload setters work before init
     * runs.
     */
    public TaskEditDetailPresenter(TaskEditDetailView view,
                                   LifecycleProvider<ActivityEvent> lifecycleProvider) {
        super(view, lifecycleProvider);
        taskId = Task.NO_TASK_ID;
        tagIds = new ArrayList<>();
        assigneeList = new ArrayList<>();
        taskV3Parameter = new TaskV3Parameter();
        fileAttachments = Lists.newArrayList();
    }

    /**
     * Starts a remote fetch with Task.get(taskId, true) whose result is ignored and whose errors
     * go to ErrorConsumer. The screen itself is fed by the local query below.
     */
    public void init(String taskId) {
        this.taskId = taskId;
        Task.get(taskId, true)
                .compose(SingleExtension.untilLifecycleEnd(getLifecycleProvider()))
                .subscribe(new EmptyConsumer<>(), new ErrorConsumer());

        // replay() lets the three subscribers share one query, and a subscriber attached later
        // still receives earlier emissions.
        ConnectableFlowable<TaskDB> taskDBObservable = queryTaskAsObservable(taskId);

        // All subscribers attach before connect(), so the query starts only once each of them is
        // in place.
        subscribeTask(taskDBObservable);
        subscribeTags(taskDBObservable);
        subscribeAssigneeUsers(taskDBObservable);

        // The connection is independent of the subscribers' lifecycle composition, so it is
        // disposed explicitly on the first DESTROY event.
        Disposable connection = taskDBObservable.connect();
        getLifecycleProvider().lifecycle()
                .filter(event -> event == ActivityEvent.DESTROY)
                .firstElement()
                .subscribe(event -> connection.dispose());
    }

    /**
     * Does nothing until a task has been loaded. Otherwise it re-fetches the task by id and leaves
     * handling to BaseSingleObserver.
     */
    public void refresh() {
        if (taskDB != null) {
            Task.get(taskId)
                    .compose(SingleExtension.untilLifecycleEnd(getLifecycleProvider()))
                    .subscribe(new BaseSingleObserver());
        }
    }

    public void onAddTagClick() {
        getView().enableEditMode(true);
        getView().openTagActivity(tagIds);
    }

    /**
     * Opens the group user chooser when the task belongs to a group and the general recipient
     * chooser otherwise. Both receive the ids of the current assignees.
     */
    public void onAddUserClick() {
        getView().enableEditMode(true);

        if (taskDB.getGroupId() != null) {
            //openGroup
            getView().openGroupUserChooser(taskDB.getGroupId(),
                    contactsAssigneeIndexToArrayString(assigneeList));
        } else {
            getView().openRecipientChooser(contactsAssigneeIndexToArrayString(assigneeList));
        }
    }

    public void presentTaskAssigneesPage() {
        getView().enableEditMode(true);

        getView().openTaskAssigneesPage(taskId,taskDB.getGroupId(), assigneeList);
    }

    /**
     * A priority of 0 shows the plain priority text and hides the spinner. Any other value shows
     * the spinner preset to that value.
     */
    public void setPriorityView(int priority) {
        if (priority == 0) {
            getView().showPriorityDataTextView();
            getView().hideSpinnerView();
        } else {
            getView().hidePriorityDataTextView();
            getView().showSpinnerView(priority);
        }
    }

    /**
     * Only the owner may delete. Success closes the view, failure shows a toast, and a non-owner
     * only gets an error message.
     */
    public void deleteTask() {
        if (Task.isOwner(taskDB)) {
            Task.delete(taskId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(SingleExtension.untilLifecycleEnd(
                            getLifecycleProvider()))
                    .subscribe(t -> getView().terminateView(),
                            e -> getView().showToastDeleteFailed());
        } else {
            getView().showErrorDoNotAllowDelete();
        }
    }

    /**
     * Uses null in the payload, while the view is given the Task.NO_DUE_DATE marker.
     */
    public void clearDueDate(){
        taskV3Parameter.setDueDate(null);
        getView().presentDueDate(Task.NO_DUE_DATE);
    }

    /**
     * A title is taken only when it is non-empty, at most 150 characters and different from the
     * stored title. A blank or 151-character title leaves the payload's previous value in place.
     */
    public void updateTitle(String title) {
        if (!TextUtils.isEmpty(title) && title.length() <=
                150 && !Objects.equal(title, taskDB.getTaskTitle())) {
            taskV3Parameter.setTaskTitle(title);
        }
    }

    /**
     * The description is written unless both the payload's current value and the new one are null
     * or empty. For example, current "abc" with new "" writes "", while current null with new ""
     * changes nothing.
     */
    public void updateDescription(String description) {

        boolean currentDescriptionMissing = (taskV3Parameter.getTaskDescription() == null ||
                taskV3Parameter.getTaskDescription().isEmpty());
        boolean newDescriptionMissing = (description == null || description.isEmpty());
        boolean descriptionChanged = !(currentDescriptionMissing && newDescriptionMissing);

        if (descriptionChanged) {
            taskV3Parameter.setTaskDescription(description);
        }
    }

    /**
     * Stores the picked ids, then redraws the tags and sets the payload labels through
     * restoreSelectedTags.
     */
    public void updateTags(ArrayList<String> tagIds) {
        this.tagIds = tagIds;
        restoreSelectedTags(tagIds);
    }

    /**
     * Updates both the list and the payload's assignee ids, then shows the assignee status only
     * when at least one user is selected.
     */
    public void assigneeListUpdated(ArrayList<Contact> selectedUser) {
        updateAssignee(selectedUser);
        if (selectedUser.isEmpty()) {
            getView().hideStatusAssignees();
        } else {
            getView().showStatusAssignees();
        }
    }

    /**
     * True only when the payload holds a due date that is not the no-due-date marker.
     */
    public boolean hasDueDate() {
        return taskV3Parameter.getDueDate() != null
                && taskV3Parameter.getDueDate() != Task.NO_DUE_DATE;
    }

    /**
     * The payload and view change only when the picked date differs from the stored due date and
     * is not the marker. Picking the stored date again leaves both unchanged.
     */
    public void updateDueDate(DateTime dueDate) {
        long currentDueDate = taskDB.getDueDate();
        if (!Objects.equal(dueDate.getMillis(), currentDueDate)
                && !Objects.equal(dueDate.getMillis(), Task.NO_DUE_DATE)) {
            taskV3Parameter.setDueDate(dueDate.getMillis());
            getView().presentDueDate(dueDate.getMillis());
        }
    }

    /**
     * Rebuilds the payload's attachment list from the view's image objects, copying assigner,
     * image id, attachment id and file meta. No type is set on these entries.
     */
    public void updateAttachments(List<TaskImageObject> attachments) {
        ArrayList<AttachmentV3Parameter> attachmentV3Parameters = new ArrayList<>();

        AttachmentV3Parameter attachmentV3Parameter;
        AttachmentV3Parameter.Meta meta;

        for (TaskImageObject taskImageObject : attachments) {
            attachmentV3Parameter = new AttachmentV3Parameter();
            attachmentV3Parameter.setAssignerId(taskImageObject.getAssignerId());
            attachmentV3Parameter.setData(taskImageObject.getImageId());
            attachmentV3Parameter.set_id(taskImageObject.getAttachmentId());

            meta = new AttachmentV3Parameter.Meta();
            meta.setMimeType(taskImageObject.getMimeType());
            meta.setFileName(taskImageObject.getFileName());
            meta.setFileSize(taskImageObject.getFileSize());
            attachmentV3Parameter.setMeta(meta);

            attachmentV3Parameters.add(attachmentV3Parameter);
        }

        taskV3Parameter.setAttachments(attachmentV3Parameters);
        // Set temp task attachment.
        taskV3Parameter.getAttachments().addAll(getFileAttachments());
    }

    /**
     * Checked maps to DONE and unchecked to TO_DO, stored as the status API string.
     */
    public void updateTaskStatus(boolean isCheck) {
        TaskStatusType2 taskStatus = isCheck ? TaskStatusType2.DONE : TaskStatusType2.TO_DO;
        taskV3Parameter.setStatus(taskStatus.getApiString());
    }

    /**
     * The add-subtask view is shown only for a non-empty list. The payload checklist is replaced,
     * not merged.
     */
    public void updateSubtask(List<CheckListItemDB> checkListItemDBs) {
        if (checkListItemDBs.size() > 0) {
            getView().showTaskAddSubtaskView();
        } else {
            getView().hideTaskAddSubtaskView();
        }
        taskV3Parameter.setChecklist(getCheckList(checkListItemDBs));
    }

    /**
     * Ignored before the task loads and when the value matches the stored priority, so the payload
     * keeps whatever it held before.
     */
    public void updatePriority(TaskPriority taskPriority) {
        if (taskDB != null && taskPriority.getApiInteger() != taskDB.getPriority()) {
            taskV3Parameter.setPriority(taskPriority.getApiInteger());
        }
    }

    /**
     * Resolves the given ids to contacts from the first emission of User.getContactUsers and shows
     * them. An empty id list shows an empty list without querying.
     */
    public void getAssignees(ArrayList<String> userIdList) {
        String[] userIds = userIdList.toArray(new String[0]);
        if (userIds != null) {
            if (userIds.length > 0) {
                User.getContactUsers(userIds)
                        .firstOrError()
                        .compose(SingleExtension.untilLifecycleEnd(getLifecycleProvider()))
                        .subscribe(contacts -> {
                            updateAssignee(contacts);
                            getView().setupRecyclerView(assigneeList);
                        });
            } else {
                getView().setupRecyclerView(new ArrayList<>());
            }
        }
    }

    /**
     * Both modes hand the current assignee list to the recycler view; only the surrounding layout
     * differs.
     */
    public void enableEditModel(boolean isEditMode) {
        if (isEditMode) {
            getView().setEditModeView();
            getView().setupRecyclerView(assigneeList);
        } else {
            getView().setViewModeView();
            getView().setupRecyclerView(assigneeList);
        }
    }

    /**
     * Applies the same 150-character rule as updateTitle, but to the payload title. taskObserver
     * seeds that title from the stored task, so an untouched title passes.
     */
    public void updateTask() {

        String taskTitle = taskV3Parameter.getTaskTitle();
        if (!TextUtils.isEmpty(taskTitle) && taskTitle.length() <=
                150) {
            update(taskV3Parameter);
        } else {
            getView().showPopupError();
        }
    }

    /**
     * Replaces the contents rather than the list, then derives the payload's assignee ids from the
     * new contents.
     */
    private void updateAssignee(List<Contact> assigneesSelect) {
        assigneeList.clear();
        assigneeList.addAll(assigneesSelect);
        taskV3Parameter.setAssignees(getAssigneeIdsFromContacts(assigneeList));
    }

    /**
     * The progress dialog appears on subscribe, and taskUpdateAllObserver handles both outcomes.
     */
    private void update(TaskV3Parameter taskParameter) {
        Task.updateAll(taskParameter)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showProgressDialog.call())
                .compose(CompletableExtension
                        .untilLifecycleEnd(getLifecycleProvider()))
                .subscribe(taskUpdateAllObserver);
    }

    /**
     * An empty or null selection clears the tag display and returns. Otherwise one query result is
     * delivered to taskTagsObserver, which redraws the tags and resets the labels.
     */
    private void restoreSelectedTags(ArrayList<String> tagIds) {
        if (tagIds == null || tagIds.isEmpty()) {
            getView().presentTags("");
            return;
        }

        String[] tagIdsArray = tagIds.toArray(new String[tagIds.size()]);
        TaskTagDBGetter.with()
                ._idIn(tagIdsArray).getAsync(RealmLogger.getInstance())
                .firstOrError()
                .compose(SingleExtension
                        .untilLifecycleEnd(getLifecycleProvider()))
                .subscribe(taskTagsObserver);
    }

    private void subscribeTask(ConnectableFlowable<TaskDB> taskDBObservable) {
        taskDBObservable
                .compose(FlowableExtension.untilLifecycleEnd(getLifecycleProvider()))
                .subscribe(taskObserver);
    }

    /**
     * switchMap drops the tag query of the previous task emission whenever a new one arrives, so
     * only the latest task's tags are drawn.
     */
    private void subscribeTags(ConnectableFlowable<TaskDB> taskDBObservable) {
        taskDBObservable
                .switchMap(getTagsFromTask)
                .compose(FlowableExtension.untilLifecycleEnd(getLifecycleProvider()))
                .subscribe(taskTagsObserver);
    }

    /**
     * firstOrError means assignees are read only from the first task emission. Later changes
     * arrive through assigneeListUpdated or getAssignees. When the task has no assignee ids,
     * queryUsers is empty, so the inner firstOrError signals an error instead of a value.
     */
    private void subscribeAssigneeUsers(ConnectableFlowable<TaskDB> taskDBObservable) {
        taskDBObservable
                .flatMapSingle(getUsersFromTask)
                .firstOrError()
                .compose(SingleExtension.untilLifecycleEnd(getLifecycleProvider()))
                .subscribe(usersObserver);
    }

    /**
     * Drops emissions whose Realm object is no longer valid before they reach the shared replay.
     */
    private ConnectableFlowable<TaskDB> queryTaskAsObservable(String taskId) {
        return queryTask(taskId).filter(RealmUtil.filterValidRealmObject()).replay();
    }

    /**
     * With no ids it clears the tag display and returns an empty Flowable, so taskTagsObserver is
     * not called. The payload then keeps the labels taskObserver built.
     */
    private Flowable<RealmResults<TaskTagDB>> queryTags(ArrayList<String> selectedTags) {
        String[] tagIds = selectedTags.toArray(new String[selectedTags.size()]);
        if (tagIds.length != 0) {
            return TaskTagDBGetter.with()
                    ._idIn(tagIds).getAsync(RealmLogger.getInstance());
        } else {
            getView().presentTags("");
        }

        return Flowable.empty();
    }

    /**
     * Matches both the assignee ids and this task's id, so assignee rows that belong to other
     * tasks are excluded.
     */
    private Flowable<RealmResults<AssigneeDB>> queryUsers(ArrayList<String> selectedAssignees,
                                                          String taskId) {
        String[] assigneesId = selectedAssignees.toArray(new String[selectedAssignees.size()]);
        if (assigneesId.length != 0) {
            return AssigneeDBGetter.with().assigneeIdIn(assigneesId).taskIdEqualTo(taskId)
                    .getAsync(RealmLogger.getInstance());
        }

        return Flowable.empty();
    }

    private Flowable<TaskDB> queryTask(String taskId) {
        return TaskDBGetter.with()
                ._idEqualTo(taskId).getAsync(RealmLogger.getInstance());
    }

    /**
     * Requests the opposite of the checkbox's current state and shows its progress bar. For
     * example, a checked box requests TO_DO and passes shouldCheck false, so the observer unchecks
     * it on success and restores the check on error.
     */
    public void onTaskStatusChange(final CheckBoxTaskView checkBoxTaskView) {
        TaskStatusType2 taskStatusType = checkBoxTaskView.isChecked()
                ? TaskStatusType2.TO_DO : TaskStatusType2.DONE;
        checkBoxTaskView.showProgressBar(true);
        changeTaskStatus(taskStatusType)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(CompletableExtension
                        .untilLifecycleEnd(getLifecycleProvider()))
                .subscribe(changeTaskStatusObserver(!checkBoxTaskView.isChecked()));
    }

    /**
     * Clears the drawn tags before presenting each result, so repeated emissions do not duplicate
     * tags. Labels use each tag's own id as the label id.
     */
    private final Consumer<RealmResults<TaskTagDB>> taskTagsObserver = taskTagDBs -> {
        getView().clearAllTags();
        taskV3Parameter.setLabels(getTaskTagsFromRealm(taskTagDBs));

        for (TaskTagDB taskTagDB : taskTagDBs) {
            getView().presentTags(taskTagDB.getText());
        }
    };

    /**
     * Converts assignee rows to user ids, resolves them to contacts through the first emission and
     * redraws the list.
     */
    private final Consumer<RealmResults<AssigneeDB>> usersObserver = users -> {
        User.getContactUsers(getAssigneeIdsFromAssigneeDBs(users).toArray(new String[0]))
                .firstOrError()
                .compose(SingleExtension.untilLifecycleEnd(getLifecycleProvider()))
                .subscribe(contacts -> {
                    updateAssignee(contacts);
                    getView().setupRecyclerView(assigneeList);
                });
    };

    /**
     * Each task emission discards pending edits by building a fresh payload from the stored
     * values. copyFromRealm keeps a detached copy in taskDB, while the view receives the live
     * object, except renderCheckBox, which gets the copy.
     */
    private final Consumer<TaskDB> taskObserver = new Consumer<TaskDB>() {
        @Override
        public void accept(TaskDB tempTaskDB) {
            TaskV3Parameter taskParameter = new TaskV3Parameter();
            long dueDate = tempTaskDB.getDueDate();
            taskDB = RealmLogger.getInstance().copyFromRealm(tempTaskDB);
            taskV3Parameter = taskParameter.createWithId(taskId);
            taskV3Parameter.setTaskTitle(tempTaskDB.getTaskTitle());
            taskV3Parameter.setTaskDescription(tempTaskDB.getTaskDescription());
            taskV3Parameter.setDueDate(dueDate);
            taskV3Parameter.setPriority(tempTaskDB.getPriority());
            taskV3Parameter.setStatus(tempTaskDB.getStatus());
            taskV3Parameter.setAssignees(getAssigneeIdsFromAssigneeDBs(tempTaskDB.getAssigneeDBs()));
            taskV3Parameter.setChecklist(getCheckList(tempTaskDB.getChecklist()));
            taskV3Parameter.setLabels(getTaskTags(tempTaskDB.getLabels()));
            taskV3Parameter.setAttachments(getAttachment(tempTaskDB.getAttachments()));

            getView().updateTaskDB(tempTaskDB);
            getView().presentTitle(tempTaskDB.getTaskTitle());
            getView().presentDescription(tempTaskDB.getTaskDescription());
            getView().presentDueDate(dueDate);
            getView().presentPriority(tempTaskDB.getPriority());
            getView().presentAttachments(tempTaskDB);
            getView().showChecklist();
            getView().showAssignee();
            getView().renderCheckBox(taskDB);
        }
    };

    /**
     * The id list is built twice, so tagIds and the list given to queryTags are separate objects.
     */
    private final Function<TaskDB, Flowable<RealmResults<TaskTagDB>>> getTagsFromTask = taskDB -> {
        tagIds = TaskTag.taskTagIndexToArrayString(taskDB);
        return queryTags(TaskTag.taskTagIndexToArrayString(taskDB));
    };

    /**
     * Adapts the assignee query to one value per task so flatMapSingle can use it.
     */
    private final Function<TaskDB, Single<RealmResults<AssigneeDB>>> getUsersFromTask = taskDB ->
            queryUsers(TaskTag.assigneeIndexToArrayString(taskDB), taskId)
                    .firstOrError();

    /**
     * Both outcomes restore the back button, leave edit mode and dismiss the progress dialog. Only
     * success re-fetches the task, and an error first goes to the base observer's handling.
     */
    private final BaseCompletableObserver taskUpdateAllObserver = new BaseCompletableObserver() {
        @Override
        public void onComplete() {
            refresh();
            getView().setToolbarBackButton();
            getView().enableEditMode(false);
            onDismissProgressDialog();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            getView().setToolbarBackButton();
            getView().enableEditMode(false);
            onDismissProgressDialog();
        }
    };

    /**
     * Emits one value synchronously to the inherited dismissProgressDialog consumer.
     */
    private void onDismissProgressDialog() {
        io.reactivex.Observable.just(true).subscribe(dismissProgressDialog);
    }

    /**
     * shouldCheck is the checkbox state the status change aims for. Success applies it, and an
     * error restores the opposite state.
     */
    private BaseCompletableObserver changeTaskStatusObserver(final boolean shouldCheck) {
        return new BaseCompletableObserver() {
            @Override
            public void onComplete() {
                getView().updateCheckBoxStatus(shouldCheck, false);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().updateCheckBoxStatus(!shouldCheck, false);
            }
        };
    }

    /**
     * Changes only the overall status, through the status type's API string.
     */
    private Completable changeTaskStatus(TaskStatusType2 taskStatus) {
        return Task.changeTaskOverallStatus(taskId, taskStatus.getApiString());
    }

    /**
     * Returns contact ids in list order, for handing to the chooser screens.
     */
    private ArrayList<String> contactsAssigneeIndexToArrayString(List<Contact> assignees) {
        ArrayList<String> userIds = Lists.newArrayList();

        for (Contact contact : assignees) {
            userIds.add(contact.get_id());
        }

        return userIds;
    }

    /**
     * Returns assignee ids in the order of the given rows.
     */
    private List<String> getAssigneeIdsFromAssigneeDBs(List<AssigneeDB> assignees) {
        ArrayList<String> userIds = Lists.newArrayList();
        for (AssigneeDB assignee : assignees) {
            userIds.add(assignee.getAssigneeId());
        }
        return userIds;
    }

    /**
     * Produces the same ids as contactsAssigneeIndexToArrayString, in list order, and is used to
     * fill the payload's assignees.
     */
    private ArrayList<String> getAssigneeIdsFromContacts(List<Contact> assignees) {
        ArrayList<String> userIds = Lists.newArrayList();
        for (Contact assignee : assignees) {
            userIds.add(assignee.get_id());
        }
        return userIds;
    }

    /**
     * Builds labels from the task's stored tag index, using its label id. taskTagsObserver instead
     * uses the tag object's own id.
     */
    private ArrayList<LabelsV3Parameter> getTaskTags(List<TaskTagIndexDB> labels) {
        ArrayList<LabelsV3Parameter> labelsV3Parameters = Lists.newArrayList();
        for (TaskTagIndexDB labelsV3ParameterDB : labels) {
            LabelsV3Parameter label = new LabelsV3Parameter();
            label.setAssignerId(labelsV3ParameterDB.getAssignerId());
            label.setLabelId(labelsV3ParameterDB.getLabelId());
            labelsV3Parameters.add(label);
        }
        return labelsV3Parameters;
    }

    private ArrayList<LabelsV3Parameter> getTaskTagsFromRealm(RealmResults<TaskTagDB> taskTagDBs) {
        ArrayList<LabelsV3Parameter> labelsV3Parameters = Lists.newArrayList();
        for (TaskTagDB taskTagDB : taskTagDBs) {
            LabelsV3Parameter label = new LabelsV3Parameter();
            label.setAssignerId(taskTagDB.getAssignerId());
            label.setLabelId(taskTagDB.get_id());
            labelsV3Parameters.add(label);
        }
        return labelsV3Parameters;
    }

    /**
     * Copies id, description and done flag of each item in order. An empty input gives an empty
     * list.
     */
    private List<CheckListV3Parameter> getCheckList(List<CheckListItemDB> checklist) {
        ArrayList<CheckListV3Parameter> checkListV3Parameters = Lists.newArrayList();

        for (CheckListItemDB checklistDB : checklist) {
            CheckListV3Parameter checkListV3Parameter = new CheckListV3Parameter();
            checkListV3Parameter.set_id(checklistDB.get_id());
            checkListV3Parameter.setDescription(checklistDB.getDescription());
            checkListV3Parameter.setDone(checklistDB.isDone());
            checkListV3Parameters.add(checkListV3Parameter);
        }
        return checkListV3Parameters;
    }

    /**
     * Copies data, type, id and assigner only. No meta is set, unlike the entries built from
     * uploads and image objects.
     */
    private List<AttachmentV3Parameter> getAttachment(List<TaskAttachmentDB> attachments) {
        ArrayList<AttachmentV3Parameter> attachmentV3Parameters = Lists.newArrayList();
        for (TaskAttachmentDB attachmentDB : attachments) {
            AttachmentV3Parameter attachmentV3Parameter = new AttachmentV3Parameter();
            attachmentV3Parameter.setData(attachmentDB.getData());
            attachmentV3Parameter.setType(attachmentDB.getType());
            attachmentV3Parameter.set_id(attachmentDB.get_id());
            attachmentV3Parameter.setAssignerId(attachmentDB.getAssignerId());
            attachmentV3Parameters.add(attachmentV3Parameter);
        }

        return attachmentV3Parameters;
    }

    /**
     * Enters edit mode before opening the file picker, so a picked file is added while editing.
     */
    public void onAddFileClick() {
        getView().enableEditMode(true);
        getView().startFileProviderActivity();
    }

    /**
     * The upload runs on the io scheduler and results are observed on the main thread. On success
     * a "file" attachment whose data is the uploaded key joins the pending list and is shown. On
     * failure a dialog is shown and the error is logged.
     */
    public void uploadFile(String uri) {
        new UploadFileUC().execute(uri)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(file -> {
                    AttachmentV3Parameter attachmentV3Parameter = new AttachmentV3Parameter();

                    attachmentV3Parameter.setType("file");
                    attachmentV3Parameter.setData(file.getKey());

                    AttachmentV3Parameter.Meta meta = new AttachmentV3Parameter.Meta();
                    meta.setMimeType(file.getMimeType());
                    meta.setFileName(file.getFileName());
                    meta.setFileSize(file.getFileSize());
                    attachmentV3Parameter.setMeta(meta);

                    this.addFileAttachment(attachmentV3Parameter);
                    getView().presentFileAttachment(attachmentV3Parameter.getMeta().getFileName(), attachmentV3Parameter.getData());
                })
                .doOnError(throwable -> {
                    getView().showUploadFailedDialog(throwable);
                    Timber.e(throwable);
                })
                .compose(SingleExtension.untilLifecycleEnd(getLifecycleProvider()))
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    /**
     * Appends without checking for duplicates.
     */
    public void addFileAttachment(AttachmentV3Parameter fileAttachment) {
        fileAttachments.add(fileAttachment);
    }

    /**
     * Converts stored attachments the same way getAttachment does and appends them, so the pending
     * entries carry no meta.
     */
    public void addFileAttachment(List<TaskAttachmentDB> attachmentDBList) {
        fileAttachments.addAll(getAttachment(attachmentDBList));
    }

    /**
     * Removes only the first entry whose data matches. Breaking right after the removal keeps the
     * loop from advancing an iterator over a list it has just modified.
     */
    public void removeFileAttachment(String data) {
        for (AttachmentV3Parameter temp : fileAttachments) {
            if (Objects.equal(data, temp.getData())) {
                fileAttachments.remove(temp);
                break;
            }
        }
    }

    /**
     * Empties the pending uploads, so a later updateAttachments appends none.
     */
    public void clearFileAttachment() {
        fileAttachments.clear();
    }

    /**
     * Returns the field itself, so changes by the caller change the pending list.
     */
    public List<AttachmentV3Parameter> getFileAttachments() {
        return fileAttachments;
    }

}
