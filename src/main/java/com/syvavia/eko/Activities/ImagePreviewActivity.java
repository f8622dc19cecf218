package com.syvavia.eko.Activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.intent.PickImageAndPreviewIntent;

/**
 * Runs the pick (or camera) intent that PickImageAndPreviewIntent carries, shows the image and
 * hands it back (RESULT_OK, the image as the result's data) when the user confirms with the
 * action button; a cancelled pick cancels the screen.
 */
public class ImagePreviewActivity extends BaseActivity<ViewBinding> {

  private static final int REQUEST_PICK = 1;
  private static final String STATE_IMAGE = "com.syvavia.eko.PREVIEW_IMAGE";

  private Uri image;

  @Override
  protected int getActivityLayoutRes() {
    return R.layout.activity_image_preview;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Button action = findViewById(R.id.image_preview_action);
    CharSequence actionText = PickImageAndPreviewIntent.getActionText(getIntent());
    if (!TextUtils.isEmpty(actionText)) {
      action.setText(actionText);
    }
    action.setOnClickListener(v -> {
      setResult(RESULT_OK, new Intent().setData(image));
      finish();
    });
    if (savedInstanceState == null) {
      startActivityForResult(PickImageAndPreviewIntent.getPickIntent(getIntent()), REQUEST_PICK);
    } else {
      showImage(savedInstanceState.getParcelable(STATE_IMAGE));
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode != REQUEST_PICK) {
      return;
    }
    if (resultCode != RESULT_OK) {
      setResult(RESULT_CANCELED);
      finish();
      return;
    }
    // A camera writes to the file its intent names and usually returns no data.
    Uri picked = data != null ? data.getData() : null;
    if (picked == null) {
      picked = PickImageAndPreviewIntent.getPickIntent(getIntent()).getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    }
    showImage(picked);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putParcelable(STATE_IMAGE, image);
  }

  private void showImage(Uri image) {
    this.image = image;
    ((ImageView) findViewById(R.id.image_preview)).setImageURI(image);
  }
}
