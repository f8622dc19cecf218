/*
 * Collects the optional name, cover photo and open/closed setting for a new group chat, then
 * creates it and opens the resulting chat. A picked camera or gallery image comes back through
 * onActivityResult, goes through ImageService, and a successful upload stores the returned image
 * id and shows the cover. Text changes in the name field keep a 50-character counter, the button
 * label and the button's enabled state in sync. The Next button builds a CreateGroup from the
 * intent's user ids and the current field values, shows a progress dialog and subscribes for the
 * result; success starts the chat and finishes with RESULT_OK, failure shows an error dialog.
 */
package com.syvavia.chatv2.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.syvavia.Group.GroupViewController;
import com.syvavia.Models.GroupType;
import com.syvavia.NewGroup.model.CreateGroup;
import com.syvavia.NewGroup.model.CreateGroupResult;
import com.syvavia.colorizer.ColorType;
import com.syvavia.colorizer.Colorizer;
import com.syvavia.common.dialog.ConfirmDialogFragment;
import com.syvavia.common.view.TintedSwitchCompat;
import com.syvavia.eko.Activities.BaseActivityV2;
import com.syvavia.eko.Fragments.CameraGalleryDialogFragment;
import com.syvavia.eko.Fragments.ErrorDialogFragmentV4;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.ImageService;
import com.syvavia.eko.Utils.ImageUtil;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.eko.databinding.ActivityAddGroupDetailBinding;
import com.syvavia.eko.intent.AddGroupDetailIntent;
import com.syvavia.eko.views.ColoredToolbar;
import com.syvavia.eko.views.TintedEditText;
import com.syvavia.eko.views.TintedProgressBar;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;
import com.syvavia.service.image.loader.ImageLoader;
import com.syvavia.util.Colors;

import timber.log.Timber;

public class AddGroupDetailActivity extends BaseActivityV2<ActivityAddGroupDetailBinding> {

  @BindView(R.id.group_detail_camera_imageview)
  ImageView cameraImageView;
  @BindView(R.id.group_detail_camera_border)
  View cameraBorder;
  @BindView(com.ekocustom.ascender.R.id.group_detail_cover_photo_imageview)
  ImageView coverImageView;
  @BindView(R.id.group_detail_cover_photo_progressbar)
  TintedProgressBar progressBar;
  @BindView(R.id.workspace_name_edittext)
  TintedEditText nameEditText;
  @BindView(R.id.group_chat_next_text_container)
  View nextTextContainer;
  @BindView(R.id.add_group_detail_next_textview)
  TextView nextTextView;
  @BindView(R.id.text_counter_textview)
  TextView counterTextView;
  @BindView(com.ekocustom.ascender.R.id.workspace_create_closed_workspace_switch)
  TintedSwitchCompat openGroupSwitch;
  @BindView(R.id.add_group_detail_closed_group_desc_textview)
  TextView openGroupDescTextView;
  @BindView(com.ekocustom.ascender.R.id.group_chat_next_button)
  View nextButton;
  @BindView(com.syvavia.workflow.R.id.toolbar)
  ColoredToolbar toolbar;

  /**
   * Holds the id returned by the last successful upload; it stays null until then and is passed to
   * the builder as is.
   */
  private String groupImageId;

  /**
   * Blocks reopening the picker while an image is in flight; set only when a picked image yields a
   * uri, and cleared on upload success, upload failure or a cancelled result.
   */
  private boolean isUploading = false;
  /**
   * Together with hasCoverPhoto, decides whether the button reads "skip" or a create label.
   */
  private boolean hasGroupName = false;
  private boolean hasCoverPhoto = false;
  /**
   * Recomputed on every name change and then used to gate the Next button and pick the counter and
   * container colors.
   */
  private boolean isExceedLimit = true;
  private int userCount = 0;

  @Override protected ActivityAddGroupDetailBinding getViewBinding() {
    return ActivityAddGroupDetailBinding.inflate(getLayoutInflater());
  }

  @Override protected int getActivityLayoutRes() {
    return R.layout.activity_add_group_detail;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initToolbar();
    // Paints the Next button and camera border backgrounds and the camera icon with the action
    // color.
    Colorizer.apply(ColorType.ACTION_COLOR).toBackgroundColorFilter().on(nextButton, cameraBorder);
    Colorizer.apply(ColorType.ACTION_COLOR).toColorFilter().on(cameraImageView);

    nextTextView.setText(R.string.general_skip);
    // The counter starts at zero to match the empty name field; onGroupNameTextChange rewrites it
    // on every edit.
    counterTextView.setText("0/50");
    openGroupSwitch.setChecked(true);
  }

  private void initToolbar() {
    setSupportActionBar(toolbar);
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
    toolbar.setTitle(R.string.general_group_chat_details);
  }

  /**
   * Reads the member ids from the launching intent on each call, so the request always reflects
   * the intent this activity was started with.
   */
  private CreateGroup buildCreateGroupData() {
    String[] userIds = AddGroupDetailIntent.getUserIds(getIntent());
    userCount = userIds.length;
    String name = nameEditText.getText().toString();

    // The switch drives two opposite flags: checked (open) gives isPrivate false and memberManaged
    // true, unchecked gives isPrivate true and memberManaged false.
    CreateGroup.Builder builder = CreateGroup.builder(GroupType.GROUP_V2).setUserIds(userIds)
        .setImageId(groupImageId)
        .setIsPrivate(!openGroupSwitch.isChecked())
        .setMemberManaged(openGroupSwitch.isChecked())
        .setShouldArchive(false);

    // An empty name is left unset rather than sent as an empty string.
    if (!name.isEmpty()) builder.setName(name);
    return builder.build();
  }

