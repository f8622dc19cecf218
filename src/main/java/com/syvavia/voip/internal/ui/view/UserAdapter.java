package com.syvavia.voip.internal.ui.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.paging.PagedListAdapter;

import com.syvavia.voip.R;
import com.syvavia.voip.internal.db.entity.User;
import com.google.common.base.Objects;

/**
 * Paged adapter of call participants, each shown by a UserView inside a UserViewHolder. Binding
 * stores the user in the holder. Attach and detach callbacks push the user into the view or clear
 * its video surface. A click on a tile reports that user to the listener given to the constructor.
 */
public class UserAdapter extends PagedListAdapter<User, UserViewHolder> {

    private UserViewHolder.onSelectedListener listener;

    public UserAdapter(UserViewHolder.onSelectedListener listener) {
        super(new UserDiffUtil());
        this.listener = listener;
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.holder_view_video_user, null);
        return new UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, int position) {
        holder.setUser(getItem(position));
        // Running the attach step from bind as well means a holder that is already on screen shows
        // the newly bound user at once. Otherwise it would wait for the next attach.
        onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewAttachedToWindow(UserViewHolder holder) {
        holder.onAttached(listener);
    }

    @Override
    public void onViewDetachedFromWindow(UserViewHolder holder) {
        holder.onDetached();
    }

    @Override
    public long getItemId(int position) {
        User user = getItem(position);
        // The id is a hash of user id and participant id, so two rows whose pairs hash alike get
        // the same id.
        return Objects.hashCode(user.getUserId(), user.getParticipantId());
    }
}
