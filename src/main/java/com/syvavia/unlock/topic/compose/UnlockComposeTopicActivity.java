/*
 * Lets the user write a topic of the thread type given in the launch intent, with a title, body
 * text, up to twenty images and, when the intent allows, a poll, and then hands the draft to
 * PreviewTopicActivity. Title edits, poll callbacks and upload state all pass through
 * validateTopic and setPostButtonStatus. These dim and lock the post button until the title has 1
 * to 150 characters and, with polls on, the poll adapter reports the poll valid. Picked images
 * come in through onActivityResult, must pass a count check, get loading placeholders, and are
 * then uploaded on the IO scheduler, with each finished upload reported through addImageToView.
 * onCreate must bind views and read the extras before it builds the toolbar and hints, because
 * both read the thread type.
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
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvavia.Models.ThreadType;
import com.syvavia.Models.UnlockQuestion;
import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.Fragments.CameraGalleryDialogFragment;
import com.syvavia.eko.Fragments.ErrorDialogFragment;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.ImageService;
import com.syvavia.eko.Utils.NetUtil;
import com.syvavia.eko.databinding.ActivityComposeUnlockQuestionBinding;
import com.syvavia.eko.views.TintedEditText;
import com.syvavia.image.picker.intent.OpenImagePickerIntent;
import com.syvavia.image.picker.model.ImageUploadSpec;
import com.syvavia.rxlifecycle.extension.java.CompletableExtension;
import com.syvavia.unlock.topic.ImageRequestCodeResult;
import com.syvavia.unlock.topic.PreviewTopicActivity;
import com.syvavia.unlock.topic.TopicUriUtil;
import com.syvavia.unlock.topic.VerticalImagePreviewRecyclerviewAdapter;
import com.syvavia.uploader.request.UploadLegacyUC;
import com.syvavia.userprofile.galleryView.GridSpacingItemDecoration;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import rx.Observable;

/**
 * Registered as the listener of both adapters: image removals refresh the photo counter, and poll
 * edits or removals recompute the post button.
 */
public class UnlockComposeTopicActivity extends BaseActivity<ActivityComposeUnlockQuestionBinding> implements VerticalImagePreviewRecyclerviewAdapter.OnImageChangeListener, ComposePollRecyclerviewAdapter.OnPollChangeListener {

    public static final int MAXIMUM_TITLE_COUNT = 150;
    public static final int MAXIMUM_PHOTO_COUNT = 20;
    public static final int GRIDLAYOUT_COLUMN_COUNT = 3;
    public static final int IMAGE_PREVIEW_FULL_SIZE = 3;
    public static final int IMAGE_PREVIEW_DEFAULT_SIZE = 1;
    /**
     * Holds the running activity from the end of onCreate until finish clears it, and is null
     * before and after that span.
     */
    public static UnlockComposeTopicActivity intance;
    private static final String INTENT_EXTRA_ENABLE_POLL = "enablePoll";

    @BindView(R.id.image_preview_recyclerview)
    RecyclerView imagePreviewRecyclerView;
    @BindView(R.id.compose_poll_recyclerview)
    RecyclerView pollRecyclerView;
    @BindView(R.id.compose_topic_title_edittext)
    TintedEditText titleEditText;
    @BindView(R.id.topic_content_edittext)
    EditText topicContentEditText;
    @BindView(com.syvavia.workflow.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.option_bar_camera_textview)
    TextView photoCountTextView;
    @BindView(R.id.textcount_textview)
    TextView textCounterTextView;
    @BindView(R.id.post_button)
    RelativeLayout postButton;
    @BindView(R.id.upload_progressbar_container)
    View progressbarContainer;
    @BindView(R.id.topic_compose_poll_container)
    View pollContainer;

    ComposePollRecyclerviewAdapter composePollRecyclerviewAdapter;

