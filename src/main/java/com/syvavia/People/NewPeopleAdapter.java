/*
 * Binds users to a sticky-header list for the People screen, reading from the account's contacts
 * for the favourites type, from the user collection for every other type, or from a filtered list
 * once showFilteredResults receives one. The constructor registers the adapter with the
 * collection's itemsUpdated bus and cleanUp undoes that; a true update event reloads the list.
 * Headers group rows by the first letter of the first name, are hidden while filtering, and become
 * plain dividers when shouldShowHeader is false. Each row's icon carries the user id and progress
 * view that onIconClick hands to the delegate.
 */
package com.syvavia.People;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvavia.Collections.UserCollection;
import com.syvavia.Models.AccountDB;
import com.syvavia.Models.User;
import com.syvavia.Models.UserDB;
import com.syvavia.contacts.model.ContactNameSettings;
import com.syvavia.contacts.model.Contacts;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.Font;
import com.syvavia.feature.authorized.avatar.view.AvatarView;

import java.util.List;

/**
 * For managing People screen user list view
 */
public class NewPeopleAdapter extends BaseAdapter implements PeopleAdapter {
    public static final int CONTACT_FAVOURITES = 0;
    public static final int CONTACT_ALL = 1;
    public static final int CONTACT_DEPARTMENT = 2;
    private static final String TXT_CONTACT_UNKNOWN = "Unknown";
    /**
     * Negative so it can never match a position when getHeaderView compares a header id with the
     * position.
     */
    private static final int CONTACT_UNKNOWN = -2;
    private int currentGroupHeader;
    private String currentGroupHeaderString;
    /**
     * Reads the tags getView puts on the icon container; it does nothing without a delegate or a
     * String user id, and passes null when the progress tag is not a View.
     */
    private final View.OnClickListener onIconClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Object userId = view.getTag(R.integer.people_view_user_id);
            Object progressBar = view.getTag(R.id.view_progress);
            if (delegate != null && userId instanceof String) {
                delegate.onIconClick((String) userId, (progressBar instanceof View) ? (View) progressBar : null);
            }
        }
    };
    private IconClickListener delegate;
    private Context context;
    private UserCollection collection;
    private AccountDB accountDB;
    private int contactType;
    private List<UserDB> filteredResults = null;
    private final boolean shouldShowHeader;
    /**
     * When true, getCount and getItem read filteredResults; showFilteredResults raises it only
     * together with a non-null list.
     */
    private volatile boolean showingFilteredResults = false;

    public NewPeopleAdapter(Context context,
                            UserCollection collection,
                            AccountDB account,
                            int contactType,
                            final boolean shouldShowHeader) {
        this.contactType = contactType;
        this.context = context;
        this.collection = collection;
        this.accountDB = account;


        // REGISTER SUBSCRIBER TO EVENT BUS
        this.collection.itemsUpdated.register(this);

        this.shouldShowHeader = shouldShowHeader;
    }

    public void onEventMainThread(Boolean b) {
        if (b) {
            notifyDataSetChanged(); // Reload all data.
        }
    }

    public void cleanUp() {
        collection.itemsUpdated.unregister(this); // Unregister event
    }

    public void setIconClickListener(IconClickListener delegate) {
        this.delegate = delegate;
    }

    private class HeaderViewHolder {
        TextView headerText;
        TextView hintHeader;
        View hint;
    }

    private class UserHolder {
        AvatarView avatar;
        ImageView icon;
        View iconImageContainer;
        TextView name;
        View progressBarContainer;
        TextView title;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {

        // Without headers, row 0 gets an empty frame and every other header slot a divider image;
        // this check comes before the filter check, so it also applies while filtering.
        if (!shouldShowHeader) {
            if (position == 0) {
                return new FrameLayout(context);
            }
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(R.drawable.divider_people);
            return imageView;

        }

        if (showingFilteredResults)
            return new FrameLayout(context); // No header when filtered results.

        final Context context = parent.getContext();
        HeaderViewHolder holder;
        if (convertView == null) {
            holder = new HeaderViewHolder();
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.header_row_contact, parent, false);

            holder.headerText = (TextView) convertView.findViewById(R.id.headerRowText);
            holder.headerText.setTypeface(Font.RobotoMedium(context));
            holder.hintHeader = (TextView) convertView.findViewById(R.id.hintHeader);
            holder.hintHeader.setTypeface(Font.RobotoMedium(context));
            holder.hint = convertView.findViewById(R.id.hint);
            convertView.setTag(holder);

        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        // Determine the text to use to title this header row.
        int itemViewType = this.getItemViewType(position);

        // No header for users without a first name.
        if (itemViewType == CONTACT_UNKNOWN) {
            return new FrameLayout(context);
        }

        String headerTitle = "";

        // getHeaderId refreshes currentGroupHeaderString and returns the group's first position,
        // so only the first row of a letter group shows its letter and later rows get an empty
        // title. Example: Anna, Alex, Ben give ids 0, 0, 2.
        if (getHeaderId(position) == position && !TextUtils.isEmpty(currentGroupHeaderString)) {
            headerTitle = currentGroupHeaderString;
        }

        holder.headerText.setText(headerTitle);

        return convertView;
    }

    @Override
    public long getHeaderId(int position) {

        if (showingFilteredResults)
            return -1;

        currentGroupHeader = getCurrentGroupHeader(position);

        return currentGroupHeader;
    }

    @Override
    public int getItemViewType(int position) {

        // While filtering, every row reports -1, never the -2 unknown value.
        if (showingFilteredResults)
            return -1;

        // Is position being processed matches a spot in the index?
        if (!TextUtils.isEmpty(getItem(position).getFirstname())) {
            // Returns the position being processed.
            return position;
        }
        // Returns -2 to avoid matching a position being processed.
        return CONTACT_UNKNOWN;
    }

    public int getCurrentGroupHeader(int position) {
        String contactFirstName = getItem(position).getFirstname();

        if (!TextUtils.isEmpty(contactFirstName)) {
            // Unlike the department adapter, letters are compared case-sensitively here, so "anna"
            // and "Alex" land in different groups.
            currentGroupHeaderString = String.valueOf(contactFirstName.charAt(0)); // Shows only the first letter.
            currentGroupHeader = position;
            // Walk back while the previous contact is in the same group.
            while (currentGroupHeader > 0) {
                String previousFirstName = getItem(currentGroupHeader - 1).getFirstname();
                // An empty first name or a different first letter ends the walk back.
                if (TextUtils.isEmpty(previousFirstName) || !previousFirstName.startsWith(currentGroupHeaderString)) {
                    break;
                }
                currentGroupHeader--;
            }
        } else {
            currentGroupHeaderString = TXT_CONTACT_UNKNOWN;
            currentGroupHeader = CONTACT_UNKNOWN;
        }
        return currentGroupHeader;
    }

    @Override
    public int getCount() {

        // Relies on filteredResults being non-null whenever the flag is set, which
        // showFilteredResults ensures.
        if (showingFilteredResults)
            return filteredResults.size();

        // Only the favourites type reads the account's contacts; the all, department and any other
        // type count the whole collection.
        switch (contactType) {
            case CONTACT_FAVOURITES:
                return accountDB.getContacts().size();
            case CONTACT_ALL:
                return collection.userCount();
            case CONTACT_DEPARTMENT:
                return collection.userCount();
            default:
                return collection.userCount();
        }
    }

    @Override
    public UserDB getItem(int position) {

        if (showingFilteredResults)
            return filteredResults.get(position);

        // Must pick the same source as getCount so that positions line up.
        switch (contactType) {
            case CONTACT_FAVOURITES:
                return accountDB.getContacts().get(position);
            case CONTACT_ALL:
                return collection.userForIndex(position);
            case CONTACT_DEPARTMENT:
                return collection.userForIndex(position);
            default:
                return collection.userForIndex(position);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        UserDB user = getItem(position);
        UserHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.people_user_item, parent, false);
            holder = new UserHolder();
            holder.icon = (ImageView) convertView.findViewById(com.syvavia.R.id.icon);
            holder.iconImageContainer = convertView.findViewById(R.id.iconImageContainer);
            holder.progressBarContainer = convertView.findViewById(R.id.progressBarContainer);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.title = (TextView) convertView.findViewById(com.syvavia.R.id.title);
            holder.avatar = (AvatarView) convertView.findViewById(com.ekocustom.ascender.R.id.avatar);
            convertView.setTag(holder);
        } else {
            holder = (UserHolder) convertView.getTag();
        }

        // Hide the icon container for the current user
        if (new User(user).isSelf()) {
            holder.iconImageContainer.setVisibility(View.GONE);
        } else {
            holder.iconImageContainer.setVisibility(View.VISIBLE);
            holder.iconImageContainer.setOnClickListener(onIconClick);
        }

        // Set tag to the view
        convertView.setTag(R.integer.people_view_user_id, user.get_id());
        // The id and the progress container are stored on the icon container itself, since
        // onIconClick receives only that view.
        holder.iconImageContainer.setTag(R.integer.people_view_user_id, user.get_id());
        holder.iconImageContainer.setTag(R.id.view_progress, holder.progressBarContainer); // Read back by the icon click listener.

        String userPosition = user.getPosition();
        ContactNameSettings nameFormat = Contacts.getNameSettings();
        // The display name follows the global contact name settings.
        String name = user.getName(nameFormat);

        holder.name.setText(name);
        holder.title.setText(userPosition);
        holder.title.setVisibility(!TextUtils.isEmpty(userPosition) ? View.VISIBLE : View.GONE);
        holder.avatar.withContact(user);

        holder.icon.setImageResource(user.isFavoriteContact() ? R.drawable.ic_fav_yellow : R.drawable.ic_fav_gray);
        // Hidden on each bind, so a recycled row starts with the progress container hidden.
        holder.progressBarContainer.setVisibility(View.GONE);
        return convertView;
    }

    public void showFilteredResults(List<UserDB> userResults) {

        // Null leaves filter mode but keeps the old list in filteredResults, which is then no
        // longer read.
        if (userResults == null) {

            showingFilteredResults = false;
            notifyDataSetChanged();
            return;
        }

        // The adapter keeps the caller's list itself, not a copy, so later changes to that list
        // show up whenever rows are read again.
        showingFilteredResults = true;
        filteredResults = userResults;
        notifyDataSetChanged();
    }
}
