/*
 * Renders the parts of a chat bubble for a message the user sent: creation time, delivery or read
 * status, an upload progress ring, an optional quoted reply and a forwarding checkbox. render()
 * first makes sure the upload subscription exists, then draws time, status, progress and reply in
 * that order. The status step loads the message's group through a local/remote repository to cap
 * and word the read count. Clicks on the failed icon, checkbox changes and reply taps go to the
 * MessageActionListener given to setMessageListener, and are ignored while none is set. The
 * previous message, stored through setPreviousContent, decides whether sender details are shown
 * again.
 */
package com.syvavia.thread_.renderer.common;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvavia.Models.Group;
import com.syvavia.Models.GroupDB;
import com.syvavia.Models.GroupType;
import com.syvavia.Models.MessageDB;
import com.syvavia.Models.MessageType;
import com.syvavia.data.group.datastore.local.GroupLocalDataStoreImpl;
import com.syvavia.data.group.datastore.remote.GroupRemoteDataStoreImpl;
import com.syvavia.data.group.repository.GroupRepositoryImpl;
import com.syvavia.domain.group.single.GroupObjectUC;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.DateFormatter;
import com.syvavia.message.UploadPercentSubject;
import com.syvavia.realm.GroupDBGetter;
import com.syvavia.realm.GroupDBSingleGetter;
import com.syvavia.rx.BaseObserver;
import com.syvavia.thread_.model.Message;
import com.syvavia.thread_.model.MessageActionListener;
import com.syvavia.thread_.model.ReplyToOnClickListener;
import com.syvavia.thread_.view.InMessageReplyToView;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import org.joda.time.DateTime;

import rx.subscriptions.CompositeSubscription;

/**
 * Abstract base for sent-message bubbles; it acts as the forwarding checkbox's change listener and
 * as the click target of its own reply view.
 */
public abstract class SentMessageRenderer extends ChatRoomMessageRenderer implements MessageRenderer, MessageListener, CompoundButton.OnCheckedChangeListener, ReplyToOnClickListener {

    @BindView(com.syvavia.R.id.time)
    protected TextView time;
    @BindView(R.id.status_text)
    protected TextView statusText;
    @BindView(R.id.failed_icon)
    protected ImageView failedIcon;

    @Nullable
    @BindView(R.id.message_forwarding_checkbox)
    AppCompatCheckBox messageForwardingCheckBox;

    @Nullable
    @BindView(R.id.view_upload_progress)
    RelativeLayout uploadProgress;

    @Nullable
    @BindView(R.id.view_upload_progress_circular_progress)
    CircularProgressBar circularProgress;

    @Nullable
    @BindView(R.id.view_upload_progress_cancel_icon)
    ImageView cancelIcon;

    @Nullable
    @BindView(R.id.view_upload_progress_percent)
    TextView percentText;

    @Nullable
    @BindView(R.id.reply_to_view)
    protected InMessageReplyToView replyToView;

    /**
     * Created lazily on first render and reused across re-binds; it holds at most one
     * upload-percent subscription because subscribe clears it before adding.
     */
    private CompositeSubscription uploadSubscription;
    /**
     * Starts absent, so until setPreviousContent is called showingSenderInfo answers true.
     */
    private Optional<MessageDB> previousContent = Optional.absent();
    /**
     * May stay null; each callback checks it before use.
     */
    protected MessageActionListener messageListener;

    @Override
    public void render() {
        super.render();

        // Must run before renderProgressBar, which calls clear on this object in both branches and
        // would fail on null.
        if (uploadSubscription == null) {
            uploadSubscription = new CompositeSubscription();
        }

        renderTime();
        renderMessageStatus();
        renderProgressBar();
        renderReplyTo();
    }

    protected void renderReplyTo() {
        if (replyToView != null) {
            // The quote is drawn only when meta, reply and reply data are all present; otherwise
            // the view is hidden so a recycled bubble does not keep an earlier message's quote.
            if (hasReplyTo(getContent().getMessage())) {
                replyToView.setOnClickListener(this);
                replyToView.initWithMessage(Message.toReplyTo(getContent().getMessage().getMeta().getReply()), getContent().getMessage().getMeta().getReply().getData().getUser(), true);
            } else {
                replyToView.setVisibility(View.GONE);
            }
        }
    }

    protected boolean hasReplyTo(MessageDB messageDB) {
        return messageDB.getMeta() != null && messageDB.getMeta().getReply() != null && messageDB.getMeta().getReply().getData() != null;
    }

