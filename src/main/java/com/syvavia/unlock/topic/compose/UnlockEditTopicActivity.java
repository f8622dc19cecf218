/*
 * Lets the user edit an existing thread's title, details and image attachments, and its poll
 * options when launched for a poll, then writes the changes back through a sync use case and
 * closes. onCreate reads the thread id and poll flag from the intent, loads the thread record
 * synchronously, fills the edit texts and builds the image grid and optional poll list from the
 * stored data. Text watchers, image and poll adapter callbacks, and upload progress all feed
 * validateTopicAndPoll, whose result dims or enables the post button. Picked images come back as
 * an image picker result, are checked against the 20-image cap, shown as loading placeholders and
 * uploaded, and each finished upload adds its URL to the grid. Posting copies the edited fields
 * into the loaded thread record and finishes the activity whether the sync succeeds or fails.
 */
package com.syvavia.unlock.topic.compose;

import android.app.Activity;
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvavia.Models.PollDB;
import com.syvavia.Models.ThreadAttachmentDB;
import com.syvavia.Models.ThreadDB;
import com.syvavia.data.thread.datastore.local.ThreadLocalDataStoreImpl;
import com.syvavia.data.thread.datastore.remote.ThreadRemoteDataStoreImpl;
import com.syvavia.data.thread.repository.ThreadRepositoryImpl;
import com.syvavia.domain.thread.SyncThreadLegacyUC;
import com.syvavia.domain.thread.ThreadSingleUC;
import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.Fragments.CameraGalleryDialogFragment;
import com.syvavia.eko.Fragments.ErrorDialogFragment;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.ImageService;
import com.syvavia.eko.Utils.NetUtil;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.eko.databinding.ActivityComposeUnlockEditQuestionBinding;
import com.syvavia.eko.views.TintedEditText;
import com.syvavia.image.picker.intent.OpenImagePickerIntent;
import com.syvavia.image.picker.model.ImageUploadSpec;
import com.syvavia.realm.ThreadDBGetter;
import com.syvavia.rx.BaseCompletableObserver;
import com.syvavia.rxlifecycle.extension.java.CompletableExtension;
import com.syvavia.unlock.topic.ImageRequestCodeResult;
import com.syvavia.unlock.topic.TopicUriUtil;
import com.syvavia.unlock.topic.VerticalImagePreviewRecyclerviewAdapter;
import com.syvavia.uploader.request.UploadLegacyUC;
import com.syvavia.userprofile.galleryView.GridSpacingItemDecoration;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;

import java.util.List;
import java.util.Objects;

import rx.Observable;

