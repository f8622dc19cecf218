package com.syvavia.chatv2.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavia.Models.MessageDB;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.GlideUtil;
import com.syvavia.eko.Utils.ImageUtil;
import com.syvavia.eko.intent.OpenThreadIntent;
import com.syvavia.eko.views.RoundedSquareImageView;

import java.util.List;

/**
 * The latest pictures of a topic in its row of the topic list (ThreadImagesPreviewView): one
 * square each; a tap opens the topic at that picture's message.
 */
public class ThreadImageRecyclerViewAdapter extends RecyclerView.Adapter<ThreadImageRecyclerViewAdapter.ImageHolder> {

    private final Context context;
    private final List<MessageDB> images;
    private final String threadId;

    public ThreadImageRecyclerViewAdapter(Context context, List<MessageDB> images, String threadId) {
        this.context = context;
        this.images = images;
        this.threadId = threadId;
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.profile_gallery_recylcerview_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        MessageDB message = images.get(position);
        GlideUtil.load(context, ImageUtil.getImageUrlFromId(message.getData()))
            .fitCenter()
            .placeholder(R.color.app_dark_bg)
            .error(R.color.app_dark_bg)
            .into(holder.image);
        holder.image.setOnClickListener(v -> context.startActivity(
            new OpenThreadIntent(context, true).withThreadId(threadId).withMessageId(message.get_id())));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        final RoundedSquareImageView image;

        ImageHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image_preview);
        }
    }
}
