/*
 * Lets the user pick a video from the gallery or record one, chosen by the type extra of the
 * launching intent, then previews it with a play overlay. Tapping the send footer compresses a
 * temporary copy in the background and returns its path to the caller. onCreate wires the views
 * and launches the picker or the camera. onActivityResult stores the result code and intent, sets
 * up the playback listeners and writes the temporary copy. The compressor reads tempFile, data and
 * resultCode, which only onActivityResult sets.
 */
package com.syvavia.eko.Activities;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.syvavia.Thread.VdoFilePath;
import com.syvavia.eko.R;
import com.syvavia.eko.databinding.ActivityVideoViewerBinding;
import com.syvavia.eko.intent.OpenVideoPreviewerIntent;
import com.syvavia.eko.views.EkoVideoView;
import com.syvavia.eko.views.TintedProgressBar;
import com.syvavia.util.Colors;
import com.syvavia.video.EkoMediaController;
import com.syvavia.video.VideoFileUtils;

import java.io.File;

public class VideoPreViewActivity extends BaseActivity<ActivityVideoViewerBinding> implements View.OnClickListener {
    /**
     * Request codes for startActivityForResult; onActivityResult never compares them, so gallery
     * and camera results take the same path.
     */
    private final int SELECT_RECORD_VDO = 9;
    private final int SELECT_VDO = 10;

    /**
     * Recording limit in seconds, passed as MediaStore.EXTRA_DURATION_LIMIT.
     */
    private final int MAX_DURATION = 180;

    MediaController mediaController;

    EkoVideoView videoView;

    Toolbar mToolbar;
    FrameLayout mFooter;
    ImageView imgVideo;

    /**
     * Result code and intent from the picker, kept so the compressor can hand them back with the
     * compressed path added.
     */
    int resultCode;
    Intent data;

    /**
     * The two accepted values of the launch type extra; with null or any other value no picker
     * starts and the screen stays empty.
     */
    private final String VIDEO = "video";
    private final String RECORD = "record";

    String vdoPath = "";

    /**
     * Copy of the chosen video written in onActivityResult; its path is the input to compression.
     */
    private File tempFile;

