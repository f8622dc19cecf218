/*
 * Shows a message's video attachment. A thumbnail is loaded first; a tap on the container asks the
 * message stream for the video URL, which is handed to the player with an access-token header. A
 * progress dialog covers the gap between the tap and onPrepared and is dismissed there or on a
 * failure. While playing, the view's play and pause callbacks swap the container's click handler
 * and the overlay image, so the same tap pauses or resumes. The fetched URL and playback position
 * go into saved state, so after recreation a tap skips the fetch and resumes where it stopped.
 */
package com.syvavia.eko.Fragments;

import android.app.ProgressDialog;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;

import butterknife.BindView;

import com.syvavia.App.EkoFragment;
import com.syvavia.Stream.RxEkoStream;
import com.syvavia.Stream.requests.MessageRequestAction;
import com.syvavia.api.EkoHttpHeader;
import com.syvavia.common.model.ModelFilters;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.GlideUtil;
import com.syvavia.eko.views.EkoVideoView;
import com.syvavia.rx.BaseSingleObserver;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * Implements OnPreparedListener so the player reports readiness to this fragment; it is registered
 * in onViewCreated.
 */
public class VideoViewFragment extends EkoFragment implements MediaPlayer.OnPreparedListener {

  /**
   * This key holds the file id in the arguments and also the fetched URL in saved state; the two
   * live in different bundles, so they do not collide.
   */
  private static final String VIDEO_KEY = "key_url";

  private static final String MESSAGE_ID_KEY = "message_id";
  private static final String KEY_CURRENT_POSITION = "key_current_position";
  @BindView(R.id.video_viewer) EkoVideoView videoView;
  @BindView(R.id.img_video_view) ImageView imgVideo;
  @BindView(R.id.video_container) View videoContainer;
  @BindView(R.id.video_preview_imageview) ImageView previewImageView;

  /**
   * Created in onViewCreated; playVideo shows it, so it must exist before any tap on the
   * container.
   */
  private ProgressDialog progressDialog;
  private String messageId;
  private String videoKey;

