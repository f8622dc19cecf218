/*
 * Shared base for received-message rows. It fills in the time, the sender's avatar and name, and
 * an optional reply preview, and it manages the forwarding checkbox. setPreviousContent must be
 * called before render, because showingSenderInfo compares the message with the one before it to
 * hide repeated sender details within a day. Avatar taps, checkbox changes and reply taps go to
 * the listener set through setMessageListener, and are ignored while none is set.
 */
package com.syvavia.thread_.renderer.common;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvavia.Models.MessageDB;
import com.syvavia.Models.MessageType;
import com.syvavia.Models.UserDB;
import com.syvavia.contacts.model.Contacts;
import com.syvavia.eko.Utils.DateFormatter;
import com.syvavia.feature.authorized.avatar.view.AvatarView;
import com.syvavia.realm.UserDBGetter;
import com.syvavia.thread_.model.Message;
import com.syvavia.thread_.model.MessageActionListener;
import com.syvavia.thread_.model.ReplyToOnClickListener;
import com.syvavia.thread_.renderer.viewstate.UserViewData;
import com.syvavia.thread_.renderer.viewstate.UserViewState;
import com.syvavia.thread_.view.InMessageReplyToView;
import com.ekocustom.ascender.R;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import org.joda.time.DateTime;

public abstract class ReceivedMessageRenderer extends ChatRoomMessageRenderer implements MessageRenderer, MessageListener, CompoundButton.OnCheckedChangeListener, ReplyToOnClickListener {

    @BindView(com.syvavia.R.id.time)
    protected TextView time;

    @BindView(R.id.avatar)
    protected AvatarView avatar;

    @BindView(com.syvavia.eko.R.id.name_container)
    protected LinearLayout nameContainer;

    @BindView(com.syvavia.eko.R.id.name)
    protected TextView name;

    @BindView(com.syvavia.R.id.title)
    protected TextView title;

    @BindView(com.syvavia.eko.R.id.message_forwarding_checkbox)
    protected AppCompatCheckBox messageForwardingCheckBox;

    /**
     * Rebuilt on every render from the bound name and title views; renderSender uses them to show
     * the user's position or deleted state.
     */
    private UserViewData viewData;
    private UserViewState viewState;

    /**
     * Stays absent until setPreviousContent receives a non-null message, and while absent the
     * sender info is always shown.
     */
    private Optional<MessageDB> previousContent = Optional.absent();
    protected MessageActionListener messageListener;

    @BindView(com.syvavia.eko.R.id.reply_to_view)
    protected InMessageReplyToView replyToView;

    @Override
    public void render() {
        super.render();
        // viewData and viewState must exist before renderSender runs, because it uses them.
        viewData = new UserViewData(getContext(), name, title);
        viewState = new UserViewState();
        renderTime();
        renderSender();
        renderReplyTo();
    }

    protected void renderTime() {
        if (time != null) {
            // A non-positive timestamp blanks the text, so a recycled view does not keep an
            // earlier message's time.
            if (getContent().getMessage().getCreated() > 0) {
                time.setText(DateFormatter.formatDay(getContent().getMessage().getCreated()));
            } else {
                time.setText("");
            }
        }
    }

    protected void renderSender() {
        if (showingSenderInfo(getContent().getMessage())) {
            // The name comes from the local user record, and a missing record blanks the name and
            // passes no deletion flag and no position. The avatar, however, is drawn from the
            // message's own user.
            UserDB user = UserDBGetter.with()._idEqualTo(getContent().getMessage().getUid()).get();
            avatar.setVisibility(View.VISIBLE);
            nameContainer.setVisibility(View.VISIBLE);
            if (user != null) {
                name.setText(user.getName(Contacts.getNameSettings()));
                viewState.renderPositionUserView(viewData, user.isDeleted(), user.getPosition());
            } else {
                name.setText("");
                viewState.renderPositionUserView(viewData, false, null);
            }
            avatar.withContact(getContent().getUser());
        } else {
            hideSender();
        }
    }

