/*
 * Shows form users as rows of full name, position title, avatar and selection mark, taken from the
 * list given to the constructor. No method here replaces that list or triggers a redraw. On the
 * PeopleAdapter side it returns a blank header view and header id 0, and ignores icon-click
 * listeners and filtered results.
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

public class FormContactHierarchyAdapter extends BaseAdapter implements PeopleAdapter {

    private Context context;
    private List<FormUserModel> list;

    public FormContactHierarchyAdapter(Context context, List<FormUserModel> list) {
        this.context = context;
        this.list = list;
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
        // The row count is the list's size, so the list passed in must not be null.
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
        final FormContactHierarchyAdapter.UserHolder userHolder;
        // Inflates only when no row is offered for reuse, and stores the found child views as the
        // row's tag. A reused row then gets its holder back from that tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_contact_form, parent, false);
            userHolder = new FormContactHierarchyAdapter.UserHolder();
            userHolder.name = (TextView) convertView.findViewById(R.id.name);
            userHolder.title = (TextView) convertView.findViewById(com.syvavia.R.id.title);
            userHolder.avatar = (AvatarView) convertView.findViewById(com.ekocustom.ascender.R.id.avatar);
            userHolder.selected = (ImageView) convertView.findViewById(R.id.select_icon);
            convertView.setTag(userHolder);
        } else {
            userHolder = (FormContactHierarchyAdapter.UserHolder) convertView.getTag();
        }

        // The user id goes under its own key, leaving the plain tag for the holder.
        convertView.setTag(R.integer.people_view_user_id, item.get_id());

        final String name = item.getFullName();
        final String title = item.getPosition();
        userHolder.name.setText(name);
        userHolder.title.setText(title);
        // An empty position hides the title instead of leaving a blank line.
        userHolder.title.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        userHolder.avatar.withContact(item);
        // The selection mark is reset on every bind, so reused rows follow the current model.
        userHolder.selected.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);

        return convertView;
    }

    /**
     * Child views of one row, looked up once when the row is inflated.
     */
    private class UserHolder {
        TextView name;
        TextView title;
        AvatarView avatar;
        ImageView selected;
    }
}
