/*
 * Moves chat attachments between the device and the message stream. Uploads take a picked content
 * URI, check its size, ask for confirmation, check the MIME type, and then create a file message.
 * Opening an attachment downloads it into a per-message cache folder, then launches a chooser or
 * the PDF signature screen. While that download runs, an RxJava 1 PublishSubject carries progress
 * to the single progressDialog field, which is created on the first event and cleared when the
 * stream ends. Saving to public storage first asks for the write permission, then either enqueues
 * a WorkManager worker or writes a Glide bitmap and runs a media scan. Static helpers build
 * collision-free file names and format byte counts.
 */
package com.syvavia.file;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.syvavia.App.Eko;
import com.syvavia.App.EkoAnalytics;
import com.syvavia.Models.ReplyTo;
import com.syvavia.Stream.RxEkoStream;
import com.syvavia.Stream.requests.MessageRequestAction;
import com.syvavia.chatroom.model.usecase.IsMimeTypeSupportedLegacyUC;
import com.syvavia.common.dialog.ConfirmDialogFragment;
import com.syvavia.common.dialog.ErrorDialogFragment;
import com.syvavia.common.intent.FileProviderIntent;
import com.syvavia.common.model.ModelFilters;
import com.syvavia.common.rx.PermissionObserver;
import com.syvavia.domain.message.MessageCreateUC;
import com.syvavia.eko.Fragments.ErrorDialogFragmentV4;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.Dialogs;
import com.syvavia.eko.Utils.GlideUtil;
import com.syvavia.eko.Utils.ImageUtil;
import com.syvavia.file.receiver.FileOpenerReceiver;
import com.syvavia.file.supplier.DefaultFileIntentSupplier;
import com.syvavia.file.supplier.ExcelFileIntentSupplier;
import com.syvavia.file.supplier.FileIntentSupplier;
import com.syvavia.file.transferprogress.FileTransferProgress;
import com.syvavia.file.transferprogress.FileTransferProgressManager;
import com.syvavia.file.worker.FileRxDownloadWorker;
import com.syvavia.file.worker.VideoRxDownloadWorker;
import com.syvavia.pdf.DigitalSignatureActivity;
import com.syvavia.pdf.extendsions.download.PDFFileDownloadImageListener;
import com.syvavia.pdf.utils.PDFManager;
import com.syvavia.rx.BaseObserver;
import com.syvavia.rx.ErrorConsumer;
import com.syvavia.service.image.loader.ImageResult;
import com.syvavia.thread_.DownloadProgressListener;
import com.syvavia.thread_.model.MetaDB;
import com.syvavia.thread_.request.FileDownloadLegacyUC;
import com.syvavia.thread_.request.ImageDownloadLegacyUC;
import com.syvavia.thread_.request.VideoDownloadLegacyUC;
import com.google.android.gms.common.util.IOUtils;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;
import com.tbruyelle.rxpermissions.RxPermissions;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

import rx.subjects.PublishSubject;

import timber.log.Timber;

/**
 * Every dialog, string lookup and activity start goes through the context and fragment manager
 * passed in, so an instance should be created with the screen that will show these dialogs.
 */
public class FileManager {

    /**
     * Appended by generateFileNameByMediaType for IMAGE; generateImageFileName uses ".jpg"
     * instead.
     */
    public static final String JPEG_EXTENSION = ".jpeg";
    public static final String MP4_EXTENSION = ".mp4";

    private final Context context;
    private final FragmentManager fm;
    /**
     * Null whenever no cache download is showing progress; updateProgress(long, long) creates it
     * lazily and hideProgress resets it.
     */
    private ProgressDialog progressDialog;

    public FileManager(Context context, FragmentManager fm) {
        this.context = context;
        this.fm = fm;
    }

