/*
 * Builds the rows of a call-type picker for one group, with one row for each entry of
 * CallType.TYPE_OF_GROUP_CALL (audio, then video). Each row shows an icon, a title and a
 * member-cap description whose cap comes from the NetworkDB voice or video limit; the description
 * is hidden for direct group types. A row is disabled and drawn at half alpha when the group has
 * more members than that cap; otherwise it is disabled while EkoVoip reports an active call.
 * Tapping a row starts the call through EkoVoip.call and then notifies the optional
 * OnSelectListener.
 */
package com.syvavia.voip_.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.syvavia.Models.GroupDB;
import com.syvavia.Models.GroupType;
import com.syvavia.Models.NetworkDB;
import com.syvavia.common.voip.EkoVoip;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.ColorFilters;
import com.syvavia.voip_.model.CallType;
import com.google.common.base.Objects;

public class DialogSelectTypeCallAdapter extends BaseAdapter {

  /**
   * The context inflates rows and resolves strings; groupDB supplies the group type, id and member
   * count; networkDB supplies the voice and video caps.
   */
  Context context;
  GroupDB groupDB;
  NetworkDB networkDB;

  public DialogSelectTypeCallAdapter(Context context, GroupDB groupDB, NetworkDB networkDB) {
    this.context = context;
    this.groupDB = groupDB;
    this.networkDB = networkDB;
  }

  @DrawableRes
  private int getDrawableResources(int i) {
    return getItem(i).getResDrawable();
  }

  private String getDescription(int position) {
    CallType type = getItem(position);
    int userLimit;
    // Both branches show the same cap number and differ only in wording: with 12 members and a
    // voice cap of 10, the audio row uses the "restricted to" string with 10.
    if (isCallLimitExceeded(type)) {
      userLimit = getUserLimit(type);
      return context.getString(R.string.voip_restricted_to_s_users, userLimit);
    }
    userLimit = getUserLimit(type);
    return context.getString(R.string.voip_up_to_s_users, userLimit);
  }

  @Override
  public int getCount() {
    // TYPE_OF_GROUP_CALL holds exactly AUDIO and VIDEO, so positions 0 and 1 map to those two
    // types.
    return CallType.TYPE_OF_GROUP_CALL.size();
  }

  @Override
  public CallType getItem(int i) {
    return CallType.TYPE_OF_GROUP_CALL.get(i);
  }

  @Override
  public long getItemId(int i) {
    return 0;
  }

  @Override
  public View getView(final int position, View view, ViewGroup viewGroup) {
    ViewHolder holder;

    // A row is inflated and its holder is stored in the tag only once; recycled rows reuse the
    // cached views.
    if (view == null) {
      view = LayoutInflater.from(context).inflate(R.layout.item_type_call_layout, viewGroup, false);
      holder = new ViewHolder();

      holder.title = view.findViewById(R.id.title);
      holder.desc = view.findViewById(R.id.desc);
      holder.imgView = view.findViewById(R.id.image);

      view.setTag(holder);
    } else {
      holder = (ViewHolder) view.getTag();
    }
    final GroupType groupType = GroupType.fromApiString(groupDB.getType());

    // In direct groups the member-cap text is hidden, but it is still set below.
    if(GroupType.DIRECT_GROUP_TYPES.contains(groupType)) {
      holder.desc.setVisibility(View.GONE);
    } else {
      holder.desc.setVisibility(View.VISIBLE);
    }
    holder.imgView.setImageDrawable(context.getResources().getDrawable(getDrawableResources(position)));
    holder.title.setText(getItem(position).getStringRes());
    holder.desc.setText(getDescription(position));


    final CallType mode = CallType.TYPE_OF_GROUP_CALL.get(position);

    holder.imgView.setColorFilter(ColorFilters.Custome(R.color.AccentColor));
    holder.title.setTextColor(context.getResources().getColor(R.color.primary_text));
    holder.desc.setTextColor(context.getResources().getColor(R.color.secondary_text));

    // The cap check comes first; the active-call state is only consulted when the group fits
    // within the cap.
    if (isCallLimitExceeded(mode)) {
      view.setEnabled(false);
      view.setAlpha(0.5f);
    } else {
      final View itemView = view;
      // Only the first emitted value is used, so the row's state is set once for each bind and
      // does not follow later call changes.
      EkoVoip.hasActiveCall()
          .take(1)
          .firstOrError()
          .doOnSuccess(isActive -> {
            itemView.setEnabled(!isActive);
            itemView.setAlpha(isActive ? 0.5f : 1f);
          })
          .subscribe();
    }


    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The listener captures this position's type, so the video flag is true only for the VIDEO
        // row.
        EkoVoip.call(groupDB.get_id(), GroupType.DIRECT_GROUP_TYPES.contains(groupType), Objects.equal(CallType.VIDEO, mode));
        if (onSelectListener != null) {
          onSelectListener.onSelect();
        }
      }
    });

    return view;
  }

  /**
   * Get the user limit for the provided call type in the group
   *
   * @param callType The type of call in the group
   * @return The max number of users that are allowed to be in the call in the group
   */
  private int getUserLimit(CallType callType) {
    // For AUDIO and VIDEO the enum defaults (10 and 5) are replaced by the network caps, so the
    // enum value only survives for other types.
    int userLimit = callType.getUserLimit();

    if (CallType.AUDIO.equals(callType)) {
      userLimit = networkDB.getVoiceCallLimit();
    } else if (CallType.VIDEO.equals(callType)) {
      userLimit = networkDB.getVideoCallLimit();
    }

    return userLimit;
  }

  /**
   * @param callType The type of call in the group
   * @return True, if the amount of users in the group exceeds the max limit for the call type
   */
  private boolean isCallLimitExceeded(CallType callType) {
    int userLimit;

    // Any type other than AUDIO is checked against the video cap. The comparison is strict: 5
    // members with a video cap of 5 is not exceeded.
    if (Objects.equal(CallType.AUDIO, callType)) {
      userLimit = networkDB.getVoiceCallLimit();
      return groupDB.getGroupMemberSize() > userLimit;
    } else {
      userLimit = networkDB.getVideoCallLimit();
      return groupDB.getGroupMemberSize() > userLimit;
    }
  }

  private class ViewHolder {
    TextView title, desc;
    ImageView imgView;
  }

  /**
   * Optional; when it is null, a tap only starts the call.
   */
  OnSelectListener onSelectListener;

  public void setOnSelectListener(OnSelectListener onSelectListener) {
    this.onSelectListener = onSelectListener;
  }

  public interface OnSelectListener {
    void onSelect();
  }
}
