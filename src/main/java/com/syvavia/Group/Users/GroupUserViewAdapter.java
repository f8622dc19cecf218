/*
 * BaseAdapter that shows group users in the shared row layout and, unless set to display only,
 * gives every row except the isSelf one a remove icon. With showConfirmText on, removing takes two
 * taps: the icon tap swaps that row to an animated confirmation label, and tapping the label calls
 * the IconClickListener. Only one row is in that state at a time, tracked in
 * currentConfirmingIcon. The collection notifies the adapter through refreshData. A Realm instance
 * is taken in the constructor and held until cleanUp, which the owner must call.
 */
package com.syvavia.Group.Users;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvavia.App.RealmLogger;
import com.syvavia.Collections.GroupUserCollection;
import com.syvavia.Models.User;
import com.syvavia.Models.UserDB;
import com.syvavia.config.EkoConfig;
import com.syvavia.config.EkoFeature;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.GlideUtil;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.eko.views.CommendBorderView;
import com.syvavia.eko.views.IconImageView;

import io.realm.Realm;

/**
 * Adapter for displaying users list with actionable icons
 * Can be reused to display a plain user list
 *
 */
public class GroupUserViewAdapter extends BaseAdapter implements GroupUserCollection.GroupUserCollectionDelegate {

    // Log tag and view types
    public static final String TAG = "NETWORKUSER_ADAPTER";
    /**
     * Must cover every value getItemViewType can return; each type is an index below this count,
     * as BaseAdapter requires for recycling rows per type.
     */
    public static final int TYPE_COUNT = 3;
    public static final int DEFAULT_NO_ICON = 0;
    public static final int DELETE_USER_ICON = 1;
    public static final int ADD_USER_ICON = 2;

    // Listeners
    public interface IconClickListener{
        /**
         * Called with the row's user when an actionable icon is confirmed, or when it is tapped
         * directly while confirmation is off.
         */
        void onIconClick(UserDB user);
        /**
         * Called with the row's user when its icon container is tagged as not actionable.
         */
        void onUnactionableIconClick(UserDB user);
    }

    // Variables
    private GroupUserCollection collection;
    private Context context;
    private Realm realm;
    /**
     * The row area currently showing the confirmation label, or null. It is the parent of the icon
     * image container, so the icon, label and progress areas are looked up from it.
     */
    private View currentConfirmingIcon;
    private IconClickListener delegate;
    private final EkoConfig config = new EkoConfig();

    /// Two step process: tapping the icon first shows a confirmation text
    private boolean showConfirmText = true;
    private boolean onlyDisplay = false;

    public GroupUserViewAdapter(Context context) {
        this.context = context;
        this.realm = RealmLogger.getInstance();
    }

    public void cleanUp() {
        RealmLogger.close(realm);
    }

    public void setOnlyDisplay(boolean value){
        onlyDisplay = value;
    }

    public void setCollection(GroupUserCollection collection) {
        this.collection = collection;
        // Registers for refreshData callbacks and redraws with the new data at once.
        collection.setDelegate(this);
        notifyDataSetChanged();
    }

