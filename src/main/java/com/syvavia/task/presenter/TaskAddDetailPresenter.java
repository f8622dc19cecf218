/*
 * Gathers the details of a new task into the task parameter held by the superclass, pushing each
 * change back to the detail view. Uploaded files build up in a list of their own, and the create
 * click folds them in together with checklist items and pictures, just before the superclass sends
 * the task. Selected tags are loaded from Realm by id and drawn through one observer that rebuilds
 * the tag view. Assignee ids picked from contacts are kept so the assignee page can reopen with
 * them.
 */
package com.syvavia.task.presenter;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.TaskTagDB;
import com.syvavia.contacts.model.Contact;
import com.syvavia.data.file.reposity.datastore.local.entity.File;
import com.syvavia.domain.file.UploadFileUC;
import com.syvavia.realm.TaskTagDBGetter;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;
import com.syvavia.task.model.TaskImageObject;
import com.syvavia.task.model.TaskStatusType2;
import com.syvavia.task.model.v2.AttachmentMetaDB;
import com.syvavia.task.model.v2.AttachmentParameter;
import com.syvavia.task.model.v2.CheckListParameter;
import com.syvavia.task.model.v2.Task;
import com.syvavia.task.model.v2.TaskPriority;
import com.syvavia.task.view.TaskAddDetailView;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import timber.log.Timber;

public class TaskAddDetailPresenter extends TaskAddPresenter<ActivityEvent> {

    private TaskAddDetailView taskAddDetailView;
    /**
     * Ids of the contacts chosen as assignees; replaced whole on each update and passed to the
     * assignee page.
     */
    private ArrayList<String> assigneesList = new ArrayList<>();
    /**
     * Files uploaded so far, in upload order; merged into the task attachments only when
     * addAttachments runs.
     */
    private List<AttachmentParameter> fileAttachments = Lists.newArrayList();

    public TaskAddDetailPresenter(TaskAddDetailView view, LifecycleProvider<ActivityEvent>
            lifecycleProvider) {
        super(view, lifecycleProvider);
        this.taskAddDetailView = view;
    }

    /**
     * Clears the tag view first, so the view shows exactly the tags in the latest result and none
     * from an earlier one.
     */
    private final Consumer<RealmResults<TaskTagDB>> taskTagsObserver =
            new Consumer<RealmResults<TaskTagDB>>() {
                @Override
                public void accept(RealmResults<TaskTagDB> taskTagDBs) {
                    TaskAddDetailPresenter.this.getView().clearAllTags();
                    for (TaskTagDB tag : taskTagDBs) {
                        TaskAddDetailPresenter.this.getView().presentTags(tag.getText());
                    }
                }
            };

    @Override
    public TaskAddDetailView getView() {
        return taskAddDetailView;
    }

    public void addDescription(String taskDescription) {
        getTask2Parameter().setTaskDescription(taskDescription);
    }

    /**
     * Stores the ids on the task, then loads those tags so the view shows their text.
     */
    public void addTags(ArrayList<String> tags) {
        getTask2Parameter().setLabelIds(tags);
        restoreSelectedTags(tags);
    }

    public void addDueDate(DateTime dueDate) {
        getTask2Parameter().setDueDate(dueDate.getMillis());
        getView().presentDueDate(dueDate.getMillis());
    }

    /**
     * The parameter gets null, meaning no date, while the view is given the Task.NO_DUE_DATE value
     * to draw instead.
     */
    public void clearDueDate() {
        getTask2Parameter().setDueDate(null);
        getView().presentDueDate(Task.NO_DUE_DATE);
    }

    public void addPriority(TaskPriority priority) {
        getTask2Parameter().setPriority(priority.getApiInteger());
        getView().presentPriority();
    }

    /**
     * Replaces any earlier attachments with one "picture" entry per image, then adds the uploaded
     * files after them; for example, 2 images and 1 file give 3 entries with the pictures first.
     */
    public void addAttachments(List<TaskImageObject> task2Images) {
        final List<AttachmentParameter> attachments = Lists.newArrayList();
        for (TaskImageObject task2Image : task2Images) {
            AttachmentParameter attachment = new AttachmentParameter();
            attachment.setData(task2Image.getImageId());
            attachment.setType("picture");

            AttachmentMetaDB metaDB = new AttachmentMetaDB();
            metaDB.setMimetype(task2Image.getMimeType());
            metaDB.setFilename(task2Image.getFileName());
            metaDB.setSize(task2Image.getFileSize());
            attachment.setMeta(metaDB);

            attachments.add(attachment);
        }

        getTask2Parameter().setAttachments(attachments);
        getTask2Parameter().getAttachments().addAll(getFileAttachments());
    }

    /**
     * Replaces the whole checklist with one entry per item, in item order.
     */
    public void addCheckLists(ArrayList<String> checkListItems) {
        final List<CheckListParameter> checkListParameters = Lists.newArrayList();
        for (int i = 0; i < checkListItems.size(); i++) {
            CheckListParameter checkListParameter = new CheckListParameter();
            checkListParameter.setDescription(checkListItems.get(i));
            checkListParameters.add(checkListParameter);
        }
        getTask2Parameter().setChecklist(checkListParameters);
    }

