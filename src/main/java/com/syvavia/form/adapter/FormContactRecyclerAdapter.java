/*
 * Shows form contacts as rows with avatar, name and position title, and opens the contact's
 * profile when a row is tapped. getItemCount adds loadingViewSize to the list size, so at most one
 * extra loading row follows the contacts, and onBindViewHolder recognises it as the position equal
 * to the list size. showProgressBar and hideProgressBar only change that counter and do not notify
 * the RecyclerView. A later refresh, such as update, is needed before the row appears or
 * disappears.
 */
package com.syvavia.form.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;
import com.syvavia.form.model.FormUserModel;
import com.syvavia.presentation.profile.contactprofile.ContactProfileActivity;

import java.util.List;

public class FormContactRecyclerAdapter extends RecyclerView.Adapter<FormContactRecyclerAdapter.ViewHolder> {

    /**
     * Held by reference, not copied. update swaps in a new list and redraws every row.
     */
    List<FormUserModel> formUserModels;
    Context context;
    /**
     * Either 0 or 1: the number of loading rows placed after the contacts.
     */
    private int loadingViewSize = 0;

    /**
     * The context is kept so the click listener can start the profile screen.
     */
    public FormContactRecyclerAdapter(Activity context, List<FormUserModel> formUserModels) {
        this.formUserModels = formUserModels;
        this.context = context;
    }

    public void update(List<FormUserModel> formUserModels) {
        this.formUserModels = formUserModels;
        notifyDataSetChanged();
    }

    public void showProgressBar() {
        loadingViewSize = 1;
    }

    public void hideProgressBar() {
        loadingViewSize = 0;
    }

    @Override
    public FormContactRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_contact_form, viewGroup, false);
        return new FormContactRecyclerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FormContactRecyclerAdapter.ViewHolder viewHolder, final int i) {
        // Example: with 5 contacts and the bar shown, the count is 6, so position 5 binds as the
        // loading row and positions 0 to 4 bind as contacts.
        if (formUserModels.size() == i) {
            // Name, title, avatar and click are cleared, so a recycled contact view shows only the
            // bar.
            viewHolder.progressBar.setVisibility(View.VISIBLE);
            viewHolder.name.setText("");
            viewHolder.title.setText("");
            viewHolder.avatar.setVisibility(View.INVISIBLE);
            viewHolder.formContactContainer.setOnClickListener(null);
        } else {
            FormUserModel formUserModel = formUserModels.get(i);
            // Captured as a final local so the click listener opens the profile of this row's
            // contact.
            final String userId = formUserModel.get_id();
            String fullName = formUserModel.getFullName();
            String position = formUserModel.getPosition();

            // The holder may have last shown the loading row, so the bar is hidden and the avatar
            // is shown again.
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.avatar.setVisibility(View.VISIBLE);
            viewHolder.name.setText(fullName);
            viewHolder.title.setText(position);
            viewHolder.avatar.withContact(formUserModel);

            viewHolder.formContactContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ContactProfileActivity.startInstance(context, userId);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Example: 3 contacts with the bar hidden gives 3, and with the bar shown gives 4.
        return formUserModels.size() + loadingViewSize;
    }

    /**
     * Inner class whose fields are package-visible so the binding class can assign and clear them.
     * ButterKnife.bind fills them in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(com.syvavia.R.id.title)
        TextView title;
        @BindView(com.ekocustom.ascender.R.id.avatar)
        AvatarView avatar;
        @BindView(R.id.form_contact_container)
        RelativeLayout formContactContainer;
        @BindView(R.id.progress_bar)
        ProgressBar progressBar;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