public class UnlockEditTopicActivity
    extends BaseActivity<ActivityComposeUnlockEditQuestionBinding> implements
    VerticalImagePreviewRecyclerviewAdapter.OnImageChangeListener,
    ComposePollRecyclerviewAdapter.OnPollChangeListener {

  /**
   * Key for the boolean extra that turns on the poll editor; it is read with a default of false,
   * so callers that omit it get a plain topic editor.
   */
  private static final String INTENT_EXTRA_IS_POLL = "IS_POLL";

  /**
   * These views are injected by the binding class after the layout is inflated; they are null
   * before that and again after unbind.
   */
  @BindView(R.id.option_bar_camera_textview) TextView photoCountTextView;
  @BindView(R.id.image_preview_recyclerview) RecyclerView imagePreviewRecyclerView;
  @BindView(R.id.compose_topic_title_edittext) TintedEditText titleEditText;
  @BindView(R.id.topic_content_edittext) EditText topicContentEditText;
  @BindView(com.syvavia.workflow.R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.upload_progressbar_container) View progressbarContainer;
  @BindView(R.id.post_button) RelativeLayout postButton;
  @BindView(R.id.textcount_textview) TextView textCounterTextView;
  @BindView(R.id.additional_view) ConstraintLayout additionalView;
  @BindView(R.id.compose_poll_recyclerview) RecyclerView pollRecyclerView;
  @BindView(R.id.topic_compose_poll_container) View pollContainer;

  VerticalImagePreviewRecyclerviewAdapter verticalImagePreviewRecyclerviewAdapter;
  ComposePollRecyclerviewAdapter composePollRecyclerviewAdapter;
  /**
   * Loaded in presentBaseView and later changed in place by syncThreadData; it stays null until
   * then.
   */
  private ThreadDB threadDB = null;
  private String threadId = null;
  private boolean isEnablePoll;
  /**
   * Set when loading placeholders are added and cleared when an upload callback arrives, so a
   * second batch picked during an upload adds no further placeholders.
   */
  private boolean isUploading = false;

  /**
   * Opens the editor for the thread with the given id; isForPoll decides whether the poll section
   * is shown and whether validation checks the poll instead of the title.
   */
  public static void startInstance(Context context, String threadId, boolean isForPoll) {
    Intent intent = new Intent(context, UnlockEditTopicActivity.class);
    intent.putExtra("com.syvavia.eko.THREAD_ID", threadId);
    intent.putExtra(INTENT_EXTRA_IS_POLL, isForPoll);
    context.startActivity(intent);
  }

  /**
   * The order matters: getExtras must run first because presentBaseView needs threadId, and
   * createPollView must come after presentBaseView because it reads the poll options of threadDB.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getExtras();
    presentToolBar();
    presentBaseView();
    createPollView();
  }

  @Override protected int getActivityLayoutRes() {
    return R.layout.activity_compose_unlock_edit_question;
  }

  @Override protected ActivityComposeUnlockEditQuestionBinding getViewBinding() {
    return ActivityComposeUnlockEditQuestionBinding.inflate(getLayoutInflater());
  }

  /**
   * Builds the poll option list only when the poll flag is set. The list is seeded from the stored
   * poll's options when the thread has a poll with options; otherwise the one-argument constructor
   * is used. When the flag is off the adapter stays null, which didClickPostButton and
   * validateTopicAndPoll both check for.
   */
  private void createPollView() {
    if (isEnablePoll) {
      if (threadDB != null &&
          threadDB.getPoll() != null &&
          threadDB.getPoll().getOptions() != null) {
        composePollRecyclerviewAdapter =
            new ComposePollRecyclerviewAdapter(this, threadDB.getPoll().getOptions());
      } else {
        composePollRecyclerviewAdapter = new ComposePollRecyclerviewAdapter(this);
      }
      pollContainer.setVisibility(View.VISIBLE);
      composePollRecyclerviewAdapter.setOnPollChangeListener(this);
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
      pollRecyclerView.setNestedScrollingEnabled(false);
      pollRecyclerView.setLayoutManager(linearLayoutManager);
      pollRecyclerView.setAdapter(composePollRecyclerviewAdapter);
    }
  }

  private void getExtras() {
    threadId = getIntent().getStringExtra("com.syvavia.eko.THREAD_ID");
    isEnablePoll = getIntent().getBooleanExtra(INTENT_EXTRA_IS_POLL, false);
  }

  private void presentToolBar() {
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
    toolbar.setTitle(getString(R.string.general_edit));
    setSupportActionBar(toolbar);
  }

  /**
   * Loads the thread by id through a use case backed by local and remote stores, then fills the
   * title and details before attaching the watchers, so those initial setText calls do not trigger
   * validation. The post button therefore starts disabled until the user edits something.
   */
  private void presentBaseView() {
    int margin = getResources().getDimensionPixelSize(R.dimen.grid_margin);
    ThreadSingleUC threadSingleUC = new ThreadSingleUC(new ThreadRepositoryImpl(
        new ThreadLocalDataStoreImpl(),
        new ThreadRemoteDataStoreImpl()
    ));
    // Requires a thread with this id to be found, since the result is used below without a null
    // check.
    threadDB = threadSingleUC.execute(ThreadDBGetter.with()._idEqualTo(threadId));

    setPostButtonStatus(false);
    titleEditText.setText(threadDB.getName());
    topicContentEditText.setText(threadDB.getDetails());

    titleEditText.addTextChangedListener(titleTextWatcher);
    topicContentEditText.addTextChangedListener(topicContentTextWatcher);
    // Attachment count shown in the photo counter; it is 0 when the thread has no attachment list.
    int listSize = 0;
    if (threadDB.getAttachments() != null) {
      listSize = threadDB.getAttachments().size();
    }

    // Spacing for a 3-column grid, matching the span count of the layout manager below.
    imagePreviewRecyclerView.addItemDecoration(
        new GridSpacingItemDecoration(3, margin, true));
    if (threadDB.getAttachments() != null) {
      verticalImagePreviewRecyclerviewAdapter =
          new VerticalImagePreviewRecyclerviewAdapter(
              this, threadDB.getAttachments());
    } else {
      verticalImagePreviewRecyclerviewAdapter =
          new VerticalImagePreviewRecyclerviewAdapter(this);
    }
    GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 3);
    // A single image spans the full row.
    linearLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      // Example: with one image, position 0 takes all 3 spans; with two or more images, each item
      // takes 1 span, giving three per row.
      @Override public int getSpanSize(int position) {
        return verticalImagePreviewRecyclerviewAdapter.getItemCount() == 1 && position == 0
            ? 3
            : 1;
      }
    });
    imagePreviewRecyclerView.setNestedScrollingEnabled(false);
    imagePreviewRecyclerView.setLayoutManager(linearLayoutManager);
    imagePreviewRecyclerView.setAdapter(verticalImagePreviewRecyclerviewAdapter);
    verticalImagePreviewRecyclerviewAdapter.setOnImageChangeListener(this);

    // The counter shows the current attachments against the fixed cap of 20, the same cap enforced
    // in didClickAddPhoto and validateImageExceedLimit.
    photoCountTextView.setText(
        getString(R.string.discover_photo_count, listSize, 20));
    // 150 is the title limit that validateTopicAndPoll also checks.
    textCounterTextView.setText(
        getString(R.string.discover_title_count, titleEditText.length(), 150));
  }

  private TextWatcher titleTextWatcher = new TextWatcher() {
    @Override public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    // Refreshes the counter with the new title length and re-checks the post button on every
    // change; clearing the title therefore disables the button.
    @Override public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
      String count =
          getString(R.string.discover_title_max_count, charSequence.length(), 150);
      textCounterTextView.setText(count);
      setPostButtonStatus(validateTopicAndPoll());
    }

    @Override public void afterTextChanged(Editable editable) {
    }
  };

  private TextWatcher topicContentTextWatcher = new TextWatcher() {
    @Override public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    // Only non-empty content triggers a re-check, so clearing the details leaves the button state
    // as it was; the validation itself never looks at the details text.
    @Override public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
      if (!charSequence.toString().isEmpty()) {
        setPostButtonStatus(validateTopicAndPoll());
      }
    }

    @Override public void afterTextChanged(Editable editable) {

    }
  };

  /**
   * The disabled state is shown as 40% alpha and made non-clickable; the view itself is never
   * disabled.
   */
  private void setPostButtonStatus(boolean enable) {
    if (enable) {
      postButton.setAlpha(1);
      postButton.setClickable(true);
    } else {
      postButton.setAlpha(0.4f);
      postButton.setClickable(false);
    }
  }

  @Override protected void onResume() {
    super.onResume();
    imagePreviewRecyclerView.setVisibility(
        verticalImagePreviewRecyclerviewAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
  }

  @OnClick(R.id.compose_poll_add_button) public void didClickAddChoice() {
    composePollRecyclerviewAdapter.addChoice();
  }

  /**
   * In airplane mode this shows an error dialog. Otherwise, with fewer than 20 images in the grid,
   * it opens the camera/gallery chooser with request code 102; at 20 images it returns without any
   * message.
   */
  @OnClick({ R.id.option_bar_camera_container }) public void didClickAddPhoto() {

    if (NetUtil.isAirplaneModeOn()) {
      ErrorDialogFragment.newInstance("Device Disconnected")
          .show(getSupportFragmentManager(), "com.syvavia.eko.ERROR_DIALOG");
    } else {
      if (verticalImagePreviewRecyclerviewAdapter.getItemCount() >= 20)
        return;
      CameraGalleryDialogFragment dialogFragment =
          CameraGalleryDialogFragment.newInstance(null, 102);
      dialogFragment.show(getSupportFragmentManager(), "com.syvavia.eko.CAMERA_GALLERY_DIALOG");
    }
  }

  @OnClick(R.id.ic_camera_discover) public void onCameraClick() {
  }

  /**
   * Gathers the current title, details and the adapter's attachment list, plus the poll only when
   * the poll editor exists, and passes them to syncThreadData. requireNonNull throws if the title
   * field has no Editable.
   */
  @OnClick(R.id.post_button) public void didClickPostButton() {
    String title = Objects.requireNonNull(titleEditText.getText()).toString();
    String details = topicContentEditText.getText().toString();
    Utilities.hideKeyboard(getCurrentFocus());
    final RealmList<ThreadAttachmentDB> attachment =
        verticalImagePreviewRecyclerviewAdapter.getAttachment();
    PollDB poll =
        composePollRecyclerviewAdapter != null ? composePollRecyclerviewAdapter.getPoll() : null;
    syncThreadData(title, details, attachment, poll);
  }

  /**
   * An upload starts only for a result whose request code is recognised as a topic image request
   * and that returned RESULT_OK; cancelled results are ignored.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
    super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
    if (new ImageRequestCodeResult().isImageRequestCodeResultForTopic(requestCode) && resultCode == Activity.RESULT_OK) {
      startUploadPhoto(imageReturnedIntent);
    }
  }

  /**
   * There are two paths. When the result has no picker output but a camera photo URI was recorded,
   * the picker is opened on that photo with request code 69, and its result returns here carrying
   * specs. When the result has picker output, the selection is uploaded if it fits under the cap;
   * otherwise an error dialog is shown.
   */
  public void startUploadPhoto(Intent imageReturnedIntent) {
    if (imageReturnedIntent == null || OpenImagePickerIntent.getResult(imageReturnedIntent) == null) {
      if (ImageService.lastCameraImageUri != null) {
        openImagePicker();
      }
    } else {
      List<ImageUploadSpec> imageUploadSpecs = OpenImagePickerIntent.getResult(
        imageReturnedIntent).getImageUploadSpecs();
      if (validateImageExceedLimit(imageUploadSpecs)) {
        addImageLoadingView(imageUploadSpecs);
        observeUploadImages(imageUploadSpecs);
      } else {
        showErrorDialog();
      }
    }
  }

  private void showErrorDialog() {
    ErrorDialogFragment.create("", getString(R.string.discover_image_exceed_limit),
            true)
        .show(getSupportFragmentManager(), "com.syvavia.eko.ERROR_DIALOG");
  }

  /**
   * Converts the RxJava 1 Observable over the specs to RxJava 2 and runs one upload completable
   * per spec through flatMapCompletable, which subscribes to them concurrently. The uploads run on
   * the io scheduler and are disposed when the activity's lifecycle ends; each one reports back
   * through its callback, which calls addImageToView.
   */
  private void observeUploadImages(List<ImageUploadSpec> imageUploadSpecs) {
    RxJavaInterop.toV2Observable(Observable.from(imageUploadSpecs))
        .flatMapCompletable((input) ->
            UploadLegacyUC.Companion.create(this, input.getUri(), new ImageService.FilePickerCallback() {
          @Override public void run() {
            addImageToView(url);
          }
        }).execute())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(CompletableExtension.untilLifecycleEnd(this))
        .subscribe();
  }

  /**
   * Example: 18 images in the grid plus 2 picked gives 20, which passes; 3 picked gives 21, which
   * fails.
   */
  private boolean validateImageExceedLimit(List<ImageUploadSpec> imageUploadSpecs) {
      return imageUploadSpecs.size() + (verticalImagePreviewRecyclerviewAdapter != null ? verticalImagePreviewRecyclerviewAdapter.getItemCount() : 0)
              <= 20;
  }

  private void openImagePicker() {
    Uri imageUri = ImageService.lastCameraImageUri;

    startActivityForResult(
        new OpenImagePickerIntent(this, imageUri),
        69);
  }

  /**
   * Shows the progress bar and disables posting, then adds one loading placeholder per picked URI,
   * unless an upload is already marked as in progress.
   */
  private void addImageLoadingView(List<ImageUploadSpec> imageUploadSpecs) {
    setUploadPhotoState(true);
    if (!isUploading) {
      isUploading = true;
      verticalImagePreviewRecyclerviewAdapter.addLoadingImages(TopicUriUtil.getUriList(imageUploadSpecs));
    }
  }

  /**
   * Called for each finished upload. It clears the uploading flag and the progress state, then
   * either appends the URL to the grid and refreshes the counter, or, for a null URL, shows an
   * upload error dialog. The dialog is skipped while the activity is stopped, because committing a
   * fragment transaction after the state is saved throws.
   */
  final void addImageToView(String url) {
    isUploading = false;
    setUploadPhotoState(false);
    if (url != null) {
      verticalImagePreviewRecyclerviewAdapter.addMoreImageUrl(url);
      imagePreviewRecyclerView.setVisibility(View.VISIBLE);
      setPhotoCountTextView();
    } else if (!this.stopped) {
      getSupportFragmentManager().beginTransaction().add(
          ErrorDialogFragment.newInstance(getString(R.string.general_uploading_image_error)),
          "com.syvavia.eko.ERROR_DIALOG").commit();
    }
  }

  private void setUploadPhotoState(boolean duringUpload) {
    if (duringUpload) {
      progressbarContainer.setVisibility(View.VISIBLE);
      // The button is dimmed and made unclickable until the upload finishes.
      setPostButtonStatus(false);
    } else {
      progressbarContainer.setVisibility(View.GONE);
      // When the upload ends, the button returns to whatever the current title or poll validation
      // says, not simply to enabled.
      setPostButtonStatus(validateTopicAndPoll());
    }
  }

  /**
   * Uses the grid's item count, so the counter follows additions and removals rather than the
   * original attachment count.
   */
  private void setPhotoCountTextView() {
    String imageCount =
        getString(R.string.discover_photo_max_count,
            String.valueOf(verticalImagePreviewRecyclerviewAdapter.getItemCount()), 20);
    photoCountTextView.setText(imageCount);
  }

  /**
   * In poll mode only the poll adapter's validation counts and the title is not checked; otherwise
   * the title must be 1 to 150 characters. Example: a 151-character title disables posting.
   */
  private boolean validateTopicAndPoll() {
    if (isEnablePoll) {
      return composePollRecyclerviewAdapter != null && composePollRecyclerviewAdapter.validatePoll();
    } else {
      if (titleEditText.getText() != null) {
        int length = titleEditText.getText().length();
        return length > 0 && length <= 150;
      } else {
        return false;
      }
    }
  }

  /**
   * Changes the loaded record directly: name, details and attachments are always replaced, while
   * the poll is replaced only when one is supplied, so a non-poll edit keeps any existing poll.
   * The activity finishes on both completion and error, after the base observer has handled each.
   * Nothing happens if threadDB is null.
   */
  private void syncThreadData(String title, String detail, RealmList<ThreadAttachmentDB> attachments, PollDB poll) {
    if (threadDB != null) {
      threadDB.setName(title);
      threadDB.setDetails(detail);
      threadDB.setAttachments(attachments);
      if (poll != null) {
        threadDB.setPoll(poll);
      }
      SyncThreadLegacyUC.INSTANCE.execute(threadDB)
          .observeOn(AndroidSchedulers.mainThread())
          .compose(CompletableExtension.untilLifecycleEnd(this))
          .subscribe(new BaseCompletableObserver() {
            @Override public void onComplete() {
              super.onComplete();
              UnlockEditTopicActivity.this.finish();
            }

            @Override public void onError(Throwable e) {
              super.onError(e);
              UnlockEditTopicActivity.this.finish();
            }
          });
    }
  }

  /**
   * The toolbar's home arrow acts as back, and the keyboard is hidden after onBackPressed.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        Utilities.hideKeyboard(getCurrentFocus());
        return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override public void onImageRemove() {
    setPostButtonStatus(validateTopicAndPoll());
    setPhotoCountTextView();
  }

  /**
   * validateMinChoice from the poll adapter must also hold; posting is enabled only when both it
   * and the general validation pass.
   */
  @Override public void onPollTextChange(boolean validateMinChoice) {
    setPostButtonStatus(validateMinChoice && validateTopicAndPoll());
  }

  @Override public void onPollRemove() {
    setPostButtonStatus(validateTopicAndPoll());
  }
}
