/*
 * Picks a video through the Matisse gallery or records one with the camera app, checks it, lets
 * the user trim it, then compresses the trimmed file and returns its path. onActivityResult
 * resolves a file path and refuses cloud-only, missing, over-limit or non-MP4/3GPP videos with
 * dialogs. An accepted video stores resultCode and data and configures the trimmer view. The
 * trimmer calls getResult with the trimmed file, which is checked against the same limits before
 * VideoCompressor runs. resultCode, data, vdoPath and mProgressDialog are shared across these
 * steps, and the final path goes back under the extra "path".
 */
package com.syvavia.eko.Activities;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import com.baidu.unbiz.fluentvalidator.ComplexResult;
import com.baidu.unbiz.fluentvalidator.ValidationError;
import com.syvavia.Thread.VdoFilePath;
import com.syvavia.eko.Fragments.ConfirmDialogFragmentV4;
import com.syvavia.eko.Fragments.ErrorDialogFragment;
import com.syvavia.eko.R;
import com.syvavia.eko.databinding.ActivityVideoTrimmerBinding;
import com.syvavia.eko.intent.OpenVideoPreviewerIntent;
import com.syvavia.uploader.Videos;
import com.syvavia.video.EkoMediaController;
import com.syvavia.video.EkoVideoTrimmer;
import com.syvavia.video.VideoFileUtils;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.io.File;
import java.util.List;

import life.knowledge4.videotrimmer.interfaces.OnK4LVideoListener;
import life.knowledge4.videotrimmer.interfaces.OnTrimVideoListener;

import timber.log.Timber;