    /**
     * getExtras replaces this default with the intent's extra, which is null when the launcher did
     * not put one.
     */
    String thraedType = ThreadType.UNLOCK_QUESTION.getTypeName();
    String groupId;

    boolean enablePoll = false;

    VerticalImagePreviewRecyclerviewAdapter verticalImagePreviewRecyclerviewAdapter;

    /**
     * Title length, refreshed on every title edit; validateTopic reads this value, not the
     * EditText.
     */
    int titleCount = 0;

    /**
     * Guards addImageLoadingView so placeholders are added for only one batch at a time;
     * addImageToView clears it whenever an upload reports back, whether it succeeded or failed.
     */
    private boolean isUploading = false;

    private TextWatcher titleTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The counter uses the new text's length, so typing the tenth character shows 10
            // against the limit of 150.
            String counterText = getString(R.string.discover_title_max_count, s.length(),
                    UnlockComposeTopicActivity.MAXIMUM_TITLE_COUNT);
            textCounterTextView.setText(counterText);

            // titleCount must be updated before validateTopic runs, because validation reads the
            // field rather than the text.
            titleCount = titleEditText.getText().length();
            setPostButtonStatus(validateTopic());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * getExtras reads these extras back with the same keys; enablePoll decides whether onCreate
     * builds the poll section at all.
     */
    public static void startInstance(Context context, String groupId, String threadType, boolean enablePoll) {
        Intent intent = new Intent(context, UnlockComposeTopicActivity.class);
        intent.putExtra("com.syvavia.eko.GROUP_ID", groupId);
        intent.putExtra("com.syvavia.eko.THREAD_TYPE", threadType);
        intent.putExtra(INTENT_EXTRA_ENABLE_POLL, enablePoll);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compose_unlock_question);
        // Fills the @BindView fields and attaches the @OnClick handlers, so it must run before any
        // method below touches a view.
        ButterKnife.bind(this);
        getExtras();
        presentToolBar();
        presentBaseView();
        // The title starts empty, so the button starts dimmed and unclickable.
        setPostButtonStatus(false);
        if (enablePoll) {
            createPollView();
        }
        intance = this;
    }

    @Override
    protected ActivityComposeUnlockQuestionBinding getViewBinding() {
        return ActivityComposeUnlockQuestionBinding.inflate(getLayoutInflater());
    }

    private void getExtras() {
        groupId = getIntent().getStringExtra("com.syvavia.eko.GROUP_ID");
        thraedType = getIntent().getStringExtra("com.syvavia.eko.THREAD_TYPE");
        enablePoll = getIntent().getBooleanExtra(INTENT_EXTRA_ENABLE_POLL, false);
    }

    private void presentToolBar() {
        int threadTypeTitleResId = ThreadType.fromApiString(thraedType).getTypeTitle();
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setTitle(threadTypeTitleResId);
        setSupportActionBar(toolbar);
    }

    private void presentBaseView() {
        // The same column count drives both the spacing decoration and the grid manager, so the
        // gaps match the columns.
        final int spanCount = GRIDLAYOUT_COLUMN_COUNT;
        int spacing = getResources().getDimensionPixelSize(R.dimen.grid_margin);
        boolean includeEdge = true;

        int topicTitleResId = ThreadType.fromApiString(thraedType).getTypeTopicHint();
        int topicContentHintResId = ThreadType.fromApiString(thraedType).getTypeDescHint();

        titleEditText.setHint(topicTitleResId);
        topicContentEditText.setHint(topicContentHintResId);

        titleEditText.addTextChangedListener(titleTextWatcher);

        imagePreviewRecyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
        verticalImagePreviewRecyclerviewAdapter = new VerticalImagePreviewRecyclerviewAdapter(this);

        GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
        // A lone image spans all three columns; with two or more images, each takes one column.
        // For example, one item gives position 0 a span of 3, and three items give each a span of
        // 1.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (verticalImagePreviewRecyclerviewAdapter.getItemCount() == 1 && position == 0) {
                    return 3;
                }
                return 1;
            }
        });
        imagePreviewRecyclerView.setNestedScrollingEnabled(false);
        imagePreviewRecyclerView.setLayoutManager(layoutManager);
        imagePreviewRecyclerView.setAdapter(verticalImagePreviewRecyclerviewAdapter);
        verticalImagePreviewRecyclerviewAdapter.setOnImageChangeListener(this);
        // Both counters start at zero against their limits of 20 photos and 150 title characters.
        photoCountTextView.setText(getString(R.string.discover_photo_count, 0, MAXIMUM_PHOTO_COUNT));
        textCounterTextView.setText(getString(R.string.discover_title_count, 0, MAXIMUM_TITLE_COUNT));
    }

    /**
     * Runs only when enablePoll is true, so composePollRecyclerviewAdapter stays null otherwise;
     * validateTopic reads it only under enablePoll.
     */
    private void createPollView() {
        pollContainer.setVisibility(View.VISIBLE);
        composePollRecyclerviewAdapter = new ComposePollRecyclerviewAdapter(this);
        composePollRecyclerviewAdapter.setOnPollChangeListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        pollRecyclerView.setNestedScrollingEnabled(false);
        pollRecyclerView.setLayoutManager(layoutManager);
        pollRecyclerView.setAdapter(composePollRecyclerviewAdapter);
    }

    /**
     * Entering the uploading state dims the button and sets it unclickable. Leaving the state
     * recomputes the button from validateTopic.
     */
    private void setUploadPhotoState(boolean isUploading) {
        if (isUploading) {
            // Shows the progress overlay while images upload.
            progressbarContainer.setVisibility(View.VISIBLE);
            postButton.setAlpha(0.4f);
            postButton.setClickable(false);
        } else {
            progressbarContainer.setVisibility(View.GONE);
            setPostButtonStatus(validateTopic());
        }
    }

    private void setPhotoCountTextView() {
        // getItemCount includes loading placeholders, so the count shown goes up as soon as a
        // batch is queued, not only when it finishes.
        String addString = getString(R.string.discover_photo_max_count,
                String.valueOf(verticalImagePreviewRecyclerviewAdapter.getItemCount()), MAXIMUM_PHOTO_COUNT);
        photoCountTextView.setText(addString);
    }

    /**
     * Changes only alpha and clickability; the view's enabled flag is handled separately by
     * didClickPostButton and onStart.
     */
    private void setPostButtonStatus(boolean isTopicCompleted) {
        if (isTopicCompleted) {
            postButton.setAlpha((float) 1.0);
            postButton.setClickable(true);
        } else {
            postButton.setAlpha(0.4f);
            postButton.setClickable(false);
        }
    }

    /**
     * Passes for a title of 1 to 150 characters, so 0 or 151 fails; with polls on, the poll
     * adapter's validatePoll must also return true.
     */
    public boolean validateTopic() {
        if (enablePoll) {
            if (titleCount > 0 && titleCount <= MAXIMUM_TITLE_COUNT && composePollRecyclerviewAdapter.validatePoll()) {
                return true;
            } else {
                return false;
            }
        } else {
            if (titleCount > 0 && titleCount <= MAXIMUM_TITLE_COUNT) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Re-enables the button that didClickPostButton disabled, so it works again when the user
        // comes back from the preview.
        postButton.setEnabled(true);
    }

    @Override
    public void finish() {
        super.finish();
        // Clears the static reference so it does not point at a finished activity.
        intance = null;
    }

    @OnClick(R.id.option_bar_camera_container)
    public void didClickAddPhoto() {
        // In airplane mode no picker opens, and an error dialog is shown instead.
        if (NetUtil.isAirplaneModeOn()) {
            ErrorDialogFragment.newInstance("Device Disconnected").show(getSupportFragmentManager(), "com.syvavia.eko.ERROR_DIALOG");
            return;
        }
        // At 20 items, including placeholders, the tap does nothing and shows no message.
        if (verticalImagePreviewRecyclerviewAdapter.getItemCount() >= MAXIMUM_PHOTO_COUNT) {
            return;
        } else {
            CameraGalleryDialogFragment.newInstance(null, 102)
                    .show(getSupportFragmentManager(), "com.syvavia.eko.CAMERA_GALLERY_DIALOG");
        }
    }

    @OnClick(R.id.compose_poll_add_button)
    public void didClickAddChoice() {
        composePollRecyclerviewAdapter.addChoice();
    }

    @OnClick(R.id.post_button)
    public void didClickPostButton() {
        // Disabled at once so a second tap cannot open a second preview; onStart enables it again.
        postButton.setEnabled(false);
        String title = titleEditText.getText().toString();
        String content = topicContentEditText.getText().toString();
        UnlockQuestion unlockQuestion = new UnlockQuestion(groupId, title, content, thraedType);
        // Poll data is passed only when polls are enabled and the adapter exists; otherwise the
        // preview gets just the question and the images.
        if (enablePoll && composePollRecyclerviewAdapter != null) {
            PreviewTopicActivity.startInstance(this, unlockQuestion, verticalImagePreviewRecyclerviewAdapter.getImages(), composePollRecyclerviewAdapter.getPollData());
        } else {
            PreviewTopicActivity.startInstance(this, unlockQuestion, verticalImagePreviewRecyclerviewAdapter.getImages());
        }
    }

    /**
     * Reached from onActivityResult for request codes 21 and 69 with RESULT_OK. If no picker
     * result is attached but a camera image URI was recorded, it opens the image picker on that
     * URI under code 69, and that result comes back here.
     */
    public void startUploadPhoto(int requestCode, int resultCode, final Intent imageReturnedIntent) {
        if (imageReturnedIntent == null || OpenImagePickerIntent.getResult(imageReturnedIntent) == null) {
            if (ImageService.lastCameraImageUri != null) {
                openImagePicker();
            }
            return;
        }

        List<ImageUploadSpec> imageUploadSpecs = OpenImagePickerIntent.getResult(imageReturnedIntent)
                .getImageUploadSpecs();

        // True means the batch fits. For example, 18 items shown plus 3 picked makes 21, which is
        // over 20, so the error dialog appears and nothing is added.
        if (validateImageExceedLimit(imageUploadSpecs)) {
            addImageLoadingView(imageUploadSpecs);
            observeUploadImages(imageUploadSpecs);
        } else {
            showErrorDialog();
        }
    }

    private boolean validateImageExceedLimit(List<ImageUploadSpec> newlySelectedItems) {
        // A null adapter counts as zero existing images.
        int currentImageCount = newlySelectedItems.size() +
                (verticalImagePreviewRecyclerviewAdapter != null ? verticalImagePreviewRecyclerviewAdapter.getItemCount() : 0);
        return currentImageCount <= MAXIMUM_PHOTO_COUNT;
    }

    private void showErrorDialog() {
        ErrorDialogFragment.create("", getString(R.string.discover_image_exceed_limit), true)
                .show(getSupportFragmentManager(), "com.syvavia.eko.ERROR_DIALOG");
    }

    private void observeUploadImages(List<ImageUploadSpec> imageUploadSpecs) {

        // Wraps the list as an RxJava 1 Observable and converts it to RxJava 2, so each spec can
        // be merged as one upload Completable. The uploads are subscribed on the IO scheduler and
        // stop when the activity's lifecycle ends.
        RxJavaInterop.toV2Observable(Observable.from(imageUploadSpecs))
                .flatMapCompletable(imageUploadSpec -> UploadLegacyUC.Companion.create(UnlockComposeTopicActivity.this,
                        imageUploadSpec.getUri(),
                        new ImageService.FilePickerCallback() {
                            @Override
                            public void run() {
                                addImageToView(url);
                            }
                        }).execute())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(CompletableExtension.untilLifecycleEnd(UnlockComposeTopicActivity.this))
                .subscribe();
    }

    private void openImagePicker() {
        final Uri imagePath = ImageService.lastCameraImageUri;
        // Code 69 is one of the two codes onActivityResult sends to startUploadPhoto.
        startActivityForResult(new OpenImagePickerIntent(this, imagePath), 69);
    }

    private void addImageLoadingView(List<ImageUploadSpec> imageUploadSpecs) {
        // The overlay is shown for every batch, but placeholders are added only when no batch is
        // pending; a second batch picked during an upload gets no placeholders.
        setUploadPhotoState(true);
        if (!isUploading) {
            isUploading = true;
            verticalImagePreviewRecyclerviewAdapter.addLoadingImages(TopicUriUtil.getUriList(imageUploadSpecs));
        }
    }

    final void addImageToView(String path) {
        // Cleared on both success and failure, so the next batch can add placeholders again.
        isUploading = false;
        if (path != null) {
            // A non-null path is appended to the preview, the grid is made visible, the upload
            // state is cleared and the counter is refreshed.
            verticalImagePreviewRecyclerviewAdapter.addMoreImageUrl(path);
            imagePreviewRecyclerView.setVisibility(View.VISIBLE);
            setUploadPhotoState(false);
            setPhotoCountTextView();
        } else {
            setUploadPhotoState(false);
            // The upload error dialog is committed only while the stopped flag is false; the
            // upload state is cleared either way.
            if (!this.stopped) {
                FragmentTransaction mFragTransaction = getSupportFragmentManager().beginTransaction();
                mFragTransaction
                        .add(ErrorDialogFragment.newInstance(
                                this.getString(R.string.general_uploading_image_error)),
                                "com.syvavia.eko.ERROR_DIALOG")
                        .commit();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle in app navigator icon click.
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's navigation arrow acts the same as the system back button.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        if (resultCode == Activity.RESULT_OK) {
            // Only codes 21 and 69 start an upload; other successful results are ignored here.
            if (requestCode == 21 || requestCode == 69) {
                startUploadPhoto(requestCode, resultCode, imageReturnedIntent);
            }
        } else {
            // On a cancel or failure, the last list item is removed only if it is a loading
            // placeholder; placeholders are added after a successful pick, so uploaded images stay.
            if (new ImageRequestCodeResult().isImageRequestCodeResultForTopic(requestCode)) {
                // Hides the progress overlay and recomputes the post button from the title and
                // poll.
                setUploadPhotoState(false);
                // This if condition prevent user cancel selected image and corresponding loading view still exist in the list.
                if (verticalImagePreviewRecyclerviewAdapter.getItemCount() > 0
                        && verticalImagePreviewRecyclerviewAdapter.getImages().get(verticalImagePreviewRecyclerviewAdapter.getItemCount() - 1).isLoading()) {
                    // Removes just the trailing placeholder, so images that were already uploaded
                    // stay in place.
                    verticalImagePreviewRecyclerviewAdapter.removeItem(verticalImagePreviewRecyclerviewAdapter.getItemCount() - 1);
                    // Keeps the counter in line with the shorter list.
                    setPhotoCountTextView();
                }
            }
        }
    }

    @Override
    public void onImageRemove() {
        // Only the counter changes, because topic validity never depends on images.
        setPhotoCountTextView();
    }

    @Override
    public void onPollTextChange(boolean isPollCompleted) {
        // The adapter's flag is combined with validateTopic, which also checks the title length.
        setPostButtonStatus(isPollCompleted && validateTopic());
    }

    @Override
    public void onPollRemove() {
        // A removed choice can make the poll valid or invalid, so the whole topic is checked
        // again.
        setPostButtonStatus(validateTopic());
    }
}