    TintedProgressBar progressBar;
    View progressContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_viewer);
        String type = OpenVideoPreviewerIntent.getType(getIntent());
        // The false argument is MediaController's useFastForward flag, so the controller shows no
        // fast-forward or rewind buttons.
        mediaController = new MediaController(this, false);
        videoView = findViewById(R.id.video_viewer);
        mToolbar = findViewById(com.syvavia.workflow.R.id.toolbar);
        mFooter = findViewById(R.id.send_vdo);
        imgVideo = findViewById(R.id.img_video_view);
        progressBar = findViewById(R.id.compress_progressbar);
        progressContainer = findViewById(R.id.progress_container);
        mFooter.setOnClickListener(this);
        setUpFooter(getText(R.string.general_send));
        setSupportActionBar(this.mToolbar);
        final ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }
        // The overridden setTitle also writes to mToolbar, so the toolbar must be looked up before
        // this call.
        setTitle("");
        if (type != null && type.equals(VIDEO)) {
            openGalleryVideo();
        } else if (type != null && type.equals(RECORD)) {
            recordVideo();
        }
    }

    @Override
    protected ActivityVideoViewerBinding getViewBinding() {
        return ActivityVideoViewerBinding.inflate(getLayoutInflater());
    }

    public void openGalleryVideo() {
        final Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("video/*");
        startActivityForResult(intent, SELECT_VDO);
    }

    public void recordVideo() {
        final Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, MAX_DURATION);
        startActivityForResult(intent, SELECT_RECORD_VDO);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The returned content Uri serves both to resolve a file path and as the playback
            // source.
            final Uri uri = data.getData();
            vdoPath = VdoFilePath.getPath(getApplicationContext(), uri);
            if (vdoPath == null) {
                setResult(RESULT_CANCELED);
                finish();
            }
            this.resultCode = resultCode;
            this.data = data;
            // The original path goes into the result first; a successful compression later
            // overwrites this extra with the compressed path.
            data.putExtra("path", vdoPath);
            // Both the previous and next buttons rewind to the start and pause rather than
            // changing clip.
            mediaController.setPrevNextListeners(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    videoView.seekTo(0);
                    videoView.pause();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    videoView.seekTo(0);
                    videoView.pause();
                }
            });
            videoView.setMediaController(mediaController);
            videoView.setVideoURI(uri);
            videoView.requestFocus();
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Once the player is ready, moves 100 ms into the clip and shows the play
                    // overlay over the still video.
                    videoView.seekTo(100);
                    imgVideo.setVisibility(View.VISIBLE);
                }
            });
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    imgVideo.setVisibility(View.VISIBLE);
                }
            });
            // Runs on every touch event the view receives, not only on taps; returning false
            // leaves the view's own touch handling in place.
            videoView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    changeVideoStatus();
                    return false;
                }
            });
            // Keeps the overlay in step with playback: hidden while playing, shown while paused.
            videoView.setPlayPauseListener(new EkoVideoView.PlayPauseListener() {
                @Override
                public void onPlay() {
                    if (imgVideo.getVisibility() == View.VISIBLE) {
                        imgVideo.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onPause() {
                    if (imgVideo.getVisibility() == View.GONE) {
                        imgVideo.setVisibility(View.VISIBLE);
                    }
                }
            });
            // The temporary file name is the current time in milliseconds written as a string.
            tempFile = VideoFileUtils.saveTempFile(System.currentTimeMillis() + "", this, uri);
        } else {
            // Picker cancelled or failed: the result code and intent are passed straight back to
            // the caller.
            setResult(resultCode, data);
            finish();
        }
    }

    private void changeVideoStatus() {
        if (videoView.isPlaying()) {
            videoView.pause();
        } else {
            videoView.start();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up button sets a cancelled result, then leaves through the back handling.
        if (item.getItemId() == android.R.id.home) {
            setResult(RESULT_CANCELED);
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.send_vdo) {
            compress(v);
        }
    }

    /**
     * Reuses the label already inside the footer if there is one, otherwise inflates it, so
     * repeated calls add no second label; also paints the footer in the theme colour and shows it.
     */
    private void setUpFooter(CharSequence text) {
        TextView view = mFooter.findViewById(R.id.action_textview);
        if (view == null) {
            view = (TextView) LayoutInflater.from(this)
                    .inflate(R.layout.view_footer_action_textview, mFooter, false);
            mFooter.addView(view);
        }
        view.setText(text);
        mFooter.setBackgroundColor(Colors.INSTANCE.theme());
        mFooter.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        mToolbar.setTitle(title);
    }

    /**
     * Starts one compression task per call.
     */
    public void compress(View view) {
        new VideoCompressor().execute();
    }

    /**
     * onPreExecute and onPostExecute run on the UI thread and doInBackground on a worker thread,
     * so view changes stay in the first two.
     */
    class VideoCompressor extends AsyncTask<Void, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressContainer.setVisibility(View.VISIBLE);
            Log.d("VD", "Start video compression");
        }

        @Override
        protected String doInBackground(Void... v) {
            // Converts the temporary copy; a null return is what the post step treats as failure.
            String filePath = EkoMediaController.getInstance().convertVideo(tempFile.getPath());
            return filePath;
        }

        @Override
        protected void onPostExecute(String compressedFilePath) {
            super.onPostExecute(compressedFilePath);

            progressContainer.setVisibility(View.GONE);
            // On null the progress view is hidden and the activity stays open with no result set.
            if (compressedFilePath != null) {
                Log.d("VD", "Compression successfully!");
                data.putExtra("path", compressedFilePath);
                setResult(resultCode, data);
                finish();
            }
        }
    }
}
