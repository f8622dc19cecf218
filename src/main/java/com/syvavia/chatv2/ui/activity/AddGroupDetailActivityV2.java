/*
 * Second layout of the group-details screen: the same pick, upload and create flow, with a square
 * image crop and no name length limit. onCreate renders the open-group description once directly;
 * after that the switch listener keeps the description text and color in step. Picked images
 * return through onActivityResult and ImageService, and a successful upload stores the image id
 * used by the next create request. The toolbar action builds a CreateGroup from the intent's user
 * ids and the fields, shows a progress dialog, and on success opens the chat and finishes with
 * RESULT_OK.
 */
package com.syvavia.chatv2.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.syvavia.Group.GroupViewController;
import com.syvavia.Models.GroupType;
import com.syvavia.NewGroup.model.CreateGroup;
import com.syvavia.NewGroup.model.CreateGroupResult;
import com.syvavia.common.dialog.ConfirmDialogFragment;
import com.syvavia.eko.Activities.BaseActivityV2;
import com.syvavia.eko.Fragments.CameraGalleryDialogFragment;
import com.syvavia.eko.Fragments.ErrorDialogFragmentV4;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.ImageService;
import com.syvavia.eko.Utils.ImageUtil;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.eko.databinding.ActivityAddGroupDetailV2Binding;
import com.syvavia.eko.intent.AddGroupDetailIntent;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;
import com.syvavia.service.image.loader.ImageLoader;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import timber.log.Timber;

public class AddGroupDetailActivityV2 extends BaseActivityV2<ActivityAddGroupDetailV2Binding>{


  @BindView(com.ekocustom.ascender.R.id.profile_edit_image_view)
  ShapeableImageView coverImageView;
  @BindView(R.id.progress_container)
  FrameLayout progressBar;
  @BindView(com.ekocustom.ascender.R.id.chat_name)
  EditText nameEditText;
  @BindView(R.id.open_chat_status)
  TextView openGroupDescTextView;
  @BindView(com.ekocustom.ascender.R.id.open_chat_switch)
  SwitchMaterial openGroupSwitch;

  /**
   * Null until an upload succeeds; a chat created before that is built with a null image id.
   */
  private String groupImageId;

  /**
   * Set when a readable image uri starts an upload and cleared on success, failure or cancel;
   * while true, taps on the image view do nothing.
   */
  private boolean isUploading = false;

  @Override protected ActivityAddGroupDetailV2Binding getViewBinding() {
    return ActivityAddGroupDetailV2Binding.inflate(getLayoutInflater());
  }

  @Override protected int getActivityLayoutRes() {
    return R.layout.activity_add_group_detail_v2;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Renders the open-group text and color directly rather than waiting for a switch change
    // event.
    onCheckChanged(true);
  }

  /**
   * The member ids come from the launching intent on every call.
   */
  private CreateGroup buildCreateGroupData() {
    String[] userIds = AddGroupDetailIntent.getUserIds(getIntent());
    String name = nameEditText.getText().toString();

    // Checked means open: isPrivate false and memberManaged true; unchecked flips both.
    CreateGroup.Builder builder = CreateGroup.builder(GroupType.GROUP_V2).setUserIds(userIds)
        .setImageId(groupImageId)
        .setIsPrivate(!openGroupSwitch.isChecked())
        .setMemberManaged(openGroupSwitch.isChecked())
        .setShouldArchive(false);

    // A blank name is simply not set on the builder.
    if (!name.isEmpty()) builder.setName(name);
    return builder.build();
  }

  @OnClick(R.id.toolbar_action) protected void createChat() {
    // Both result handlers dismiss this progress dialog.
    showProgressDialog();
    GroupViewController.createGroup(buildCreateGroupData())
        .compose(SingleExtension.untilLifecycleEnd(this))
        .subscribe(this::onGroupCreated, this::onGroupCreationError);
  }

  @OnClick(com.ekocustom.ascender.R.id.profile_edit_image_view) public void onSelectPicture() {
    // Prevents a second pick from starting while one upload is still in progress.
    if (isUploading) return;

    Utilities.hideKeyboard(getCurrentFocus());
    CameraGalleryDialogFragment.newInstance(null, 9)
        .show(getSupportFragmentManager(), "com.syvavia.eko.CAMERA_GALLERY_DIALOG");
  }

