/*
 * Backs a form field that holds file attachments, from picking a file through upload to building
 * the saved value. A picked file becomes a FormFileModel and is appended to tempFormFileModels.
 * formFileModels is a reversed view of that list, so the view indexes rows newest first. Each new
 * file starts an icon lookup and an upload whose progress, success and failure update the model
 * and refresh its row by position. getFieldData turns the uploaded models into a DynamicValueDB.
 * init or initWithFileModels must run first, since most handlers read context.
 */
package com.syvavia.form.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.syvavia.Models.AttachmentDB;
import com.syvavia.Models.DynamicValueDB;
import com.syvavia.Models.FormFieldDB;
import com.syvavia.Models.ObjectId;
import com.syvavia.chatroom.usecase.GetFileIconLegacyUC;
import com.syvavia.common.intent.FileProviderIntent;
import com.syvavia.common.presenter.BasePresenter;
import com.syvavia.eko.R;
import com.syvavia.form.model.FormFileModel;
import com.syvavia.form.view.FormFileAttachmentView;
import com.syvavia.message.UploadPercentSubject;
import com.syvavia.rx.BaseObserver;
import com.syvavia.rxlifecycle.extension.ViewEvent;
import com.syvavia.rxlifecycle.extension.java.ObservableExtension;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;
import com.google.common.collect.Lists;
import com.google.common.io.Files;
import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.realm.RealmList;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.gotevcustom.uploadservice.UploadService;

