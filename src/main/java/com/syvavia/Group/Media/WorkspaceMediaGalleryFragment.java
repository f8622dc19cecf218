/*
 * Shows a group's picture and video messages as a grid tab of the workspace screen. Each onStart
 * reloads the list from GroupMediaMessageLoader for the group id kept in the arguments, replaces
 * the shared messages list and tells the adapter, which draws one cell per entry of that same
 * list. A tapped grid position indexes into the same list to pick the message the viewer opens at,
 * and the viewer gets a copy of the whole list. The scroll and fling hooks let the workspace's
 * scrolling header pass movement on to the grid once the grid is bound.
 */
package com.syvavia.Group.Media;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.syvavia.Group.RenovatedWorkSpace.WSBaseFragment;
import com.syvavia.Models.MessageDB;
import com.syvavia.Models.MessageType;
import com.syvavia.chatv2.media.MediaMessageCollection;
import com.syvavia.chatv2.media.loader.GroupMediaMessageLoader;
import com.syvavia.chatv2.media.preview.ChatOpenImageViewerIntent;
import com.syvavia.chatv2.model.MediaType;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.GlideUtil;
import com.syvavia.eko.views.GridViewWithHeaderAndFooter;

import java.util.ArrayList;
import java.util.List;

/**
 * A workspace tab: the pictures and videos of all the group's topics, newest first, in a grid; the
 * empty text when there are none. A tap opens the viewer over them all at the one tapped.
 */
public class WorkspaceMediaGalleryFragment extends WSBaseFragment {
    /**
     * The workspace pager finds this tab again by this tag, which getSelfTag returns.
     */
    public static final String TAG = "tag.WorkspaceMediaGalleryFragment";
    @BindView(android.R.id.list) GridViewWithHeaderAndFooter gridView;
    @BindView(android.R.id.empty) TextView emptyView;
    /**
     * Shared by the adapter and the click listener: grid positions index straight into it, so it
     * changes only together with notifyDataSetChanged.
     */
    private final List<MessageDB> messages = new ArrayList<>();
    private final MediaGridAdapter adapter = new MediaGridAdapter();

    public static WorkspaceMediaGalleryFragment newInstance(String gid) {
        Bundle data = new Bundle();
        // The same literal key that onStart reads back, so the two must stay equal.
        data.putString("com.syvavia.eko.GROUP_ID", gid);
        WorkspaceMediaGalleryFragment fragment = new WorkspaceMediaGalleryFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override protected int getFragmentLayoutRes() {
        return R.layout.fragment_workspace_media_gallery;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The grid shows emptyView instead of cells while the adapter's count is zero.
        gridView.setEmptyView(emptyView);
        gridView.setAdapter(adapter);
        // The viewer gets a copy, so a later clear in onStart does not touch the list handed over,
        // and it opens at the tapped message's id.
        gridView.setOnItemClickListener((parent, item, position, id) ->
            startActivity(new ChatOpenImageViewerIntent(getContext())
                .addMessages(new ArrayList<>(messages))
                .startAt(messages.get(position).get_id())));
    }

    /** Media that came while the tab was away shows when it comes back. */
    @Override public void onStart() {
        super.onStart();
        String gid = getArguments().getString("com.syvavia.eko.GROUP_ID");
        // Clearing before addAll makes each start a full replacement, so returning to the tab
        // never lists a message twice.
        messages.clear();
        // MediaType.MEDIA sections from the loader are flattened by MediaMessageCollection.getAll
        // into the one list the grid shows, in that order.
        messages.addAll(new MediaMessageCollection(
            new GroupMediaMessageLoader(gid, MediaType.MEDIA).getSections()).getAll());
        adapter.notifyDataSetChanged();
    }

    @Override public CharSequence getTitle(Resources resources) {
        return resources.getString(R.string.workspace_media);
    }

    @Override public boolean canScrollVertically(int direction) {
        // Before the view is bound gridView is null, and the tab then reports that it cannot
        // scroll.
        return gridView != null && gridView.canScrollVertically(direction);
    }

    @Override public void onFlingOver(int y, long duration) {
        if (gridView != null) {
            // The fling the header could not use is passed on to the grid, with the long duration
            // narrowed to int for smoothScrollBy.
            gridView.smoothScrollBy(y, (int) duration);
        }
    }

    @Override public String getSelfTag() {
        return TAG;
    }

    /** One cell a message: its picture, with the video footer over videos. */
    private class MediaGridAdapter extends BaseAdapter {
        @Override public int getCount() {
            return messages.size();
        }

        @Override public MessageDB getItem(int position) {
            return messages.get(position);
        }

        @Override public long getItemId(int position) {
            // The position doubles as the id, so ids shift whenever the list is reloaded.
            return position;
        }

        @Override public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled convertView is reused; the image and the footer visibility are both reset
            // below, so nothing from the message it showed before carries over.
            View cell = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.view_thread_media_item, parent, false);
            MessageDB message = getItem(position);
            ImageView preview = cell.findViewById(R.id.image_preview);
            // Loads the message's data into the preview, with a thumbnail at a tenth of full size
            // shown first.
            GlideUtil.load(parent.getContext(), message.getData()).thumbnail(0.1f).into(preview);
            boolean isVideo = MessageType.VIDEO.equals(MessageType.fromApiString(message.getType()));
            // Only VIDEO messages show the footer; every other type sets it GONE, which also
            // clears it from a recycled video cell.
            cell.findViewById(R.id.footer_video).setVisibility(isVideo ? View.VISIBLE : View.GONE);
            return cell;
        }
    }
}