    public void setIconClickListener(IconClickListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public int getItemViewType(int position) {
        // Display-only mode, or having no collection, gives every row no icon.
        if(onlyDisplay || collection == null)
            return DEFAULT_NO_ICON;

        // Rows whose User reports isSelf get no icon; every other row gets DELETE_USER_ICON.
        User user = new User(getItem(position));
        return (user.isSelf()) ?
                DEFAULT_NO_ICON :
                 DELETE_USER_ICON;
    }

    @Override
    public int getViewTypeCount() {
        return TYPE_COUNT;
    }

    @Override
    public int getCount() {
        return (collection == null) ? 0 : collection.userCount();
    }

    @Override
    public UserDB getItem(int position) {
        return (collection == null) ? null : collection.userForIndex(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever rows are inserted or removed.
        return position;
    }

    public Context getContext() {
        return this.context;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        NetworkUserHolder holder;

        // A new row's click listeners are attached only once, here. They read the user and the
        // actionable flag from view tags that each bind refreshes, so a recycled row acts for the
        // user it currently shows.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.network_user_item, parent, false);
            holder = new NetworkUserHolder();

            holder.name = (TextView)view.findViewById(R.id.name);
            holder.title = (TextView)view.findViewById(R.id.title);
            holder.avatar = (CommendBorderView)view.findViewById(R.id.avatar);

            holder.progressBarContainer = view.findViewById(R.id.progressBarContainer);
            // Select icon
            holder.selectImageView = (ImageView)view.findViewById(R.id.select_icon);

            holder.iconImageContainer = view.findViewById(R.id.iconImageContainer);
            holder.iconImageContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A missing tag counts as actionable; rows bound as DEFAULT_NO_ICON store
                    // false.
                    Boolean actionable = (Boolean) v.getTag(R.string.KEY_ACTIONABLE_ICON);
                    if (actionable == null || actionable) {
                        // Show confirmation
                        if (showConfirmText) {
                            // Reverts any other row still showing its label before this row shows
                            // one, so only one row confirms at a time.
                            hideConfirmingIcon(false);
                            View container = (View)v.getParent();
                            showConfirmingIcon(container);
                        } else if (delegate != null) {
                            // With confirmation off, the user is tagged on the image container
                            // itself, so the first tap acts.
                            UserDB user = (UserDB)v.getTag(R.string.KEY_USER_ID);
                            delegate.onIconClick(user);
                        }
                    } else {
                        if (delegate != null) {
                            UserDB user = (UserDB)v.getTag(R.string.KEY_USER_ID);
                            delegate.onUnactionableIconClick(user);
                        }

                    }
                }
            });

