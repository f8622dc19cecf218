/*
 * Renders an event message as a line of text. It uses the raw message data unless the message's
 * meta carries a localization key that yields a non-empty localized string. A click on the text
 * forwards the message to the listener, if one is set.
 */
package com.syvavia.thread_.renderer;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvavia.Models.ChatRoomMessage;
import com.syvavia.Models.MessageDB;
import com.syvavia.eko.R;
import com.syvavia.eko.views.TextViewWithInlineTailHint;
import com.syvavia.thread_.localization.MessageLocalizer;
import com.syvavia.thread_.model.MessageActionListener;
import com.syvavia.thread_.model.MessageLocalizationDB;
import com.syvavia.thread_.model.MetaDB;
import com.syvavia.thread_.renderer.common.BaseMessageRenderer;
import com.syvavia.thread_.renderer.common.MessageListener;

public class EventRenderer extends BaseMessageRenderer<ChatRoomMessage> implements MessageListener {

	@BindView(R.id.event_text) TextViewWithInlineTailHint eventText;
	@BindView(com.syvavia.R.id.time) TextView time;


	/**
	 * May be null; onClick checks it before forwarding.
	 */
	protected MessageActionListener messageListener;

	@Override
	protected View inflate(final LayoutInflater inflater, final ViewGroup viewGroup) {

		return inflater.inflate(R.layout.message_event, viewGroup, false);
	}

	@Override
	public void render() {

		super.render();

		MessageDB messageDB = getContent().getMessage();
		// Starts empty, so a null message shows blank text instead of failing.
		SpannableString messageString = new SpannableString("");
		if (messageDB != null) {
			// The raw event data is the fallback when no usable localization exists.
			messageString = new SpannableString(messageDB.getData());
			MetaDB metaDB = messageDB.getMeta();
			if (metaDB != null && metaDB.getMessageLocalizationDB()!=null) {
				MessageLocalizationDB messageLocalizationDB = metaDB.getMessageLocalizationDB();
				// The key and params are resolved by MessageLocalizer. A null or empty result
				// keeps the raw data.
				String localizedMessage = MessageLocalizer.Companion.getLocalizedMessage( messageLocalizationDB.getKey(), messageLocalizationDB.getParams());
				if (!TextUtils.isEmpty(localizedMessage)) {
					messageString = new SpannableString(localizedMessage);
				}
			}
		}
		eventText.setText(messageString);
	}

	@Override
	public void setMessageListener(final MessageActionListener messageListener) {

		this.messageListener = messageListener;
	}

	@OnClick(R.id.event_text)
	void onClick() {

		if (messageListener != null) {
			messageListener.onClick(getContent().getMessage());
		}
	}
}
