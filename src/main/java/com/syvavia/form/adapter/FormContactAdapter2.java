/*
 * Lists form users in an AdapterView, each row showing the full name, the position title when
 * present, the avatar, and a selection mark when the model is selected. The list can be swapped
 * with updateUserList, which redraws the rows. On the PeopleAdapter side, every position gets a
 * blank header view and header id 0, and the icon-click and filter methods do nothing.
 */
package com.syvavia.form.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvavia.Models.UserDB;
import com.syvavia.People.PeopleAdapter;
import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;
import com.syvavia.form.model.FormUserModel;

import java.util.List;

public class FormContactAdapter2 extends BaseAdapter implements PeopleAdapter {

    private Context context;
    private List<FormUserModel> list;

    public FormContactAdapter2(Context context, List<FormUserModel> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the backing list and asks attached views to redraw.
     */
    public void updateUserList(List<FormUserModel> list){
        this.list=list;
        notifyDataSetChanged();
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        return new View(context);
    }

    @Override
    public void setIconClickListener(IconClickListener iconClickListener) {

    }

    @Override
    public void showFilteredResults(List<UserDB> list) {

    }

    @Override
    public long getHeaderId(int position) {
        return 0;
    }

    @Override
    public int getCount() {
        // The row count comes straight from the list, which must not be null.
        return list.size();
    }

    @Override
    public FormUserModel getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final FormUserModel item = getItem(position);
        final FormContactAdapter2.UserHolder userHolder;
        // Rows are inflated only when no recycled view is given. The looked-up child views are
        // cached in a UserHolder stored as the row's tag, so recycled rows skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_contact_form, parent, false);
            userHolder = new FormContactAdapter2.UserHolder();
            userHolder.name = (TextView) convertView.findViewById(R.id.name);
            userHolder.title = (TextView) convertView.findViewById(com.syvavia.R.id.title);
            userHolder.avatar = (AvatarView) convertView.findViewById(com.ekocustom.ascender.R.id.avatar);
            userHolder.selected = (ImageView) convertView.findViewById(R.id.select_icon);
            convertView.setTag(userHolder);
        } else {
            userHolder = (FormContactAdapter2.UserHolder) convertView.getTag();
        }

        // A second, keyed tag carries the user id on the row, kept apart from the holder tag
        // above.
        convertView.setTag(R.integer.people_view_user_id, item.get_id());

        final String name = item.getFullName();
        final String title = item.getPosition();
        userHolder.name.setText(name);
        userHolder.title.setText(title);
        // The title is hidden when empty, so rows without a position show no stale text.
        userHolder.title.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        userHolder.avatar.withContact(item);
        // The selection mark is set on every bind, so a recycled row never keeps a previous user's
        // mark.
        userHolder.selected.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);

        return convertView;
    }

    /**
     * Cache of one row's child views, stored as the row's tag.
     */
    private class UserHolder {
        TextView name;
        TextView title;
        AvatarView avatar;
        ImageView selected;
    }
}
