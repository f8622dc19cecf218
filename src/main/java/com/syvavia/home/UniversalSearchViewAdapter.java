/*
 * Backs the sticky-header search list with a list of MessageSearchResults.SearchResult and splits
 * rows into two sections by whether a result has a thread. clear and addAll swap the whole list,
 * and getCount treats a missing list as zero rows. getView shows a group-only result as just the
 * group name; a thread result gets a title made of group and thread names, the matching message,
 * and optional previous and next messages. Text messages are decrypted through KMS and acks,
 * images and stickers become fixed labels. One Realm, opened in the constructor, is used to build
 * Message wrappers for sender names and is closed by cleanUp.
 */
package com.syvavia.home;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syvavia.App.RealmLogger;
import com.syvavia.Collections.MessageSearchResults;
import com.syvavia.Models.Message;
import com.syvavia.Models.MessageDB;
import com.syvavia.Models.MessageType;
import com.syvavia.crypto.kms.KMS;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.Font;

import io.realm.Realm;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import timber.log.Timber;

public class UniversalSearchViewAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    private static final String TAG = "UNIVERSAL_SEARCH_ADAPTER";

    /**
     * Null means no rows; addAll keeps the caller's list reference, so later changes to that list
     * show in the adapter.
     */
    private List<MessageSearchResults.SearchResult> searchResultArrayAdapter;
    private Context context;
    private Realm realm;
    /**
     * Header ids returned by getHeaderId: 0 for group-only results, 1 for thread and message
     * results.
     */
    private static final int CHAT_AND_WORKSPARCES = 0;
    private static final int MESSAGES = 1;

    public UniversalSearchViewAdapter(Context context) {
        this.context = context;

        realm = RealmLogger.getInstance();
    }

    /**
     * Drops the list without notifying the view; callers call notifyDataSetChanged afterwards.
     */
    public void clear() {
        searchResultArrayAdapter = null;
    }

    public void addAll(List<MessageSearchResults.SearchResult> searchResult) {
        searchResultArrayAdapter = searchResult;

        notifyDataSetChanged();
    }

    public Context getContext() {
        return context;
    }

    /**
     * Closes the Realm opened in the constructor; getView builds Message wrappers with that Realm,
     * so this belongs after the list stops being shown.
     */
    public void cleanUp() {
        RealmLogger.close(realm);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View view;
        final SearchResultThreadHolder holder;

        // Inflates and caches the row's TextViews and fonts once; recycled rows reuse the cached
        // holder, which is why every branch below resets visibility and text.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            view = inflater.inflate(R.layout.search_result_thread, parent, false);
            holder = new SearchResultThreadHolder();

            holder.title = (TextView) view.findViewById(com.syvavia.R.id.title);
            holder.title.setTypeface(Font.RobotoMedium(getContext()));
            holder.previousMessageName = (TextView) view.findViewById(R.id.previousMessageName);
            holder.previousMessageName.setTypeface(Font.RobotoMedium(getContext()));
            holder.previousMessage = (TextView) view.findViewById(R.id.previousMessage);
            holder.primaryResult = (TextView) view.findViewById(R.id.primaryResult);
            holder.time = (TextView) view.findViewById(com.syvavia.R.id.time);
            holder.time.setTypeface(Font.RobotoLight(getContext()));
            holder.nextMessageName = (TextView) view.findViewById(R.id.nextMessageName);
            holder.nextMessageName.setTypeface(Font.RobotoMedium(getContext()));
            holder.nextMessage = (TextView) view.findViewById(R.id.nextMessage);

            view.setTag(holder);
        } else {
            view = convertView;
            holder = (SearchResultThreadHolder) view.getTag();
        }

        final MessageSearchResults.SearchResult searchResult = getItem(position);

        // Group-only rows show just the group name in primaryResult; all the thread fields are
        // hidden because a recycled row may have shown them.
        if(searchResult.thread == null) {
            holder.title.setVisibility(View.GONE);
            holder.previousMessageName.setVisibility(View.GONE);
            holder.previousMessage.setVisibility(View.GONE);
            holder.primaryResult.setText(searchResult.group.getName());
            holder.time.setVisibility(View.GONE);
            holder.nextMessageName.setVisibility(View.GONE);
            holder.nextMessage.setVisibility(View.GONE);
        }
        else {

            Timber.d("UniversalSearchViewAdapter : group.getName(): %s , searchResult.thread.getName(): %s ", searchResult.group.getName(), searchResult.thread.getName());
            // Joins the group and thread names with the double-chevron string between them,
            // separated by spaces.
            holder.title.setText(searchResult.group.getName() + " " + getContext().getString(R.string.onboarding_double_chevron_right) + " " + searchResult.thread.getName());
            holder.title.setVisibility(View.VISIBLE);
            holder.time.setVisibility(View.VISIBLE);


            // The previous-message name and text appear only when the result carries a message
            // before the match.
            Boolean previousMessageExists = searchResult.messageBefore != null;
            holder.previousMessageName.setVisibility(previousMessageExists ? View.VISIBLE : View.GONE);
            holder.previousMessage.setVisibility(previousMessageExists ? View.VISIBLE : View.GONE);

            if (previousMessageExists) {
                // Wraps the raw record only to reach its sender's short name.
                Message previousMessage = new Message(realm, searchResult.messageBefore);
                MessageType type = MessageType.fromApiString(searchResult.messageBefore.getType());
                holder.previousMessageName.setText(previousMessage.getUser().shortName() +  ": ");
                if (MessageType.TEXT.equals(type)) {
                    // Decryption is keyed by the message's own id together with its stored data.
                    String decryptedData = KMS.get().decrypt(searchResult.messageBefore.get_id(), searchResult.messageBefore.getData());
                    holder.previousMessage.setText(decryptedData);
                } else if (MessageType.ACK.equals(type)) {
                    // For acks the name ends with ":" and no space, because the check string
                    // supplies its own leading space.
                    holder.previousMessageName.setText(previousMessage.getUser().shortName() +  ":");

                    // The icon font covers everything after the leading space, and the space
                    // itself keeps the default typeface.
                    SpannableString string = new SpannableString(" " + getContext().getString(R.string.general_icon_check));
                    string.setSpan(Font.FontAwesomeSpan(getContext()), 1, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    string.setSpan(Typeface.DEFAULT, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.previousMessage.setText(string);
                } else if (MessageType.IMAGE.equals(type)) {
                    holder.previousMessage.setText(getContext().getString(R.string.general_sent_a_picture_no_format));
                } else if (MessageType.STICKER.equals(type)) {
                    holder.previousMessage.setText(getContext().getString(R.string.general_sent_a_sticker_no_format));
                } else {
                    holder.previousMessage.setText("");
                }
            }

            // Without a matching message, primaryResult is cleared so text from a recycled view does not linger.
            if (searchResult.message != null) {
                Message matchingMessage = new Message(realm, searchResult.message);

                MessageType type = MessageType.fromApiString(searchResult.message.getType());
                Boolean isCheckMark = MessageType.ACK.equals(type);
                // Text messages are decrypted, acks become a space plus the check icon, images and
                // stickers become fixed labels, and any other type shows no body.
                String data = MessageType.TEXT.equals(type) ?
                        KMS.get().decrypt(searchResult.message.get_id(), searchResult.message.getData()) :
                        isCheckMark ? " " + getContext().getString(R.string.general_icon_check) : MessageType.IMAGE.equals(type) ? getContext().getString(R.string.general_sent_a_picture_no_format) : MessageType.STICKER.equals(type) ? getContext().getString(R.string.general_sent_a_sticker_no_format) : "";


                // With sender "Ana" and text "hi" the string is "Ana: hi" and the medium font
                // covers "Ana:" (0 to 4); for an ack it is "Ana:" plus " " plus the icon, so the
                // icon font starts at 3 + 2 = 5, just past the space.
                SpannableString primaryString = new SpannableString(matchingMessage.getUser().shortName() + (isCheckMark ? ":" :  ": ") + data);
                primaryString.setSpan(Font.RobotoMediumSpan(getContext()), 0, matchingMessage.getUser().shortName().length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (isCheckMark) {
                    primaryString.setSpan(Font.FontAwesomeSpan(getContext()), matchingMessage.getUser().shortName().length() + 2, primaryString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                holder.primaryResult.setText(primaryString);
            } else {
                holder.primaryResult.setText("");
            }

            Boolean nextMessageExists = searchResult.messageAfter != null;
            holder.nextMessageName.setVisibility(nextMessageExists ? View.VISIBLE : View.GONE);
            holder.nextMessage.setVisibility(nextMessageExists ? View.VISIBLE : View.GONE);

            // Renders the message after the match in the same way as the previous one, with the
            // same per-type labels and decryption.
            if (nextMessageExists) {
                Message nextMessage = new Message(realm, searchResult.messageAfter);
                MessageType type = MessageType.fromApiString(searchResult.messageAfter.getType());
                holder.nextMessageName.setText(nextMessage.getUser().shortName() +  ": ");
                holder.nextMessage.setText(searchResult.messageAfter.getData());

                if (MessageType.TEXT.equals(type)) {
                    String decryptedData = KMS.get().decrypt(searchResult.messageAfter.get_id(), searchResult.messageAfter.getData());
                    holder.nextMessage.setText(decryptedData);
                } else if (MessageType.ACK.equals(type)) {
                    holder.nextMessageName.setText(nextMessage.getUser().shortName() +  ":");

                    SpannableString string = new SpannableString(" " + getContext().getString(R.string.general_icon_check));
                    string.setSpan(Font.FontAwesomeSpan(getContext()), 1, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    string.setSpan(Typeface.DEFAULT, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.nextMessage.setText(string);
                } else if (MessageType.IMAGE.equals(type)) {
                    holder.nextMessage.setText(getContext().getString(R.string.general_sent_a_picture_no_format));
                } else if (MessageType.STICKER.equals(type)) {
                    holder.nextMessage.setText(getContext().getString(R.string.general_sent_a_sticker_no_format));
                } else {
                    holder.nextMessage.setText("");
                }
            }
        }

        return view;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        final HeaderViewHolder holder;
        Context context = parent.getContext();
        View view;

        if (convertView == null) {
            holder = new HeaderViewHolder();
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.header_row_search, parent, false);
            holder.title = (TextView) view.findViewById(R.id.headerRowText);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (HeaderViewHolder) view.getTag();
        }

        // The header text depends only on the section id, so both sections reuse the same header
        // layout.
        long headerId = getHeaderId(position);

        if(headerId == CHAT_AND_WORKSPARCES) {
            holder.title.setText(context.getString(R.string.general_chat_and_workspace));
        }
        else {
            holder.title.setText(context.getString(R.string.general_message));
        }

        return view;
    }

    @Override
    public long getHeaderId(int position) {
        MessageSearchResults.SearchResult searchResult = getItem(position);

        return searchResult.thread == null ? CHAT_AND_WORKSPARCES : MESSAGES;
    }

    @Override
    public int getItemViewType(int position) {
        MessageSearchResults.SearchResult searchResult = getItem(position);

        return searchResult.thread == null ? 0 : 1;
    }

    @Override
    public int getCount() {
        if(searchResultArrayAdapter != null) {
            return searchResultArrayAdapter.size();
        }
        else {
            return 0;
        }
    }

    @Override
    public MessageSearchResults.SearchResult getItem(int position) {
        // Reads the backing list directly; the list only asks for positions below getCount, which
        // is zero while the list is null.
        return searchResultArrayAdapter.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches one result row's views in its tag so recycled rows skip the findViewById calls.
     */
    private class SearchResultThreadHolder {
        TextView title;
        TextView previousMessageName;
        TextView previousMessage;
        TextView primaryResult;
        TextView time;
        TextView nextMessageName;
        TextView nextMessage;
    }

    private class HeaderViewHolder {
        TextView title;
    }
}
