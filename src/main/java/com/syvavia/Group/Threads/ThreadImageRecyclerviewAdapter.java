/*
 * Shows up to three image previews from a thread's messages and opens the thread at a message when
 * its preview is tapped. The constructor copies only non-deleted messages into the adapter's own
 * list. Binding and clicking then index positions into that filtered list.
 */
package com.syvavia.Group.Threads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvavia.Models.MessageDB;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.GlideUtil;
import com.syvavia.eko.Utils.ImageUtil;
import com.syvavia.eko.intent.OpenThreadIntent;
import com.syvavia.eko.views.RoundedSquareImageView;

import io.realm.RealmList;

public class ThreadImageRecyclerviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Cap on previews shown. With five non-deleted messages, getItemCount reports 3.
     */
    private static final int MAX_IMAGES_SIZE = 3;

    private Context context;
    private RealmList<MessageDB> threadImages;

    public ThreadImageRecyclerviewAdapter(Context context, RealmList<MessageDB> messageDBAll) {
        this.context = context;
        this.threadImages = new RealmList<>();
        for (MessageDB item : messageDBAll) {
            if (!item.isDeleted()) {
                threadImages.add(item);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_gallery_recylcerview_item, parent, false);
        return new GalleryHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GalleryHolder) {
            GalleryHolder galleryHolder = (GalleryHolder) holder;
            // The message's data is used as an image id to build the URL. The dark background
            // color serves as both placeholder and error image.
            GlideUtil.load(context, ImageUtil.getImageUrlFromId(threadImages.get(position).getData()))
                    .fitCenter().error(context.getResources().getDrawable(R.color.app_dark_bg)).placeholder(context.getResources().getDrawable(R.color.app_dark_bg)).into(galleryHolder.imageView);
            // Reads the holder's adapter position at tap time rather than capturing the bound
            // position, so the click follows the holder if items shift.
            galleryHolder.imageView.setOnClickListener(view -> onImageClick(holder.getAdapterPosition()));
        }
    }

    @Override
    public int getItemCount() {
        if (threadImages != null) {
            return threadImages.size() > MAX_IMAGES_SIZE ? MAX_IMAGES_SIZE : threadImages.size();
        }
        return 0;
    }

    private void onImageClick(int position) {
        MessageDB message = threadImages.get(position);
        // Opens the message's thread, positioned at that message id.
        OpenThreadIntent intent = new OpenThreadIntent(context, true).withThreadId(message.getTid())
                .withMessageId(message.get_id());
        context.startActivity(intent);
    }

    class GalleryHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_preview) RoundedSquareImageView imageView;

        public GalleryHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
