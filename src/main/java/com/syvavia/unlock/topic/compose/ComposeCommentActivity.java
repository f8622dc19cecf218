/*
 * Lets the user write a new comment on a thread, or edit an existing one when a message id is
 * passed, with up to 20 attached images. getExtras fills groupId, threadId and messageId before
 * initView builds the screen. In edit mode, initView loads the stored message's text and
 * attachments into the editor and the preview adapter. Picked images come back through
 * onActivityResult, are checked against the limit, shown as loading placeholders and uploaded, and
 * each finished upload reaches addImageToView. The post button's look and clickability are
 * recomputed whenever the text or the images change, and didClickPost sends both through
 * Message.createComment.
 */
package com.syvavia.unlock.topic.compose;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvavia.Models.Message;
import com.syvavia.Models.MessageDB;
import com.syvavia.data.message.datastore.local.MessageLocalDataStoreImpl;
import com.syvavia.data.message.datastore.remote.MessageRemoteDataStoreImpl;
import com.syvavia.data.message.repository.MessageRepositoryImpl;
import com.syvavia.domain.message.single.MessageDBObjectUC;
import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.Fragments.CameraGalleryDialogFragment;
import com.syvavia.eko.Fragments.ErrorDialogFragment;
import com.syvavia.eko.Utils.ImageService;
import com.syvavia.eko.Utils.NetUtil;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.eko.databinding.ActivityUnlockReplyCommentBinding;
import com.syvavia.image.picker.intent.OpenImagePickerIntent;
import com.syvavia.image.picker.model.ImageUploadSpec;
import com.syvavia.realm.MessageDBGetter;
import com.syvavia.rxlifecycle.extension.java.CompletableExtension;
import com.syvavia.unlock.topic.ImageRequestCodeResult;
import com.syvavia.unlock.topic.TopicUriUtil;
import com.syvavia.unlock.topic.VerticalImagePreviewRecyclerviewAdapter;
import com.syvavia.uploader.request.UploadLegacyUC;
import com.syvavia.userprofile.galleryView.GridSpacingItemDecoration;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import rx.Observable;

