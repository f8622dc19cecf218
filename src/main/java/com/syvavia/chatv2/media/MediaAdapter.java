/*
 * Shows media and file messages as rows grouped under sticky date headers, reading every item and
 * section from a MediaMessageCollection. Each bind resets the recycled row and then draws it in
 * one of three ways: a blank cell for PROXY entries, a file card with icon and name, or an image
 * preview with a video footer when needed. Tapping a real item opens the image viewer over all
 * messages in the collection, starting at that item. Header ids are section start dates, so rows
 * of one section share a header.
 */
package com.syvavia.chatv2.media;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.util.ObjectsCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvavia.Models.Message;
import com.syvavia.Models.MessageDB;
import com.syvavia.Models.MessageType;
import com.syvavia.chatv2.media.preview.ChatImageViewerIntent;
import com.syvavia.chatv2.media.preview.ChatOpenImageViewerIntent;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.GlideUtil;
import com.syvavia.eko.Utils.MeasureUtil;
import com.syvavia.thread_.model.FileType;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import org.joda.time.DateTime;

public class MediaAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements StickyRecyclerHeadersAdapter {
    /**
     * Swapped by setMediaMessageCollection; every count, item, header and click reads whichever
     * instance is current.
     */
    private MediaMessageCollection mediaMessageCollection;
    private Context context;

    class MediaViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_container)
        RelativeLayout imageContainer;
        @BindView(R.id.image_preview)
        ImageView imagePreview;
        @BindView(R.id.file_preview)
        LinearLayout filePreview;
        @BindView(R.id.file_image)
        ImageView fileImage;
        @BindView(R.id.file_name)
        TextView fileName;
        @BindView(R.id.footer_video)
        RelativeLayout footerVideo;

        public MediaViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public MediaAdapter(Context context, MediaMessageCollection simpleMediaCollection) {
        this.context = context;
        this.mediaMessageCollection = simpleMediaCollection;
    }

    /**
     * Only replaces the reference and does not notify the RecyclerView, so rows redraw after a
     * separate notify call.
     */
    public void setMediaMessageCollection(MediaMessageCollection collection) {
        this.mediaMessageCollection = collection;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_thread_media_item, parent, false);
        return new MediaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
        // Holders are reused across positions, so the previous item's visibility, text and
        // background must be wiped before the new item is drawn.
        clearView(mediaViewHolder);

        final MessageDB content = mediaMessageCollection.get(position);
        // PROXY marks a position with no message behind it (see MediaMessageCollection.get) and is
        // drawn as a blank transparent cell.
        if (ObjectsCompat.equals(content, Message.PROXY)) {
            mediaViewHolder.imageContainer.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            mediaViewHolder.imagePreview.setVisibility(View.GONE);
        } else if (MessageType.FILE.equals(MessageType.fromApiString(content.getType()))) {
            // Only the FILE type reaches the file card; every other type, VIDEO included, goes to
            // renderMedia.
            renderFile(mediaViewHolder, content);
        } else {
            renderMedia(mediaViewHolder, content);
        }

        // The listener is set again on every bind, replacing the one from the holder's previous
        // position, and it captures this bind's content.
        mediaViewHolder.imageContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ObjectsCompat.equals(content, Message.PROXY)) {
                    // The viewer gets the flattened messages of all sections, not just this one,
                    // so it can page across the whole collection from the tapped id.
                    ChatImageViewerIntent intent = new ChatOpenImageViewerIntent(context)
                            .addMessages(mediaMessageCollection.getAll())
                            .startAt(content.get_id());
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public long getHeaderId(int position) {
        // The section's start date doubles as the header id, so all positions in one section map
        // to the same sticky header.
        return mediaMessageCollection.getSection(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_header_media_section, parent, false);
        return new RecyclerView.ViewHolder(view){};
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView headerText = (TextView) holder.itemView.findViewById(R.id.header_textview);

        // The label is built from the start date moved back one day; for a section whose start
        // date is today, the resolver sees yesterday's date and returns the yesterday string.
        DateTime dateTime = new DateTime(getHeaderId(position));
        headerText.setText(MediaMessageDateResolver.with(context, dateTime.minusDays(1).getMillis()).getFormattedDate());
    }

    @Override
    public int getItemCount() {
        // Sum of every section's size, which can include positions that resolve to PROXY.
        return mediaMessageCollection.count();
    }

    private void clearView(MediaViewHolder mediaViewHolder) {
        mediaViewHolder.imageContainer.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        mediaViewHolder.imagePreview.setVisibility(View.GONE);

        mediaViewHolder.fileName.setText("");
        mediaViewHolder.filePreview.setVisibility(View.GONE);

        mediaViewHolder.footerVideo.setVisibility(View.GONE);
    }

    private void renderFile(MediaViewHolder mediaViewHolder, MessageDB content) {
        FileType fileType = FileType.fromMimeType(content.getMeta().getMimetype());

        // The icon is requested at 40 by 48 dp converted to pixels for this screen, with the
        // default file drawable shown until it loads.
        GlideUtil.load(context, content.getMeta().getIcon())
                .placeholder(R.drawable.ic_default_file)
                .override(MeasureUtil.dpToPx(context, 40), MeasureUtil.dpToPx(context, 48))
                .into(mediaViewHolder.fileImage);
        mediaViewHolder.fileName.setText(content.getMeta().getFilename());
        mediaViewHolder.filePreview.setVisibility(View.VISIBLE);
        mediaViewHolder.imagePreview.setVisibility(View.GONE);
        // The background tint comes from the file type resolved from the MIME type above.
        mediaViewHolder.imageContainer.setBackgroundColor(context.getResources().getColor(fileType.getColor()));
    }

    private void renderMedia(MediaViewHolder mediaViewHolder, MessageDB content) {
        boolean isVideo = MessageType.VIDEO.equals(MessageType.fromApiString(content.getType()));
        // For media messages the data field holds the image URL passed to Glide.
        String imageUrl = content.getData();

        // thumbnail(0.1f) first shows a copy at one tenth of the target size while the full image
        // loads.
        GlideUtil.load(context, imageUrl)
                .thumbnail(0.1f).into(mediaViewHolder.imagePreview);

        mediaViewHolder.fileName.setText("");
        mediaViewHolder.filePreview.setVisibility(View.GONE);

        mediaViewHolder.imagePreview.setVisibility(View.VISIBLE);
        mediaViewHolder.imageContainer.setBackgroundColor(context.getResources().getColor(R.color.inactive_color));

        // The video footer is the only thing that tells a video apart from a still image in the
        // row.
        mediaViewHolder.footerVideo.setVisibility(isVideo ? View.VISIBLE : View.GONE);
    }
}
