/*
 * Shows one discussion topic, found in the local Realm store by the thread id in the launching
 * intent, with its poster, text, images, vote and report controls, an optional poll and a
 * sortable, paged comment list. A lifecycle-bound async query passes each emitted ThreadDB to
 * updateTopicView. On the first emission it stores the topic, loads the poster, and builds the
 * comment collection and views; every later emission only refreshes counts, vote state and text.
 * Poll data is fetched through a use case and then read again from Realm, which decides between
 * the voting list and the result list. Vote, favorite, report, edit and delete actions check the
 * viewer against the first stored account to decide who may do what, and deleting the topic
 * returns RESULT_OK with an admin flag and closes the screen.
 */
package com.syvavia.unlock.topic;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvavia.App.RealmLogger;
import com.syvavia.Collections.UnlockCommentCollection;
import com.syvavia.EventBus.QueryState;
import com.syvavia.Models.AccountDB;
import com.syvavia.Models.MessageDB;
import com.syvavia.Models.Poll;
import com.syvavia.Models.PollDB;
import com.syvavia.Models.PollOptionDB;
import com.syvavia.Models.SortOption;
import com.syvavia.Models.ThreadAttachmentDB;
import com.syvavia.Models.ThreadCountTools;
import com.syvavia.Models.ThreadDB;
import com.syvavia.Models.ThreadType;
import com.syvavia.Models.ThreadUnreadDB;
import com.syvavia.Models.User;
import com.syvavia.Models.UserDB;
import com.syvavia.colorizer.ColorType;
import com.syvavia.colorizer.Colorizer;
import com.syvavia.common.rx.EmptyConsumer;
import com.syvavia.common.view.PopupMenus;
import com.syvavia.data.account.datastore.local.AccountLocalDataStoreImpl;
import com.syvavia.data.account.datastore.remote.AccountRemoteDataStoreImpl;
import com.syvavia.data.account.repository.AccountRepositoryImpl;
import com.syvavia.data.message.datastore.local.MessageLocalDataStoreImpl;
import com.syvavia.data.message.datastore.remote.MessageRemoteDataStoreImpl;
import com.syvavia.data.message.repository.MessageRepositoryImpl;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.data.user.datastore.local.UserLocalDataStoreImpl;
import com.syvavia.data.user.datastore.remote.UserRemoteDataStoreImpl;
import com.syvavia.data.user.repository.UserRepositoryImpl;
import com.syvavia.domain.account.AccountObjectUC;
import com.syvavia.domain.message.MessageDeleteUC;
import com.syvavia.domain.message.single.MessageDBObjectUC;
import com.syvavia.domain.thread.ThreadDiscoverDeleteUC;
import com.syvavia.domain.user.single.UserObjectUC;
import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.Fragments.ConfirmDialogFragmentV4;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.AnimationHelper;
import com.syvavia.eko.Utils.ColorFilters;
import com.syvavia.eko.Utils.DateFormatter;
import com.syvavia.eko.Utils.EkoScrollView;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.eko.databinding.ActivityUnlockTopicBinding;
import com.syvavia.eko.intent.OpenImageViewerIntent;
import com.syvavia.feature.authorized.avatar.view.AvatarView;
import com.syvavia.presentation.profile.contactprofile.ContactProfileActivity;
import com.syvavia.realm.AccountDBGetter;
import com.syvavia.realm.MessageDBGetter;
import com.syvavia.realm.ThreadDBGetter;
import com.syvavia.realm.ThreadUnreadDBGetter;
import com.syvavia.realm.UserDBGetter;
import com.syvavia.rx.BaseCompletableObserver;
import com.syvavia.rx.ErrorConsumer;
import com.syvavia.rxlifecycle.extension.java.CompletableExtension;
import com.syvavia.rxlifecycle.extension.java.FlowableExtension;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;
import com.syvavia.thread_.model.Message;
import com.syvavia.thread_.model.Thread;
import com.syvavia.unlock.topic.compose.ComposeCommentActivity;
import com.syvavia.unlock.topic.compose.UnlockEditTopicActivity;
import com.syvavia.unlock.topic.poll.PollResultRecyclerviewAdapter;
import com.syvavia.unlock.topic.poll.TopicPollRecyclerviewAdapter;
import com.syvavia.unlock.topic.recylerviewAdapter.UnlockTopicDialogFragment;
import com.syvavia.unlock.topic.usecase.GetPollLegacyUC;
import com.syvavia.unlock.topic.usecase.GetSinglePollLegacyUC;
import com.syvavia.unlock.topic.usecase.VotePollLegacyUC;
import com.syvavia.util.Colors;
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import timber.log.Timber;

