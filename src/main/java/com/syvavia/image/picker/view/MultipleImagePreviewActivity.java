/*
 * Collects image URIs from the launching intent, or from the system content picker when the intent
 * gives none, and shows them one pager page each. Captions typed on the pages flow back from the
 * adapter into the shared images map, keyed by page index. Send turns every entry into an upload
 * spec carrying the original-size switch state, returns them to the caller and finishes.
 */
package com.syvavia.image.picker.view;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.appcompat.app.ActionBar;

import com.syvavia.eko.Activities.BaseActivityV2;
import com.syvavia.eko.databinding.ActivityMultipleImagePreviewBinding;
import com.syvavia.image.picker.adapter.ImagePreviewPagerAdapter;
import com.syvavia.image.picker.intent.OpenImagePickerIntent;
import com.syvavia.image.picker.model.ImageCaption;
import com.syvavia.image.picker.model.ImagePickResult;
import com.syvavia.image.picker.model.ImagePreview;
import com.syvavia.image.picker.model.ImageUploadSpec;
import com.syvavia.rx.ErrorConsumer;
import com.syvavia.rxlifecycle.extension.java.ObservableExtension;

import java.util.ArrayList;
import java.util.List;

/**
 * The image picker (OpenImagePickerIntent): the images it is given, or else those the user picks
 * from the device, one page each with a caption; send returns them, with their captions and the
 * original-size choice, as an ImagePickResult.
 */
public class MultipleImagePreviewActivity extends BaseActivityV2<ActivityMultipleImagePreviewBinding> {

  private static final int REQUEST_PICK_IMAGES = 1;

  /**
   * Keys run 0 to n-1, one per page. showImages refills the map, and each caption update finds its
   * entry by the position the caption carries.
   */
  private final SparseArray<ImagePreview> images = new SparseArray<>();

  @Override protected ActivityMultipleImagePreviewBinding getViewBinding() {
    return ActivityMultipleImagePreviewBinding.inflate(getLayoutInflater());
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    List<Uri> uris = new ArrayList<>();
    // A URI list takes precedence; the single URI is read only when no list was passed.
    ArrayList<Parcelable> given = OpenImagePickerIntent.getUris(getIntent());
    if (given != null) {
      for (Parcelable uri : given) {
        uris.add((Uri) uri);
      }
    } else if (OpenImagePickerIntent.getUri(getIntent()) != null) {
      uris.add(OpenImagePickerIntent.getUri(getIntent()));
    }
    // A given list with no items also lands here and opens the picker.
    if (uris.isEmpty()) {
      // EXTRA_ALLOW_MULTIPLE lets the picker return several images at once; the answer arrives in
      // onActivityResult under REQUEST_PICK_IMAGES.
      startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT)
          .setType("image/*")
          .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true), REQUEST_PICK_IMAGES);
    } else {
      showImages(uris);
    }
    // If send runs while the map is empty, it returns an ImagePickResult with no specs.
    binding.multipleImageSendButton.setOnClickListener(v -> send());
  }

  @Override protected void setupSupportActionBar(ActionBar actionBar) {
    actionBar.setDisplayHomeAsUpEnabled(true);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode != REQUEST_PICK_IMAGES) {
      return;
    }
    List<Uri> picked = new ArrayList<>();
    if (resultCode == RESULT_OK && data != null) {
      ClipData clipData = data.getClipData();
      // Several picked images come back in ClipData. A single one may come only through getData,
      // hence the fallback.
      if (clipData != null) {
        for (int i = 0; i < clipData.getItemCount(); i++) {
          picked.add(clipData.getItemAt(i).getUri());
        }
      } else if (data.getData() != null) {
        picked.add(data.getData());
      }
    }
    // Nothing picked: the picker closes without a result.
    if (picked.isEmpty()) {
      finish();
    } else {
      showImages(picked);
    }
  }

  private void showImages(List<Uri> uris) {
    // The map is cleared so that a shorter new list leaves no pages from an earlier call.
    images.clear();
    for (int i = 0; i < uris.size(); i++) {
      images.put(i, ImagePreview.create(uris.get(i)));
    }
    ImagePreviewPagerAdapter adapter = new ImagePreviewPagerAdapter(getSupportFragmentManager(), images);
    binding.imageViewpager.setAdapter(adapter);
    // The subscription ends with the activity's lifecycle, and each caption is stored on the
    // preview at its page position.
    adapter.getCaptionText()
        .compose(ObservableExtension.<ImageCaption>untilLifecycleEnd(this))
        .subscribe(caption -> images.get(caption.getPosition()).setCaption(caption.getCaption()),
            new ErrorConsumer());
  }

  private void send() {
    boolean originalSize = binding.multipleImageOriginalSizeSwitch.isChecked();
    List<ImageUploadSpec> specs = new ArrayList<>();
    // SparseArray keeps its keys sorted, so valueAt walks pages in order (0, 1, 2, …) and the
    // specs keep the page order.
    for (int i = 0; i < images.size(); i++) {
      ImagePreview preview = images.valueAt(i);
      CharSequence caption = preview.getCaption();
      // A null caption stays null rather than becoming the text "null".
      specs.add(ImageUploadSpec.create(preview.getCurrentImage(),
          caption == null ? null : caption.toString(), originalSize));
    }
    // The result is set before finish() so that it reaches the caller.
    setResult(RESULT_OK, OpenImagePickerIntent.createResult(ImagePickResult.create(specs)));
    finish();
  }
}
