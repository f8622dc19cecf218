/*
 * Renders search hits in a list. Each row is either a matching group, shown by name only, or a
 * matching thread, shown with its name and, when the hit carries one, a preview of a message. Rows
 * reuse views through a holder stored as the view tag, so each branch sets the visibility of every
 * field it depends on. The adapter opens a Realm instance when it is created, uses it to build
 * message models for previews, and closes it in cleanUp.
 */
package com.syvavia.eko.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.syvavia.App.RealmLogger;
import com.syvavia.Collections.MessageSearchResults;
import com.syvavia.Models.Message;
import com.syvavia.Models.MessageDB;
import com.syvavia.Models.MessageType;
import com.syvavia.Models.ThreadDB;
import com.syvavia.crypto.kms.KMS;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.Font;

import io.realm.Realm;

import timber.log.Timber;

public class SearchWorkSpaceAdapter extends ArrayAdapter<MessageSearchResults.SearchResult> {

    private static final String TAG = "UNIVERSAL_SEARCH_ADAPTER";

    /**
     * Opened once per adapter at construction and held open until cleanUp.
     */
    private Realm realm = RealmLogger.getInstance();

    public SearchWorkSpaceAdapter(Context context) {
        super(context, R.layout.search_result_thread);
    }

    /**
     * getView builds Message objects with this Realm, so rows should not be rendered after this
     * call.
     */
    public void cleanUp() {
        RealmLogger.close(realm);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final SearchResultThreadHolder holder;
        // Fresh rows are inflated and their views and fonts looked up once; recycled rows take the
        // holder back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.search_result_thread, parent, false);
            holder = new SearchResultThreadHolder();
            holder.title = convertView.findViewById(com.syvavia.R.id.title);
            holder.title.setTypeface(Font.RobotoMedium(getContext()));
            holder.previousMessageName = convertView.findViewById(R.id.previousMessageName);
            holder.previousMessageName.setTypeface(Font.RobotoMedium(getContext()));
            holder.previousMessage = convertView.findViewById(R.id.previousMessage);
            holder.primaryResult = convertView.findViewById(R.id.primaryResult);
            holder.time = convertView.findViewById(R.id.time);
            holder.time.setTypeface(Font.RobotoLight(getContext()));
            holder.nextMessageName = convertView.findViewById(R.id.nextMessageName);
            holder.nextMessageName.setTypeface(Font.RobotoMedium(getContext()));
            holder.nextMessage = convertView.findViewById(R.id.nextMessage);
            convertView.setTag(holder);
        } else {
            holder = (SearchResultThreadHolder) convertView.getTag();
        }

        MessageSearchResults.SearchResult item = getItem(position);
        ThreadDB thread = item.thread;
        // A null thread marks a group hit: only primaryResult is shown, and it carries the group
        // name.
        if (thread == null) {
            holder.title.setVisibility(View.GONE);
            holder.previousMessageName.setVisibility(View.GONE);
            holder.previousMessage.setVisibility(View.GONE);
            holder.primaryResult.setText(item.group.getName());
            holder.primaryResult.setVisibility(View.VISIBLE);
            holder.time.setVisibility(View.GONE);
            holder.nextMessageName.setVisibility(View.GONE);
            holder.nextMessage.setVisibility(View.GONE);
        } else {
            // The thread name is set on title, and its visibility is restored, because a recycled
            // row that was used for a group hit has title hidden.
            holder.primaryResult.setVisibility(View.GONE);
            holder.time.setVisibility(View.GONE);
            holder.nextMessageName.setVisibility(View.GONE);
            holder.nextMessage.setVisibility(View.GONE);

            holder.title.setText(item.thread.getName());
            holder.title.setVisibility(View.VISIBLE);

            MessageDB previous = item.message;

            Timber.d("searchResult previous %s", previous);

            // Sender name and preview are shown or hidden together, so a recycled row cannot keep
            // a stale preview when the hit has no message.
            boolean hasPrevious = previous != null;
            holder.previousMessageName.setVisibility(hasPrevious ? View.VISIBLE : View.GONE);
            holder.previousMessage.setVisibility(hasPrevious ? View.VISIBLE : View.GONE);

            if (hasPrevious) {
                // Wraps the record with the adapter's Realm to look up the sender, whose short
                // name prefixes the preview.
                Message before = new Message(realm, previous);
                MessageType beforeType = MessageType.fromApiString(previous.getType());

                holder.previousMessageName.setText(before.getUser().shortName() + ": ");
                if (MessageType.TEXT.equals(beforeType)) {
                    // Text bodies are stored encrypted and are decrypted through KMS from the
                    // message's id and data.
                    holder.previousMessage.setText(KMS.get().decrypt(previous.get_id(), previous.getData()));
                } else if (MessageType.ACK.equals(beforeType)) {
                    // The trailing space after the colon is dropped here because the ack string
                    // brings its own leading space.
                    holder.previousMessageName.setText(before.getUser().shortName() + ":");
                    SpannableString ackString = new SpannableString(" " + getContext().getString(R.string.general_icon_check));
                    // The icon font span runs from index 1 to the end, so only the check glyph
                    // gets the icon font and the leading space keeps the normal face.
                    ackString.setSpan(Font.FontAwesomeSpan(getContext()), 1, ackString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ackString.setSpan(Typeface.DEFAULT, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.previousMessage.setText(ackString);
                } else if (MessageType.IMAGE.equals(beforeType)) {
                    holder.previousMessage.setText(getContext().getString(R.string.general_sent_a_picture_no_format));
                } else if (MessageType.STICKER.equals(beforeType)) {
                    holder.previousMessage.setText(getContext().getString(R.string.general_sent_a_sticker_no_format));
                } else {
                    // Any other type clears the preview so a recycled row shows nothing stale.
                    holder.previousMessage.setText("");
                }
            }
        }

        return convertView;
    }

    /**
     * Caches a row's text views so getView avoids repeated lookups. time, nextMessageName and
     * nextMessage are filled in but hidden by both branches of getView.
     */
    private class SearchResultThreadHolder {
        TextView title;
        TextView primaryResult;
        TextView previousMessageName;
        TextView previousMessage;
        TextView time;
        TextView nextMessageName;
        TextView nextMessage;
    }
}