public class VideoTrimmerActivity extends BaseActivity<ActivityVideoTrimmerBinding>
        implements OnTrimVideoListener, OnK4LVideoListener {

    /**
     * Public request codes; onActivityResult does not compare them and picks its branch from type
     * instead.
     */
    public static final int SELECT_RECORD_VDO = 9;
    public static final int SELECT_VDO = 10;

    /**
     * Launch type from the intent; onActivityResult calls type.equals, so it relies on this being
     * set whenever a result arrives.
     */
    String type;
    int resultCode;
    Intent data;
    /**
     * Path of the source video, replaced by the trimmed file's path in getResult.
     */
    String vdoPath = "";
    /**
     * Destination of the trimmed output, generated in setUpVideoTrimmer.
     */
    String trimVdoPath = "";
    ProgressDialog mProgressDialog;

    /**
     * Limit in seconds, used both by the camera intent and by the trimmer.
     */
    private final int MAX_DURATION = 180;

    EkoVideoTrimmer mVideoTrimmer;

    private final String VIDEO = "video";
    private final String RECORD = "record";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_trimmer);
        type = OpenVideoPreviewerIntent.getType(getIntent());
        if (type != null && type.equals(VIDEO)) {
            openGalleryVideo();
        } else if (type != null && type.equals(RECORD)) {
            recordVideo();
        }
    }

    @Override
    protected ActivityVideoTrimmerBinding getViewBinding() {
        return ActivityVideoTrimmerBinding.inflate(getLayoutInflater());
    }

    public void openGalleryVideo() {
        // Single-selection, videos-only picker in a four-column grid with Glide thumbnails; the
        // choice arrives in onActivityResult and is read with Matisse.obtainResult.
        Matisse.from(this)
                .choose(MimeType.ofVideo(), true)
                .maxSelectable(1)
                .spanCount(4)
                .imageEngine(new GlideEngine())
                .showSingleMediaType(true)
                .forResult(SELECT_VDO);
    }

    public void recordVideo() {
        final Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, MAX_DURATION);
        // Size limit for the camera app, a long in bytes as MediaStore expects.
        intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 472907776L);
        try {
            startActivityForResult(intent, SELECT_RECORD_VDO);
        } catch (ActivityNotFoundException error) {
            Timber.e(error);
            ErrorDialogFragment.create("", getString(R.string.file_uploading_system_error), true)
                    .show(getSupportFragmentManager(), "com.syvavia.eko.ERROR_DIALOG");
        }
    }

    /**
     * Any answer in the confirm dialog cancels and finishes, since the callback ignores confirmed.
     */
    private void presentErrorDialog() {
        final ConfirmDialogFragmentV4.ConfirmDialogCallback callback = new ConfirmDialogFragmentV4.ConfirmDialogCallback() {
            @Override
            public void run(boolean confirmed) {
                setResult(RESULT_CANCELED);
                finish();
            }
        };
        final ConfirmDialogFragmentV4 fragment = new ConfirmDialogFragmentV4();
        fragment.newInstance(callback, "", getString(R.string.general_video_is_unsupported))
                .show(getSupportFragmentManager(), "com.syvavia.eko.ConfirmDialog");

    }

    /**
     * Returns the text after the last dot, e.g. "/a/b.mp4" gives "mp4"; with no dot lastIndexOf
     * gives -1, so "/a/clip" comes back whole.
     */
    private String getFileExt(String url) {
        return url.substring(url.lastIndexOf(".") + 1, url.length());
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            Uri uri;
            // Gallery results come from Matisse's list, whose first item is the only one
            // selectable; camera results carry the Uri in data.
            if (type.equals(VIDEO)) {
                uri = Matisse.obtainResult(data).get(0);
            } else {
                uri = data.getData();
            }
            vdoPath = VdoFilePath.getPath(getApplicationContext(), uri);
            if (vdoPath == null) {
                setResult(RESULT_CANCELED);
                finish();
                return;
            }
            // A resolved path equal to "googlePhotos" is treated as a cloud video and refused, and
            // the activity stays open.
            if (Objects.equal("googlePhotos", vdoPath)) {
                ErrorDialogFragment.create("", getString(R.string.general_video_from_cloud), true)
                        .show(getSupportFragmentManager(), "com.syvavia.eko.ERROR_DIALOG");
                return;
            }
            File file = new File(vdoPath);
            // Not an existing regular file: the result is set to cancelled, but the activity is
            // not finished here.
            if (!file.isFile()) {
                setResult(RESULT_CANCELED);
                ErrorDialogFragment.create("", getString(R.string.general_video_is_corrupted), true)
                        .show(getSupportFragmentManager(), "com.syvavia.eko.ERROR_DIALOG");
                return;
            }
            final ComplexResult validationResult = Videos.checkVideoLimitation(vdoPath);
            if (!validationResult.isSuccess()) {
                final StringBuilder builder = new StringBuilder();
                String title = null;

                // Only VideoValidationError entries count; the last one's title wins and each text
                // goes on a new line, so two errors A and B give "\nA\nB".
                final List<ValidationError> errors = validationResult.getErrors();
                for (final ValidationError error : errors) {
                    if (error instanceof Videos.VideoValidationError) {
                        final Videos.VideoValidationError ve = (Videos.VideoValidationError) error;
                        title = getString(ve.title());
                        builder.append('\n').append(getString(ve.text()));
                    }
                }
                ErrorDialogFragment.create(title, builder.toString(), true)
                        .show(getSupportFragmentManager(), "com.syvavia.eko.ERROR_DIALOG");
                return;
            } else {
                String fileName = getFileExt(vdoPath);
                // The MIME type from the content resolver is checked first, then the file
                // extension; both are substring tests, so "video/mp4" and "video/3gpp" pass.
                Optional<String> type = Optional.fromNullable(getContentResolver().getType(uri));
                if (type.isPresent() && (type.get().contains("mp4") || type.get().contains("3gpp"))) {
                    this.resultCode = resultCode;
                    this.data = data;
                    data.putExtra("path", vdoPath);
                    setUpVideoTrimmer();
                } else if (fileName.contains("mp4") || fileName.contains("3gpp")) {
                    this.resultCode = resultCode;
                    this.data = data;
                    data.putExtra("path", vdoPath);
                    setUpVideoTrimmer();
                } else {
                    presentErrorDialog();
                }

            }
        } else {
            // Picker or camera cancelled: the activity finishes without setting a result.
            finish();
        }
    }

    /**
     * The dialog built here is not shown; VideoCompressor replaces it with its own. Without the
     * timeLine view none of the trimmer setup runs.
     */
    private void setUpVideoTrimmer() {
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage(getString(R.string.general_video_compressing_video_please_wait));
        trimVdoPath = VideoFileUtils.generateTrimFilePath();
        mVideoTrimmer = (EkoVideoTrimmer) findViewById(R.id.timeLine);
        if (mVideoTrimmer != null) {
            mVideoTrimmer.setMaxDuration(MAX_DURATION);
            mVideoTrimmer.setOnTrimVideoListener(this);
            mVideoTrimmer.setOnK4LVideoListener(this);
            // Uri.parse on a plain file path yields a Uri with no scheme, only a path.
            mVideoTrimmer.setVideoURI(Uri.parse(vdoPath));
            mVideoTrimmer.setDestinationPath(trimVdoPath);
            mVideoTrimmer.setVideoInformationVisibility(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses any dialog still showing so it does not outlive the activity window.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onTrimStarted() {
    }

    @Override
    public void getResult(final Uri uri) {

        // The trimmed file becomes the working path, and the result is set before validation, so
        // it still carries this path when the check fails.
        vdoPath = uri.getPath();
        data.putExtra("path", uri.getPath());
        setResult(resultCode, data);
        // The trimmed clip is checked against the same limits as the source; on failure a dialog
        // and a toast appear and the activity stays open.
        final ComplexResult validationResult = Videos.checkVideoLimitation(vdoPath);
        if (!validationResult.isSuccess()) {
            final StringBuilder builder = new StringBuilder();
            String title = null;

            final List<ValidationError> errors = validationResult.getErrors();
            for (final ValidationError error : errors) {
                if (error instanceof Videos.VideoValidationError) {
                    final Videos.VideoValidationError ve = (Videos.VideoValidationError) error;
                    title = getString(ve.title());
                    builder.append('\n').append(getString(ve.text()));
                }
            }
            ErrorDialogFragment.create(title, builder.toString())
                    .show(getSupportFragmentManager(), "com.syvavia.eko.ERROR_DIALOG");
            Toast.makeText(this, getString(R.string.general_video_compress_error), Toast.LENGTH_SHORT).show();
        } else {
            new VideoCompressor().execute();
        }
    }

    @Override
    public void cancelAction() {
        // mProgressDialog is created in setUpVideoTrimmer, which runs before the trimmer is given
        // this listener.
        mProgressDialog.cancel();
        mVideoTrimmer.destroy();
        finish();
    }

    @Override
    public void onError(final String message) {
        // Trimmer failure: the result is set to cancelled and a corrupted-video dialog shown,
        // without finishing here.
        mProgressDialog.cancel();
        setResult(RESULT_CANCELED);
        ErrorDialogFragment.create("", getString(R.string.general_video_is_corrupted), true)
                .show(getSupportFragmentManager(), "com.syvavia.eko.ERROR_DIALOG");
    }

    @Override
    public void onVideoPrepared() {
    }

    class VideoCompressor extends AsyncTask<Void, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // onPreExecute already runs on the UI thread, so this Runnable runs at once; the
            // dialog it creates and shows replaces the one from setUpVideoTrimmer.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mProgressDialog = new ProgressDialog(VideoTrimmerActivity.this);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.setMessage(getString(R.string.general_video_compressing_video_please_wait));
                    mProgressDialog.show();
                }
            });
            Log.d("VD", "Start video compression");
        }

        @Override
        protected String doInBackground(Void... v) {
            // Compresses the trimmed file whose path getResult stored in vdoPath.
            String filePath = EkoMediaController.getInstance().convertVideo(vdoPath);
            return filePath;
        }

        @Override
        protected void onPostExecute(String compressedFilePath) {
            super.onPostExecute(compressedFilePath);
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.cancel();
            }
            // On null the dialog closes and the activity stays open, with the result getResult set
            // still in place.
            if (compressedFilePath != null) {
                Log.d("VD", "Compression successfully!");
                data.putExtra("path", compressedFilePath);
                setResult(resultCode, data);
                finish();
            }
        }
    }
}
