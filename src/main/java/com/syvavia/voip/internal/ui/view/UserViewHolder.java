/*
 * Binds one User to a UserView. setUser must be called before onAttached, which pushes the stored
 * user into the view and wires clicks to the listener. onDetached releases the user's video
 * surface mapping and the click handler.
 */
package com.syvavia.voip.internal.ui.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syvavia.voip.R;
import com.syvavia.voip.internal.db.entity.User;

public class UserViewHolder extends RecyclerView.ViewHolder {

    private UserView view;

    private User user;

    UserViewHolder(View itemView) {
        super(itemView);
        view = itemView.findViewById(R.id.user_view);
    }

    public void setUser(User user) {
        this.user = user;
    }

    void onAttached(onSelectedListener listener) {
        view.setUser(user);
        // The lambda captures the user field at click time, so a later setUser changes which user
        // the click reports.
        view.setOnClickListener(v -> listener.onSelected(user));
    }

    void onDetached() {
        view.clear(user.getUserId());
        view.setOnClickListener(null);
    }

    public interface onSelectedListener {

        void onSelected(User user);
    }
}