import org.apache.commons.lang3.math.NumberUtils;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class FormFileAttachmentPresenter extends BasePresenter<FormFileAttachmentView, ViewEvent> {

    public FormFileAttachmentPresenter(FormFileAttachmentView uber, LifecycleProvider<ViewEvent> lifecycle) {
        super(uber, lifecycle);
        // newest files first: a reversed view over the list new files are appended to
        formFileModels = Lists.reverse(tempFormFileModels);
    }

    /**
     * Set by init or initWithFileModels; used for string resources, the content resolver and the
     * cache directory.
     */
    Context context;
    /**
     * The list the view's row positions refer to; after construction it is a live reversed view of
     * tempFormFileModels, so removals here also remove from that list. initWithFileModels replaces
     * it with the caller's list, which breaks that link.
     */
    List<FormFileModel> formFileModels = new ArrayList<>();
    /**
     * Backing list in pick order; new files are appended here, which places them at position 0 of
     * the reversed view.
     */
    List<FormFileModel> tempFormFileModels = new ArrayList<>();
    /**
     * Attachment limit, default 20, which setFieldData can replace.
     */
    private int MAX_FILE = 20;
    /**
     * Whether the view shows every file; onClickViewMoreFile flips it.
     */
    private boolean showAllData;

    public void init(Context context) {
        this.context = context;

    }

    /**
     * Takes the limit from the field's meta max only when both meta and max are present and the
     * text passes NumberUtils.isNumber; otherwise the current limit stays.
     */
    public void setFieldData(FormFieldDB data) {
        if (data.getMeta() != null && data.getMeta().getMax() != null) {
            final String maxFileStr = data.getMeta().getMax();
            if (NumberUtils.isNumber(maxFileStr)) {
                MAX_FILE = Integer.valueOf(maxFileStr);
            }
        }
    }

    public int getMaximumFile() {
        return MAX_FILE;
    }

    public void initWithFileModels(Context context, List<FormFileModel> models) {
        this.formFileModels = models;
        this.context = context;
    }

    /**
     * Appends to the backing list but passes the view only the new models, not the whole list.
     */
    public void addFileModels(List<FormFileModel> models) {
        tempFormFileModels.addAll(models);
        getView().updateFile(models);
    }

    /**
     * Opens the picker only while the count is below the limit; at 20 of 20 the click does
     * nothing.
     */
    public void onClickAddFile() {
        if (formFileModels.size() < getMaximumFile())
            getView().clickAddFile();
    }

    public void onClickRemoveFile(int position) {
        this.formFileModels.remove(position);
        getView().updateFile(formFileModels);
    }

    /**
     * Stops the background upload for this row by its upload id before removing the row, so the
     * cancelled file does not keep uploading.
     */
    public void onClickCancelFile(int position) {
        final String uploadId = formFileModels.get(position).getUploadId();
        UploadService.stopUpload(uploadId);
        this.formFileModels.remove(position);
        getView().updateFile(formFileModels);
    }

    /**
     * Clears the failed flag and refreshes the row, then subscribes again to progress and upload
     * for the same model and upload id.
     */
    public void onClickRetry(int position) {
        FormFileModel formFileModel = formFileModels.get(position);
        formFileModel.setUploadFailed(false);
        getView().updateFilePosition(position);
        uploadFile(formFileModel);
    }

    public void onClickItemFile(int position) {
        FormFileModel formFileModel = formFileModels.get(position);
        if (formFileModel.isUploaded()) {
            // Files at or above 100000000 (in getFileSize units) ask for confirmation first,
            // unless Wi-Fi is connected or the file is already downloaded.
            if (formFileModel.getFileSize() >= 100000000 && !getView().isWifiConnected() && !getView().isFileDownloaded(formFileModel.getData())) {
                getView().openConfirmationFile(formFileModel);
            } else {
                getView().openFile(formFileModel);
            }
        } else {
            getView().showErrorDialog(context.getString(R.string.forms_file_upload_in_progress), context.getString(R.string.forms_please_wait_until_file_upload_is_completed));
        }
    }

    public void onClickViewMoreFile() {
        showAllData = !showAllData;
        getView().showAllData(showAllData);
    }

    /**
     * Builds the saved value from formFileModels in view order. A model with empty data that has
     * not failed is still uploading, so this shows a wait dialog and returns null. Failed models
     * are left out. Example: with models uploaded, failed and uploaded, the result has two
     * attachments. The view's comment text is stored as well.
     */
    public DynamicValueDB getFieldData() {
        DynamicValueDB dynamicValueDB = new DynamicValueDB();
        RealmList<AttachmentDB> attachmentDBS = new RealmList<>();
        for (FormFileModel fileModel : formFileModels) {
            AttachmentDB attachmentDB = new AttachmentDB();
            attachmentDB.setMimetype(fileModel.getMimeType());
            attachmentDB.setSize(fileModel.getFileSize());
            attachmentDB.setFilename(fileModel.getFileName());
            attachmentDB.setIcon(fileModel.getIconKey());
            attachmentDB.setRefFormId(fileModel.getRefFormId());
            final String data = fileModel.getData();
            if (TextUtils.isEmpty(data)) {
                if (!fileModel.isUploadFailed()) {
                    getView().showErrorDialog(context.getString(R.string.forms_file_upload_in_progress), context.getString(R.string.forms_please_wait_until_file_upload_is_completed));
                    return null;
                }
                continue;
            }
            attachmentDB.setValue(data);
            attachmentDBS.add(attachmentDB);
        }
        dynamicValueDB.setAttachments(attachmentDBS);
        dynamicValueDB.setComment(getView().getCommentValue());
        return dynamicValueDB;
    }

    public void onActivityResultFile(Intent data) {
        // File metadata is read through the content resolver from the returned uri, and a fresh
        // ObjectId becomes the upload id shared by the progress stream and the upload.
        Uri uri = FileProviderIntent.getUri(data);
        String mimeType = FileProviderIntent.getMimeType(context.getContentResolver(), uri);
        int size = FileProviderIntent.getSize(context.getContentResolver(), uri);
        String fileName = FileProviderIntent.getName(context.getContentResolver(), uri);
        String uploadId = ObjectId.get().toString();
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        // Sizes above 1000000000 get the limit dialog and never enter the list.
        if (size > 1000000000) {
            getView().showErrorDialog(context.getString(R.string.file_uploading_limit_exceed_title),
                    context.getString(R.string.file_uploading_limit_exceed_text));
            return;
        }
        FormFileModel newFormFileModel = new FormFileModel();
        newFormFileModel.setMimeType(mimeType);
        newFormFileModel.setExtension(extension);
        newFormFileModel.setFileName(fileName);
        newFormFileModel.setUploadId(uploadId);
        newFormFileModel.setUri(uri);
        newFormFileModel.setFileSize(size);
        tempFormFileModels.add(newFormFileModel);
        getView().updateFile(formFileModels);
        // The row is added before the icon and upload start, so their callbacks can find it by
        // position.
        loadIcon(newFormFileModel);
        uploadFile(newFormFileModel);
    }

    private void uploadFile(final FormFileModel formFileModel) {

        // Progress arrives on a stream keyed by the upload id; both subscriptions end with the
        // view's lifecycle.
        UploadPercentSubject.asObservable(formFileModel.getUploadId())
                .compose(ObservableExtension.untilLifecycleEnd(getLifecycleProvider()))
                .subscribe(new BaseObserver<UploadPercentSubject.UploadPercent>() {
                    @Override
                    public void onNext(UploadPercentSubject.UploadPercent percent) {
                        // Refreshes only when progress has risen by more than 20 points since the
                        // last stored value. Example: stored 0, events 15 then 25 give one
                        // refresh, at 25; 20 exactly does not.
                        if (percent.getPercent() - formFileModel.getPercent() > 20) {
                            formFileModel.setPercent(percent.getPercent());
                            int getPosition = getPositionFromList(formFileModel);
                            getView().updateFilePosition(getPosition);
                        }
                    }
                });

        com.syvavia.common.upload.UploadService.upload(context, formFileModel.getUri(), formFileModel.getUploadId())
                .compose(ObservableExtension.untilLifecycleEnd(getLifecycleProvider()))
                .subscribe(new BaseObserver<com.syvavia.common.upload.UploadService.UploadModel>() {

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed upload is stopped by id and flagged so the row can offer retry,
                        // and getFieldData skips it.
                        UploadService.stopUpload(formFileModel.getUploadId());
                        formFileModel.setUploadFailed(true);
                        int getPosition = getPositionFromList(formFileModel);
                        getView().updateFilePosition(getPosition);
                    }

                    @Override
                    public void onNext(com.syvavia.common.upload.UploadService.UploadModel uploadModel) {
                        try {
                            // The server body must be JSON with "key" and "size". The key becomes
                            // the attachment value and the server size replaces the local one. Bad
                            // JSON or a missing field marks the upload failed instead. The row is
                            // refreshed either way.
                            JSONObject jsonObject = new JSONObject(uploadModel.getServerResponse().getBodyAsString());
                            String key = jsonObject.getString("key");
                            final int size = jsonObject.getInt("size");
                            formFileModel.setUploaded(true);
                            formFileModel.setData(key);
                            formFileModel.setFileSize(size);
                            final String localPath = uploadModel.getLocalPath();
                            // Copies the uploaded file into a cache folder named by the key, then
                            // deletes any same-named file directly in the cache root.
                            saveCache(context, localPath, key, formFileModel.getFileName());
                            deleteCache(formFileModel.getFileName());
                        } catch (JSONException exception) {
                            UploadService.stopUpload(formFileModel.getUploadId());
                            formFileModel.setUploadFailed(true);
                        }
                        int getPosition = getPositionFromList(formFileModel);
                        getView().updateFilePosition(getPosition);
                    }
                });
    }

    /**
     * Relies on indexOf, so it returns -1 once the model has been removed from the list.
     */
    private int getPositionFromList(FormFileModel models) {
        return formFileModels.indexOf(models);
    }

    /**
     * Looks up an icon name from the file extension and stores it on the model, then refreshes
     * that row on the main thread; failures are only logged.
     */
    private void loadIcon(FormFileModel models) {
        GetFileIconLegacyUC.INSTANCE.execute(models.getExtension())
                .toSingle()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(SingleExtension.untilLifecycleEnd(getLifecycleProvider()))
                .subscribe(iconName -> {
                            models.setIconKey(iconName);
                            int getPosition = getPositionFromList(models);
                            getView().updateFilePosition(getPosition);
                        },
                        rxError -> Timber.e("onError %s, msg : %s", models.getExtension(), rxError));
    }

    /**
     * Copies filePath to cacheDir/folder/fileName and returns the copy's absolute path. If either
     * name would resolve outside its parent, or any step throws, it returns the original path.
     * mkdir's result is ignored because an existing folder is fine.
     */
    private String saveCache(Context context, String filePath, String folder, String fileName) {
        try {
            File source = new File(filePath);
            File cacheDir = context.getCacheDir();
            File dir = new File(cacheDir, folder);
            File destFile = new File(dir, fileName);
            if (!isInsideDir(cacheDir, dir) || !isInsideDir(dir, destFile)) {
                return filePath;
            }
            //make folder
            dir.mkdir();

            //make file
            Files.copy(source, destFile);

            return destFile.getAbsolutePath();
        } catch (Exception e) {
            Timber.e(e, e.getMessage());
        }
        return filePath;
    }

    /**
     * Deletes cacheDir/fileName. Returns false if the name resolves outside the cache, the path
     * cannot be resolved, or the file is absent; otherwise it returns the result of delete.
     */
    private boolean deleteCache(String fileName) {
        File cacheDir = context.getCacheDir();
        File file = new File(cacheDir, fileName);
        try {
            if (!isInsideDir(cacheDir, file)) {
                return false;
            }
        } catch (IOException e) {
            Timber.e(e, e.getMessage());
            return false;
        }
        if (file.exists()) {
            return file.delete();
        } else {
            return false;
        }
    }

    /**
     * Compares canonical paths, so ".." segments and symlinks are resolved first. The appended
     * separator means "/cache2/x" does not count as inside "/cache", and a directory is never
     * inside itself.
     */
    private static boolean isInsideDir(File base, File file) throws IOException {
        String basePath = base.getCanonicalPath();
        String path = file.getCanonicalPath();
        return path.startsWith(basePath + File.separator);
    }
}
