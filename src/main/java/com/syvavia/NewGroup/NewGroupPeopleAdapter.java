/*
 * Feeds a sticky-header list of users. Unfiltered, the rows are the favourite users followed by
 * the users of the given collection, and a non-null filtered list replaces both. Header ids split
 * rows into a favourites section (0) and the rest (1), and getHeaderView titles each section. The
 * collection's itemsUpdated event reaches onEventMainThread, so cleanUp must be called to
 * unregister. Selection marks come from the option provider, and icon taps report the user id
 * stored on the row view to the listener.
 */
package com.syvavia.NewGroup;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvavia.Collections.UserCollection;
import com.syvavia.Models.NetworkDB;
import com.syvavia.Models.User;
import com.syvavia.Models.UserDB;
import com.syvavia.data.account.datastore.local.AccountLocalDataStoreImpl;
import com.syvavia.data.account.datastore.remote.AccountRemoteDataStoreImpl;
import com.syvavia.data.account.repository.AccountRepositoryImpl;
import com.syvavia.domain.account.AccountNetworkObjectUC;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.CustomNetworkAssetCreator;
import com.syvavia.eko.Utils.Font;
import com.syvavia.feature.authorized.avatar.view.AvatarView;
import com.syvavia.realm.NetworkDBGetter;
import com.syvavia.realm.UserDBGetter;
import com.syvavia.util.realm.Accounts;
import com.google.common.collect.Lists;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class NewGroupPeopleAdapter extends BaseAdapter implements
        StickyListHeadersAdapter {

    /**
     * View types from getItemViewType; getHeaderView uses CONTACT to choose the favourites title.
     */
    private static final int CONTACT = 0;
    private static final int NETWORK_CONTACT = 1;

    private Context context;

    /**
     * Queried once in the constructor and never null afterwards; later collection updates do not
     * re-query it.
     */
    private List<UserDB> favouriteUsers;
    private UserCollection collection;

    private IconClickListener delegate;
    private PeopleAdapterOptionProvider optProvider;

    /**
     * Built once and shared by every row, shown in the icon of selected users.
     */
    private LayerDrawable selectedCircle;

    //The filtered Results as we only show these if filtered
    private List<UserDB> filteredResults = null;
    //Flag to denote the presence of filtered results.
    private boolean showingFilteredResults = false;

    /**
     * Creates a new adapter showing the favourite users followed by the given user collection.
     */
    public NewGroupPeopleAdapter(Context context, UserCollection usersCollection) {
        super();
        this.context = context;
        selectedCircle = CustomNetworkAssetCreator
                .GenerateSelectedCircle(context
                        .getResources());

        queryFavouriteUsers();
        this.collection = usersCollection;
        // From here the collection calls onEventMainThread on updates; it keeps this adapter
        // registered until cleanUp runs.
        collection.itemsUpdated.register(this);
    }

    public void cleanUp() {
        collection.itemsUpdated.unregister(this);
    }

    /**
     * We register this adapter with the collection, to allow it to call us to refresh the content
     */
    public void onEventMainThread(Boolean dataChanged) {
        // Only a true value refreshes the list; false leaves the rows as they are.
        if (dataChanged) {
            this.notifyDataSetChanged();
        }
    }

    public void setIconClickListener(IconClickListener delegate) {
        this.delegate = delegate;
    }

    public void setOptionProvider(PeopleAdapterOptionProvider provider) {
        this.optProvider = provider;
    }

    private void queryFavouriteUsers() {
        favouriteUsers = UserDBGetter.with()
                .isFavoriteContactEqualTo(true).sortByContact_index()
                .sortByContactSortingKey().get();
        // A null query result becomes an empty list, so the size checks in getCount, getItem and
        // the header code never hit null.
        if (favouriteUsers == null) {
            favouriteUsers = Lists.newArrayList();
        }
    }

    @Override
    public int getCount() {
        // While filtering, only the filtered list counts; favourites and the collection are
        // ignored.
        if (showingFilteredResults) {
            return filteredResults.size();
        }

        // For example, 3 favourites and 10 collection users give 13 rows.
        return this.favouriteUsers.size() + this.collection.userCount();
    }

    @Override
    public UserDB getItem(int position) {
        UserDB result;
        if (showingFilteredResults) {
            result = filteredResults.get(position);
        } else {
            // Positions past the favourites map into the collection. With 3 favourites, position 5
            // becomes collection index 2.
            if (position < this.favouriteUsers.size()) {
                result = this.favouriteUsers.get(position);
            } else {
                result = this.collection.userForIndex(position
                        - this.favouriteUsers.size());
            }
        }
        return result;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so a row's id changes whenever the list contents shift.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        NetworkUserHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(
                    R.layout.people_user_item, viewGroup, false);
            holder = new NetworkUserHolder();

            holder.icon = (ImageView) view.findViewById(com.syvavia.R.id.icon);
            holder.iconImageContainer = view
                    .findViewById(R.id.iconImageContainer);
            // The listener is attached only when the row is inflated, but reading the tag at click
            // time reports the user currently bound to this recycled view.
            final View finalView = view;
            holder.iconImageContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (delegate != null) {
                        delegate.onIconClick(
                                (String) finalView.getTag(R.integer.people_view_user_id));
                    }
                }
            });
            holder.name = (TextView) view.findViewById(R.id.name);
            holder.title = (TextView) view.findViewById(com.syvavia.R.id.title);
            holder.avatar = (AvatarView) view.findViewById(com.ekocustom.ascender.R.id.avatar);

            view.setTag(holder);
        } else {
            holder = (NetworkUserHolder) view.getTag();
        }

        Resources resources = context.getResources();
        UserDB user = getItem(position);
        // Rebinds the user id on every call, so the icon click listener above sees the current
        // user.
        view.setTag(R.integer.people_view_user_id, user.get_id());

        String userTitle = user.getPosition();

        holder.name.setText(new User(user).fullName());
        // isUserReachable returns true in this class, so the position branch runs unless a
        // subclass overrides it. An unreachable user shows the reachability status and a secondary
        // name colour instead.
        if (!isUserReachable(user)) {
            String reachabilityStatus = user.getReachabilityStatus();
            holder.title.setText(reachabilityStatus);
            holder.title.setVisibility(TextUtils.isEmpty(reachabilityStatus) ? View.GONE
                    : View.VISIBLE);
            holder.name.setTextColor(resources
                    .getColor(R.color.secondary_text));
        } else {
            holder.title.setText(userTitle);
            // An empty or null position hides the title line rather than leaving a blank gap.
            holder.title.setVisibility(TextUtils.isEmpty(userTitle) ? View.GONE
                    : View.VISIBLE);
            holder.name.setTextColor(resources.getColor(R.color.primary_text));
        }

        holder.avatar.withContact(user);

        // optProvider is used without a null check, so it has to be set before any row is drawn.
        holder.icon
                .setImageDrawable(optProvider.isUserSelected(user) ? selectedCircle
                        : null);

        return view;
    }

    /**
     * Get the view type: favourite users are CONTACT, all other users NETWORK_CONTACT,
     * and -1 while filtered results are shown.
     */
    @Override
    public int getItemViewType(int position) {
        // -1 while filtering, otherwise CONTACT for favourite positions and NETWORK_CONTACT for
        // the rest.
        int result = -1;

        if (showingFilteredResults) {
            result = -1;
        } else {
            if (position < this.favouriteUsers.size()) {
                result = CONTACT;
            } else {
                result = NETWORK_CONTACT;
            }
        }

        return result;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        if (showingFilteredResults) {
            // Filtered results get an empty, untitled header.
            return new FrameLayout(this.context);
        }

        Context context = parent.getContext();
        HeaderViewHolder viewHolder;
        View rootView;
        if (convertView == null) {
            viewHolder = new HeaderViewHolder();
            rootView = LayoutInflater.from(context).inflate(R.layout.header_row_contact, parent,
                    false);
            viewHolder.headerText = (TextView) rootView.findViewById(R.id.headerRowText);
            viewHolder.headerText.setTypeface(Font.RobotoMedium(context));

            viewHolder.hintHeader = (TextView)rootView.findViewById(R.id.hintHeader);
            viewHolder.hintHeader.setTypeface(Font.RobotoMedium(context));

            viewHolder.hint = (TextView)rootView.findViewById(R.id.hint);

            rootView.setTag(viewHolder);
        } else {
            viewHolder = (HeaderViewHolder) convertView.getTag();
            rootView = convertView;
        }


        /*
          Load the network by getting its info.
         */
        NetworkDBGetter networkDBGetter = NetworkDBGetter.with();
        // A repository and use case are built on every header call to resolve the network from the
        // first stored network row.
        AccountRepositoryImpl accountRepositoryImpl =
                new AccountRepositoryImpl(
                        new AccountLocalDataStoreImpl(), new AccountRemoteDataStoreImpl());
        AccountNetworkObjectUC networkUc = new AccountNetworkObjectUC(accountRepositoryImpl);

        String title;
        NetworkDB myNetwork = networkUc.execute(networkDBGetter.first());

        // Favourites get the favourites title. Every other section gets the contacts title filled
        // with the network name, or "Network" when the lookup returned the not-found marker.
        switch (getItemViewType(position)) {
            case CONTACT:
                title = context.getString(R.string.contacts_section_favorite);
                break;
            default:
                title = String.format(
                        context.getString(R.string.contacts_contacts),
                        !myNetwork.equals(Accounts.INSTANCE.getNetworkNotFound()) ?
                                myNetwork.getName() :
                                "Network");
                break;
        }

        viewHolder.headerText.setText(title);

        // With no favourites, the section-1 header also shows the hint and a favourites hint
        // header; otherwise both are hidden so a recycled header keeps no stale hint.
        if (favouriteUsers.size() == 0 && getHeaderId(position) == 1) {
            viewHolder.hint.setVisibility(View.VISIBLE);
            viewHolder.hintHeader.setVisibility(View.VISIBLE);

            viewHolder.hintHeader.setText(context.getString(R.string.contacts_section_favorite));
        }
        else {
            viewHolder.hint.setVisibility(View.GONE);
            viewHolder.hintHeader.setVisibility(View.GONE);
        }

        return rootView;
    }

    @Override
    public long getHeaderId(int position) {
        if (showingFilteredResults) {
            return -1;
        }

        // With 2 favourites, positions 0 and 1 get header 0 and position 2 onward gets header 1;
        // while filtering, every row shares header -1.
        return position < this.favouriteUsers.size() ? 0 : 1;
    }

    public interface IconClickListener {
        void onIconClick(String id);
    }

    public enum ReachabilityPermission {
        Chat, Team
    }

    /**
     * Row views cached in the row's tag so recycled rows skip findViewById.
     */
    private class NetworkUserHolder {
        ImageView icon;
        TextView name;
        TextView title;
        AvatarView avatar;
        View iconImageContainer;
    }

    /**
     * Header views cached in the header's tag for reuse of convertView.
     */
    private class HeaderViewHolder {
        TextView headerText;
        TextView hintHeader;
        TextView hint;
    }

    /**
     * Every user counts as reachable here; overriding this makes getView show reachability status
     * and a secondary name colour.
     */
    public boolean isUserReachable(UserDB user) {
        return true;
    }

    /**
     * Null switches back to favourites plus collection; any non-null list, even an empty one,
     * replaces them. Both branches redraw the list.
     */
    public void showFilteredResults(List<UserDB> filteredResults) {
        if (filteredResults == null) {
            showingFilteredResults = false;
            notifyDataSetChanged();
        } else {
            showingFilteredResults = true;
            this.filteredResults = filteredResults;
            notifyDataSetChanged();
        }
    }

    /**
     * Decides per user whether getView shows the selected circle.
     */
    public interface PeopleAdapterOptionProvider {
        boolean isUserSelected(UserDB user);
    }
}
