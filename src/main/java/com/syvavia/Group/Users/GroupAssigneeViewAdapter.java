/*
 * Binds a RecyclerView list of users from a group user collection to the shared user row layout,
 * showing name, position, avatar and a select mark. A row shows the select mark when its user's
 * _id matches one in selectedUsers. The list is empty until setCollection is called.
 */
package com.syvavia.Group.Users;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvavia.Collections.GroupUserCollection;
import com.syvavia.Commendation.GroupUserCollectionSearchOnlyGroup;
import com.syvavia.Models.UserDB;
import com.syvavia.config.EkoConfig;
import com.syvavia.config.EkoFeature;
import com.syvavia.contacts.model.Contacts;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.GlideUtil;
import com.syvavia.eko.views.CommendBorderView;

import java.util.ArrayList;
import java.util.List;

public class GroupAssigneeViewAdapter extends RecyclerView.Adapter<GroupAssigneeViewAdapter.GroupAssigneeHolder> {

    private GroupUserCollection collection;
    private Context context;
    private final EkoConfig config = new EkoConfig();
    /**
     * Users are matched by _id, not by object identity, so a separately loaded copy of a selected
     * user still counts as selected.
     */
    private List<UserDB> selectedUsers = new ArrayList<>();

    public GroupAssigneeViewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public GroupAssigneeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.network_user_item,parent,false);
        return new GroupAssigneeHolder(view);
    }

    @Override
    public void onBindViewHolder(GroupAssigneeHolder holder, int position) {
        UserDB user = getItem(position);
        holder.name.setText(user.getName(Contacts.getNameSettings()));
        holder.title.setText(user.getPosition());
        GlideUtil.load(context, user.getAvatar())
                .placeholder(context.getResources().getDrawable(R.drawable.ic_default_user))
                .centerCrop().into(holder.avatar);

        // When the feature is off, the border stays as the recycled view already had it. When it
        // is on, a user with a level above 0 gets a border.
        if (config.isFeatureEnabled(EkoFeature.COMMENDATION)) {
            holder.avatar.setDrawBorder(user.getLevel() > 0);
        }
        // The row layout also carries icon, confirmation and progress areas. All three are hidden
        // on every bind, so this list never shows them.
        holder.selectImageView.setVisibility(isUserSelected(user) ? View.VISIBLE : View.GONE);
        holder.iconImageContainer.setVisibility(View.GONE);
        holder.iconTextContainer.setVisibility(View.GONE);
        holder.progressBarContainer.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // There are zero rows until a collection is set, so onBindViewHolder and getItem are only
        // reached once one exists.
        return collection == null ? 0 : collection.userCount();
    }

    public UserDB getItem(int position) {
        return collection == null ? null : collection.userForIndex(position);
    }

    /**
     * Returns the adapter's own list rather than a copy. Callers that add or remove users change
     * which rows show the select mark on their next bind.
     */
    public List<UserDB> getSelectedUsers(){
        return selectedUsers;
    }


    private boolean isUserSelected(UserDB userDB){
        // Linear scan for every bound row, so binding cost grows with the number of selected
        // users.
        for (UserDB selectedUser : selectedUsers) {
            if (selectedUser.get_id().equals(userDB.get_id())){
                return true;
            }
        }
        return false;
    }


    public class GroupAssigneeHolder extends RecyclerView.ViewHolder{

        TextView name;
        TextView title;
        CommendBorderView avatar;
        ImageView selectImageView;
        View progressBarContainer;
        View iconImageContainer;
        View iconTextContainer;
        public GroupAssigneeHolder(View itemView) {
            super(itemView);
            name = (TextView)itemView.findViewById(R.id.name);
            title = (TextView)itemView.findViewById(R.id.title);
            avatar = (CommendBorderView)itemView.findViewById(R.id.avatar);
            selectImageView = (ImageView)itemView.findViewById(R.id.select_icon);
            iconImageContainer = itemView.findViewById(R.id.iconImageContainer);
            iconTextContainer = itemView.findViewById(R.id.iconTextContainer);
            progressBarContainer = itemView.findViewById(R.id.progressBarContainer);
        }
    }

    /**
     * Accepts only the search-only-group collection type, although the field can hold any
     * GroupUserCollection.
     */
    public void setCollection(GroupUserCollectionSearchOnlyGroup collection){
        this.collection = collection;
    }

}