  /**
   * Both ids travel as fragment arguments so they survive recreation; onViewCreated reads them
   * back.
   */
  public static VideoViewFragment newInstance(String messageId, String fileId) {
    Bundle bundle = new Bundle();
    bundle.putString(VIDEO_KEY, fileId);
    bundle.putString(MESSAGE_ID_KEY, messageId);
    VideoViewFragment fragment = new VideoViewFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override protected int getFragmentLayoutRes() {
    return R.layout.fragment_video_viewer;
  }

  /**
   * Request headers sent with the video; setupVideoView puts the access token in before any URI is
   * set.
   */
  HashMap<String, String> header = new HashMap<>();
  /**
   * Empty means the URL has not been fetched yet, and playVideo then fetches instead of preparing.
   */
  String videoUrl = "";
  /**
   * Milliseconds into the video. It is restored from saved state and used only when playVideo
   * reuses a known URL, since a fresh fetch starts from 0.
   */
  int currentPosition = 0;

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    messageId = getArguments().getString(MESSAGE_ID_KEY);
    videoKey = getArguments().getString(VIDEO_KEY);
    loadPreview(videoKey);
    /* Configure ProgressDialog */
    progressDialog = getDialog(getString(R.string.preview_video_loading),
        getString(R.string.preview_video_buffering));
    /* Configure Video Viewer */
    setupVideoView();
    // The video view stays fully transparent until onPrepared sets alpha to 1, so the thumbnail
    // shows while the video loads.
    imgVideo.setVisibility(View.VISIBLE);
    videoView.setAlpha(0);
    videoView.setOnPreparedListener(this);
    // The first tap loads and plays; after that the play and pause callbacks replace this
    // listener.
    videoContainer.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        playVideo(messageId, videoKey);
      }
    });

    // Restoring only fills the fields that playVideo reads on the next tap, so it can come after
    // the listeners are set.
    if (savedInstanceState != null) {
      videoUrl = savedInstanceState.getString(VIDEO_KEY);
      currentPosition = savedInstanceState.getInt(KEY_CURRENT_POSITION);
    }
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // If the view is not bound, the last known position is kept.
    if (videoView != null) {
      currentPosition = videoView.getCurrentPosition();
    }
    outState.putString(VIDEO_KEY, videoUrl);
    outState.putInt(KEY_CURRENT_POSITION, currentPosition);
  }

  @Override public void onDestroyView() {
    // Dismissed before the view is torn down, so a loading dialog does not stay on screen after
    // the fragment's view is gone.
    if (progressDialog != null) {
      progressDialog.dismiss();
    }
    super.onDestroyView();
  }

  @Override public void setMenuVisibility(boolean menuVisible) {
    super.setMenuVisibility(menuVisible);
    // The video surface is hidden whenever the fragment's menu is hidden and shown again when it
    // returns; the view is null before binding.
    if (videoView != null) {
      videoView.setVisibility(menuVisible ? View.VISIBLE : View.INVISIBLE);
    }
  }

  /**
   * Simply loads image from file key and displays to screen. This image is video thumbnail.
   */
  private void loadPreview(String videoKey) {
    GlideUtil.load(getContext(), videoKey).into(previewImageView);
  }

  /**
   * The progress dialog is shown before either path. onPrepared, the player error listener and the
   * fetch error handler are the places that dismiss it.
   */
  private void playVideo(String messageId, String videoKey) {
    progressDialog.show();
    // On the first tap videoUrl is "", so the URL is fetched and playback starts at 0; after a
    // restore it holds the saved URL and resumes at currentPosition.
    if (TextUtils.isEmpty(videoUrl)) {
      getVideoUrl(messageId, videoKey);
    } else {
      prepareVideo(videoUrl, videoKey, currentPosition);
    }
  }

  /**
   * Sets the source, takes focus and requests the start position; playback itself begins in
   * onPrepared.
   */
  private void prepareVideo(String videoUrl, String videoKey, int currentPosition) {
    setVideoURI(videoUrl, videoKey);
    videoView.requestFocus();
    videoView.seekTo(currentPosition);
  }

  private void setupVideoView() {

    final MediaController mediaController;

    header.put(EkoHttpHeader.TOKEN_HEADER.getKey(),
        EkoSharedPreferencesSingleWrapper.INSTANCE.accessToken());

    // false leaves out the rewind and fast-forward buttons.
    mediaController = new MediaController(getContext(), false);
    // Both previous and next go back to the start and pause.
    mediaController.setPrevNextListeners(new View.OnClickListener() {
      @Override public void onClick(View v) {
        videoView.seekTo(0);
        videoView.pause();
      }
    }, new View.OnClickListener() {
      @Override public void onClick(View v) {
        videoView.seekTo(0);
        videoView.pause();
      }
    });
    videoView.setMediaController(mediaController);
    videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
      // Closes the loading dialog on a playback error; returning false leaves further handling to
      // the player's default.
      @Override public boolean onError(MediaPlayer mp, int what, int extra) {
        progressDialog.dismiss();
        return false;
      }
    });
    videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
      @Override public void onCompletion(MediaPlayer mp) {
        // On completion the position moves to 100 ms and the overlay image returns, so the view
        // rests on a frame near the start.
        videoView.seekTo(100);
        imgVideo.setVisibility(View.VISIBLE);
      }
    });

    videoView.setOnTouchListener(new View.OnTouchListener() {
      @Override public boolean onTouch(View v, MotionEvent event) {
        // Playback toggles once a tap, on its up, which reaches the player only once onPrepared
        // has made it clickable; until then the tap goes on to the container. Touches are ignored
        // while buffering. Returning false lets the view's own touch handling, such as the media
        // controller, still run.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && !progressDialog.isShowing()) {
          changeVideoStatus();
        }
        return false;
      }
    });

    videoView.setPlayPauseListener(new EkoVideoView.PlayPauseListener() {
      @Override public void onPlay() {
        // While playing, a container tap pauses; the overlay image is hidden.
        videoContainer.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {
            videoView.pause();
          }
        });

        if (imgVideo.getVisibility() == View.VISIBLE) {
          imgVideo.setVisibility(View.GONE);
        }
      }

      @Override public void onPause() {
        // While paused, a container tap resumes; the overlay image is shown again.
        videoContainer.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {
            videoView.start();
          }
        });

        if (imgVideo.getVisibility() == View.GONE) {
          imgVideo.setVisibility(View.VISIBLE);
        }
      }
    });
  }

  private void getVideoUrl(final String messageId, final String videoKey) {
    // The request runs on an io thread and its result arrives on the main thread, where the views
    // are touched.
    RxEkoStream.INSTANCE.send(MessageRequestAction.GET_VIDEO_URL, messageId)
        .map(ModelFilters.RX2_RESULT_1_TO_JSONOBJECT)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(SingleExtension.untilLifecycleEnd(this))
        .subscribe(new BaseSingleObserver<JSONObject>() {

      @Override
      public void onSuccess(JSONObject response) {
        // optString gives "" when the key is absent, which leaves videoUrl empty, so the next tap
        // fetches again.
        String url = response.optString("url");
        videoUrl = url;
        // A newly fetched URL always starts at 0, not at currentPosition.
        prepareVideo(url, videoKey, 0);
      }

      @Override
      public void onError(Throwable throwable) {
        // onPrepared will not run for this attempt, so the dialog is dismissed here before the
        // error dialog appears.
        progressDialog.dismiss();
        presentErrorDialog();
        super.onError(throwable);
      }
    });
  }

  private void changeVideoStatus() {
    if (videoView.isPlaying()) {
      videoView.pause();
    } else {
      videoView.start();
    }
  }

  private void presentErrorDialog() {
    ErrorDialogFragment.create(getString(R.string.general_error),
        getString(R.string.general_try_again))
        .show(getFragmentManager(), "com.syvavia.eko.ERROR_DIALOG");
  }

  /**
   * Outside touches do not cancel it, so a stray tap does not hide it while buffering; onPrepared
   * or an error handler dismisses it.
   */
  private ProgressDialog getDialog(String title, String text) {
    ProgressDialog progressDialog = new ProgressDialog(getActivity());
    progressDialog.setTitle(title);
    progressDialog.setMessage(text);
    progressDialog.setIndeterminate(false);
    progressDialog.setCanceledOnTouchOutside(false);
    return progressDialog;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // The action-bar home button acts as back.
    if (item.getItemId() == android.R.id.home) {
      getActivity().onBackPressed();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  /**
   * Adds http header to video url in order to be loaded. Falls back to the insecure video
   * endpoint if that fails.
   */
  private void setVideoURI(String videoUrl, String videoKey) {
    try {
      // From API 21 the header overload is called directly. On older versions it is looked up by
      // reflection, and getMethod also finds it when it is inherited from a superclass.
      if (Build.VERSION.SDK_INT >= 21) {
        videoView.setVideoURI(Uri.parse(videoUrl), header);
      } else {
        Method setVideoURIMethod;
        setVideoURIMethod = videoView.getClass()
            .getMethod("setVideoURI", Uri.class, Map.class);
        setVideoURIMethod.invoke(videoView, Uri.parse(videoUrl), header);
      }
    } catch (Exception e) {
      // Any failure, in lookup, invocation or the call itself, loads the video from the server's
      // insecure-video path without headers. For example, key "k1" gives serverHttpUrl +
      // "/file/insecure-video/k1".
      String insecureVideoUrl =
          EkoSharedPreferencesSingleWrapper.INSTANCE.serverHttpUrl() + "/file/insecure-video/"
              + videoKey;
      videoView.setVideoURI(Uri.parse(insecureVideoUrl));
      Timber.e(e, "Video Exception ");
    }
  }

  /**
   * Reveals the player and hides the thumbnail only once the media is ready. It then starts
   * playback automatically. Clickable from then on, the player takes a tap on the video whole, so
   * the tap does not also reach the container beneath.
   */
  @Override public void onPrepared(MediaPlayer mediaPlayer) {
    progressDialog.dismiss();
    videoView.setAlpha(1);
    videoView.setClickable(true);
    previewImageView.setVisibility(View.GONE);
    videoView.start();
  }
}