            holder.iconTextContainer = view.findViewById(R.id.iconTextContainer);
            holder.iconTextContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirmed
                    if (delegate != null) {
                        // With confirmation on, each bind tags the user on this label container,
                        // so the second tap delivers that row's user.
                        UserDB user = (UserDB)v.getTag(R.string.KEY_USER_ID);
                        delegate.onIconClick(user);
                    }
                }
            });

            holder.icon = (IconImageView)view.findViewById(R.id.icon);
            holder.iconText = (TextView)view.findViewById(R.id.iconText);

            view.setTag(holder);
        }
        else {
            holder = (NetworkUserHolder)view.getTag();
        }

        UserDB user = getItem(position);
        User u = new User(user);
        holder.name.setText(u.fullName());
        holder.title.setText(user.getPosition());

        LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) holder.name.getLayoutParams();

        //Check if title is present or not and adjust the layout accordingly
        if (TextUtils.isEmpty(user.getPosition())) {
            llp.gravity = Gravity.CENTER_VERTICAL;
            holder.name.setPadding(0, 0, 0, 0);
        } else {
            llp.gravity = Gravity.CENTER_VERTICAL;
            holder.name.setPadding(0, Utilities.dp(5,context), 0, 0);
        }

        String avatar = user.getAvatar();
        GlideUtil.load(context, avatar)
                .placeholder(context.getResources().getDrawable(R.drawable.ic_default_user))
                .centerCrop().into(holder.avatar);

        if (config.isFeatureEnabled(EkoFeature.COMMENDATION)) {
            holder.avatar.setDrawBorder(user.getLevel() > 0);
        }

        // Reset on each bind, so a spinner shown for one user does not carry over to a recycled
        // row.
        holder.progressBarContainer.setVisibility(View.GONE);
        switch (getItemViewType(position)) {
            case DEFAULT_NO_ICON:
            default:
                holder.iconImageContainer.setVisibility(View.GONE);
                holder.iconTextContainer.setVisibility(View.GONE);
                // Marks the row as not actionable for the image container's click listener.
                holder.iconImageContainer.setTag(R.string.KEY_ACTIONABLE_ICON, false);
                break;

            case DELETE_USER_ICON:
                holder.iconImageContainer.setVisibility(View.VISIBLE);
                holder.iconTextContainer.setVisibility(View.GONE);
                holder.icon.setState(1);
                if (showConfirmText) {
                    // The user is tagged on whichever container triggers the action: the label
                    // when confirmation is on, the icon otherwise.
                    holder.iconTextContainer.setTag(R.string.KEY_USER_ID, user);
                } else {
                    holder.iconImageContainer.setTag(R.string.KEY_USER_ID, user);
                }
                holder.iconImageContainer.setTag(R.string.KEY_ACTIONABLE_ICON, true);
                break;
            case ADD_USER_ICON:
                holder.iconImageContainer.setVisibility(View.VISIBLE);
                holder.iconTextContainer.setVisibility(View.GONE);
                holder.icon.setState(0);
                if (showConfirmText) {
                    holder.iconTextContainer.setTag(R.string.KEY_USER_ID, user);
                } else {
                    holder.iconImageContainer.setTag(R.string.KEY_USER_ID, user);
                }
                holder.iconImageContainer.setTag(R.string.KEY_ACTIONABLE_ICON, true);
                break;
        }


        return view;
    }


    private void showConfirmingIcon(View container) {
        // Remembered so that hideConfirmingIcon and setProgressBarVisible can find this row later.
        currentConfirmingIcon = container;
        View iconImageContainer = container.findViewById(R.id.iconImageContainer);
        View iconTextContainer = container.findViewById(R.id.iconTextContainer);
        View iconTextBackground = container.findViewById(R.id.iconTextBackground);
        View leftCircle = container.findViewById(R.id.leftCircle);
        TextView iconText = (TextView)container.findViewById(R.id.iconText);

        iconImageContainer.setVisibility(View.GONE);
        iconTextContainer.setVisibility(View.VISIBLE);
        iconText.setText(context.getString(R.string.general_remove));

        /// Animate
        iconText.setAlpha(0.0f);

        /// Convert 40dp to pixels
        int startXPos = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                40, context.getResources().getDisplayMetrics());
        // The label, its background and the left circle all start 40dp to the right of their place
        // and slide to 0 over 200 ms, while the label fades from alpha 0 to 1. On a screen with
        // density 2.0, the start offset is 80 px.
        iconText.setTranslationX(startXPos);
        iconTextBackground.setTranslationX(startXPos);
        leftCircle.setTranslationX(startXPos);

        // ViewPropertyAnimator gained withLayer in API 16, so older versions run the same
        // animation without a hardware layer.
        if (Build.VERSION.SDK_INT >= 16) {
            iconText.animate()
                    .translationX(0)
                    .alpha(1.0f)
                    .setDuration(200)
                    .withLayer();
            iconTextBackground.animate()
                    .translationX(0)
                    .setDuration(200)
                    .withLayer();
            leftCircle.animate()
                    .translationX(0)
                    .setDuration(200)
                    .withLayer();

        } else {
            iconText.animate()
                    .translationX(0)
                    .alpha(1.0f)
                    .setDuration(200);
            iconTextBackground.animate()
                    .translationX(0)
                    .setDuration(200);
            leftCircle.animate()
                    .translationX(0)
                    .setDuration(200);
        }
    }

    /**
     * Returns false when no row is confirming. Otherwise it puts that row back to its icon, shows
     * or hides its spinner according to showProgress, stops tracking the row and returns true.
     */
    public boolean hideConfirmingIcon(boolean showProgress) {
        if (currentConfirmingIcon == null) {
            return false;
        }

        View iconImageContainer = currentConfirmingIcon.findViewById(R.id.iconImageContainer);
        View iconTextContainer = currentConfirmingIcon.findViewById(R.id.iconTextContainer);
        View progressBarContainer = currentConfirmingIcon.findViewById(R.id.progressBarContainer);

        iconTextContainer.setVisibility(View.GONE);
        iconImageContainer.setVisibility(View.VISIBLE);
        progressBarContainer.setVisibility(showProgress ? View.VISIBLE : View.GONE);
        // Cleared so that later calls, including setProgressBarVisible, no longer touch this row.
        currentConfirmingIcon = null;

        return true;
    }

    public void setProgressBarVisible(boolean flag) {
        // Only affects a row still in the confirmation state; does nothing once hideConfirmingIcon
        // has cleared it.
        if (currentConfirmingIcon == null) {
            return;
        }

        View progressBarContainer = currentConfirmingIcon.findViewById(R.id.progressBarContainer);
        progressBarContainer.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    @Override
    public void refreshData() {
        notifyDataSetChanged();
    }

    /**
     * Caches a row's child views in the row's tag, so recycled rows skip the findViewById lookups.
     */
    public class NetworkUserHolder {
        TextView name;
        TextView title;
        CommendBorderView avatar;
        ImageView selectImageView;

        View progressBarContainer;

        View iconImageContainer;
        IconImageView icon;

        View iconTextContainer;
        TextView iconText;
    }

}
