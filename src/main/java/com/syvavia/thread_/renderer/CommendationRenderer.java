/*
 * Renders a commendation message: avatars and short names for sender and receiver, a background
 * tinted by commendation type, its creation time, a sticker image, and a read link shown only when
 * the commendation has text. render builds a Message on a short-lived Realm to reach the
 * commendation, and stores sender and receiver so the avatar click handlers can later report their
 * ids. Clicks on the sticker or the link pass the whole message to the listener set through
 * setMessageListener.
 */
package com.syvavia.thread_.renderer;

import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.ChatRoomMessage;
import com.syvavia.Models.Commendation;
import com.syvavia.Models.Message;
import com.syvavia.Models.User;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.DateFormatter;
import com.syvavia.eko.Utils.GlideUtil;
import com.syvavia.eko.Utils.ImageUtil;
import com.syvavia.eko.views.VariableWeightTextView;
import com.syvavia.feature.authorized.avatar.view.AvatarView;
import com.syvavia.thread_.model.MessageActionListener;
import com.syvavia.thread_.renderer.common.BaseMessageRenderer;
import com.syvavia.thread_.renderer.common.MessageListener;
import com.syvavia.util.Colors;

import io.realm.Realm;

public class CommendationRenderer extends BaseMessageRenderer<ChatRoomMessage> implements MessageListener {

	@BindView(R.id.senderAvatar) AvatarView senderAvatar;
	@BindView(R.id.senderName) TextView senderName;
	@BindView(R.id.receiverAvatar) AvatarView receiverAvatar;
	@BindView(R.id.receiverName) TextView receiverName;

	@BindView(R.id.root) LinearLayout root;
	@BindView(com.syvavia.R.id.time) VariableWeightTextView time;

	@BindView(R.id.readCommendation) TextView readCommendation;
	@BindView(R.id.sticker) ImageView sticker;

	/**
	 * Set by renderSender and renderReceiver; the sender and receiver click handlers read their db
	 * ids.
	 */
	private User sender;
	private User receiver;
	/**
	 * May be null; every click handler checks it before use, so clicks do nothing until a listener
	 * is set.
	 */
	private MessageActionListener messageListener;

	@Override
	protected View inflate(final LayoutInflater inflater, final ViewGroup viewGroup) {

		return inflater.inflate(R.layout.message_commendation, viewGroup, false);
	}

	@Override
	public void render() {

		super.render();

		// This Realm only backs the Message and commendation being read. It is closed after all
		// three render steps, because they read from the entity built on it.
		final Realm  realm        = RealmLogger.getInstance();
		final Message message     = new Message(realm, getContent().getMessage());
		final Commendation entity = message.getCommendation();

		renderSender(entity);
		renderReceiver(entity);
		renderSticker(entity);

		RealmLogger.close(realm);
	}

	private void renderSender(final Commendation commendation) {

		sender = commendation.sender();
		senderAvatar.withContact(sender.db);
		senderName.setText(sender.shortName());
	}

	private void renderReceiver(final Commendation commendation) {

		receiver = commendation.receiver();
		receiverAvatar.withContact(receiver.db);
		receiverName.setText(receiver.shortName());
	}

	private void renderSticker(final Commendation commendation) {

		// MULTIPLY multiplies the background's pixels by the type colour, tinting the drawable
		// rather than replacing it.
		root.getBackground().setColorFilter(Commendation.ColorForType(commendation.db.getType()), PorterDuff.Mode.MULTIPLY);
		time.setText(DateFormatter.HomeViewDateFormat(commendation.db.getCreated()));
		readCommendation.setTextColor(Colors.INSTANCE.action());
		// With null or empty commendation text, the link is GONE and takes no space. Otherwise it
		// is visible and tinted with the action colour above.
		readCommendation.setVisibility(TextUtils.isEmpty(commendation.db.getMessage()) ? View.GONE : View.VISIBLE);

		String type = commendation.db.getType();
		// With no type, the sticker is not loaded and the image already in the view is cleared.
		if (type != null) {
			// The type is mapped to an image id and then to a URL, which Glide loads into the
			// sticker view.
			GlideUtil.load(getContext(), ImageUtil.getImageUrlFromId(Commendation.urlForType(type))).into(sticker);
		} else {
			sticker.setImageDrawable(null);
		}
	}

	@OnClick(R.id.receiver)
	void receiver() {

		if (messageListener != null) {
			// Reports the receiver's id as stored by the last render.
			messageListener.onAvatarClick(receiver.db.get_id());
		}
	}

	@OnClick(R.id.sender)
	void sender() {

		if (messageListener != null) {
			messageListener.onAvatarClick(sender.db.get_id());
		}
	}

	/**
	 * The sticker and the read link share this handler, and both forward the full message rather
	 * than a user id.
	 */
	@OnClick({R.id.sticker, R.id.readCommendation})
	void sticker() {

		if (messageListener != null) {
			messageListener.onClick(getContent().getMessage());
		}
	}

	@Override
	public void setMessageListener(final MessageActionListener messageListener) {

		this.messageListener = messageListener;
	}
}