    /**
     * Checklist and attachments must be set before the superclass call, which sends the parameter.
     * An empty checklist leaves the current one unchanged, and attachments are rebuilt only when
     * there are images or uploaded files.
     */
    public void onCreateButtonClick(ArrayList<String> assigneeIdArrayList, String taskTitle, ArrayList<String> checkListItems, List<TaskImageObject> task2Images, String roomId, String messageId) {
        if (!checkListItems.isEmpty()) {
            addCheckLists(checkListItems);
        }

        if (!task2Images.isEmpty() || !fileAttachments.isEmpty()) {
            addAttachments(task2Images);
        }

        super.onCreateButtonClick(assigneeIdArrayList, taskTitle, roomId, messageId);
    }

    public void updateAddAssigneeView(boolean isEmpty) {
        if (isEmpty) {
            getView().hideStatusAssignees();
        } else {
            getView().showStatusAssignees();
        }
    }

    public void updateAddAssignee(List<Contact> assigneeIds) {
        assigneesList = getAssigneesIds(assigneeIds);
    }

    public void updateTaskStatus(boolean isDone) {
        // Maps the done flag to one of two statuses, DONE or TO_DO, and stores its API string.
        TaskStatusType2 taskStatusType = isDone ? TaskStatusType2.DONE : TaskStatusType2.TO_DO;
        getTask2Parameter().setStatus(taskStatusType.getApiString());
    }

    @Override
    public void init(String title, String[] assignees) {
        super.init(title, assignees);
    }

    /**
     * A null or empty id list shows an empty tag text without clearing the view. firstOrError
     * takes only the first query result, so the observer runs once rather than on every later
     * change, and the lifecycle transformer stops the request when the screen ends.
     */
    private void restoreSelectedTags(ArrayList<String> _ids) {
        if (_ids != null && _ids.isEmpty() == false) {
            String[] ids = new String[_ids.size()];
            ids = _ids.toArray(ids);
            TaskTagDBGetter.with()._idIn(ids)
                    .getAsync(RealmLogger.getInstance())
                    .firstOrError()
                    .compose(SingleExtension.untilLifecycleEnd(getLifecycleProvider()))
                    .subscribe(taskTagsObserver);
        } else {
            getView().presentTags("");
        }
    }

    /**
     * Maps each contact to its id, keeping the contacts' order.
     */
    private ArrayList<String> getAssigneesIds(List<Contact> assignees) {
        ArrayList<String> assigneeIds = new ArrayList<>();
        for (int i = 0; i < assignees.size(); i++) {
            assigneeIds.add(assignees.get(i).get_id());
        }
        return assigneeIds;
    }

    public void onAddFileClick() {
        getView().startFileProviderActivity();
    }

    public void presentTaskAssigneesPage() {
        getView().openTaskAssigneesPage(assigneesList);
    }

    /**
     * The upload runs on the io scheduler and its result is handled on the main thread, so the
     * callbacks can touch the view. On success the file is stored as a "file" attachment whose
     * data is the server key; that key goes to the view and is what removeFileAttachment later
     * matches on. On error a dialog is shown and the error is logged.
     */
    public void uploadFile(String uri) {
        new UploadFileUC().execute(uri)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        AttachmentParameter attachmentParameter = new AttachmentParameter();
                        attachmentParameter.setType("file");
                        attachmentParameter.setData(file.getKey());

                        AttachmentMetaDB metaDB = new AttachmentMetaDB();
                        metaDB.setMimetype(file.getMimeType());
                        metaDB.setFilename(file.getFileName());
                        metaDB.setSize(file.getFileSize());
                        attachmentParameter.setMeta(metaDB);

                        addFileAttachment(attachmentParameter);
                        getView().presentFileAttachment(attachmentParameter.getMeta().getFilename(), attachmentParameter.getData());

                    }
                })
                .doOnError(throwable -> {
                    getView().showUploadFailedDialog(throwable);
                    Timber.e(throwable);
                })
                .compose(SingleExtension.untilLifecycleEnd(getLifecycleProvider()))
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    public void addFileAttachment(AttachmentParameter attachmentParameter) {
        fileAttachments.add(attachmentParameter);
    }

    /**
     * Removes only the first attachment whose data equals the given value; the break stops the
     * loop right after the removal, since going on would make the for-each iterator throw
     * ConcurrentModificationException. Objects.equal lets either value be null.
     */
    public void removeFileAttachment(String data) {
        for (AttachmentParameter attachment : fileAttachments) {
            if (Objects.equal(data, attachment.getData())) {
                fileAttachments.remove(attachment);
                break;
            }
        }
    }

    /**
     * Returns the field itself, so callers see and change the same list this presenter keeps.
     */
    public List<AttachmentParameter> getFileAttachments() {
        return fileAttachments;
    }
}