  @OnCheckedChanged(com.ekocustom.ascender.R.id.open_chat_switch) protected void onCheckChanged(
      boolean checked) {

    // Checked uses the Gray1 color for the description and unchecked uses Gray5, alongside the
    // matching open or closed text.
    int color = checked ? R.color.amityColorNeutralGray1 : R.color.amityColorNeutralGray5;

    openGroupDescTextView.setTextColor(ContextCompat.getColor(this, color));
    openGroupDescTextView.setText(checked ? R.string.ui_create_open_group_text
        : R.string.ui_create_closed_group_text);
  }

  /**
   * Only request codes 10 or 11 with RESULT_OK lead to an upload.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    boolean shouldHandleResult;

    // camera and gallery picks
    switch (requestCode) {
      case 10:
      case 11:
        shouldHandleResult = true;
        break;
      default:
        shouldHandleResult = false;
    }

    if (shouldHandleResult && resultCode == Activity.RESULT_OK) {
      startUploadPhoto(requestCode, resultCode, data);
    } else if (resultCode == Activity.RESULT_CANCELED) {
      isUploading = false;
      progressBar.setVisibility(View.GONE);
    }
  }



  private void startUploadPhoto(
          final int requestCode,
          final int resultCode,
          final Intent imageReturnedIntent) {

    Uri uri = ImageService.getImageUri(requestCode, imageReturnedIntent);

    // The progress container appears only when a uri could be read and no upload is already
    // active.
    if (uri != null && !isUploading) {
      isUploading = true;
      progressBar.setVisibility(View.VISIBLE);
    }

    // Called regardless of the uri check so ImageService can still deliver a result to the
    // callback.
    onImageResult(requestCode, resultCode, imageReturnedIntent);
  }

  private void onImageResult(
          final int requestCode,
          final int resultCode,
          final Intent imageReturnedIntent) {

    ImageService.onImageResult(requestCode,
            resultCode,
            imageReturnedIntent,
            new ImageService.FilePickerCallback() {
              @Override public void run(String responsePayload, Uri localPath, double ratio) {
                // A non-null payload is the new image id; it is shown in the image view and saved
                // for the create request.
                if (responsePayload != null) {
                  isUploading = false;
                  progressBar.setVisibility(View.GONE);
                  ImageLoader.of(AddGroupDetailActivityV2.this)
                          .loadBitmap(ImageUtil.getImageUrlFromId(responsePayload))
                          .centerCrop()
                          .into(coverImageView);

                  groupImageId = responsePayload;
                } else {
                  isUploading = false;
                  ErrorDialogFragmentV4.newInstance(getString(R.string.general_uploading_image_error))
                          .show(getSupportFragmentManager(), getClass().getSimpleName());
                  progressBar.setVisibility(View.GONE);
                }
              }
            }, new ImageService.ThumbnailCallback() {
              @Override public void run() {
                // no-op
              }
            }, this, null, ImageService.AspectRatio.asSquare());
  }


  private void showErrorDialog(String errorMessage) {
    ConfirmDialogFragment.builder().setText(errorMessage).setCancelText("").build().show(getSupportFragmentManager());
  }

  private void clearActivities() {
    setResult(Activity.RESULT_OK);
    finish();
  }

  /**
   * Opens the chat, dismisses the dialog and then finishes with RESULT_OK.
   */
  private void onGroupCreated(CreateGroupResult result) {
    Intent chatActivityIntent = GroupViewController.createGroupIntent(this, result);
    startActivity(chatActivityIntent);
    dismissProgressDialog();
    clearActivities();
  }

  private void onGroupCreationError(Throwable throwable) {
    // Logs the failure with its message (or "null") before showing the generic error dialog.
    Timber.e(throwable, String.valueOf(throwable.getMessage()));
    dismissProgressDialog();
    showErrorDialog(getText(R.string.profile_photo_error_state).toString());
  }
}