public class TopicActivity
	extends BaseActivity<ActivityUnlockTopicBinding>
	implements CommentRecyclerviewAdapter.UnlockCommentDelegate,
	EkoScrollView.OnEkoScrollListener, AdapterView.OnItemSelectedListener,
	UnlockTopicDialogFragment.Listener, HorizontalImagePreviewRecyclerviewAdapter.OnImageChangeListener {

	/**
	 * Set by injectDependencies through the generated component; deleteTopic needs it, so
	 * injection must run before any delete is confirmed.
	 */
	@Inject
	public ThreadDiscoverDeleteUC topicDeleteUC;

	/**
	 * The bound views below are assigned by the view binder before onCreate's data subscription
	 * can emit. The methods here only touch them on the main thread, because every query result is
	 * observed there.
	 */
	@BindView(R.id.selection_imageView)
	ImageView selectionImageView;
	@BindView(R.id.textView20)
	TextView reportTextView;
	@BindView(R.id.imageView22)
	ImageView reportImageView;
	/**
	 * Both initView and refreshTopicView show or hide this view by ownership in setReportStatus,
	 * and its clicks go to didClickReport.
	 */
	@BindView(R.id.topic_report_button)
	View editView;

	/**
	 * Kept in a field so the listener can pass itself to removeOnGlobalLayoutListener and run only
	 * once.
	 */
	private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener;
	/**
	 * Built per topic in initCommentCollection, and built again whenever isViewInitialised is
	 * reset. The comment adapter, the spinner and the scroll paging all act on the current
	 * instance.
	 */
	private UnlockCommentCollection collection;
	/**
	 * API key of the chosen sort; initCommentCollection reuses it, so a rebuild after onResume
	 * keeps the user's last spinner choice instead of going back to the default.
	 */
	private String sortOption = "score";
	// Check if view is initialised
	private boolean isViewInitialised = false;

	@BindView(R.id.upvote_textview)
	TextView upvoteTextView;

	@BindView(R.id.upvote_image)
	ImageView upvoteImageView;

	@BindView(R.id.upvote_button)
	View upvoteContainer;

	@BindView(R.id.poster_imageview)
	AvatarView posterImageView;

	@BindView(R.id.poster_name_textview)
	TextView posterNameTextView;

	@BindView(R.id.poster_title_textview)
	TextView posterTitleTextView;

	@BindView(R.id.poster_post_time_textview)
	TextView posterTimeTextView;

	@BindView(R.id.question_title_textview)
	TextView topicTitleTextView;

	@BindView(R.id.question_details_textview)
	TextView topicDetailTextView;
	@BindView(R.id.preview_poll_recyclerview)
	RecyclerView pollRecyclerView;
	@BindView(R.id.result_poll_recyclerview)
	RecyclerView pollResultRecyclerView;
	@BindView(R.id.topic_poll_container)
	View pollContainer;
	@BindView(R.id.comment_progressbar)
	View commentProgressBar;
	@BindView(R.id.poll_loader_container)
	View pollLoaderContainer;
	@BindView(R.id.topic_poll_with_choice_container)
	View pollResultContainer;
	@BindView(R.id.topic_image_recyclerview)
	RecyclerView imagePreviewRecyclerView;

	@BindView(com.ekocustom.ascender.R.id.green_progressbar)
	View greenProgressBar;

	@BindView(R.id.textView2)
	TextView titleTextView;

	@BindView(com.ekocustom.ascender.R.id.white_progressbar)
	View whiteProgressBar;

	@BindView(R.id.spinner)
	Spinner spinner;

	@BindView(R.id.comment_recyclerview)
	RecyclerView commentRecyclerView;
	@BindView(R.id.comment_header_textview)
	TextView commentCountDividerTextView;
	@BindView(R.id.whats_hot_viewer_textview)
	TextView viewerCountTextView;
	@BindView(R.id.whats_hot_comment_textview)
	TextView commentCountTextView;
	@BindView(R.id.whats_hot_chart_textview)
	TextView pollCountTextView;
	@BindView(R.id.whats_hot_chart_container)
	View pollInfoContainer;

	@BindView(R.id.expandableLayout)
	ExpandableRelativeLayout contentExpandableLayout;

	@BindView(R.id.topic_scrollview)
	EkoScrollView scrollView;

	@BindView(R.id.button_create_topic)
	FloatingActionButton commentFab;

	@BindView(R.id.overlayText)
	TextView overLayTextView;

	@BindView(R.id.read_more_button)
	View readMoreButton;

	@BindView(R.id.favoriteProgress)
	View favoriteProgress;

	@BindView(R.id.imageView12)
	ImageView favoriteView;

	@BindView(R.id.imageView11)
	ImageView backButton;

	/**
	 * Created in initView on top of collection; updateTopicView calls notifyDataSetChanged on it
	 * after every emission, which is safe only because initView runs first.
	 */
	private CommentRecyclerviewAdapter commentRecyclerviewAdapter;

	/**
	 * Only set when the viewer has not voted yet; submitPoll reads the chosen option from it.
	 */
	private TopicPollRecyclerviewAdapter topicPollRecyclerviewAdapter;

	// Main models
	private ThreadDB threadDB;
	/**
	 * Poster of the topic, not the viewer; fetchUser replaces it on every emission whose uid is
	 * not null.
	 */
	private User user;
	/**
	 * Read synchronously in subscribeData and may be null, in which case presentDataCount leaves
	 * the comment counters untouched.
	 */
	private ThreadUnreadDB threadUnreadDB;

	/**
	 * Remembers whether the last delete menu or dialog was opened in admin-only mode, so
	 * ThreadDeleteAction can report it to the caller.
	 */
	private boolean isAdminDelete = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The same extra key is read again in onStart and onResume; all three must match the key
		// the launcher writes.
		final String contactID = getIntent().getStringExtra("com.syvavia.eko.THREAD_ID");

		subscribeData(contactID);
	}

	@Override
	protected void onStart() {
		super.onStart();
		String threadID = getIntent().getStringExtra("com.syvavia.eko.THREAD_ID");
		// Runs on every onStart, so coming back to the screen marks the topic read again, not only
		// the first time it opens.
		Thread.markTopicAsRead(threadID);
	}

	@Override
	protected ActivityUnlockTopicBinding getViewBinding() {
		return ActivityUnlockTopicBinding.inflate(getLayoutInflater());
	}

	@Override
	protected int getActivityLayoutRes() {
		return R.layout.activity_unlock_topic;
	}

	private void subscribeData(String contactID) {
		// Each emission of this lifecycle-bound query, on the main thread, feeds updateTopicView,
		// so later Realm changes to the thread re-render the screen.
		ThreadDBGetter.with()._idEqualTo(contactID).getAsync(RealmLogger.getInstance())
			.observeOn(AndroidSchedulers.mainThread())
			.compose(FlowableExtension.untilLifecycleEnd(this))
			.subscribe(topicDB -> {
				updateTopicView(topicDB);
			}, new BaseErrorConsumer());

		// Synchronous lookup; unlike the thread query above it is not observed, so comment counts
		// reflect this snapshot until subscribeData runs again.
		threadUnreadDB = ThreadUnreadDBGetter.with()._idEqualTo(contactID).get();
	}

	@Override
	public void injectDependencies() {
		// Must run before topicDeleteUC is used; the component takes no modules here.
		DaggerTopicActivityComponent.builder()
			.build()
			.inject(this);
	}

	/**
	 * Called once per isViewInitialised cycle, after initCommentCollection and after fetchUser has
	 * set user, because presentUserData and presentTopicData read this.user and the comment
	 * adapter needs collection.
	 */
	private void initView(final ThreadDB topicDB) {
		scrollView.setOnEkoScrollListener(this);

		//
		// Favorite icon
		//
		validateFavorite();

		//
		// Present user UI
		//
		presentUserData();

		//
		// Present question data
		//
		presentTopicData(topicDB);


		commentRecyclerviewAdapter = new CommentRecyclerviewAdapter(
			this,
			RealmLogger.getInstance(),
			collection
		);
		commentRecyclerviewAdapter.setDelegate(this);

		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		commentRecyclerView.setLayoutManager(linearLayoutManager);
		commentRecyclerView.setAdapter(commentRecyclerviewAdapter);

		// Titles come from getSortOptionTitle while onItemSelected indexes getSortOptions(true),
		// so both lists must keep the same order and length.
		ArrayAdapter adapter =
			new ArrayAdapter<>(this, R.layout.unlock_spinner_item, SortOption.getSortOptionTitle(this));
		adapter.setDropDownViewResource(R.layout.spinner_item_dropdown);
		spinner.setAdapter(adapter);
		spinner.setOnItemSelectedListener(this);
		posterImageView.requestFocus();

		// Title
		String threadTitle = getTypeTitle(topicDB.getType());
		titleTextView.setText(threadTitle);
		backButton.setColorFilter(ColorFilters.ActionColor());
		// Tints the comment button with the theme color so it matches the tinted vote state.
		Colorizer.apply(ColorType.THEME_COLOR)
			.toImageTintList()
			.on(commentFab);
	}

	private void validateFavorite() {
		// Reads the current threadDB, so after a favorite toggle the icon only changes once the
		// stored thread reflects the new state.
		int favoriteDrawable = (threadDB.isFavorite())? R.drawable.ic_star_white_24dp:R.drawable.ic_star_border_white_24dp;
		favoriteView.setImageResource(favoriteDrawable);
		favoriteView.getDrawable().setColorFilter(ColorFilters.ActionColor());
	}

	private void presentUserData() {
		// this.user is the poster loaded by fetchUser, so its avatar, name, position and the
		// topic's creation time form the header.
		posterImageView.withContact(this.user.db);
		posterNameTextView.setText(this.user.fullName());
		posterTitleTextView.setText(this.user.db.getPosition());
		posterTimeTextView.setText(DateFormatter.HomeViewDateFormat(threadDB.getCreated()));
	}

	private void presentTopicData(final ThreadDB topicDB) {
		// Text content
		topicTitleTextView.setText(topicDB.getName());
		topicDetailTextView.setText(topicDB.getDetails());

		// Vote & report
		upvoteTextView.setText(String.valueOf(topicDB.getVotes()));
		setVoteStatus(topicDB.isVoted(), topicDB.getVotes());
		// The poster's id is checked against the viewer account; true means the viewer wrote the
		// topic or is an admin, which switches the bar from report to edit.
		setReportStatus(topicDB.isReported(), isYourselfOrAdmin(user.db.get_id()));

		// Metric
		if (topicDB.getType().equals(ThreadType.UNLOCK_POLL.getTypeName())) {
			pollInfoContainer.setVisibility(View.VISIBLE);
		} else {
			pollInfoContainer.setVisibility(View.INVISIBLE);
		}

		presentDataCount();

		// Poll
		getPoll(false);


		// Present image
		if (topicDB.getAttachments() != null && !topicDB.getAttachments().isEmpty()) {
			// Attachments are read-only on this screen, so deletion is turned off and only taps
			// are forwarded to onImageViewerClicked.
			HorizontalImagePreviewRecyclerviewAdapter adapter =
				new HorizontalImagePreviewRecyclerviewAdapter(this, topicDB.getAttachments());

			adapter.setDeletable(false);
			LinearLayoutManager verticalLinearLayoutManager = new LinearLayoutManager(this,
				LinearLayoutManager.HORIZONTAL, false);

			adapter.setOnImageChangeListener(this);
			//Setup recyclerview
			imagePreviewRecyclerView.setLayoutManager(verticalLinearLayoutManager);
			imagePreviewRecyclerView.setAdapter(adapter);
			imagePreviewRecyclerView.setVisibility(View.VISIBLE);

		} else {
			imagePreviewRecyclerView.setVisibility(View.GONE);
		}

		presentExpandableLayout();
	}

	/**
	 * Sums votes over options that are non-null and still valid in Realm; options 3 and 5 plus an
	 * invalid one show 8.
	 */
	private void presentDataCount() {
		int pollCount = 0;
		// Get poll vote count
		if (threadDB.getPoll() != null && threadDB.getPoll().getOptions() != null) {
			for (PollOptionDB option : threadDB.getPoll().getOptions()) {
				if (option != null && option.isValid()) {
					pollCount += option.getVotes();
				}
			}
		}
		viewerCountTextView.setText(ThreadCountTools.countToString(threadDB.getOpenCount()));
		pollCountTextView.setText(String.valueOf(pollCount));
		// When no unread record exists, both comment counters keep whatever text they had.
		if (threadUnreadDB != null) {
			commentCountTextView.setText(String.valueOf(threadUnreadDB.getMessageCount()));
			commentCountDividerTextView.setText(
				getString(R.string.unlock_question_comment_section_header, threadUnreadDB.getMessageCount()));
		}
	}

	/**
	 * First collapses the detail block to the overlay's measured height once layout has run, then
	 * decides after a post whether the text needs a read-more button.
	 */
	private void presentExpandableLayout() {
		mGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// ViewTreeObserver gets always changed before the calculation of the view
				// Sometimes the height would not be calculated
				contentExpandableLayout.move(overLayTextView.getHeight(), 0, null);
				// Removing itself keeps later layout passes from collapsing the content again
				// after the user has expanded it.
				overLayTextView.getViewTreeObserver().removeOnGlobalLayoutListener(
					mGlobalLayoutListener);
			}
		};
		overLayTextView.getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);

		// Posting defers the check until the text has been laid out, when getLineCount is
		// meaningful.
		topicDetailTextView.post(new Runnable() {
			@Override
			public void run() {
				// With 12 lines the button appears and the content stays collapsed; with 10 or
				// fewer the button is hidden and the content is fully expanded.
				if (topicDetailTextView.getLineCount() > 10) {
					readMoreButton.setVisibility(View.VISIBLE);
				} else {
					readMoreButton.setVisibility(View.GONE);
					contentExpandableLayout.expand();
				}
			}
		});
	}

	/**
	 * Used on first render and on resume; the fetch completes without data, and
	 * PollGetRequestObserver then re-reads the poll from Realm through presentPollData.
	 */
	private void getPoll(final boolean hasAnimation) {
		PollDB pollDB = null;

		// Reading the poll may fail for invalid data
		boolean isPoll = true;
		// Any exception while reading the poll is treated as no poll, which hides the poll
		// section.
		try {
			pollDB = threadDB.getPoll();
		} catch (Exception e) {
			isPoll = false;
		}


		if (pollDB != null && isPoll) {
			pollLoaderContainer.setVisibility(View.VISIBLE);
			// Additional get() query needed from PollDB
			final PollDB prevPoll = Poll.findById(RealmLogger.getInstance(), pollDB.get_id());
			GetPollLegacyUC.INSTANCE.execute(prevPoll.get_id())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(CompletableExtension.untilLifecycleEnd(this))
				.subscribe(new PollGetRequestObserver(hasAnimation));
		} else {
			pollContainer.setVisibility(View.GONE);
		}
	}

	/**
	 * Runs after a successful vote; it fetches the single poll and then re-renders the counts and
	 * the poll with the fade-in animation.
	 */
	private void updatePoll() {
		PollDB pollDB = null;

		// Reading the poll may fail for invalid data
		boolean isPoll = true;
		try {
			pollDB = threadDB.getPoll();
		} catch (Exception e) {
			isPoll = false;
		}

		if (pollDB != null && isPoll) {
			pollLoaderContainer.setVisibility(View.VISIBLE);
			final PollDB prevPoll = Poll.findById(RealmLogger.getInstance(), pollDB.get_id());
			GetSinglePollLegacyUC.INSTANCE.execute(prevPoll.get_id())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSuccess(returnPoll -> {
					presentDataCount();
					presentPollData(true, prevPoll);
				})
				.doOnError(throwable -> pollLoaderContainer.setVisibility(View.GONE))
				.compose(SingleExtension.untilLifecycleEnd(this))
				.subscribe();
		} else {
			pollContainer.setVisibility(View.GONE);
		}
	}

	/**
	 * Picks the voting list when no option is marked voted, otherwise the results; passing null
	 * makes it use the poll freshly read from Realm.
	 */
	private void presentPollData(boolean hasAnimation, PollDB initializePoll) {
		// Additional get() query needed from PollDB
		final PollDB prevPoll = Poll.findById(RealmLogger.getInstance(), this.threadDB.getPoll().get_id());

		if (initializePoll == null) {
				initializePoll = prevPoll;
		}

		boolean hasVoted = isVotedPoll(initializePoll);

		if (!hasVoted) {
			topicPollRecyclerviewAdapter = new TopicPollRecyclerviewAdapter(this, initializePoll);
			LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
			pollRecyclerView.setNestedScrollingEnabled(false);
			pollRecyclerView.setLayoutManager(linearLayoutManager);
			pollRecyclerView.setAdapter(this.topicPollRecyclerviewAdapter);
			pollContainer.setVisibility(View.VISIBLE);
			pollResultContainer.setVisibility(View.GONE);
		} else {
			PollResultRecyclerviewAdapter pollResultRecyclerviewAdapter =
				new PollResultRecyclerviewAdapter(this, initializePoll);
			LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
			pollResultRecyclerView.setNestedScrollingEnabled(false);
			pollResultRecyclerView.setLayoutManager(linearLayoutManager);
			pollResultRecyclerView.setAdapter(pollResultRecyclerviewAdapter);
			// Only the post-vote path animates the results in, over 500 ms; the initial load shows
			// them at once.
			if (hasAnimation) {
				AnimationHelper.fadeInAnimation(pollResultContainer, 500);
			} else {
				pollResultContainer.setVisibility(View.VISIBLE);
			}
			pollContainer.setVisibility(View.GONE);
		}
		// Runs in both branches, so the loader shown by getPoll or updatePoll is always cleared
		// once a poll is drawn.
		pollLoaderContainer.setVisibility(View.GONE);
	}

	@OnClick(2131363515)
	public void didClickFavourite() {
		// The star is swapped for a progress view until the request ends; both success and error
		// restore it.
		favoriteProgress.setVisibility(View.VISIBLE);
		favoriteView.setVisibility(View.INVISIBLE);
		String id = this.threadDB.get_id();
		// Requests the opposite of the current state, so each tap toggles between favorite and
		// not.
		Thread.favorite(id, !this.threadDB.isFavorite()).compose(SingleExtension.untilLifecycleEnd(this))
			.subscribe(it -> {
				// The toast text is chosen from threadDB after the request, so it states the
				// resulting state.
				validateFavorite();
				Toast.makeText(getBaseContext(),
					(threadDB.isFavorite() ? R.string.unlock_favorite_message : R.string.unlock_unfavorite_message),
					Toast.LENGTH_SHORT
				).show();
				this.favoriteProgress.setVisibility(View.INVISIBLE);
				this.favoriteView.setVisibility(View.VISIBLE);
			}, e -> {
				Toast.makeText(getBaseContext(),
					e.getMessage(),
					Toast.LENGTH_SHORT
				).show();
				this.favoriteProgress.setVisibility(View.INVISIBLE);
				this.favoriteView.setVisibility(View.VISIBLE);
			});
	}

	/**
	 * true shows the green bar, false the white one; refreshTopicView hides both again once the
	 * updated thread is emitted.
	 */
	private void setProgressBar(boolean hasVoted) {
		if (hasVoted) {
			greenProgressBar.setVisibility(View.VISIBLE);
			whiteProgressBar.setVisibility(View.GONE);
		} else {
			greenProgressBar.setVisibility(View.GONE);
			whiteProgressBar.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Returns true on the first voted option; a poll with no options counts as not voted and shows
	 * the voting list.
	 */
	private boolean isVotedPoll(PollDB poll) {
		for (PollOptionDB option : poll.getOptions()) {
			if (option.isVoted()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Voted state uses the filled border, theme tint and theme text color; otherwise gray and
	 * inactive colors, with the count written in both cases.
	 */
	private void setVoteStatus(boolean isVoted, int votes) {
		upvoteContainer.setBackgroundDrawable(
			getResources().getDrawable(
				isVoted ? R.drawable.upvoted_rounded_border : R.drawable.upvote_rounded_border));

		upvoteImageView.setColorFilter(isVoted ? ColorFilters.ThemeColor() : ColorFilters.Gray());

		// Set text view color
		upvoteTextView.setTextColor(
			isVoted ? Colors.INSTANCE.theme() : getResources().getColor(R.color.inactive_color));

		upvoteTextView.setText(String.valueOf(votes));
	}

	/**
	 * Viewers who are neither poster nor admin get the report icon and text, colored by whether
	 * they already reported; the poster or an admin gets the selection icon instead.
	 */
	private void setReportStatus(boolean isReported, boolean isUrselfOrAdmin) {
		if (!isUrselfOrAdmin) {
			editView.setVisibility(View.GONE);
			selectionImageView.setVisibility(View.GONE);
			reportImageView.setVisibility(View.VISIBLE);
			reportTextView.setText(getString(R.string.unlock_report_button));
				reportImageView.setColorFilter(getResources().getColor(
					isReported ? R.color.notification_color : R.color.inactive_color));
				reportTextView.setTextColor(getResources().getColor(
					!isReported ? R.color.inactive_color : R.color.notification_color));
		} else {
			editView.setVisibility(View.VISIBLE);
			reportImageView.setVisibility(View.GONE);
			reportTextView.setVisibility(View.GONE);
			selectionImageView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Called through the collection's event bus registered in initCommentCollection; the comment
	 * spinner shows only while the state is Querying.
	 */
	public void onEventMainThread(QueryState e) {
		commentProgressBar.setVisibility((e.equals(QueryState.Querying)) ? View.VISIBLE : View.GONE);
	}

	/**
	 * The report runs only after the user confirms; reportMessage then skips comments already
	 * reported.
	 */
	private void presentReportMessageDialog(final String messageId, final boolean isReported) {
		new ConfirmDialogFragmentV4();
		ConfirmDialogFragmentV4.newInstance(
			new ConfirmDialogFragmentV4.ConfirmDialogCallback() {
				@Override
				public void run(boolean doConfirm) {
					if (doConfirm) {
						reportMessage(messageId, isReported);
					}
				}
			},
			getString(R.string.unlock_report_button),
			getString(R.string.unlock_report_alert_comment)
		)
			.show(getSupportFragmentManager(), "com.syvavia.eko.ConfirmDialog");
	}

	private void presentReportThreadDialog() {
		new ConfirmDialogFragmentV4();
		ConfirmDialogFragmentV4.newInstance(
			new ConfirmDialogFragmentV4.ConfirmDialogCallback() {
				@Override
				public void run(boolean doConfirm) {
					if (doConfirm) {
						// Fired without observing a result, so the dialog closes whether or not
						// the report succeeds.
						Thread.report(threadDB.get_id());
					}
				}
			},
			getString(R.string.unlock_report_button),
			getString(R.string.unlock_report_alert_question)
		)
			.show(getSupportFragmentManager(), "com.syvavia.eko.ConfirmDialog");
	}

	/**
	 * Sends exactly one answer id, the option selected in the voting adapter; completion goes to
	 * PollVoteRequestObserver, which calls updatePoll.
	 */
	private void submitPoll() {
		Poll poll = new Poll(RealmLogger.getInstance(), this.threadDB.getPoll());
		List<String> answerIds = new ArrayList<>();
		answerIds.add(topicPollRecyclerviewAdapter.getCurrentOption());

		VotePollLegacyUC.INSTANCE.execute(poll.db.get_id(), answerIds)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.compose(CompletableExtension.untilLifecycleEnd(this))
			.subscribe(new PollVoteRequestObserver());
	}

	private void reportMessage(String messageId, boolean isReported) {
		if (!isReported) {
			Message.report(messageId);
		}
	}

	/**
	 * Each of these checks builds its own account use case and reads the first stored account;
	 * isMe compares against the given user id.
	 */
	private boolean isYourselfOrAdmin(String uid) {
		AccountObjectUC accountObjectUC = new AccountObjectUC(
			new AccountRepositoryImpl(new AccountLocalDataStoreImpl(), new AccountRemoteDataStoreImpl()));
		final AccountDB accountDB = accountObjectUC.execute(AccountDBGetter.with().first());
		return (accountDB.isMe(uid) || accountDB.isAdmin());
	}

	private boolean isYourself(String uid) {
		AccountObjectUC accountObjectUC = new AccountObjectUC(
			new AccountRepositoryImpl(new AccountLocalDataStoreImpl(), new AccountRemoteDataStoreImpl()));
		final AccountDB accountDB = accountObjectUC.execute(AccountDBGetter.with().first());
		return accountDB.isMe(uid);
	}

	private boolean isAdmin() {
		AccountObjectUC accountObjectUC = new AccountObjectUC(
			new AccountRepositoryImpl(new AccountLocalDataStoreImpl(), new AccountRemoteDataStoreImpl()));
		final AccountDB accountDB = accountObjectUC.execute(AccountDBGetter.with().first());
		return accountDB.isAdmin();
	}

	/**
	 * Admin-only callers pass isDeleteOnly, which both picks the delete-only menu and records
	 * isAdminDelete for the delete result.
	 */
	private void onPopupMenusIsShow(String id, ImageView view, boolean isTopic, boolean isDeleteOnly) {
		isAdminDelete = isDeleteOnly;
		final PopupMenu popupMenu = PopupMenus.create(this, view);
		if (isDeleteOnly) {
			PopupMenus.addMenu(popupMenu, R.menu.menu_select_delete);
		} else {
			PopupMenus.addMenu(popupMenu, R.menu.menu_select_edit_delete);
		}
		popupMenu.show();
		// The selected item is routed with the captured id and isTopic flag, so one handler serves
		// both topic and comment menus.
		popupMenu.setOnMenuItemClickListener(menuItem -> onOptionsItemSelected(id, menuItem.getItemId(), isTopic));
	}

	/**
	 * Always returns true, so any item is reported as handled, even one this switch does not
	 * match.
	 */
	private boolean onOptionsItemSelected(final String id, final int itemId, boolean isTopic) {
		switch (itemId) {
			case R.id.menu_delete:
				if (isTopic) {
					// A topic delete always targets the loaded threadDB's id, whatever id the menu
					// was opened with.
					showConfirmDialogDelete(
						this.threadDB.get_id(),
						getTitleConfirmDialogDelete(),
						true
					);
					break;
				}
				showConfirmDialogDelete(
					id,
					getString(R.string.discover_delete_comment_title),
					false
				);
				break;
			case R.id.menu_edit:
				// Topic edit passes whether the thread is a poll, so the editor can show poll
				// fields; comment edit reopens the composer with the comment id.
				if (isTopic) {
					UnlockEditTopicActivity.startInstance(this,
						id, (Objects.equals(ThreadType.fromApiString(this.threadDB.getType()), ThreadType.UNLOCK_POLL)));
				} else {
					ComposeCommentActivity.startInstance(this,
						threadDB.getGid(), threadDB.get_id(), id);
				}
				return true;
		}
		return true;
	}

	/**
	 * isTopic chooses deleteTopic or deleteComment on confirm; cancel only closes the dialog.
	 */
	private void showConfirmDialogDelete(final String objectId,
	                                     final String titleDialog,
	                                     final boolean isTopic) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(titleDialog);
		builder.setMessage(R.string.discover_delete_detail);
		builder.setPositiveButton(
			R.string.general_delete,
			new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					if (isTopic) {
						deleteTopic(objectId);
					} else {
						deleteComment(objectId);
					}
				}
			}
		);
		builder.setNegativeButton(
			R.string.general_default_dialog_cancel,
			new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
				}
			}
		);
		builder.show();
	}

	private String getTitleConfirmDialogDelete() {
		return getString(R.string.discover_delete_topic_title);
	}

	/**
	 * The progress dialog opens on subscribe and is closed by whichever of ThreadDeleteAction or
	 * ThreadErrorConsumer runs.
	 */
	private void deleteTopic(final String questionId) {
		topicDeleteUC.execute(questionId)
			.doOnSubscribe(disposable -> showProgressDialog())
			.compose(CompletableExtension.untilLifecycleEnd(this))
			.subscribe(new ThreadDeleteAction(), new ThreadErrorConsumer());
	}

	/**
	 * Runs on the io scheduler with no callbacks; the comment list is expected to update from the
	 * store.
	 */
	private void deleteComment(final String messageId) {
		new MessageDeleteUC().execute(messageId)
			.subscribeOn(Schedulers.io())
			.compose(CompletableExtension.untilLifecycleEnd(this))
			.subscribe();
	}

	@Override
	public void onImageViewerClicked(int position) {
		// Opens the viewer with every attachment's data string, starting at the tapped index.
		startActivity(new OpenImageViewerIntent(this)
			.add(getImageUrls(threadDB.getAttachments()))
			.startAt(position));

	}

	@Override
	public void onImageRemove() {

	}

	private String getTypeTitle(String type) {
		ThreadType threadtype = ThreadType.fromApiString(type);
		return getString(threadtype.getTypeTitle());
	}

	/**
	 * Collects each attachment's data; if iteration fails, for example on a null list, the error
	 * is logged and the items gathered so far are returned.
	 */
	private List<String> getImageUrls(List<ThreadAttachmentDB> data) {
		List<String> imageUrls = new ArrayList<>();
		try {
			for (ThreadAttachmentDB temp : data) {
				imageUrls.add(temp.getData());
			}
		} catch (Exception e) {
			Timber.e("Fail to get image urls");
		}
		return imageUrls;
	}

	// When users need to submit a comment
	@OnClick(R.id.compose_bar)
	public void didClickComposeBar() {
		// Opens the composer for a new comment in this thread's group; passing no comment id makes
		// it a new comment rather than an edit.
		ComposeCommentActivity.startInstance(this, threadDB.getGid(), threadDB.get_id());
	}

	@OnClick(R.id.imageView11)
	public void didClickBack() {
		finish();
	}

	@OnClick(R.id.upvote_button)
	public void diClickVote() {
		// The current values are captured before the request, so the local update uses the state
		// at click time; own topics only get a toast.
		if (!isYourself(threadDB.getUid())) {
			final String id = threadDB.get_id();
			final int votes = threadDB.getVotes();
			final boolean isVoted = threadDB.isVoted();
			Thread.vote(id, !isVoted).subscribe(it -> {
				updateVote(id, votes, isVoted);
			}, new BaseErrorConsumer());
			// Shows the progress bar for the pre-click state right after subscribing;
			// refreshTopicView hides it when the edited thread is emitted.
			setProgressBar(threadDB.isVoted());
		} else {
			Toast.makeText(
				this, "You can't vote your own topic", Toast.LENGTH_SHORT)
				.show();
		}
	}

	/**
	 * Writes the toggled vote locally; votes 7 not voted becomes 8 voted, and votes 8 voted
	 * becomes 7 not voted.
	 */
	private void updateVote(String id, int votes, boolean isVoted) {
		ThreadDBGetter.with()._idEqualTo(id).edit()
			.setIsVoted(!isVoted)
			.setVotes(votes + (isVoted ? -1 : 1))
			.execute()
			.firstOrError()
			.subscribe(new EmptyConsumer(), new BaseErrorConsumer());

	}

	/**
	 * Other viewers can report only once, owners get edit and delete, and admins who are not
	 * owners get delete only; the owner check runs first, so an admin who wrote the topic gets the
	 * full menu.
	 */
	@OnClick(R.id.topic_report_button)
	public void didClickReport() {
		final String uid = this.threadDB.getUid();
		final boolean isUrselfAndAdmin = isYourselfOrAdmin(uid);
		if (!isUrselfAndAdmin) {
			if (!this.threadDB.isReported()) {
				this.presentReportThreadDialog();
			}
		} else if (isYourself(uid)) {
			onPopupMenusIsShow(threadDB.get_id(), selectionImageView, true, false);
		} else if (isAdmin()){
			onPopupMenusIsShow(threadDB.get_id(), selectionImageView, true, true);
		}
	}

	@OnClick(2131362781)
	public void didClickPollSubmit() {
		this.submitPoll();
	}

	@OnClick(R.id.read_more_button)
	public void didClickReadMore() {
		// Expanding also hides the read-more button and the overlay, so the preview overlay never
		// covers the full text.
		this.contentExpandableLayout.expand();
		this.readMoreButton.setVisibility(View.GONE);
		this.overLayTextView.setVisibility(View.GONE);
	}

	@OnClick(2131365212)
	public void didClickPoster() {
		// Ignored until the first thread emission has set threadDB.
		if (this.threadDB != null) {
			ContactProfileActivity.startInstance(this, this.threadDB.getUid());
		}
	}

	/**
	 * Returns RESULT_OK with USER_ADMIN_VALUE telling the caller whether the delete came from the
	 * admin-only path, then closes the screen.
	 */
	private class ThreadDeleteAction implements Action {
		@Override
		public void run() {
			dismissProgressDialog();
			Intent returnIntent = new Intent();
			returnIntent.putExtra("USER_ADMIN_VALUE", isAdminDelete);
			setResult(RESULT_OK, returnIntent);
			finish();
		}
	}

	/**
	 * After the base handling, it closes the progress dialog and shows a generic error snackbar;
	 * the screen stays open.
	 */
	private class ThreadErrorConsumer extends ErrorConsumer {
		@Override
		public void accept(Throwable t) {
			super.accept(t);
			dismissProgressDialog();
			Snackbar.make(getWindow().getDecorView().getRootView(), R.string.general_error, Snackbar.LENGTH_SHORT).show();
		}
	}

	private class PollVoteRequestObserver extends BaseCompletableObserver {
		@Override
		public void onComplete() {
			updatePoll();
		}
	}

	/**
	 * Carries the animation flag into the completion callback, which re-renders the poll from
	 * Realm by passing null.
	 */
	private class PollGetRequestObserver extends BaseCompletableObserver {

		private boolean hasAnimation;

		public PollGetRequestObserver(boolean hasAnimation) {
			this.hasAnimation = hasAnimation;
		}

		@Override
		public void onComplete() {
			presentPollData(this.hasAnimation,null);
		}
	}

	/**
	 * Deleted comments ignore taps; for others the current voted flag picks unvote or vote, and
	 * one's own comment only gets a toast.
	 */
	@Override
	public void onUpvoteClick(MessageDB messageDB, boolean isUrself) {
		if (!messageDB.isDeleted()) {
			if (!isUrself) {
				if (messageDB.isVoted()) {
					Message.unvote(messageDB.get_id());
				} else {
					Message.vote(messageDB.get_id());
				}
			} else {
				Toast
					.makeText(this, "You can't vote your own comment", Toast.LENGTH_SHORT)
					.show();
			}
		}
	}

	/**
	 * Loads the viewer account and the comment to compare authors; one's own comment gets a toast
	 * instead of the report dialog.
	 */
	@Override
	public void onReportClick(String messageId, boolean isReported) {
		AccountObjectUC accountObjectUC = new AccountObjectUC(
			new AccountRepositoryImpl(new AccountLocalDataStoreImpl(), new AccountRemoteDataStoreImpl()));
		final AccountDB accountDB = accountObjectUC.execute(AccountDBGetter.with().first());
		final MessageDBObjectUC messageDBObjectUC = new MessageDBObjectUC(
			new MessageRepositoryImpl(new MessageLocalDataStoreImpl(), new MessageRemoteDataStoreImpl()));
		final MessageDB messageDB = messageDBObjectUC.execute(MessageDBGetter.with()._idEqualTo(messageId));
		String uid = messageDB.getUid();
		if (!accountDB.isMe(uid)) {
			presentReportMessageDialog(messageId, isReported);
		} else {
			Toast
				.makeText(this, "You can't report your own comment", Toast.LENGTH_SHORT)
				.show();
		}
	}

	/**
	 * Only the author or an admin gets the dialog, and the flag passed and stored in isAdminDelete
	 * marks the admin case; anyone else gets nothing.
	 */
	@Override
	public void onLongTopicClick(MessageDB message) {
		AccountDB user = AccountDBGetter.with().first().get();
		if (user != null && !message.isDeleted()) {
			if (user.isMe(message.getUid())) {
				isAdminDelete = false;
				UnlockTopicDialogFragment.Companion.newInstance(message.get_id(), false)
					.show(getSupportFragmentManager(), "UnlockTopicDialogFragment");
			} else if (user.isAdmin()) {
				isAdminDelete = true;
				UnlockTopicDialogFragment.Companion.newInstance(message.get_id(), true)
					.show(getSupportFragmentManager(), "UnlockTopicDialogFragment");
			}
		}
	}

	@Override
	public void onUserAvatarClick(String userId) {
		ContactProfileActivity.startInstance(this, userId);
	}

	/**
	 * The same ownership split as onLongTopicClick, but shown as a popup on the tapped image and
	 * never for deleted comments.
	 */
	@Override
	public void onEditClick(ImageView image, MessageDB message) {
		AccountDB user = AccountDBGetter.with().first().get();
		if (user != null && !message.isDeleted()) {
			if (user.isMe(message.getUid())) {
				onPopupMenusIsShow(message.get_id(), image, false, false);
			} else if (user.isAdmin()){
				onPopupMenusIsShow(message.get_id(), image, false, true);
			}
		}
	}

	@Override
	public void didScrollDown() {
	}

	/**
	 * Reaching the bottom asks the collection for the next page of comments.
	 */
	@Override
	public void didScrollToBottom() {
		this.collection.loadMoreMessages();
	}

	@Override
	public void didScrollToTop() {
	}

	@Override
	public void didScrollUnderActionBar() {
	}

	@Override
	public void didScrollUp() {
	}

	/**
	 * Maps the spinner position to an API key and reloads the comment collection from the start
	 * with that sort.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		List<SortOption> options = SortOption.getSortOptions(true);
		sortOption = options.get(position).getApiKey();
		this.collection.setupAndLoadInitialDataWithThread(sortOption);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Skipped until the first emission; after that, clearing the flag makes the next emission
		// rebuild the collection, adapters and views with the stored sort.
		if (this.threadDB != null) {
			this.isViewInitialised = false;
			// Additional subscription request will initiate
			// this.updateTopicView(.....)
			subscribeData(getIntent().getStringExtra("com.syvavia.eko.THREAD_ID"));

			// Refresh poll
			getPoll(false);
		}
		Utilities.hideKeyboard(this.getCurrentFocus());
	}

	@Override
	public void onDeleteRequested(String objectId) {
		// A null id from the dialog is ignored; otherwise deletion still needs the confirm dialog.
		if (objectId != null) {
			showConfirmDialogDelete(
				objectId,
				getString(R.string.discover_delete_comment_title),
				false
			);
		}
	}

	@Override
	public void onEditRequested(String objectId) {
		ComposeCommentActivity.startInstance(this,
			threadDB.getGid(), threadDB.get_id(), objectId);
	}

	// When a question object come
	private void updateTopicView(ThreadDB topicDB) {
		this.threadDB = topicDB;

		// Fetch the user afterwards
		if (topicDB.getUid() != null) {
			fetchUser(topicDB.getUid());
		}

		// The collection must exist before initView, which hands it to the comment adapter;
		// setting the flag after keeps later emissions to a refresh.
		if (!isViewInitialised) {
			this.initCommentCollection(topicDB.get_id());
			initView(topicDB);
			isViewInitialised = true;
		}

		refreshTopicView(topicDB);

		// Runs on every emission, so the comment list is redrawn whenever the thread changes.
		commentRecyclerviewAdapter.notifyDataSetChanged();
	}

	// Initialze comment section
	private void initCommentCollection(String questionId) {
		this.collection = new UnlockCommentCollection(RealmLogger.getInstance(), questionId);
		// Registering here routes QueryState events to onEventMainThread for this collection.
		this.collection.queryStateEventBus.register(this);
		this.collection.setupAndLoadInitialDataWithThread(sortOption);
	}

	// When there is changes in realm
	private void refreshTopicView(ThreadDB threadDB) {
		// A new emission ends any vote in progress, so both vote progress bars are hidden first.
		greenProgressBar.setVisibility(View.GONE);
		whiteProgressBar.setVisibility(View.GONE);
		setVoteStatus(threadDB.isVoted(), threadDB.getVotes());
		// The viewer check passes the poster's id, as presentTopicData does. It yields true for
		// admins.
		setReportStatus(threadDB.isReported(),
			isYourselfOrAdmin(threadDB.getUid()));
		presentDataCount();
		topicTitleTextView.setText(threadDB.getName());
		topicDetailTextView.setText(threadDB.getDetails());
	}

	private void fetchUser(String uid) {
		// Synchronous lookup of the poster through the user use case; the result replaces
		// this.user on each call.
		UserObjectUC userObjectUC = new UserObjectUC(
			new UserRepositoryImpl(
				new UserLocalDataStoreImpl(),
				new UserRemoteDataStoreImpl()
			));
		UserDB userDB = userObjectUC.execute(UserDBGetter.with()._idEqualTo(uid));
		this.user = new User(userDB);
	}
}
