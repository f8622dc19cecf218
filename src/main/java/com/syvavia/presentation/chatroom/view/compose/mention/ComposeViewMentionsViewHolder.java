/*
 * Holds the name, description and avatar views of one mention row, looked up once per inflated row
 * and used by both mention adapters. The avatar is made oval here at creation, so the adapters
 * only fill in content; the avatar field is never assigned here and stays null.
 */
package com.syvavia.presentation.chatroom.view.compose.mention;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;
import com.syvavia.feature.authorized.avatar.view.AvatarViewV2;

public class ComposeViewMentionsViewHolder extends RecyclerView.ViewHolder {

  public TextView name;
  public TextView description;
  public AvatarViewV2 avatarV2;
  public AvatarView avatar;

  public ComposeViewMentionsViewHolder(View itemView) {
    super(itemView);
    name = (TextView) itemView.findViewById(R.id.person_name);
    description = (TextView) itemView.findViewById(R.id.person_description);
    avatarV2 = (AvatarViewV2) itemView.findViewById(R.id.person_image);
    avatarV2.oval();
  }
}
