/*
 * Shows a deleted-message placeholder in a thread. When lastEdited is positive, the text names the
 * message type and the formatted deletion time; otherwise it shows generic deleted text.
 * renderSender aligns the placeholder right and hides the avatar and name for the current user's
 * own messages. For other senders it aligns the placeholder left and keeps the normal sender
 * header.
 */
package com.syvavia.thread_.renderer;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.syvavia.Models.MessageType;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.DateFormatter;
import com.syvavia.thread_.renderer.common.ReceivedMessageRenderer;
import com.google.common.base.Objects;

public class DeletedRenderer extends ReceivedMessageRenderer {

	@BindView(R.id.deleted_text) TextView deletedText;

	@Override
	protected View inflate(final LayoutInflater inflater, final ViewGroup viewGroup) {

		return inflater.inflate(R.layout.deleted_text_view, viewGroup, false);
	}

	@Override
	public void render() {
		super.render();
		// A positive lastEdited is used as the deletion time; zero or less falls back to the
		// generic text.
		if(getContent().getMessage().getLastEdited()>0){
			deletedText.setVisibility(View.VISIBLE);
			// The API type string goes through MessageType to a string resource id. That text and
			// the formatted time fill the general_delete_on format.
			deletedText.setText(getContext().getString(R.string.general_delete_on,getContext().getString(MessageType.fromApiString(getContent().getMessage().getType()).getMessageType()),DateFormatter.getFormattedLastEdited(getContext(),getContent().getMessage().getLastEdited())));
		}else {
			deletedText.setText(getContext().getString(R.string.general_deleted));
			deletedText.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void renderSender() {
		// Changes gravity on the text's current layout params object in place.
		LinearLayout.LayoutParams deletedTextLayoutParams = (LinearLayout.LayoutParams) deletedText.getLayoutParams();
		// Own messages are found by comparing the stored user id with the message uid; Guava's
		// equal treats two nulls as equal.
		if(Objects.equal(EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId(), getContent().getMessage().getUid())) {
			deletedTextLayoutParams.gravity = Gravity.RIGHT;
			// INVISIBLE keeps the avatar's space in the row, while GONE removes the name container
			// from the layout.
			avatar.setVisibility(View.INVISIBLE);
			nameContainer.setVisibility(View.GONE);
		}else {
			deletedTextLayoutParams.gravity = Gravity.LEFT;
			super.renderSender();
		}
	}
}