    protected void hideSender() {
        // INVISIBLE keeps the avatar's space in the layout, while GONE removes the name row
        // entirely.
        avatar.setVisibility(View.INVISIBLE);
        nameContainer.setVisibility(View.GONE);
    }

    protected void renderReplyTo() {
        if (replyToView != null) {
            final MessageDB messageDB = getContent().getMessage();
            if (hasReplyTo(getContent().getMessage())) {
                // The reply click listener is set only here, where meta and reply are known to be
                // non-null, and onReplyToClicked relies on that.
                replyToView.setOnClickListener(this);
                replyToView.initWithMessage(Message.toReplyTo(messageDB.getMeta().getReply()), messageDB.getMeta().getReply().getData().getUser(), false);
            } else {
                replyToView.setVisibility(View.GONE);
            }
        }
    }

    protected boolean hasReplyTo(MessageDB messageDB) {
        return messageDB.getMeta() != null && messageDB.getMeta().getReply() != null;
    }

    /**
     * Package-private so the view binding in this package can call it.
     */
    @OnClick(R.id.avatar)
    void onAvatarClick() {
        if (messageListener != null) {
            messageListener.onAvatarClick(getContent().getMessage().getUid());
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (messageListener != null) {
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
    public boolean showingSenderInfo(MessageDB messageDB) {

        // Returns false only when a previous message exists, has the same uid, is not an EVENT,
        // and falls on the same calendar day in the default time zone. For example, the same
        // sender at 10:00 and 10:05 gives false, which hides the avatar, while 23:59 and 00:01 the
        // next day gives true.
        Optional<MessageDB> previousContentOptional = getPreviousContent();
        if (previousContentOptional.isPresent() && Objects.equal(previousContentOptional.get().getUid(), messageDB.getUid())) {
            if (MessageType.fromApiString(previousContentOptional.get().getType()).equals(MessageType.EVENT)) {
                return true;
            }
            DateTime previousDateTime = new DateTime(previousContentOptional.get().getCreated());
            DateTime currentDateTime = new DateTime(messageDB.getCreated());
            // The year and the day of year are both compared, so the same date in different years
            // counts as different days.
            return previousDateTime.getYear() != currentDateTime.getYear()
                    || previousDateTime.getDayOfYear() != currentDateTime.getDayOfYear();
        }
        return true;
    }

    @Override
    public Optional<MessageDB> getPreviousContent() {
        return previousContent;
    }

    @Override
    public void setPreviousContent(MessageDB previousContent) {
        // fromNullable maps null to absent, so passing null turns sender info back on.
        this.previousContent = Optional.fromNullable(previousContent);
    }

    @Override
    public void setForwardable(boolean forwardable) {
        if (messageForwardingCheckBox != null) {
            // Forwardability is stored only as the checkbox's visibility, and isForwardable reads
            // it back. A layout without the checkbox is never forwardable.
            messageForwardingCheckBox.setVisibility(forwardable ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean isForwardable() {
        return messageForwardingCheckBox != null && messageForwardingCheckBox.getVisibility() == View.VISIBLE;
    }

    @Override
    public void setDefaultChecked(boolean checked) {
        if (messageForwardingCheckBox != null) {
            // The listener is detached while the state is restored, so restoring does not send
            // onSelected or onDeselected, and is then reattached. In this class this is the only
            // place it is attached, so setChecked reports changes only after this has run once.
            messageForwardingCheckBox.setOnCheckedChangeListener(null);
            messageForwardingCheckBox.setChecked(checked);
            messageForwardingCheckBox.setOnCheckedChangeListener(this);
        }
    }

    @Override
    public void setChecked(boolean checked) {
        if (messageForwardingCheckBox != null) {
            // Unlike setDefaultChecked, this keeps the listener attached, so an actual change
            // notifies messageListener.
            messageForwardingCheckBox.setChecked(checked);
        }
    }

    @Override
    public boolean isChecked() {
        return messageForwardingCheckBox != null && messageForwardingCheckBox.isChecked();
    }

    @Override
    public void onReplyToClicked() {
        if (messageListener != null) {
            messageListener.onReplyClick(getContent().getMessage().getMeta().getReply());
        }
    }
}
