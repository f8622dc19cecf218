/*
 * Composes and sends a broadcast to the recipients passed in the launching intent: their names are
 * shown as bubbles, and the user types text and may attach one picture or one video. An attachment
 * is uploaded first, and its URL is kept in url_image or url_video. sendData then merges one
 * CREATE_BROADCAST request for the text and one for the attachment into a single stream and
 * finishes the activity when it completes. The flags uploadingMedia, isSendImage and isSend are
 * shared by the upload callbacks, updateSendButton and sendData. They keep Send disabled while an
 * upload runs, and they hold a Send tapped during a picture upload until that upload's callback
 * calls sendData again. Video uploads go through a multipart upload service whose delegate is
 * given this activity, the BroadcastUploadListener with onUploadSucceed and onUploadFailed.
 */
package com.syvavia.BroadcastCompose;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.unbiz.fluentvalidator.ComplexResult;
import com.baidu.unbiz.fluentvalidator.ValidationError;
import com.syvavia.App.RealmLogger;
import com.syvavia.BroadcastCompose.model.BroadcastUploadListener;
import com.syvavia.Models.Media;
import com.syvavia.Stream.RxEkoStream;
import com.syvavia.Stream.requests.RequestAction;
import com.syvavia.card.util.FileUtils;
import com.syvavia.common.rx.EmptyConsumer;
import com.syvavia.common.rx.PermissionObserver;
import com.syvavia.common.view.ToastMessageUtil;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.Fragments.ConfirmDialogFragment;
import com.syvavia.eko.Fragments.ErrorDialogFragment;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.ColorFilters;
import com.syvavia.eko.Utils.ImageService;
import com.syvavia.eko.Utils.LocalMediaStore;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.eko.databinding.ActivityBroadcastBinding;
import com.syvavia.eko.intent.OpenVideoPreviewerIntent;
import com.syvavia.eko.views.TintedProgressBar;
import com.syvavia.rxlifecycle.extension.java.FlowableExtension;
import com.syvavia.service.image.loader.ImageDiskCache;
import com.syvavia.service.image.loader.ImageLoader;
import com.syvavia.uploader.Videos;
import com.syvavia.uploader.mediaupload.PendingUpload;
import com.google.common.collect.Lists;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.tbruyelle.rxpermissions.RxPermissions;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.gotevcustom.uploadservice.MultipartUploadRequest;
import net.gotevcustom.uploadservice.UploadNotificationConfig;

import org.apmem.tools.layouts.FlowLayout;

import timber.log.Timber;

public class BroadcastComposeActivity2 extends BaseActivity<ActivityBroadcastBinding> implements BroadcastUploadListener {
    /**
     * Type values passed to the video previewer: RECORD opens recording and VIDEO opens gallery
     * selection.
     */
    private static final String VIDEO = "video";
    private static final String RECORD = "record";
    /**
     * Request codes 10 and 9 send results to the video branch of onActivityResult; every other
     * code, including the picture codes 1 and 2, goes to the picture branch.
     */
    private static final int SELECT_VDO = 10;
    private static final int SELECT_RECORD_VDO = 9;
    /**
     * An empty string means no uploaded attachment of that kind; updateSendButton and sendData
     * test only for emptiness.
     */
    String url_image = "";
    String url_video = "";
    /**
     * Set when Send is tapped while a picture upload is pending, so the picture callback resumes
     * the send.
     */
    boolean isSend = false;
    /**
     * True from the picture result until its upload callback runs; while true, sendData only shows
     * the sending dialog.
     */
    boolean isSendImage = false;

    @BindView(R.id.composeBar)
    EditText composeBar;
    @BindView(R.id.post_button)
    View postButton;

    @BindView(R.id.selectedUsers)
    FlowLayout flowLayout;

    @BindView(R.id.preview_container)
    View previewContainer;
    @BindView(R.id.icon_preview_imageview)
    ImageView iconPreviewImageview;
    @BindView(R.id.file_name_textview)
    TextView fileNameTextView;
    @BindView(R.id.preview_imageview)
    ImageView previewImageView;
    @BindView(R.id.camera_imageview)
    ImageView cameraImageView;
    @BindView(R.id.film_imageview)
    ImageView filmImageView;

