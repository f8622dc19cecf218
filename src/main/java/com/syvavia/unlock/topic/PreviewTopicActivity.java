/*
 * Shows a read-only preview of an unlock topic and creates the topic once the user confirms. Data
 * enters through the startInstance extras, which are read in onCreate. onStart then looks up the
 * target group in Realm and fills in the warning, title, body, poll list and image grid. Posting
 * turns the question, the poll from the poll adapter and the attachments from the image adapter
 * into a CreateUnlockTopicData. It sends that through ThreadCreateLegacyUC, and on success it
 * closes both this screen and the compose screen.
 */
package com.syvavia.unlock.topic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.GroupDB;
import com.syvavia.Models.PollDB;
import com.syvavia.Models.ThreadAttachmentDB;
import com.syvavia.Models.ThreadType;
import com.syvavia.Models.UnlockQuestion;
import com.syvavia.common.view.TintedButtonWithProgress;
import com.syvavia.domain.thread.ThreadCreateLegacyUC;
import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.R;
import com.syvavia.eko.databinding.ActivityUnlockPreviewTopicBinding;
import com.syvavia.realm.GroupDBGetter;
import com.syvavia.rx.BaseSingleObserver;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;
import com.syvavia.unlock.ImageObject;
import com.syvavia.unlock.topic.compose.UnlockComposeTopicActivity;
import com.syvavia.unlock.topic.poll.PollPreviewRecyclerviewAdapter;
import com.syvavia.userprofile.galleryView.GridSpacingItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.realm.RealmList;

import java.util.ArrayList;

public class PreviewTopicActivity extends BaseActivity<ActivityUnlockPreviewTopicBinding> {


    @BindView(R.id.preview_poll_recyclerview)
    RecyclerView pollRecyclerView;

    @BindView(R.id.preview_topic_recyclerview)
    RecyclerView imagePreviewRecyclerView;

    @BindView(R.id.preview_title_textview)
    TextView titleTextView;

    @BindView(R.id.preview_content_textview)
    TextView contentTextView;

    @BindView(com.syvavia.workflow.R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.topic_compose_poll_container)
    View pollContainer;

    @BindView(R.id.preview_warning_textview)
    TextView warningTextView;

    @BindView(R.id.preview_post_button)
    TintedButtonWithProgress nextButton;

    /**
     * Read from the "questionObject" extra and used without a null check in initView and
     * didClickPost, so every launch must supply it.
     */
    UnlockQuestion unlockQuestion;
    ArrayList<ImageObject> imageObjects;
    /**
     * Null when the three-argument startInstance was used; null hides the poll container and
     * leaves the poll adapter unset, so the post sends no poll.
     */
    ArrayList<PollTextObject> pollObjects;
    PollPreviewRecyclerviewAdapter pollPreviewRecyclerviewAdapter;
    /**
     * Null when no group matches the question's group id; then the warning text stays unset and
     * the post button does nothing.
     */
    GroupDB groupDb;
    VerticalImagePreviewRecyclerviewAdapter verticalImagePreviewRecyclerviewAdapter;

    /**
     * The extra keys here must match those read in getExtras; the lists travel as Serializable
     * ArrayLists.
     */
    public static void startInstance(Context context, UnlockQuestion questionObject, ArrayList<ImageObject> imageObjects, ArrayList<PollTextObject> pollTextObjects) {
        Intent intent = new Intent(context, PreviewTopicActivity.class);
        intent.putExtra("questionObject", questionObject);
        intent.putExtra("pollObjects", pollTextObjects);
        intent.putExtra("imageObjects", imageObjects);
        context.startActivity(intent);
    }

    public static void startInstance(Context context, UnlockQuestion questionObject, ArrayList<ImageObject> imageObjects) {
        Intent intent = new Intent(context, PreviewTopicActivity.class);
        intent.putExtra("questionObject", questionObject);
        intent.putExtra("imageObjects", imageObjects);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read here, before onStart, because initView dereferences unlockQuestion and
        // the list fields.
        getExtras();
        presentToolBar();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so returning to this screen rebuilds the adapters; the grid
        // spacing decoration is added only once.
        initView();
    }

    @Override
    protected ActivityUnlockPreviewTopicBinding getViewBinding() {
        return ActivityUnlockPreviewTopicBinding.inflate(getLayoutInflater());
    }

    private void getExtras() {
        unlockQuestion = (UnlockQuestion) getIntent().getSerializableExtra("questionObject");
        // Unchecked casts; an absent extra yields null, which later hides the matching list.
        imageObjects = (ArrayList<ImageObject>) getIntent().getSerializableExtra("imageObjects");
        pollObjects = (ArrayList<PollTextObject>) getIntent().getSerializableExtra("pollObjects");
    }

    private void presentToolBar() {
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setTitle("Preview");
        // Registering the toolbar as the action bar makes its navigation icon arrive in
        // onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(toolbar);
    }

