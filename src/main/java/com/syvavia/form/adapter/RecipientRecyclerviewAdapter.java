/*
 * Lists form recipients as rows with an avatar and a full name, and opens a contact's profile when
 * the avatar is tapped. Data comes in three ways: as Realm users converted one by one into
 * FormUserModel, as a single user, or as a ready list of FormUserModel. Each setter then redraws
 * all rows. Every row uses the same holder, whose views are bound through ButterKnife.
 */
package com.syvavia.form.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvavia.Models.UserDB;
import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;
import com.syvavia.form.model.FormUserModel;
import com.syvavia.presentation.profile.contactprofile.ContactProfileActivity;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class RecipientRecyclerviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  Context context;
  /**
   * Starts empty rather than null, so the setUsers overloads can clear and refill it.
   */
  List<FormUserModel> formUserModels = new ArrayList<>();

  public RecipientRecyclerviewAdapter(Context context) {
    this.context = context;
  }

  public void setUsers(RealmResults<UserDB> users) {
    formUserModels.clear();
    for (UserDB user : users) {
      formUserModels.add(FormUserModel.fromUser(user));
    }
    notifyDataSetChanged();
  }

  public void setUsers(UserDB users) {
    formUserModels.clear();
    formUserModels.add(FormUserModel.fromUser(users));
    notifyDataSetChanged();
  }

  public void setFormUsers(List<FormUserModel> formUsers) {
    // Takes the caller's list as is, so a later setUsers clears and refills that same list object.
    // A null list is tolerated by getItemCount and onBindViewHolder, which then show no rows.
    formUserModels = formUsers;
    notifyDataSetChanged();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.form_recipient_recylcerview_item, parent, /* attachToRoot= */ false);
    return new RankingHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof RankingHolder) {
      RankingHolder rankingHolder = (RankingHolder) holder;
      if (formUserModels != null && formUserModels.size() > 0) {
        FormUserModel formUserModel = formUserModels.get(position);
        rankingHolder.imageView.withContact(formUserModel);
        rankingHolder.userNameTextView.setText(formUserModel.getFullName());
        // The listener is set again on every bind, so a recycled row opens the profile of the user
        // it now shows.
        rankingHolder.imageView.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                ContactProfileActivity.startInstance(context, formUserModel.get_id());
              }
            });
      }
    }
  }

  @Override
  public int getItemCount() {
    return formUserModels != null ? formUserModels.size() : 0;
  }

  class RankingHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.ranking_name_textview)
    TextView userNameTextView;

    @BindView(com.ekocustom.ascender.R.id.avatar)
    AvatarView imageView;

    public RankingHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