    protected void renderTime() {
        // A created value of zero or less is treated as unknown and blanks the time text instead
        // of formatting it.
        if (getContent().getMessage().getCreated() > 0) {
            time.setText(DateFormatter.formatDay(getContent().getMessage().getCreated()));
            MessageType messageType = MessageType.fromApiString(getContent().getMessage().getType());
            // For task and form messages any drawables on the time view are removed; other types
            // keep what the layout gives.
            if (messageType.equals(MessageType.TASK) || messageType.equals(MessageType.FORM) || messageType.equals(MessageType.FORM2)) {
                time.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        } else {
            time.setText("");
        }
    }

    protected void renderMessageStatus() {
        renderMessageStatus(failedIcon, statusText);
    }

    protected void renderMessageStatus(ImageView failedImageView, TextView statusTextView) {
        switch (getContent().getMessage().getSyncState()) {
            // sending
            case 1:
                failedImageView.setVisibility(View.GONE);
                statusTextView.setVisibility(View.VISIBLE);
                statusTextView.setText(R.string.bubble_message_status_sending);
                break;
            // sent: show how many members have read it
            case 0:
                // The group is loaded by id to learn its member count and type; this runs
                // synchronously on each render of a sent message.
                GroupDBSingleGetter groupDBGetter = GroupDBGetter.with()._idEqualTo(getContent().getMessage().getGid());
                GroupDB groupDB = new GroupObjectUC(new GroupRepositoryImpl(new GroupLocalDataStoreImpl(), new GroupRemoteDataStoreImpl())).execute(groupDBGetter);
                failedImageView.setVisibility(View.GONE);
                statusTextView.setVisibility(View.VISIBLE);

                // When the group cannot be found the status view is shown but its text is left as
                // set earlier.
                if (groupDB.equals(Group.GROUP_NOT_FOUND)) {
                    break;
                }
                int readByCount = getReadByCount(groupDB, getContent().getMessage());
                // Example: a 10-member group and a message readByCount of 4 give min(3, 9) = 3, so
                // the text reads as read by 3.
                if (readByCount > 1) {
                    statusTextView.setText(getReadByMessage(readByCount));
                }
                else if (readByCount > 0) {
                    GroupType groupType = GroupType.fromApiString(groupDB.getType());
                    if (GroupType.DIRECT.equals(groupType) || GroupType.DIRECT_V2.equals(groupType)) {
                        statusTextView.setText(getContext().getString(R.string.general_read));
                    } else {
                        statusTextView.setText(getContext().getString(R.string.general_read_by_s, String.valueOf(1)));
                    }
                }
                else {
                    statusTextView.setText(R.string.bubble_message_status_sent);
                }
                break;
            // failed
            case 3:
                // Only the icon is shown; its click is forwarded to the listener's onFailedClick.
                failedImageView.setVisibility(View.VISIBLE);
                statusTextView.setVisibility(View.GONE);
                statusTextView.setText(null);
                break;
            // uploading
            case 2:
                failedImageView.setVisibility(View.GONE);
                statusTextView.setVisibility(View.VISIBLE);
                statusTextView.setText(R.string.bubble_message_status_sending);
                break;
            // Any sync state not listed hides both the icon and the status text.
            default:
                failedImageView.setVisibility(View.GONE);
                statusTextView.setVisibility(View.GONE);
                statusTextView.setText(null);
        }
    }

    /**
     * Both the member count and the message's read count are reduced by one and the smaller wins,
     * so the figure never exceeds the other members; e.g. 3 members and readBy 6 give min(5, 2) =
     * 2. A readBy of 0 yields -1, which falls into the sent branch.
     */
    private int getReadByCount(GroupDB groupDB, MessageDB messageDB) {
        int userCount = groupDB.getUserCount() - 1;
        return Math.min(messageDB.getReadByCount() - 1, userCount);
    }

    private String getReadByMessage(int readByCount) {
        String readByString = String.valueOf(readByCount);
        // Counts above 99 are capped in the text, e.g. 150 becomes "99+" while 99 stays "99".
        if (readByCount > 99) {
            readByString = "99+";
        }

        return getContext().getString(R.string.general_read_by_s, readByString);
    }

    private void renderProgressBar() {
        // Layouts without the upload progress block skip this step.
        if (uploadProgress == null) {
            return;
        }

        // Only the uploading state subscribes; any other state hides the block and drops the
        // subscription, so updates for a finished or recycled message stop.
        if (getContent().getMessage().getSyncState() == 2) {
            uploadProgress.setVisibility(View.VISIBLE);
            subscribe(getContent().getMessage());
        } else {
            uploadProgress.setVisibility(View.GONE);
            unsubscribe();
        }
    }

    private void subscribe(MessageDB message) {
        // Clearing first removes the observer of any message previously bound to this renderer
        // before the new one is added.
        uploadSubscription.clear();
        uploadSubscription.add(UploadPercentSubject.asObservable(message.get_id())
                .subscribe(new BaseObserver<UploadPercentSubject.UploadPercent>() {
                    @Override
                    public void onNext(UploadPercentSubject.UploadPercent uploadPercent) {
                        if (circularProgress != null) {
                            // Above zero percent the cancel icon replaces the percent text; at
                            // zero the percent text shows instead, and in both cases the ring
                            // takes the same value.
                            if (uploadPercent.getPercent() > 0) {
                                cancelIcon.setVisibility(View.VISIBLE);
                                percentText.setVisibility(View.INVISIBLE);
                            } else {
                                cancelIcon.setVisibility(View.INVISIBLE);
                                percentText.setVisibility(View.VISIBLE);
                            }

                            circularProgress.setProgress(uploadPercent.getPercent());
                        }
                    }
                }));
    }

    private void unsubscribe() {
        uploadSubscription.clear();
    }

    @OnClick(R.id.failed_icon)
    void onFailedClick() {
        if (messageListener != null) {
            messageListener.onFailedClick(getContent().getMessage());
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (messageListener != null) {
            // The checkbox's current state is read rather than the isChecked argument; they match
            // when the checkbox itself calls this.
            if (messageForwardingCheckBox.isChecked()) {
                messageListener.onSelected(getContent().getMessage());
            } else {
                messageListener.onDeselected(getContent().getMessage());
            }
        }
    }

    @Override
    public void setMessageListener(MessageActionListener messageListener) {
        this.messageListener = messageListener;
    }

    @Override
    public boolean showingSenderInfo(MessageDB message) {
        // Sender info is repeated when there is no previous message or it came from another user;
        // for the same user it is also repeated after an event message, a deleted message or a
        // change of day.
        Optional<MessageDB> previousContent = getPreviousContent();
        if (previousContent.isPresent()
                && Objects.equal(previousContent.get().getUid(), message.getUid())) {

            if (MessageType.fromApiString(previousContent.get().getType()).equals(MessageType.EVENT)) {
                return true;
            }

            if (previousContent.get().isDeleted()) {
                return true;
            }

            // The full calendar date is compared, so the same day of year in different years counts
            // as a different day.
            return !new DateTime(previousContent.get().getCreated()).toLocalDate()
                    .equals(new DateTime(message.getCreated()).toLocalDate());
        } else {
            return true;
        }
    }

    @Override
    public Optional<MessageDB> getPreviousContent() {
        return previousContent;
    }

    @Override
    public void setPreviousContent(MessageDB message) {
        // A null message is stored as absent, which makes showingSenderInfo return true.
        previousContent = Optional.fromNullable(message);
    }

    @Override
    public void setForwardable(boolean isForwardable) {
        if (messageForwardingCheckBox != null) {
            messageForwardingCheckBox.setVisibility(isForwardable ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean isForwardable() {
        // Forwardability is read from the checkbox's visibility, so it is false for layouts
        // without the checkbox.
        return messageForwardingCheckBox != null && messageForwardingCheckBox.getVisibility() == View.VISIBLE;
    }

    @Override
    public void setDefaultChecked(boolean isChecked) {
        if (messageForwardingCheckBox != null) {
            // The listener is detached while the state is set so a programmatic default reports no
            // onSelected or onDeselected; reattaching it afterwards is what registers this
            // renderer as the checkbox's listener.
            messageForwardingCheckBox.setOnCheckedChangeListener(null);
            messageForwardingCheckBox.setChecked(isChecked);
            messageForwardingCheckBox.setOnCheckedChangeListener(this);
        }
    }

    @Override
    public void setChecked(boolean isChecked) {
        if (messageForwardingCheckBox != null) {
            // Unlike setDefaultChecked, the listener stays attached, so a change here reports
            // selection to messageListener.
            messageForwardingCheckBox.setChecked(isChecked);
        }
    }

    @Override
    public boolean isChecked() {
        return messageForwardingCheckBox != null && messageForwardingCheckBox.isChecked();
    }

    @Override
    public void onReplyToClicked() {
        if (messageListener != null) {
            // Passes the reply metadata of the bound message; reached through the reply view's
            // click listener set in renderReplyTo.
            messageListener.onReplyClick(getContent().getMessage().getMeta().getReply());
        }
    }
}
