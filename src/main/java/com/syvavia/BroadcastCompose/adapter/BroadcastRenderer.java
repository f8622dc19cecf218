/*
 * Renders one broadcast group row: its name, a pluralised member count and a tinted check icon
 * when it is selected. A tap on the row reports the group's id to the listener passed in, and the
 * selection change itself is left to that listener.
 */
package com.syvavia.BroadcastCompose.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvavia.BroadcastCompose.model.BroadcastGroup;
import com.syvavia.common.renderer.BaseRenderer;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.ColorFilters;
import com.syvavia.eko.Utils.CustomNetworkAssetCreator;

public class BroadcastRenderer extends BaseRenderer<BroadcastGroup> {
    @BindView(com.syvavia.R.id.title)
            TextView title;
    @BindView(R.id.lastMessage)
            TextView userCount;
    @BindView(R.id.statusIndicator)
            ImageView status;

    /**
     * Receives the id of the tapped group.
     */
    private OnSelectListener listener;

    public BroadcastRenderer(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.boardcast_group, parent, false);
    }

    @Override
    public void render() {
        title.setText(getContent().getName());
        // The count is used twice, once to pick the plural form and once as the number shown in
        // the text.
        userCount.setText(getContext().getResources().getQuantityString(R.plurals.members, getContent().getUserCount(), getContent().getUserCount()));
        // Passing null clears the icon, so a reused row does not keep the check from an item it
        // showed before.
        status.setImageDrawable(getContent().isSelected() ? CustomNetworkAssetCreator.TintWithColorFilter(getContext().getResources(), R.drawable.ic_gallery_check, ColorFilters.ActionColor()) : null);
    }

    @OnClick(R.id.broadcast_group)
    public void onClick() {
        // Reports the current item's id only; the check icon changes when a new list is rendered.
        listener.onSelect(getContent().get_id());
    }

    public interface OnSelectListener {
        void onSelect(String id);
    }
}
