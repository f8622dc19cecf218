/*
 * A RecyclerView adapter that renders comments from an UnlockCommentCollection, one row per
 * MessageDB, and passes report, edit, upvote, long-press and avatar taps to an
 * UnlockCommentDelegate. The constructor registers the adapter on the collection's itemsUpdated,
 * and onEventMainThread reloads all rows when it receives true; cleanUp must be called to
 * unregister. Each bind looks up the author and the current account through use cases. It then
 * sets author info, body text, deleted state, timestamps, report or edit controls, vote state and
 * attachment previews. Rows are reused, so each branch sets visibility for both cases.
 */
package com.syvavia.unlock.topic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvavia.Collections.UnlockCommentCollection;
import com.syvavia.Models.AccountDB;
import com.syvavia.Models.MessageDB;
import com.syvavia.Models.ThreadAttachmentDB;
import com.syvavia.Models.User;
import com.syvavia.Models.UserDB;
import com.syvavia.data.account.datastore.local.AccountLocalDataStoreImpl;
import com.syvavia.data.account.datastore.remote.AccountRemoteDataStoreImpl;
import com.syvavia.data.account.repository.AccountRepositoryImpl;
import com.syvavia.data.user.datastore.local.UserLocalDataStoreImpl;
import com.syvavia.data.user.datastore.remote.UserRemoteDataStoreImpl;
import com.syvavia.data.user.repository.UserRepositoryImpl;
import com.syvavia.domain.account.AccountObjectUC;
import com.syvavia.domain.user.single.UserObjectUC;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.DateFormatter;
import com.syvavia.eko.intent.ImageViewerIntent;
import com.syvavia.eko.intent.OpenImageViewerIntent;
import com.syvavia.feature.authorized.avatar.view.AvatarView;
import com.syvavia.realm.AccountDBGetter;
import com.syvavia.realm.UserDBGetter;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class CommentRecyclerviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Source of both count and items; getItemCount and getItem read it on every call, with no local
   * copy.
   */
  UnlockCommentCollection comments;
  Realm realm;
  Context context;
  /**
   * May be null; every listener checks it first, so taps are ignored until setDelegate runs.
   */
  UnlockCommentDelegate delegate;

  public interface UnlockCommentDelegate {
    /**
     * Called with the comment's id from get_id, plus its current reported flag.
     */
    void onReportClick(String comments, boolean isReported);

    /**
     * Called instead of onReportClick when the viewer is the author or an admin, with the row's
     * selection icon and the message.
     */
    void onEditClick(ImageView reportEditImageView, MessageDB commentDB);

    /**
     * The flag is true when the current account wrote the comment; the adapter shows a vote
     * spinner only when it is false.
     */
    void onUpvoteClick(MessageDB commentDB, boolean isUserWhoPostThisComment);

    void onLongTopicClick(MessageDB commentDB);

    void onUserAvatarClick(String uid);
  }

  public CommentRecyclerviewAdapter(Context context, Realm realm,
                                    UnlockCommentCollection comments) {

    this.realm = realm;
    this.context = context;

    this.comments = comments;
    // This registration stays until cleanUp unregisters it.
    comments.itemsUpdated.register(this);
  }

  public void setDelegate(UnlockCommentDelegate delegate) {
    this.delegate = delegate;
  }

  /**
   * A false event is ignored; true reloads every row, with no per-item change notification.
   */
  public void onEventMainThread(Boolean updateFinished) {
    if (updateFinished) {
      notifyDataSetChanged();
    }
  }

  public void cleanUp() {
    comments.itemsUpdated.unregister(this);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflated with attachToRoot false because RecyclerView attaches the row itself.
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.unlock_comment_recylerview_item, parent, false);
    RecyclerView.ViewHolder vh = new CommentHolder(view);
    return vh;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof CommentHolder) {
      CommentHolder commentHolder = (CommentHolder) holder;
      MessageDB mgs = getItem(position);
      // A null message returns early, leaving the recycled row showing its previous content.
      if (mgs == null) {
        return;
      }

      // Looks up the author on every bind. When the lookup gives User.ERROR, the avatar is hidden
      // and the name and title are cleared.
      UserDB userDB = new UserObjectUC(new UserRepositoryImpl(new UserLocalDataStoreImpl(), new UserRemoteDataStoreImpl()))
          .execute(UserDBGetter.with()._idEqualTo(getItem(position).getUid()));
      User user = new User(userDB);
      // The first flag is true only for the author and controls vote spinners; the second also
      // covers admins and chooses report versus edit.
      boolean isUserWhoPostThisComment = isYourself(mgs.getUid());
      boolean isYourself = isYourselfOrAdmin(mgs.getUid());

      // Resets spinners left visible on this recycled row by an earlier vote tap.
      commentHolder.greenProgressBar.setVisibility(View.GONE);
      commentHolder.whiteProgressBar.setVisibility(View.GONE);

      if (!userDB.equals(User.ERROR)) {
        commentHolder.avatarImageView.setVisibility(View.VISIBLE);
        commentHolder.avatarImageView.withContact(user.db);

        commentHolder.userNameTextView.setText(user.fullName());
        commentHolder.userTitleTextView.setText(user.db.getPosition());
      } else {
        commentHolder.avatarImageView.setVisibility(View.GONE);
        commentHolder.userNameTextView.setText("");
        commentHolder.userTitleTextView.setText("");
      }

      String date = DateFormatter.HomeViewDateFormat(mgs.getCreated());

      // An admin deletion is detected when deletedBy is set and differs from the author: uid "a"
      // with deletedBy "b" shows comment_deleted_by_admin, while deletedBy "a", null or empty
      // shows comment_deleted.
      if (mgs.isDeleted()) {
        if (mgs.getDeletedBy() != null
            && !mgs.getDeletedBy().isEmpty()
            && !mgs.getUid().equals(mgs.getDeletedBy())) {
          commentHolder.commentTextView.setText(
              this.context.getString(R.string.comment_deleted_by_admin));
        } else {
          commentHolder.commentTextView.setText(this.context.getString(R.string.comment_deleted));
        }
        commentHolder.commentTextView.setVisibility(View.VISIBLE);
      } else {
        // An empty body hides the text view, leaving the attachments, if any, to fill the row.
        if (mgs.getData().isEmpty()) {
          commentHolder.commentTextView.setVisibility(View.GONE);
        } else {
          commentHolder.commentTextView.setText(mgs.getData());
          commentHolder.commentTextView.setVisibility(View.VISIBLE);
        }
      }

      // A lastEdited above 0 marks an edit: the time reads the created date, a space, then
      // general_edited_on filled with the formatted edit time.
      if (mgs.getLastEdited() > 0) {
        commentHolder.timeTextView
            .setText(date + " " + this.context.getString(R.string.general_edited_on,
                DateFormatter.getFormattedLastEdited(context, mgs.getLastEdited())));
      } else {
        commentHolder.timeTextView.setText(date);
      }

      // The flag passed here includes admins, so admins get the edit control rather than report.
      setReportStatus(commentHolder, mgs, isYourself);
      setVoteStatus(commentHolder, mgs.isVoted(), mgs.getVotes());

      // Previews show only for non-deleted comments with attachments; each bind builds a new
      // preview adapter and layout manager.
      if (mgs.getAttachments() != null
          && !mgs.getAttachments().isEmpty()
          && !mgs.isDeleted()) {
        HorizontalImagePreviewRecyclerviewAdapter adapter =
            new HorizontalImagePreviewRecyclerviewAdapter(context, mgs.getAttachments());
        adapter.setDeletable(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        adapter.setOnImageChangeListener(new HorizontalImagePreviewRecyclerviewAdapter.OnImageChangeListener() {
          @Override
          public void onImageViewerClicked(int startAt) {
            // On tap, the URL list is built from the item at the bound position and the viewer
            // opens at the tapped index.
            ImageViewerIntent intent = new OpenImageViewerIntent(context)
                    .add(getImageUrls(getItem(position).getAttachments()))
                    .startAt(startAt);
            context.startActivity(intent);
          }

          @Override
          public void onImageRemove() {

          }
        });
        commentHolder.commentImageRecyclerview.setLayoutManager(layoutManager);
        commentHolder.commentImageRecyclerview.setAdapter(adapter);
        commentHolder.commentImageRecyclerview.setVisibility(View.VISIBLE);
      } else {
        commentHolder.commentImageRecyclerview.setVisibility(View.GONE);
      }

      // Neither author nor admin: report with the id and reported flag. Author or admin: edit,
      // passing the selection icon.
      commentHolder.reportButton.setOnClickListener(v -> {
        if (delegate != null) {
          if (!isYourself) {
            delegate.onReportClick(mgs.get_id(), mgs.isReported());
          } else {
            delegate.onEditClick(commentHolder.selectionImageView, mgs);
          }
        }
      });

      commentHolder.upVoteView.setOnClickListener(v -> {
        if (delegate != null) {
          // Taps on deleted comments do nothing; for other people's comments a spinner appears
          // before the delegate call.
          if (!mgs.isDeleted()) {
            if (!isUserWhoPostThisComment) {
              setProgressBar(commentHolder, mgs.isVoted());
            }
            delegate.onUpvoteClick(mgs, isUserWhoPostThisComment);
          }
        }
      });

      commentHolder.commentContainer.setOnLongClickListener((v) -> {
        if (delegate != null) {
          delegate.onLongTopicClick(mgs);
        }
        // Returns true even without a delegate, so every long press is consumed.
        return true;
      });

      commentHolder.avatarImageView.setOnClickListener(v -> {
        if (delegate != null && userDB != null) {
          delegate.onUserAvatarClick(userDB.get_id());
        }
      });
    }
  }

  /**
   * Fetches the first stored account on each call, which means once per bind.
   */
  private boolean isYourself(String uid) {
    AccountDB accountDB = new AccountObjectUC(new AccountRepositoryImpl(new AccountLocalDataStoreImpl(),
        new AccountRemoteDataStoreImpl())).execute(AccountDBGetter.with().first());

    return accountDB.isMe(uid);
  }

  /**
   * Same account lookup as isYourself, but also true for an admin account.
   */
  private boolean isYourselfOrAdmin(String uid) {
    AccountDB accountDB = new AccountObjectUC(new AccountRepositoryImpl(new AccountLocalDataStoreImpl(), new AccountRemoteDataStoreImpl())).execute(AccountDBGetter.with().first());
    return accountDB.isMe(uid) || accountDB.isAdmin();
  }

  /**
   * Its views are bound by ButterKnife in the constructor, and the adapter resets them on every
   * bind.
   */
  class CommentHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.report_button)
    View reportButton;
    @BindView(R.id.report_imageview)
    ImageView reportImageView;
    @BindView(R.id.report_textview)
    TextView reportTextView;
    @BindView(R.id.comment_upvote_container)
    View upVoteView;
    @BindView(R.id.upvote_textview)
    TextView upvoteTextView;
    @BindView(R.id.upvote_image)
    ImageView upvoteImageView;
    @BindView(R.id.comment_imageview)
    AvatarView avatarImageView;
    @BindView(R.id.comment_name_textview)
    TextView userNameTextView;
    @BindView(R.id.comment_title_textview)
    TextView userTitleTextView;
    @BindView(R.id.comment_content_textview)
    TextView commentTextView;
    @BindView(R.id.comment_time_textview)
    TextView timeTextView;
    @BindView(R.id.comment_container)
    View commentContainer;
    @BindView(com.ekocustom.ascender.R.id.white_progressbar)
    View whiteProgressBar;
    @BindView(com.ekocustom.ascender.R.id.green_progressbar)
    View greenProgressBar;
    @BindView(R.id.selection_imageView)
    ImageView selectionImageView;
    @BindView(R.id.comment_image_recyclerview)
    RecyclerView commentImageRecyclerview;

    public CommentHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  @Override
  public int getItemCount() {
    return comments.count();
  }

  public MessageDB getItem(int position) {
    return this.comments.messageForIndex(position);
  }

  /**
   * Shows exactly one spinner, picked by the vote state before the tap: green when already voted,
   * white when not.
   */
  private void setProgressBar(CommentHolder commentHolder, boolean isVoted) {
    if (isVoted) {
      commentHolder.greenProgressBar.setVisibility(View.VISIBLE);
      commentHolder.whiteProgressBar.setVisibility(View.GONE);
      return;
    }

    commentHolder.greenProgressBar.setVisibility(View.GONE);
    commentHolder.whiteProgressBar.setVisibility(View.VISIBLE);
  }


  /**
   * Shows the count as text; e.g. voted with 3 votes gives "3" in the primary color on the upvoted
   * border, while not voted uses the plain border and inactive color.
   */
  private void setVoteStatus(CommentHolder commentHolder, boolean isVoted, int voteCount) {
    commentHolder.upvoteTextView.setText(String.valueOf(voteCount));
    commentHolder.upVoteView.setBackgroundDrawable(
        context.getResources().getDrawable(isVoted ? R.drawable.upvoted_rounded_border : R.drawable.upvote_rounded_border));
    commentHolder.upvoteImageView.setColorFilter(
        context.getResources().getColor(isVoted ? R.color.AppPrimaryColor : R.color.inactive_color));
    commentHolder.upvoteTextView.setTextColor(
        context.getResources().getColor(isVoted ? R.color.AppPrimaryColor : R.color.inactive_color));
  }

  /**
   * When the flag is false the report button shows the report icon and text set up below. When
   * the flag is true the selection icon shows only for comments that
   * are not deleted.
   */
  private void setReportStatus(CommentHolder commentHolder, MessageDB commentDB, boolean isUrselfOrAdmin) {
    if (!isUrselfOrAdmin) {
      // User is neither the author nor an admin
      commentHolder.reportButton.setVisibility(View.VISIBLE);
      commentHolder.reportImageView.setVisibility(View.VISIBLE);
      commentHolder.reportTextView.setVisibility(View.VISIBLE);
      commentHolder.selectionImageView.setVisibility(View.GONE);
      commentHolder.reportTextView.setText(this.context.getString(R.string.unlock_report_button));

      // Deleted comments tint the report icon and text with notification_color, others with
      // inactive_color.
      commentHolder.reportImageView.setColorFilter(
              context.getResources().getColor(commentDB.isDeleted() ? R.color.notification_color : R.color.inactive_color));
      commentHolder.reportTextView.setTextColor(
              context.getResources().getColor(commentDB.isDeleted() ? R.color.notification_color : R.color.inactive_color));
    } else {
      // User is the author or an admin, shows Edit button
      commentHolder.reportButton.setVisibility(View.VISIBLE);
      commentHolder.reportImageView.setVisibility(View.GONE);
      commentHolder.reportTextView.setVisibility(View.GONE);

      // For a deleted comment the button stays visible but all three of its children are hidden.
      if (commentDB.isDeleted()) {
        commentHolder.selectionImageView.setVisibility(View.GONE);
        return;
      }
      commentHolder.selectionImageView.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Maps each attachment to its getData value, in order, for the image viewer; no attachments give
   * an empty list.
   */
  private List<String> getImageUrls(List<ThreadAttachmentDB> imageUrls) {
    List<String> ret = new ArrayList<>();
    for (ThreadAttachmentDB attachment : imageUrls) {
      ret.add(attachment.getData());
    }
    return ret;
  }
}