public class ComposeCommentActivity
    extends BaseActivity<ActivityUnlockReplyCommentBinding>
    implements TextWatcher, VerticalImagePreviewRecyclerviewAdapter.OnImageChangeListener {

  private static final int ZERO_VALUE = 0;

  @BindView(com.syvavia.workflow.R.id.toolbar) Toolbar toolbar;
  @BindView(com.syvavia.eko.R.id.tintedEditText) EditText commentEditText;
  @BindView(com.syvavia.eko.R.id.comment_post_button) RelativeLayout postButton;
  @BindView(com.syvavia.eko.R.id.comment_image_recyclerview) RecyclerView imagePreviewRecyclerView;
  @BindView(com.syvavia.eko.R.id.option_bar_camera_textview) TextView photoCountTextView;
  @BindView(com.syvavia.eko.R.id.upload_progressbar_container) View progressbarContainer;

  /**
   * Holds the image previews and supplies the attachments sent with the post. It is assigned in
   * initView, and most methods still check it for null before using it.
   */
  VerticalImagePreviewRecyclerviewAdapter adapter;
  private String groupId;
  private String threadId;
  private String messageId;
  /**
   * Set when loading placeholders are added and cleared as soon as any single upload reports back.
   * While it is set, a second batch picked in the meantime gets no placeholders of its own.
   */
  private boolean isUploading = false;

  /**
   * Opens the screen for a new comment: with no MESSAGE_ID extra, getExtras leaves messageId null
   * and initView starts with an empty editor.
   */
  public static void startInstance(Context context, String groupId, String threadId) {
    Intent intent = new Intent(context, ComposeCommentActivity.class);
    intent.putExtra("com.syvavia.eko.GROUP_ID", groupId);
    intent.putExtra("com.syvavia.eko.THREAD_ID", threadId);
    context.startActivity(intent);
  }

  /**
   * Opens the screen to edit the message with this id. initView loads its text and attachments,
   * and didClickPost passes the same id on to Message.createComment.
   */
  public static void startInstance(Context context, String groupId, String threadId, String messageId) {
    Intent intent = new Intent(context, ComposeCommentActivity.class);
    intent.putExtra("com.syvavia.eko.GROUP_ID", groupId);
    intent.putExtra("com.syvavia.eko.THREAD_ID", threadId);
    intent.putExtra("com.syvavia.eko.MESSAGE_ID", messageId);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The extras must be read before initView, which branches on whether messageId is null.
    getExtras();
    setToolbar();
    initView();
  }

  @Override
  protected int getActivityLayoutRes() {
    return com.syvavia.eko.R.layout.activity_unlock_reply_comment;
  }

  @Override
  protected ActivityUnlockReplyCommentBinding getViewBinding() {
    return ActivityUnlockReplyCommentBinding.inflate(getLayoutInflater());
  }

  private void getExtras() {
    threadId = getIntent().getStringExtra("com.syvavia.eko.THREAD_ID");
    messageId = getIntent().getStringExtra("com.syvavia.eko.MESSAGE_ID");
    groupId = getIntent().getStringExtra("com.syvavia.eko.GROUP_ID");
  }

  private void setToolbar() {
    toolbar.setNavigationIcon(com.syvavia.eko.R.drawable.ic_arrow_back_white_24dp);
    toolbar.setTitle(getString(com.syvavia.eko.R.string.unlock_comment_title));
    setSupportActionBar(toolbar);
  }

  private void initView() {
    // The button starts dimmed and unclickable. Only the text watcher or image changes turn it on
    // later.
    setPostButton(false);
    postButton.setClickable(false);
    commentEditText.addTextChangedListener(this);

    //editing comment
    if (messageId != null) {
      final MessageDBObjectUC messageDBObjectUC = new MessageDBObjectUC(new MessageRepositoryImpl(
          new MessageLocalDataStoreImpl(),
          new MessageRemoteDataStoreImpl()
      ));
      final MessageDB messageDB = messageDBObjectUC.execute(
          MessageDBGetter.with()._idEqualTo(messageId));
      commentEditText.setText(messageDB.getData());
      // Puts the cursor after the loaded text.
      commentEditText.setSelection(commentEditText.getText().toString().length());
      // The existing attachments become adapter items, so they count toward the 20-image limit.
      adapter = new VerticalImagePreviewRecyclerviewAdapter(this, messageDB.getAttachments());
    } else {
      adapter = new VerticalImagePreviewRecyclerviewAdapter(this);
    }

    final int gridItemCount = 3;
    final int spacing = getResources().getDimensionPixelSize(com.syvavia.eko.R.dimen.grid_margin);
    imagePreviewRecyclerView.addItemDecoration(
        new GridSpacingItemDecoration(gridItemCount, spacing, true));

    GridLayoutManager layoutManager = new GridLayoutManager(this, gridItemCount);
    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        // A single image spans all 3 columns; otherwise each image takes one cell. For example, 4
        // images fill one row of 3 and one cell of the next row.
        return adapter != null && adapter.getItemCount() == 1 && position == 0 ? gridItemCount : 1;
      }
    });
    imagePreviewRecyclerView.setNestedScrollingEnabled(false);
    imagePreviewRecyclerView.setLayoutManager(layoutManager);
    imagePreviewRecyclerView.setAdapter(adapter);
    if (adapter != null) {
      adapter.setOnImageChangeListener(this);
    }

    setPhotoCountTextView();

    Utilities.showKeyboard(commentEditText);
  }

  @OnClick(com.syvavia.eko.R.id.comment_post_button)
  public void didClickPost() {
    if (adapter != null) {
      // Blocks repeat posts while the request runs; onError turns the button back on. messageId is
      // null for a new comment and is passed along unchanged.
      postButton.setEnabled(false);
      final String commentText = commentEditText.getText().toString();
      // The work runs on the io scheduler and reports back on the main thread, so the observer can
      // touch views. untilLifecycleEnd ties the subscription to this activity's lifecycle.
      Message.createComment(groupId, threadId, messageId, commentText, adapter.getAttachment())
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .compose(CompletableExtension.untilLifecycleEnd(this))
          .subscribe(new CompletableObserver() {
            @Override public void onSubscribe(Disposable d) {
            }

            // The screen closes when the post succeeds. On failure it stays open with the text kept,
            // and an error is shown.
            @Override public void onComplete() {
              ComposeCommentActivity.this.finish();
              Utilities.hideKeyboard(getCurrentFocus());
            }

            @Override public void onError(Throwable e) {
              postButton.setEnabled(true);
              // The dialog is skipped once stopped is set, so no fragment is shown on a stopped
              // screen.
              if (!stopped) {
                ErrorDialogFragment.newInstance("Failed to post comment")
                    .show(getSupportFragmentManager(), "com.syvavia.eko.ERROR_DIALOG");
              }
            }
          });
    }
  }

  @OnClick(com.syvavia.eko.R.id.option_bar_camera_container)
  public void didClickAddPhoto() {
    // With airplane mode on, an error is shown instead. Otherwise the camera/gallery chooser opens
    // only while fewer than 20 items are present; at 20 the tap does nothing.
    if (NetUtil.isAirplaneModeOn()) {
      ErrorDialogFragment.newInstance("Device Disconnected")
          .show(getSupportFragmentManager(), "com.syvavia.eko.ERROR_DIALOG");
    } else if (adapter == null || adapter.getItemCount() < 20) {
      CameraGalleryDialogFragment.newInstance(null, 102)
          .show(getSupportFragmentManager(), "com.syvavia.eko.CAMERA_GALLERY_DIALOG");
    }
  }

  /**
   * Posting is allowed when there is any text or at least one attachment; for example, empty text
   * with one image enables the button. If the adapter or the edit text is missing, it stays off.
   */
  private void updatePostButtonView() {
    if (adapter != null && commentEditText != null) {
      final boolean hasAttachment = !adapter.getAttachment().isEmpty();
      final boolean hasComment = !commentEditText.getText().toString().isEmpty();
      setPostButton(hasAttachment || hasComment);
    } else {
      setPostButton(false);
    }
  }

  /**
   * Only alpha and clickability change here. The enabled flag that didClickPost toggles is a
   * separate setting.
   */
  private void setPostButton(boolean enable) {
    if (!enable) {
      postButton.setAlpha(0.4f);
      postButton.setClickable(false);
    } else {
      postButton.setAlpha(1.0f);
      postButton.setClickable(true);
    }
  }

  private void setUploadPhotoState(boolean showView) {
    if (showView) {
      progressbarContainer.setVisibility(View.VISIBLE);
      // While uploading, the button is dimmed and not clickable.
      setPostButton(false);
    } else {
      progressbarContainer.setVisibility(View.GONE);
      // The button state is recomputed from the text and attachments rather than simply turned
      // back on.
      updatePostButtonView();
    }
  }

  @Override protected void onResume() {
    super.onResume();
    // The preview list is shown only when it holds at least one item. This check runs on every
    // resume, including after returning from the picker.
    final boolean hasImage = adapter != null && adapter.getItemCount() > 0;
    imagePreviewRecyclerView.setVisibility(hasImage ? View.VISIBLE : View.GONE);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        Utilities.hideKeyboard(getCurrentFocus());
        onBackPressed();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // count is the number of characters just inserted, so 0 means a deletion. If text is still left,
    // the button follows text and attachments; otherwise it depends only on attachments.
    if (count > 0 || s.length() > 0) {
      updatePostButtonView();
    } else if (adapter != null && !adapter.getAttachment().isEmpty()) {
      setPostButton(true);
    } else {
      setPostButton(false);
    }
  }

  @Override
  public void afterTextChanged(Editable s) {

  }

  @Override
  public void onImageRemove() {
    updatePostButtonView();
    setPhotoCountTextView();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
    super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
    final ImageRequestCodeResult imageRequestCodeResult = new ImageRequestCodeResult();
    // Only request codes that ImageRequestCodeResult accepts as topic image requests are handled.
    // Any other result stops after the superclass call.
    final boolean isTopicImageRequest = imageRequestCodeResult
        .isImageRequestCodeResultForTopic(requestCode);

    if (isTopicImageRequest) {
      startUploadPhoto(requestCode, resultCode, imageReturnedIntent);
    }
  }

  private void setPhotoCountTextView() {
    // Passes the current item count as text, or "0" without an adapter, plus the limit 20 as
    // format arguments.
    String photoCountText = getString(com.syvavia.eko.R.string.discover_photo_max_count,
        adapter != null ? String.valueOf(adapter.getItemCount()) : String.valueOf(ZERO_VALUE),
        20);
    photoCountTextView.setText(photoCountText);
  }

  /**
   * With picker results, it checks the limit and then either starts the uploads or shows the limit
   * dialog. With no result but a remembered camera URI, it opens the picker on that capture, and
   * the picker's result returns here. requestCode and resultCode are not read.
   */
  public void startUploadPhoto(int requestCode, int resultCode, final Intent imageReturnedIntent){
    if (imageReturnedIntent != null && OpenImagePickerIntent.getResult(imageReturnedIntent) != null) {
      final List<ImageUploadSpec> imageUploadSpecs = OpenImagePickerIntent.getResult(imageReturnedIntent).getImageUploadSpecs();
      boolean isValid = validateImageExceedLimit(imageUploadSpecs);

      if (isValid) {
        addImageLoadingView(imageUploadSpecs);
        observeUploadImages(imageUploadSpecs);
      } else {
        showErrorDialog();
      }
    } else if (ImageService.lastCameraImageUri != null) {
      openImagePicker();
    }
  }
  private boolean validateImageExceedLimit(List<ImageUploadSpec> imageUploadSpecs) {
    // Adds the new picks to the adapter's current items. For example, 17 existing plus 3 picked
    // gives 20, which passes; 18 plus 3 gives 21, which fails.
    int currentSize = imageUploadSpecs.size() + (adapter != null ? adapter.getItemCount() : 0);
    return currentSize <= 20;
  }

  private void showErrorDialog() {
    final String title = "";
    // The dialog has an empty title, with the limit message as its body.
    final String errorTitle = getString(com.syvavia.eko.R.string.discover_image_exceed_limit);
    final ErrorDialogFragment errorDialogFragment = ErrorDialogFragment
        .create(title, errorTitle, true);
    errorDialogFragment.show(getSupportFragmentManager(), "com.syvavia.eko.ERROR_DIALOG");
  }

  private void observeUploadImages(List<ImageUploadSpec> imageUploadSpecs) {
    // Bridges an RxJava 1 Observable over the specs into RxJava 2. flatMapCompletable then starts
    // one upload per spec, so uploads can overlap and finish in any order. Each upload's callback
    // hands its url to addImageToView on completion.
    RxJavaInterop.toV2Observable(Observable.from(imageUploadSpecs))
        .flatMapCompletable(uploadImageSpec -> UploadLegacyUC.Companion
            .create(ComposeCommentActivity.this, uploadImageSpec.getUri(), new ImageService.FilePickerCallback() {
              @Override
              public void run() {
                addImageToView(url);
              }
            })
            .execute())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(CompletableExtension.untilLifecycleEnd(ComposeCommentActivity.this))
        .subscribe();
  }

  private void openImagePicker() {
    final Uri capturedUri = ImageService.lastCameraImageUri;
    final Intent openImagePickerIntent = new OpenImagePickerIntent(this, capturedUri);
    // The picker is seeded with the last camera capture, and 69 is passed as the request code.
    startActivityForResult(openImagePickerIntent, 69);
  }

  private void addImageLoadingView(List<ImageUploadSpec> imageUploadSpecs) {
    // The progress overlay and the dimmed button apply to every batch, but placeholders are added
    // only when no upload is flagged as running.
    setUploadPhotoState(true);
    if (!isUploading) {
      isUploading = true;
      adapter.addLoadingImages(TopicUriUtil.getUriList(imageUploadSpecs));
    }
  }

  final void addImageToView(String url) {
    // Runs once per finished upload. A non-null url adds the image, shows the list, hides the
    // overlay and refreshes the count. A null url counts as a failed upload: the overlay is hidden
    // and, unless stopped is set, an error dialog is added.
    isUploading = false;
    if (url != null) {
      adapter.addMoreImageUrl(url);
      imagePreviewRecyclerView.setVisibility(View.VISIBLE);
      setUploadPhotoState(false);
      setPhotoCountTextView();
    } else {
      setUploadPhotoState(false);
      if (!stopped) {
        // Show that the image upload failed
        getSupportFragmentManager().beginTransaction().add(
            ErrorDialogFragment.
                newInstance(getString(com.syvavia.eko.R.string.general_uploading_image_error)),
            "com.syvavia.eko.ERROR_DIALOG").commit();
      }
    }
  }
}