  @OnClick(com.ekocustom.ascender.R.id.group_chat_next_button) protected void onNextButtonClick() {
    // The progress dialog shown here is dismissed by both onGroupCreated and onGroupCreationError.
    showProgressDialog();
    GroupViewController.createGroup(buildCreateGroupData())
        .compose(SingleExtension.untilLifecycleEnd(this))
        .subscribe(this::onGroupCreated, this::onGroupCreationError);
  }

  @OnClick(R.id.group_detail_camera_border) public void onSelectPicture() {
    // Ignores taps while an upload is running so a second pick cannot start over it.
    if (isUploading) return;

    // Hides the keyboard first so it does not cover the picker dialog.
    Utilities.hideKeyboard(getCurrentFocus());
    CameraGalleryDialogFragment.newInstance(null, 9)
        .show(getSupportFragmentManager(), "com.syvavia.eko.CAMERA_GALLERY_DIALOG");
  }

  @OnTextChanged(R.id.workspace_name_edittext) protected void onGroupNameTextChange(
      CharSequence text) {
    // Example: a 51-character name sets isExceedLimit, shows "51/50" in the warning color, greys
    // the container and disables Next; 50 characters stays within the limit.
    isExceedLimit = text.length() > 50;
    hasGroupName = !text.toString().isEmpty();

    // A cover photo alone is enough to switch the label away from "skip", even with an empty name.
    if (hasGroupName || hasCoverPhoto) {
      nextTextView.setText(R.string.general_create_chat);
    } else {
      nextTextView.setText(R.string.general_skip);
    }

    counterTextView.setText((text.length() + "/50"));
    counterTextView.setTextColor(
        isExceedLimit ? getResources().getColor(R.color.warning_color) : getResources().getColor(
            R.color.tertiary_text_color));
    int textContainerColor =
        isExceedLimit ? getResources().getColor(R.color.inactive_color) : Colors.INSTANCE.action();
    nextTextContainer.setBackgroundColor(textContainerColor);
    // Only the length limit disables creation; an empty name still leaves the button enabled.
    nextButton.setEnabled(!isExceedLimit);
  }

  @OnCheckedChanged(com.ekocustom.ascender.R.id.workspace_create_closed_workspace_switch) protected void onCheckChanged(
      boolean checked) {
    openGroupDescTextView.setText(checked ? R.string.ui_create_open_group_text
        : R.string.ui_create_closed_group_text);
  }

  /**
   * Only request codes 10 and 11 start an upload, and only when the result is RESULT_OK.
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

  /**
   * Shows the progress bar only when ImageService can read a uri from the result and no upload is
   * already running.
   */
  private void startUploadPhoto(
      final int requestCode,
      final int resultCode,
      final Intent imageReturnedIntent) {

    Uri uri = ImageService.getImageUri(requestCode, imageReturnedIntent);

    if (uri != null && !isUploading) {
      isUploading = true;
      progressBar.setVisibility(View.VISIBLE);
    }

    // Runs even when no uri was found, so ImageService still reports an outcome through the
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
            // A non-null payload is the uploaded image's id: it is loaded into the cover view,
            // kept for the create request, and marks that a photo exists.
            if (responsePayload != null) {
              isUploading = false;
              progressBar.setVisibility(View.GONE);
              ImageLoader.of(AddGroupDetailActivity.this)
                  .loadBitmap(ImageUtil.getImageUrlFromId(responsePayload))
                  .centerCrop()
                  .into(coverImageView);

              groupImageId = responsePayload;

              hasCoverPhoto = true;
              // Sets the label directly here; the next name edit replaces it with the create or
              // skip label.
              nextTextView.setText(R.string.onboarding_next);
            } else {
              // A null payload means the upload failed; the flag is cleared so another pick is
              // allowed and an error dialog is shown.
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
        }, this, null, ImageService.AspectRatio.asCoverPhoto());
  }

  private void showErrorDialog(String errorMessage) {
    ConfirmDialogFragment.builder().setText(errorMessage).setCancelText("").build().show(getSupportFragmentManager());
  }

  /**
   * Reports RESULT_OK to the caller before closing this screen.
   */
  private void clearActivities() {
    setResult(Activity.RESULT_OK);
    finish();
  }

  /**
   * Starts the new chat first, then dismisses the dialog and finishes, so this screen does not
   * stay behind the chat.
   */
  private void onGroupCreated(CreateGroupResult result) {
    Intent chatActivityIntent = GroupViewController.createGroupIntent(this, result);
    startActivity(chatActivityIntent);
    dismissProgressDialog();
    clearActivities();
  }

  private void onGroupCreationError(Throwable throwable) {
    // String.valueOf turns a null message into the text "null" so the log call always gets a
    // message string.
    Timber.e(throwable, String.valueOf(throwable.getMessage()));
    dismissProgressDialog();
    showErrorDialog(getText(R.string.profile_photo_error_state).toString());
  }
}