    private void initView() {
        nextButton.setText(R.string.general_post);


        groupDb = GroupDBGetter.with().
                _idEqualTo(unlockQuestion.getGroupId()).get(RealmLogger.getInstance());

        if (groupDb != null) {

            String communityName = groupDb.getName();
            // The thread type string is mapped through ThreadType to a string resource and
            // lowercased to sit mid-sentence; the format arguments go in the order type, member
            // count, community name.
            String threadType = getTypeTitle(unlockQuestion.getQuestionType()).toLowerCase();
            String numberOfRecipients = String.valueOf(groupDb.getUserCount());

            warningTextView.setText(
                    getString(R.string.unlock_preview_message,
                            threadType,
                            numberOfRecipients,
                            communityName));
        }

        titleTextView.setText(unlockQuestion.getQuestionTitle());
        contentTextView.setText(unlockQuestion.getQuestionDetails());

        // Visibility depends on null, not emptiness: an empty list still shows its container with
        // no rows.
        pollContainer.setVisibility(pollObjects == null ? View.GONE : View.VISIBLE);
        imagePreviewRecyclerView.setVisibility(imageObjects == null ? View.GONE : View.VISIBLE);

        if (pollObjects != null) {
            pollPreviewRecyclerviewAdapter = new PollPreviewRecyclerviewAdapter(this, pollObjects);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            pollRecyclerView.setNestedScrollingEnabled(false);
            pollRecyclerView.setLayoutManager(linearLayoutManager);
            pollRecyclerView.setAdapter(pollPreviewRecyclerviewAdapter);
        }


        if (imageObjects != null) {
            // The same spanCount feeds both the spacing decoration and the GridLayoutManager, so
            // changing only one of them leaves the spacing out of step with the columns.
            int spanCount = 3;
            int spacing = getResources().getDimensionPixelSize(R.dimen.grid_margin);
            if (imagePreviewRecyclerView.getItemDecorationCount() == 0) {
                imagePreviewRecyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, true));
            }
            verticalImagePreviewRecyclerviewAdapter = new VerticalImagePreviewRecyclerviewAdapter(this, imageObjects);
            // Marks the adapter as not deletable, keeping the preview read-only.
            verticalImagePreviewRecyclerviewAdapter.setDeletable(false);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, spanCount);
            imagePreviewRecyclerView.setNestedScrollingEnabled(false);
            imagePreviewRecyclerView.setLayoutManager(gridLayoutManager);
            imagePreviewRecyclerView.setAdapter(verticalImagePreviewRecyclerviewAdapter);
        }
    }

    @OnClick(R.id.preview_post_button)
    public void didClickPost() {
        // Without a group, the click is ignored with no feedback.
        if (groupDb != null) {
            // The poll and attachments come from the adapters built in initView; each is null when
            // its extra was absent.
            PollDB pollDB = pollPreviewRecyclerviewAdapter != null ? pollPreviewRecyclerviewAdapter.getPoll() : null;
            RealmList<ThreadAttachmentDB> imageAttachmentFileDBS = verticalImagePreviewRecyclerviewAdapter != null ? verticalImagePreviewRecyclerviewAdapter.getAttachment() : null;
            CreateUnlockTopicData data = com.syvavia.Models.Thread.createUnlockThreadWithData(groupDb, unlockQuestion.getQuestionTitle(), unlockQuestion.getQuestionDetails(),
                    unlockQuestion.getQuestionType(), pollDB, imageAttachmentFileDBS);

            // The progress state stays on until onSuccess or onError clears it.
            nextButton.showProgress(true);

            // Results are delivered on the main thread because both callbacks touch views, and the
            // subscription is tied to this activity's lifecycle through
            // SingleExtension.untilLifecycleEnd.
            ThreadCreateLegacyUC.INSTANCE.execute(data)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(SingleExtension.untilLifecycleEnd(this))
                    .subscribe(new BaseSingleObserver<String>() {
                        @Override
                        public void onSuccess(String s) {
                            super.onSuccess(s);
                            nextButton.showProgress(false);
                            // Finishes the preview first, then the compose screen through its
                            // static reference if one is set, so the user returns past both;
                            // exceptions from that finish are swallowed.
                            finish();
                            if (UnlockComposeTopicActivity.intance != null) {
                                try {
                                    UnlockComposeTopicActivity.intance.finish();
                                } catch (Exception ignore) {

                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Clearing the progress and keeping the screen open lets the user tap
                            // post again; the request data is rebuilt on each click.
                            nextButton.showProgress(false);
                            Toast.makeText(PreviewTopicActivity.this, "Error while creating topic, please try again later", Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }

    private String getTypeTitle(final String type) {
        return getString(ThreadType.fromApiString(type).getTypeTitle());
    }

    @Override
    protected int getActivityLayoutRes() {
        return R.layout.activity_unlock_preview_topic;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the toolbar's home item is handled here, as back; every other item falls through to
        // the superclass.
        switch (id) {
            case android.R.id.home: {
                onBackPressed();
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }
}
