package com.syvavia.eko.Activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.syvavia.eko.Fragments.VideoViewFragment;
import com.syvavia.eko.R;
import com.syvavia.eko.databinding.ActivityFrameBinding;
import com.syvavia.eko.intent.OpenVideoViewerIntent;

/**
 * Plays the video of a chat message (OpenVideoViewerIntent gives its message id and video key) in
 * a VideoViewFragment. A video given by its URL alone (a bot's) is handed to the device's viewer.
 */
public class VideoViewActivity extends BaseActivity<ActivityFrameBinding> {

  private static final String FRAGMENT_TAG = "com.syvavia.eko.VIDEO_VIEW_FRAGMENT";

  @Override
  protected ActivityFrameBinding getViewBinding() {
    return ActivityFrameBinding.inflate(getLayoutInflater());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    String videoKey = OpenVideoViewerIntent.getVideoKey(getIntent());
    String videoUrl = OpenVideoViewerIntent.getVideoUrl(getIntent());
    if (TextUtils.isEmpty(videoKey) && !TextUtils.isEmpty(videoUrl)) {
      startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(videoUrl), "video/*"));
      finish();
      return;
    }
    if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG) == null) {
      getSupportFragmentManager().beginTransaction()
          .add(R.id.frame, VideoViewFragment.newInstance(
              OpenVideoViewerIntent.getMessageId(getIntent()), videoKey), FRAGMENT_TAG)
          .commit();
    }
  }
}