    /**
     * Runs in three gated steps: a size check against 1,000,000,000 bytes, a confirm dialog naming
     * the file and its formatted size, then a MIME support check. Only a supported type creates
     * the message, with replyTo attached when it is non-null. For example, a 1,500,000,000 byte
     * file stops at the limit dialog and never reaches the confirm dialog.
     */
    public void upload(final Uri uri, final String gid, final String tid, final ReplyTo replyTo) {
        final String mimeType = FileProviderIntent.getMimeType(context.getContentResolver(), uri);
        final String name = FileProviderIntent.getName(context.getContentResolver(), uri);
        final int size = FileProviderIntent.getSize(context.getContentResolver(), uri);
        // Upload size limit in bytes
        if (size > 1000000000) {
            // An oversized file ends here, so no confirm dialog is shown and no message is
            // created.
            ErrorDialogFragment.builder()
                    .setTitle(context.getString(R.string.file_uploading_limit_exceed_title))
                    .setText(context.getString(R.string.file_uploading_limit_exceed_text))
                    .build()
                    .show(fm);
        } else {
            // The confirm dialog's RxJava 1 observable is bridged to RxJava 2 so it can chain into
            // the Single-returning MIME check. A failure in either stage lands in the error lambda
            // and shows the disconnected-device dialog.
            RxJavaInterop.toV2Observable(ConfirmDialogFragment.builder()
                    .setText(context.getString(R.string.file_uploading_confirm_dialog, name, humanReadableByteCount(size)))
                    .build()
                    .show(fm).confirm())
                    .flatMapSingle(ignore -> IsMimeTypeSupportedLegacyUC.INSTANCE.execute(mimeType))
                    .subscribe(res -> {
                        if (res) {
                            MessageCreateUC messageCreateUC = new MessageCreateUC();
                            // The message carries the URI string, the MIME type, the name and the
                            // size; the bytes themselves are not read here.
                            MessageCreateUC.Request request = new MessageCreateUC.Request.Builder(gid, tid)
                                    .file(uri.toString(), mimeType, name, size);
                            if (replyTo != null) {
                                request.reply(replyTo);
                            }
                            // The create call runs on the io scheduler, and its outcome is not
                            // observed by this method.
                            messageCreateUC.execute(request)
                                    .subscribeOn(Schedulers.io())
                                    .subscribe();

                        } else {
                            ErrorDialogFragment.builder()
                                    .setText(context.getString(R.string.file_uploading_unsupported_file))
                                    .build()
                                    .show(fm);
                        }
                    }, throwable ->
                            ErrorDialogFragment.builder()
                                    .setText(context.getResources().getString(R.string.general_device_disconnected))
                                    .build()
                                    .show(fm));
        }
    }