    @BindView(R.id.image_progressbar)
    TintedProgressBar imageProgressBar;

    /**
     * Width-to-height ratio sent with a picture broadcast, taken from the picture upload callback;
     * it is reset to 1 when a video upload fails.
     */
    private double imageRatio = 1;

    /**
     * Static, so it is built once when the class is initialised, and a later change to the stored
     * server URL is not seen by this field.
     */
    private static final String urlUploadVideo = EkoSharedPreferencesSingleWrapper.INSTANCE.serverHttpUrl() + "/file/upload-video";

    /**
     * True while a picture or video upload runs, which keeps Send disabled; clearing it also tells
     * upload callbacks that the attachment was removed.
     */
    private boolean uploadingMedia = false;

    private ProgressDialog sendingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_broadcast);
        // The @BindView fields are filled from the content view, so binding has to follow
        // setContentView.
        ButterKnife.bind(this);
        Utilities.hideKeyboard(composeBar);

        Toolbar toolbar = (Toolbar) findViewById(com.syvavia.workflow.R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        setSupportActionBar(toolbar);
        Intent intent = getIntent();
        // Recipient display names; each one becomes a bubble tagged with its index and added at
        // that index, so the bubbles keep the list's order.
        ArrayList<CharSequence> data = intent.getCharSequenceArrayListExtra("data");
        for (int i = 0; i < data.size(); i++) {
            View v = LayoutInflater.from(this)
                    .inflate(R.layout.bubble_user_fullname, null);
            v.setTag(i);
            TextView Name = v.findViewById(R.id.name);
            // 10dp of horizontal and 6dp of vertical padding, converted to pixels for this screen.
            int Xpadding = Utilities.dp(10, this);
            int Ypadding = Utilities.dp(6, this);
            Name.setPadding(Xpadding, Ypadding, Xpadding, Ypadding);
            Name.setText(data.get(i));

            flowLayout.addView(v, i);
        }

        postButton.getBackground().setColorFilter(ColorFilters.ThemeColor());

        showKeyboard();
        observeMessageCompose();
        // With no text and no attachment at start, Send begins disabled at 40% opacity.
        updateSendButton();
    }

    @Override
    protected ActivityBroadcastBinding getViewBinding() {
        return ActivityBroadcastBinding.inflate(getLayoutInflater());
    }

    private void showKeyboard() {
        composeBar.requestFocus();

        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View view = this.getCurrentFocus();
        // With nothing focused, a new View is used so getWindowToken is never called on null.
        if (view == null) {
            view = new View(this);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    protected void onPause() {
        // The keyboard is closed before the pause so it does not stay up over the next screen.
        hideKeyboard();
        super.onPause();
    }

    @OnClick(R.id.post_button)
    public void didClickSend() {
        sendData();
    }

    @OnClick(R.id.camera_imageview)
    void didClickAddPhoto(final View v) {
        // The photo chooser opens only after all three permissions are granted, through
        // PermissionObserver's onGrant.
        RxPermissions.getInstance(this)
                .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new PermissionObserver(this, v) {
                    @Override
                    public void onGrant() {
                        presentPhotoChooser();
                    }
                });
    }

    @OnClick(R.id.film_imageview)
    void didClickAddFilm(final View v) {
        RxPermissions.getInstance(this)
                .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new PermissionObserver(this, v) {
                    @Override
                    public void onGrant() {
                        presentVideoChooser();
                    }
                });
    }

    /**
     * After confirmation, removal hides the preview, clears both URLs and re-enables the camera
     * and film buttons.
     */
    @OnClick(R.id.image_delete_button)
    public void didClickRemovePhoto() {
        ConfirmDialogFragment.newInstance(new ConfirmDialogFragment.ConfirmDialogCallback() {
            public void run() {
                // Removing the attachment also clears uploadingMedia, so Send can be enabled again
                // even while an upload callback is still outstanding, and that callback then keeps
                // no URL.
                if (doConfirm) {
                    previewImageView.setImageDrawable(null);
                    previewContainer.setVisibility(View.GONE);
                    url_image = "";
                    url_video = "";
                    uploadingMedia = false;
                    updateComposeBar(false);
                    updateSendButton();
                }
            }
        }, getString(R.string.broadcast_deleteimage), getString(R.string.broadcast_ok)).show(getSupportFragmentManager(), "com.syvavia.eko.ConfirmDialog");
    }

    private void presentPhotoChooser() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setCancelable(true);
        builder.setItems(new CharSequence[] {
                        getApplicationContext().getString(R.string.broadcast_take_photo),
                        getApplicationContext().getString(R.string.broadcast_choose_gallery)
                },
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        // Item 0 (take photo) uses request code 1 and the gallery item uses 2;
                        // both reach the picture branch of onActivityResult.
                        if (item == 0) {
                            ImageService.pickImageWithRequestCode(BroadcastComposeActivity2.this, false, 1, true, null);
                        } else {
                            ImageService.pickImageWithRequestCode(BroadcastComposeActivity2.this, true, 2, true, null);
                        }

                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void presentVideoChooser() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setCancelable(true);
        builder.setItems(new CharSequence[] {
                        getApplicationContext().getString(R.string.general_video_take_video),
                        getApplicationContext().getString(R.string.broadcast_choose_gallery)
                },
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        // Item 0 records a new video with code 9 and the gallery item uses code
                        // 10; onActivityResult handles both the same way.
                        if (item == 0) {
                            OpenVideoPreviewerIntent intent = new OpenVideoPreviewerIntent(BroadcastComposeActivity2.this)
                                    .setType(RECORD);
                            startActivityForResult(intent, SELECT_RECORD_VDO);
                        } else {
                            OpenVideoPreviewerIntent intent = new OpenVideoPreviewerIntent(BroadcastComposeActivity2.this)
                                    .setType(VIDEO);
                            startActivityForResult(intent, SELECT_VDO);
                        }
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void observeMessageCompose() {
        // skipInitialValue avoids a call on subscription, since onCreate already sets the button
        // state; untilLifecycleEnd ends the subscription with the activity.
        RxTextView.textChanges(composeBar)
                .skipInitialValue()
                .toFlowable(BackpressureStrategy.BUFFER)
                .doOnNext(text -> updateSendButton())
                .compose(FlowableExtension.untilLifecycleEnd(this))
                .subscribe();
    }

    /**
     * With disableImage true, both media buttons are greyed and stop taking clicks, so only one
     * attachment can be added; false restores the accent colour and clicks.
     */
    private void updateComposeBar(boolean disableImage) {
        cameraImageView.setColorFilter(getResources().getColor(disableImage ? R.color.inactive_color : R.color.AccentColor));
        filmImageView.setColorFilter(getResources().getColor(!disableImage ? R.color.AccentColor : R.color.inactive_color));
        cameraImageView.setClickable(!disableImage);
        filmImageView.setClickable(!disableImage);
    }

    private void updateSendButton() {
        // Example: text "hi", no URLs and no upload running gives enabled at full opacity; the
        // same text during an upload gives disabled at 0.4.
        boolean isEnable = !this.uploadingMedia &&
                ((!url_image.isEmpty() || !url_video.isEmpty()) || !composeBar.getText().toString().isEmpty());
        postButton.setAlpha(isEnable ? 1 : 0.4f);
        postButton.setClickable(isEnable);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        // A cancelled or failed pick only re-enables the media buttons and returns; url_image and
        // url_video are left as they were.
        if (resultCode != RESULT_OK) {
            updateComposeBar(false);
            return;
        }
        if (requestCode == SELECT_VDO || requestCode == SELECT_RECORD_VDO) {
            // The previewer returns the file path in the "path" extra; a result without extras
            // would throw here.
            String path = imageReturnedIntent.getExtras().getString("path");
            ComplexResult checkLimitation = Videos.checkVideoLimitation(path);
            // When the video passes the limits, the progress bar and preview show, the media
            // buttons lock and the upload starts.
            if (checkLimitation.isSuccess()) {
                imageProgressBar.setVisibility(View.VISIBLE);
                previewContainer.setVisibility(View.VISIBLE);
                loadVideoThumbnail(path);
                updateComposeBar(true);
                startUploadVideo(path);
            } else {
                // Each video validation error adds its text on a new line; the title comes from
                // the last such error, and other ValidationError types are skipped, leaving a null
                // title and empty text if none match.
                String _title = null;
                StringBuilder errTexts = new StringBuilder();
                for (ValidationError e : checkLimitation.getErrors()) {
                    if (e instanceof Videos.VideoValidationError) {
                        Videos.VideoValidationError err = (Videos.VideoValidationError) e;
                        _title = getString(err.title());
                        errTexts.append("\n").append(getString(err.text()));
                    }
                }
                ErrorDialogFragment.create(_title, errTexts.toString())
                        .show(getSupportFragmentManager(), "com.syvavia.eko.ERROR_DIALOG");
            }
        } else {
            // isSendImage is set before the upload begins, so a Send tapped before the callback is
            // held back.
            isSendImage = true;
            startUploadPhoto(requestCode, resultCode, imageReturnedIntent);
            updateComposeBar(true);
        }
    }

    /**
     * Returns a new bitmap rotated by degree with filtering; the input bitmap is recycled and must
     * not be used afterwards.
     */
    private static Bitmap rotateImage(Bitmap img, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotatedImg = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
        img.recycle();
        return rotatedImg;
    }

    public void startUploadPhoto(int requestCode, int resultCode, final Intent imageReturnedIntent) {
        // The progress bar and the disabled Send state are set before the picker result is
        // processed, so Send cannot be tapped in the meantime.
        imageProgressBar.setVisibility(View.VISIBLE);
        uploadingMedia = true;
        updateSendButton();
        ImageService.onImageResult(requestCode, resultCode, imageReturnedIntent, new ImageService.FilePickerCallback() {
            public void run() {
                Timber.d("log photo");
                // A non-null url means the upload succeeded; a null url means it failed.
                if (this.url != null) {
                    Timber.d("URL = %s : %s", this.localPath, this.url);
                    // A picture removed while uploading has cleared uploadingMedia; its URL is
                    // not kept.
                    if (uploadingMedia) {
                        url_image = this.url;
                    }
                    // The ratio is kept even when the picture was removed, and a held Send
                    // resumes; with url_image still empty, that send carries only the text.
                    imageRatio = this.ratio;
                    isSendImage = false;
                    if (isSend) {
                        sendData();
                    }
                } else {
                    // On failure both flags are cleared and the sending dialog is dismissed, so a
                    // Send held for this picture is dropped rather than retried.
                    isSendImage = false;
                    isSend = false;
                    if (sendingDialog != null) {
                        sendingDialog.dismiss();
                        sendingDialog = null;
                    }
                    if (!stopped) {
                                getSupportFragmentManager().beginTransaction().add(ErrorDialogFragment.
                                                        newInstance(getString(R.string.general_uploading_image_error)),
                                                "com.syvavia.eko.ERROR_DIALOG").commit();
                    }
                    // The pending upload record is found through the local path and marked for
                    // deletion; the Realm instance is always closed in finally, and errors are
                    // logged, not rethrown.
                    String id = LocalMediaStore.getInstance().getIdForUri(this.localPath);
                    if (id != null) {
                        Realm realm = null;
                        try {
                            realm = RealmLogger.getInstance();
                            PendingUpload.setDeletePhotoById(id);
                        } catch (Exception ex) {
                            Timber.e(ex, "");
                        } finally {
                            RealmLogger.close(realm);
                        }
                    } else {
                        Timber.e(
                                new Exception("TheShouldNeverHappenedCase"), "TheShouldNeverHappenedCase");
                    }
                }
                // Runs after both branches, so the upload state ends whether the picture succeeded
                // or failed.
                imageProgressBar.setVisibility(View.GONE);
                uploadingMedia = false;
                updateSendButton();
            }
        }, new ImageService.ThumbnailCallback() {
            // Fills the preview as soon as a thumbnail exists, before the upload finishes; the
            // name is empty if the result intent has no data URI.
            public void run() {
                Timber.d("preparePicture");
                previewContainer.setVisibility(View.VISIBLE);
                previewImageView.setImageURI(thumbnail);
                fileNameTextView.setText(getFileName(imageReturnedIntent.getData()));
                iconPreviewImageview.setImageResource(R.drawable.ic_compose_image);
            }
        }, BroadcastComposeActivity2.this, null);
    }

    private void loadVideoThumbnail(String path) {
        File file = new File(path);
        // Only a regular file gets a thumbnail and name; otherwise the preview container made
        // visible by onActivityResult stays without them.
        if (file.isFile()) {
            // getUriForFile throws IllegalArgumentException if this authority is not configured
            // for a FileProvider covering the file's folder.
            Uri f = FileProvider.getUriForFile(BroadcastComposeActivity2.this, "com.ekocustom.ascender", file);
            ImageLoader.of(BroadcastComposeActivity2.this)
                    .loadBitmap(f)
                    .placeholder(R.drawable.ws_coverpic_default)
                    .diskCache(ImageDiskCache.NONE)
                    .fitCenter()
                    .into(previewImageView);
            fileNameTextView.setText(FileUtils.getFileName(f));
            iconPreviewImageview.setImageResource(R.drawable.ic_compose_video);
        }
    }

    public void sendData() {
        // While a picture upload is pending, the send only shows a progress dialog and records
        // isSend; startUploadPhoto's callback calls sendData again once url_image is known. The
        // dialog is dismissed by onSendingError if the send fails; otherwise the finish ends it.
        if (!isSendImage) {
            String message = this.composeBar.getText().toString();
            Intent intent = getIntent();
            // Recipient ids from the "id" extra are turned into the string array the send request
            // takes.
            ArrayList<CharSequence> ids = intent.getCharSequenceArrayListExtra("id");
            String[] targetIds = new String[ids.size()];
            for (int i = 0; i < ids.size(); i++) {
                targetIds[i] = ids.get(i).toString();
            }
            List<Single> sends = Lists.newArrayList();

            // Up to two requests are built: the text if non-empty, plus the picture URL or, when
            // there is no picture, the video URL. Example: text "hello" with a picture gives two
            // sends.
            if (message.length() > 0) {
                sends.add(RxEkoStream.INSTANCE.send(RequestAction.CREATE_BROADCAST, targetIds, message, "text"));
            }
            if (this.url_image != null && !this.url_image.isEmpty()) {
                if (this.url_image.length() > 0) {
                    sends.add(RxEkoStream.INSTANCE.send(RequestAction.CREATE_BROADCAST, targetIds, this.url_image, "picture", imageRatio));
                }
            } else if (this.url_video != null && !this.url_video.isEmpty()) {
                if (this.url_video.length() > 0) {
                    sends.add(RxEkoStream.INSTANCE.send(RequestAction.CREATE_BROADCAST, targetIds, this.url_video, "video", 1));
                }
            }

            // The sends are merged onto an empty Flowable; with no sends it completes at once, so
            // onSendingComplete runs and the activity finishes without a request.
            Flowable fs = Flowable.empty();
            if (!sends.isEmpty()) {
                for (Single s : sends) {
                    fs = fs.mergeWith(s);
                }
            }

            // Requests run on the io scheduler and results arrive on the main thread; the post
            // button is disabled on subscribe and re-enabled only by onSendingError.
            fs.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(subscription -> postButton.setEnabled(false))
                    .doOnComplete((this::onSendingComplete))
                    .compose(FlowableExtension.untilLifecycleEnd(this))
                    .subscribe(new EmptyConsumer(), throwable -> onSendingError());
        } else {
            // The dialog stays up until a failure dismisses it or the finish after success ends
            // the activity.
            sendingDialog = ProgressDialog.show(this, getString(R.string.broadcast_send_dialog_title),
                    getString(R.string.bubble_message_status_sending), true);
            isSend = true;
        }
    }

    /**
     * Any error from a merged send ends up here, even if another send already succeeded; the user
     * can tap Send again afterwards.
     */
    private void onSendingError() {
        if (sendingDialog != null) {
            sendingDialog.dismiss();
            sendingDialog = null;
        }
        ErrorDialogFragment.create(getString(R.string.general_error), getString(R.string.general_error)).show(getSupportFragmentManager(), "com.syvavia.eko.ERROR_DIALOG");
        postButton.setEnabled(true);
    }

    private void onSendingComplete() {
        showBroadcastSendSuccessMessage();
        // RESULT_OK tells the launching screen that the broadcast was sent.
        setResult(RESULT_OK);
        finish();
    }

    private void showBroadcastSendSuccessMessage() {
        ToastMessageUtil.INSTANCE.displayMessage(this, R.string.send_broadcast_success_message);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void startUploadVideo(String path) {
        // The random id keys both the pending upload record and the upload request.
        String uploadId = UUID.randomUUID().toString();

        Bitmap thumb = ThumbnailUtils.createVideoThumbnail(
                path,
                MediaStore.Images.Thumbnails.MINI_KIND);

        // Ratio taken from a small video thumbnail, e.g. 320x240 gives 1.333; if no thumbnail can
        // be made it stays 1.0.
        double ratio = 1.0;
        if (thumb != null) {
            ratio = (double) thumb.getWidth() / (double) thumb.getHeight();
        }

        // The pending record is created before the upload starts, so it exists when the upload is
        // marked as uploading.
        PendingUpload.createUploadMediaDB(uploadId, ratio, Media.TYPE_VIDEO, path);

        uploadingMedia = true;
        updateSendButton();
        uploadMultipart(BroadcastComposeActivity2.this, uploadId, path, urlUploadVideo);
    }

    /**
     * Uploads filePath as the multipart field "file" with a notification titled for every status;
     * the delegate receives this activity as its listener.
     */
    public void uploadMultipart(final Context context ,String uploadID, String filePath, String url) {
        Timber.d("uploadMultipart uploadID %s", uploadID);
        try {
            new MultipartUploadRequest(context, uploadID, url)
                    .addFileToUpload(filePath, "file")
                    .setNotificationConfig(new UploadNotificationConfig()
                            .setTitleForAllStatuses(getString(R.string.general_uploading))
                            .setClearOnActionForAllStatuses(true)
                            .setRingToneEnabled(false))
                    .setDelegate(new BroadcastUploadDelegate(this))
                    .startUpload(); //Starting the upload

            // Reached only if startUpload did not throw. On an exception the record stays in its
            // initial state and onUploadFailed is called here to clear uploadingMedia.
            PendingUpload.setStateUploading(uploadID);
        } catch (Exception exc) {
            Timber.tag("AndroidUploadService").e(exc, exc.getMessage());
            onUploadFailed();
        }
    }

    /**
     * Uses the content provider's display name for content URIs, otherwise the last path segment;
     * for example, "/storage/pics/a.jpg" gives "a.jpg". The cursor is closed on both the normal
     * and the exception path.
     */
    private String getFileName(Uri uri) {
        if (uri == null) {
            return "";
        }
        String result = null;
        if(uri.getScheme().equals("content")){
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                    }
                } catch (Throwable th) {
                    cursor.close();
                    throw th;
                }
                cursor.close();
            }
        }
        if (result == null) {
            result = uri.getPath();
            int cutt = result.lastIndexOf('/');
            if (cutt != -1) {
                result = result.substring(cutt + 1);
            }
        }
        return result;
    }

    @Override
    public void onUploadSucceed(String _url) {
        // Only the video URL is stored here, and only while the video is still attached; removing
        // it clears uploadingMedia. Sending waits for the user to tap Send again, unlike the
        // picture path.
        if (uploadingMedia) {
            url_video = _url;
        }
        refreshUIOnUploadFinish();
    }

    @Override
    public void onUploadFailed() {
        // A failed video upload clears all media state, like removing the attachment, and the
        // media buttons are re-enabled.
        updateComposeBar(false);
        previewImageView.setImageDrawable(null);
        previewContainer.setVisibility(View.GONE);
        url_image = "";
        url_video = "";
        imageRatio = 1;
        refreshUIOnUploadFinish();
        Toast.makeText(this, "Error while uploading video", Toast.LENGTH_SHORT).show();
    }

    /**
     * Shared by the success and failure paths: it ends the uploading state, refreshes Send and
     * hides the progress bar.
     */
    private void refreshUIOnUploadFinish() {
        uploadingMedia = false;
        updateSendButton();
        imageProgressBar.setVisibility(View.GONE);
    }
}