    /**
     * Uses the same limit as upload. It returns false and shows the limit dialog only above
     * 1,000,000,000 bytes, so a file of exactly that size passes.
     */
    public boolean validateUploadingFile(final Uri uri) {
        final int size = FileProviderIntent.getSize(context.getContentResolver(), uri);
        if (size > 1000000000) {
            ErrorDialogFragment.builder()
                    .setTitle(context.getString(R.string.file_uploading_limit_exceed_title))
                    .setText(context.getString(R.string.file_uploading_limit_exceed_text))
                    .build()
                    .show(fm);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Each element must be a Uri, or the cast throws ClassCastException. Unlike upload, no size,
     * confirmation or MIME check runs for any item.
     */
    public void uploadFiles(ArrayList<Parcelable> uriList, String gid, String tid) {
        for (int i = 0; i < uriList.size(); i++) {
            uploadFile((Uri) uriList.get(i), gid, tid);
        }
    }

    /**
     * Sends one URI straight to MessageCreateUC with metadata read from the content resolver, with
     * no size, confirmation or MIME check and no reply target.
     */
    public void uploadFile(Uri uri, String gid, String tid) {
        MessageCreateUC messageCreateUC = new MessageCreateUC();
        final String mimeType = FileProviderIntent.getMimeType(context.getContentResolver(), uri);
        final String name = FileProviderIntent.getName(context.getContentResolver(), uri);
        final int size = FileProviderIntent.getSize(context.getContentResolver(), uri);
        MessageCreateUC.Request request = new MessageCreateUC.Request.Builder(gid, tid)
                .file(uri.toString(), mimeType, name, size);
        messageCreateUC.execute(request)
                .subscribeOn(Schedulers.io())
                .subscribe();

    }

    /**
     * Without an Activity, a PDF attachment reaches startFileChooser with nothing to start the
     * signature screen from, so only non-PDF files open through this overload.
     */
    public void performAction(FileAction fileAction) {
        if (fileAction.getMediaType().hasFile()) {
            performFileAction(fileAction, null);
        } else {
            performTextAction(fileAction);
        }
    }

    public void performAction(FileAction fileAction, Activity activity) {
        if (fileAction.getMediaType().hasFile()) {
            performFileAction(fileAction, activity);
        } else {
            performTextAction(fileAction);
        }
    }

    /**
     * Sends GET_VIDEO_URL with the message id, maps the first result to a JSONObject and reads its
     * "url" field. optString yields an empty string when the field is absent. Work runs on io and
     * the result is delivered on the main thread.
     */
    public Single<String> getVideoUrlFromMessage(String messageId) {
        return RxEkoStream.INSTANCE.
                <String, JSONObject>send(MessageRequestAction.GET_VIDEO_URL, messageId)
                .map(ModelFilters.RX2_RESULT_1_TO_JSONOBJECT)
                .map(json -> json.optString("url"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The progress subscriber is attached before the download is built, so the first listener
     * callback already has a dialog to open. Media types other than FILE, VIDEO, IMAGE and PICTURE
     * complete at once without writing the file.
     */
    private Completable downloadToCache(FileAction fileAction, File file) {
        PublishSubject<UploadProgress> subject = PublishSubject.create();
        updateProgress(subject);
        if (fileAction.getMediaType() == MediaType.FILE) {
            // Forwarding the error to the subject makes the progress subscriber run onError, which
            // dismisses the dialog.
            return downloadFile(fileAction, file, subject).doOnError(subject::onError);
        } else if (fileAction.getMediaType() == MediaType.VIDEO) {
            return downloadVideo(fileAction, file, subject).doOnError(subject::onError);
        } else if (fileAction.getMediaType() == MediaType.IMAGE || fileAction.getMediaType() == MediaType.PICTURE) {
            return downloadImage(fileAction, file, subject).doOnError(subject::onError);
        } else {
            return Completable.complete();
        }
    }

    /**
     * When the action already holds a URL, it is fetched with the video download use case.
     * Otherwise the image download use case resolves it from the action's data. Both listeners
     * push each progress tick and complete the subject when done is reported.
     */
    private Completable downloadImage(FileAction fileAction, File file, PublishSubject<UploadProgress> subject) {
        if (fileAction.getUrl() != null) {
            return VideoDownloadLegacyUC.Companion.create(fileAction.getUrl(), file, (bytesRead, contentLength, done) -> {
                subject.onNext(new UploadProgress(bytesRead, contentLength));
                if (done) {
                    subject.onCompleted();
                }
            }).execute();
        } else {
            return ImageDownloadLegacyUC.Companion.create(fileAction.getData(), file, (bytesRead, contentLength, done) -> {
                subject.onNext(new UploadProgress(bytesRead, contentLength));
                if (done) {
                    subject.onCompleted();
                }
            }).execute();
        }
    }

    private Completable downloadVideo(FileAction fileAction, File file, PublishSubject<UploadProgress> subject) {
        // A URL on the action skips the network lookup; otherwise the URL is resolved from the
        // message id before any bytes are fetched.
        Single<String> videoUrlSingle = fileAction.getUrl() != null
                ? Single.just(fileAction.getUrl())
                : getVideoUrlFromMessage(fileAction.getId());

        return videoUrlSingle.flatMapCompletable(url -> {
            File downloadFile = file;
            return VideoDownloadLegacyUC.Companion.create(url,
                    downloadFile, (bytesRead, contentLength, done) -> {
                        subject.onNext(new UploadProgress(bytesRead, contentLength));
                        if (done) {
                            subject.onCompleted();
                        }
                    }).execute();
        });
    }

    /**
     * Downloads by the action's data into the given cache file, mirroring progress and completion
     * into the subject like the other download paths.
     */
    private Completable downloadFile(FileAction fileAction, File file, PublishSubject<UploadProgress> subject) {
        return FileDownloadLegacyUC.Companion.create(fileAction.getData(), file, (bytesRead, contentLength, done) -> {
            subject.onNext(new UploadProgress(bytesRead, contentLength));
            if (done) {
                subject.onCompleted();
            }
        }).execute();
    }

    /**
     * throttleLast keeps only the newest event in each 10 ms window, so a burst of 50 callbacks
     * within 10 ms causes one dialog update. The RxJava 1 main-thread scheduler is used because
     * the subject is an RxJava 1 type and the dialog must be touched on the UI thread.
     */
    private void updateProgress(PublishSubject<UploadProgress> subject) {
        subject.throttleLast(10, TimeUnit.MILLISECONDS)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UploadProgress>() {
                    @Override
                    public void onNext(UploadProgress uploadProgress) {
                        updateProgress(uploadProgress.getBytesRead(), uploadProgress.getContentLength());
                    }

                    @Override
                    public void onCompleted() {
                        hideProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideProgress();
                    }
                });
    }

    /**
     * A null view means no feedback is shown. Otherwise the snackbar's action opens this app's
     * system settings page, where the permission can be granted.
     */
    private void showPermissionDeniedFeedback(View view) {
        if (view != null) {
            Snackbar.make(view, context.getString(R.string.general_alert_no_write_permission_title),
                    Snackbar.LENGTH_LONG)
                    .setAction(R.string.general_alert_no_write_permission_button_settings, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            goToAppSettings();
                        }
                    }).show();
        }
    }

    private void goToAppSettings() {
        Intent intent = new Intent() ;
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS) ;
        // A "package:" URI with the app's own package name selects this app's details screen.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null)) ;
        context.startActivity(intent) ;
    }

    /**
     * The worker is enqueued only after WRITE_EXTERNAL_STORAGE is granted; a denial shows the
     * settings snackbar. The target name comes from generateFileNameFromMeta, which may be empty
     * when meta is null.
     */
    public void saveFile(View view, String data, MetaDB meta) {
        RxPermissions.getInstance(context)
                .request(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new PermissionObserver(context, view) {
                    @Override
                    public void onGrant() {
                        startFileDownloadWorker(data, FileManager.generateFileNameFromMeta(meta));
                    }

                    @Override
                    public void onDeny() {
                        showPermissionDeniedFeedback(view);
                    }
                });
    }

    private void startFileDownloadWorker(String data, String fileName) {
        // The worker receives the download source under "data" and the target name under
        // "fileName".
        Data.Builder inputData = new Data.Builder().putString("data", data)
                .putString("fileName", fileName) ;

        OneTimeWorkRequest fileDownloadWorkRequest = new OneTimeWorkRequest.Builder(FileRxDownloadWorker.class)
                .setInputData(inputData.build())
                .build();
        // The no-argument getInstance relies on the default WorkManager having been initialized
        // for the process.
        WorkManager.getInstance()
                .enqueue(fileDownloadWorkRequest) ;
    }

    /**
     * Same permission gate as saveFile, but the video worker gets only the URL and no file name.
     */
    public void saveVideo(View view, String url) {
        RxPermissions.getInstance(context)
                .request(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new PermissionObserver(context, view) {
                    @Override
                    public void onGrant() {
                        startVideoDownloadWorker(url);
                    }

                    @Override
                    public void onDeny() {
                        showPermissionDeniedFeedback(view);
                    }
                });
    }

    private void startVideoDownloadWorker(String url) {
        // Only the "data" key is set, holding the video URL.
        Data.Builder inputData = new Data.Builder().putString("data", url);

        OneTimeWorkRequest videoDownloadWorkRequest = new OneTimeWorkRequest.Builder(VideoRxDownloadWorker.class)
                .setInputData(inputData.build())
                .build();
        WorkManager.getInstance()
                .enqueue(videoDownloadWorkRequest) ;
    }

    /**
     * Permission-gated entry point for saving a chat image by id; the actual write happens in
     * downloadImage(String).
     */
    public void saveImage(View view, String data) {
        RxPermissions.getInstance(context)
                .request(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new PermissionObserver(context, view) {
                    @Override
                    public void onGrant() {
                        downloadImage(data);
                    }

                    @Override
                    public void onDeny() {
                        showPermissionDeniedFeedback(view);
                    }
                });
    }

    /**
     * Emits the URL that was passed in, not the saved path, once the body has been written and the
     * media scan requested.
     */
    public Single<String> saveImage(String imageUrl) {
        return downloadImageWithUrl(imageUrl)
                .map(response -> imageUrl);
    }


    /**
     * A unique target under Pictures/<app name> is picked before the request starts, so the
     * progress listener and the notifications all refer to the same file. The fail notification
     * also fires when the Single errors or is disposed before completing.
     */
    private Single<Response<ResponseBody>> downloadImageWithUrl(String imageUrl) {
        File imageFile = generateImageFileForSaving(context);
        return ImageDownloadLegacyUC.Companion.create(imageUrl, imageFile, new DownloadProgressListener(context, imageFile))
                .response()
                .map(response -> {
                    if (response.body() != null) {
                        try (InputStream inputStream = response.body().byteStream();
                             OutputStream outputStream = new FileOutputStream(imageFile)) {
                            // The whole body is read into memory as a byte array and then written,
                            // replacing any content the file already has.
                            org.apache.commons.io.IOUtils.write(IOUtils.toByteArray(inputStream), outputStream);
                        }
                    }
                    String path = imageFile.getAbsolutePath();
                    if (path != null) {
                        // Success is reported from the scan callback, after the scanner has
                        // processed the file.
                        MediaScannerConnection.scanFile(context, new String[]{path}, new String[]{"images/*"}, (path1, uri) -> {
                            notifyDownloadSuccess(imageFile);
                        });
                    } else {
                        notifyDownloadFail(imageFile);
                    }
                    return response;
                }).doOnDispose(() -> notifyDownloadFail(imageFile))
                .doOnError((error) -> notifyDownloadFail(imageFile));
    }

    /**
     * Success is reported only after the media scan finishes. A write failure reports a fail
     * notification and returns.
     */
    private void downloadImage(String data) {
        // The image id becomes a LARGE-size URL, and the target is a unique IMAGE_<millis>.jpg in
        // the app's Downloads folder. Glide's start and failure callbacks drive the indeterminate
        // and fail notifications.
        String imageUrl = ImageUtil.getImageUrlFromId(data, ImageUtil.ImageSize.LARGE);
        final File imageFile = generateFileForSaving(context, generateImageFileName());
        GlideUtil.load(context, imageUrl)
                .into(new ImageResult.BitmapListener<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap) {
                        try {
                            FileOutputStream outputStream = new FileOutputStream(imageFile);
                            // The bitmap is re-encoded as JPEG at quality 100 rather than copied
                            // byte for byte from the server.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                            outputStream.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                            notifyDownloadFail(imageFile);
                            return;
                        }

                        String path = imageFile.getAbsolutePath();
                        if (path != null) {
                            MediaScannerConnection.scanFile(context, new String[]{path}, new String[]{"images/*"}, new MediaScannerConnection.OnScanCompletedListener() {
                                @Override
                                public void onScanCompleted(String path, Uri uri) {
                                    notifyDownloadSuccess(imageFile);
                                }
                            });
                        } else {
                            notifyDownloadFail(imageFile);
                        }
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        notifyDownloadInDeterminateProgress(imageFile);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        notifyDownloadFail(imageFile);
                    }
                });
    }

    /**
     * Writes the image as PNG to a fixed private path, so each call overwrites the previous
     * signature image. The listener's onResourceReady runs after compress and before the stream
     * closes. A write exception is only printed, and onLoadFailed is forwarded only for Glide
     * failures.
     */
    public void downloadSignatureImage(String data, PDFFileDownloadImageListener pdfFileDownloadImageListener) {
        String imageUrl = ImageUtil.getImageUrlFromId(data, ImageUtil.ImageSize.LARGE);
        final File imageFile = generateSignatureFileForSaving(context, "pdf_signature.png");
        GlideUtil.load(context, imageUrl)
                .into(new ImageResult.BitmapListener<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap) {
                        try {
                            FileOutputStream out = new FileOutputStream(imageFile);
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                            pdfFileDownloadImageListener.onResourceReady(data, bitmap, imageFile);
                            out.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        pdfFileDownloadImageListener.onLoadFailed();

                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {

                    }
                });
    }

    /**
     * Builds a path such as Pictures/<app name>/IMAGE_123456.jpg, with a counter added when that
     * name is taken.
     */
    public static File generateImageFileForSaving(Context context) {
        return generateUniqueFileForSaving(
                new File(Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES),
                        context.getString(com.syvavia.R.string.app_name)),
                generateImageFileName()
        );
    }

    /**
     * Builds a path such as Downloads/<app name>/VIDEO_123456.mp4, with a counter added when that
     * name is taken.
     */
    public static File generateVideoFileForSaving(Context context) {
        return generateUniqueFileForSaving(
                getDownloadDirectory(context),
                generateVideoFileName()
        );
    }

    /**
     * Places the given name in Downloads/<app name>, adding a counter when the name is already
     * taken.
     */
    public static File generateFileForSaving(Context context, String fileName) {
        return generateUniqueFileForSaving(
                getDownloadDirectory(context),
                fileName
        );
    }

    /**
     * The signature file lives in app-private storage under ImageFreeHand. Unlike the other
     * generators, it is not made unique, so equal names return the same path.
     */
    public static File generateSignatureFileForSaving(Context context, String fileName) {
        File directory = context.getFilesDir();
        File signImgPath = new File(directory + "/ImageFreeHand");
        if (!signImgPath.exists()) {
            signImgPath.mkdir();
        }
        return new File(signImgPath.getAbsolutePath(), fileName);
    }

    /**
     * The name comes from the current time in milliseconds; a value of 123456 gives
     * "IMAGE_123456.jpg".
     */
    public static String generateImageFileName() {
        return "IMAGE_" + Calendar.getInstance().getTimeInMillis() + ".jpg";
    }

    public static String generateVideoFileName() {
        return "VIDEO_" + Calendar.getInstance().getTimeInMillis() + MP4_EXTENSION;
    }

    /**
     * A null meta gives an empty string. Otherwise directory parts are stripped, so
     * "a/b/report.pdf" becomes "report.pdf" and "../x" becomes "x". An empty result, ".", or ".."
     * falls back to FILE_<millis>, with the meta's mimetype value appended after a dot as it
     * stands, giving for example "FILE_123.pdf" when that value is "pdf".
     */
    public static String generateFileNameFromMeta(MetaDB meta) {
        String fileName = "";
        if (meta != null) {
            fileName = meta.getFilename();
            if (!TextUtils.isEmpty(fileName)) {
                fileName = new File(fileName).getName();
            }
            if (TextUtils.isEmpty(fileName) || ".".equals(fileName) || "..".equals(fileName)) {
                fileName = "FILE_" + Calendar.getInstance().getTimeInMillis();
                String extension = meta.getMimetype();
                if (!TextUtils.isEmpty(extension)) {
                    fileName = fileName + "." + extension;
                }
            }
        }
        return fileName;
    }

    /**
     * mkdir creates only the last directory level, so the parent must already exist. Names are
     * tried with rising counters until one is free: with report.pdf and report(1).pdf present, the
     * result is report(2).pdf.
     */
    private static File generateUniqueFileForSaving(File directory, String fileName) {
        if (!directory.exists()) {
            directory.mkdir();
        }

        File downloadFile = new File(directory, fileName);
        int incrementCounter = 0;
        while (downloadFile.exists()) {
            incrementCounter++;
            downloadFile = new File(directory, getIncrementalFileName(fileName, incrementCounter));
        }
        return downloadFile;
    }

    /**
     * Counter 0 returns the name unchanged. Every dot receives the counter, so "a.b.txt" with 1
     * becomes "a(1).b(1).txt", while "notes" becomes "notes(1)".
     */
    private static String getIncrementalFileName(String fileName, int counter) {
        String countAsString = "(" + counter + ")";
        if (counter > 0) {
            if (fileName.contains(".")) {
                fileName = fileName.replace(".", countAsString + ".");
            } else {
                fileName = fileName + countAsString;
            }
        }
        return fileName;
    }

    /**
     * Resolves the public Downloads directory plus a subfolder named after the app's name string.
     */
    private static File getDownloadDirectory(Context context) {
        return new File(Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS),
                context.getString(com.syvavia.R.string.app_name));
    }

    /**
     * The bar is filled to its max before dismissing, so a completed download never looks partial
     * for a moment. The field is cleared after dismissal, so the next download creates a new dialog.
     */
    private void hideProgress() {
        if (progressDialog != null) {
            progressDialog.setProgress(progressDialog.getMax());
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * The first call creates and shows the dialog and fixes its max from that event's
     * contentLength, without applying that event's bytesRead. Later calls only move the bar. Both
     * values are cast to int. Because the dialog is not cancelable, neither the back key nor taps
     * outside dismiss it.
     */
    private void updateProgress(long bytesRead, long contentLength) {
        if (progressDialog != null) {
            progressDialog.setProgress((int) bytesRead);
        } else {
            progressDialog = new ProgressDialog(context);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setMax((int) contentLength);
            progressDialog.setTitle(context.getString(R.string.general_downloading));
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
            progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.action_cancel), (dialog, which) -> {
            });
            progressDialog.show();
        }
    }

    /**
     * Shares the action's data as plain text through a chooser, using the action string the
     * FileAction carries.
     */
    private void performTextAction(FileAction fileAction) {
        Intent textIntent = getTextIntent(fileAction.getAction(), fileAction.getData());
        context.startActivity(Intent.createChooser(textIntent, context.getString(R.string.general_open)));
    }

    /**
     * Each attachment is cached at cacheDir/<id>/<fileName>. An existing cached copy is opened
     * directly with no network call; otherwise the file is downloaded first and the chooser runs
     * on success.
     */
    private void performFileAction(FileAction fileAction, Activity activity) {
        File cacheRoot = context.getCacheDir();
        File cacheDir = new File(cacheRoot, fileAction.getId());
        File cacheFile = new File(cacheDir, fileAction.getFileName());
        // Rejects ids or names that resolve outside the cache. A file name such as "../../x", or
        // an id of "..", shows the unknown-file dialog and nothing is created.
        if (!isInsideDirectory(cacheRoot, cacheDir) || !isInsideDirectory(cacheDir, cacheFile)) {
            Dialogs.show(
                    fm,
                    ErrorDialogFragmentV4.newInstance(
                            context.getString(R.string.general_unknown_file, fileAction.getFileName()),
                            context.getString(R.string.general_unknown_file_message)
                    ),
                    "com.syvavia.eko.ERROR_DIALOG");
            return;
        }
        // The mkdir result is ignored, because an already existing folder is fine and the download
        // writes into it.
        cacheDir.mkdir();
        if (cacheFile.exists()) {
            startFileChooser(fileAction, cacheFile, activity);
        } else {
            // The download runs on io, and the chooser or error dialog is handled on the main
            // thread, since both touch the UI.
            downloadToCache(fileAction, cacheFile).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> startFileChooser(fileAction, cacheFile, activity),
                            new DownloadErrorConsumer());
        }
    }

    /**
     * Canonical paths resolve ".." and symbolic links before comparing. The trailing separator
     * stops a sibling such as /cache/ab from matching /cache/a. Equal paths return false, so a
     * file name that resolves to the folder itself, such as ".", is rejected. An IOException while
     * resolving counts as outside.
     */
    private static boolean isInsideDirectory(File directory, File file) {
        try {
            String directoryPath = directory.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            return filePath.startsWith(directoryPath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    private void startFileChooser(FileAction fileAction, File cacheFile, Activity activity) {
        try {
            Uri cacheFileUri = Uri.fromFile(cacheFile);
            if (new PDFManager().isPdf(cacheFile)) {
                if (cacheFileUri != null) {
                    ArrayList<Uri> uriList = new ArrayList<>();
                    uriList.add(cacheFileUri);
                    if (activity != null) {
                        startDigitalSignatureActivity(activity, "PDFOpen", fileAction.getFileName(), uriList);
                    }
                }

            } else {
                context.startActivity(getFileIntent(fileAction, cacheFile, FileProviderIntent.getMimeType(context.getContentResolver(), Uri.fromFile(cacheFile))));
            }

        } catch (Exception ex) {
            Timber.e(ex, String.valueOf(ex.getMessage()));
            Dialogs.show(
                    fm,
                    ErrorDialogFragmentV4.newInstance(
                            context.getString(R.string.general_unknown_file, fileAction.getFileName()),
                            context.getString(R.string.general_unknown_file_message)
                    ),
                    "com.syvavia.eko.ERROR_DIALOG");
        }
    }

    /**
     * The result comes back to the given Activity's onActivityResult under request code 46. The
     * URI list is passed under the key "PDFOpen".
     */
    public void startDigitalSignatureActivity(Activity activity, String message, String fileName, ArrayList<Uri> imageUris) {
        Intent intent = new Intent(this.context, DigitalSignatureActivity.class);
        intent.putExtra("ActivityAction", message);
        intent.putExtra("Title", fileName);
        intent.putExtra("PDFOpen", imageUris);
        activity.startActivityForResult(intent, 46);
    }

    private Intent getFileIntent(FileAction fileAction, File file, String mimeType) {
        // FileProvider turns the cache file into a content URI, which other apps can read once
        // permission is granted below.
        Uri uri = FileProvider.getUriForFile(context, "com.ekocustom.ascender", file);
        Intent intent = getSuppliedIntent(fileAction.getAction(), mimeType, uri);
        // Read and write permission is granted to the package of every activity that resolves the
        // intent, because apps picked from the chooser cannot read the content URI otherwise.
        List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        // setType clears any data URI already on the intent, and only the view action restores it
        // below with setDataAndType.
        if (fileAction.getMediaType() == MediaType.IMAGE || fileAction.getMediaType() == MediaType.PICTURE) {
            intent.setType("image/");
        } else if (fileAction.getMediaType() == MediaType.VIDEO) {
            intent.setType("video/");
        }

        if (Objects.equal(fileAction.getAction(), Intent.ACTION_VIEW)) {
            intent.setDataAndType(uri, mimeType);
        }
        Intent fileOpener = new Intent(Eko.get(), FileOpenerReceiver.class);
        fileOpener.putExtra("mimeType", mimeType);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
        // mimeType extra on each call. On API levels above LOLLIPOP, the chooser reports the
        // chosen component through this sender to FileOpenerReceiver; on older levels the open
        // event is sent with "UNKNOWN" instead.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(Eko.get(), 0, fileOpener, PendingIntent.FLAG_UPDATE_CURRENT);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            return Intent.createChooser(intent, context.getString(R.string.general_open), pendingIntent.getIntentSender());
        } else {
            EkoAnalytics.getInstance().sendOpenFileEvent(mimeType, "UNKNOWN");
            return Intent.createChooser(intent, context.getString(R.string.general_open));
        }
    }

    private Intent getTextIntent(String action, String data) {
        Intent intent = new Intent();
        intent.setAction(action);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, data);
        return intent;
    }

    private Intent getSuppliedIntent(String action, String mimeType, Uri uri) {
        return getFileIntentSupplier(mimeType).getIntent(action, uri, mimeType);
    }

    /**
     * Suppliers are asked in order, with the Excel one first. If none claims the MIME type, the
     * default supplier is still returned.
     */
    private FileIntentSupplier getFileIntentSupplier(String mimeType) {
        FileIntentSupplier fileIntentSupplier = new DefaultFileIntentSupplier();
        List<FileIntentSupplier> intentSuppliers = Lists.newArrayList();
        intentSuppliers.add(new ExcelFileIntentSupplier());
        intentSuppliers.add(fileIntentSupplier);

        for (FileIntentSupplier candidate : intentSuppliers) {
            if (candidate.canSupply(mimeType)) {
                fileIntentSupplier = candidate;
                break;
            }
        }

        return fileIntentSupplier;
    }

    /**
     * For example, 1536 gives exp 1, the unit K, and 1536 / 1024 = 1.50, so "1.50 KB".
     * 1,000,000,000 gives exp 2 and "953.67 MB". Values under 1024 print as plain bytes.
     * String.format uses the default locale, so the decimal separator may be a comma.
     */
    public static String humanReadableByteCount(long bytes) {
        if (bytes < 1024) return bytes + " B";
        // Power of 1024 selects the unit prefix
        int exp = (int) (Math.log(bytes) / Math.log(1024));
        char unit = "KMGTPE".charAt(exp - 1);
        return String.format("%.2f %sB", bytes / Math.pow(1024, exp), unit);
    }

    /**
     * Checks only the per-message cache folder that performFileAction creates, not whether a
     * downloaded file sits inside it.
     */
    public static boolean exists(Context context, String messageId) {
        return new File(context.getCacheDir(), messageId).exists();
    }

    /**
     * Runs the base ErrorConsumer handling first, then shows the disconnected-device dialog for a
     * failed cache download.
     */
    private class DownloadErrorConsumer extends ErrorConsumer {
        @Override
        public void accept(Throwable e) {
            super.accept(e);
            ErrorDialogFragment.builder()
                    .setText(context.getResources().getString(R.string.general_device_disconnected))
                    .build()
                    .show(fm);
        }
    }

    /**
     * Holds one progress tick from a download listener on its way through the subject to the
     * progress dialog.
     */
    private class UploadProgress {
        private long bytesRead;
        private long contentLength;

        public UploadProgress(long bytesRead, long contentLength) {
            this.bytesRead = bytesRead;
            this.contentLength = contentLength;
        }

        public long getBytesRead() {
            return bytesRead;
        }

        public long getContentLength() {
            return contentLength;
        }
    }

    /**
     * Reports the final state for the given file to FileTransferProgressManager; it is called only
     * after the media scan completes.
     */
    public void notifyDownloadSuccess(File file) {
        FileTransferProgressManager.Companion.updateFileTransferProgress(context, file, new FileTransferProgress(FileTransferProgress.State.SUCCESS));
    }

    /**
     * Called when Glide starts loading, before any byte count is known.
     */
    public void notifyDownloadInDeterminateProgress(File file) {
        FileTransferProgressManager.Companion.updateFileTransferProgress(context, file, new FileTransferProgress(FileTransferProgress.State.INDETERMINATE_PROGRESS));
    }

    /**
     * Called on Glide failure, on a write exception, or when a URL download errors or is disposed.
     */
    public void notifyDownloadFail(File file) {
        FileTransferProgressManager.Companion.updateFileTransferProgress(context, file, new FileTransferProgress(FileTransferProgress.State.FAIL));
    }

    /**
     * A timestamp name such as "123" gets ".mp4" for VIDEO and ".jpeg" for IMAGE. PICTURE and
     * every other type keep the bare number.
     */
    public static String generateFileNameByMediaType(MediaType mediaType) {
        String fileName = String.valueOf(System.currentTimeMillis());
        if (mediaType == MediaType.VIDEO) {
            fileName = fileName + MP4_EXTENSION;
        } else if (mediaType == MediaType.IMAGE) {
            fileName = fileName + JPEG_EXTENSION;
        }
        return fileName;
    }
}
