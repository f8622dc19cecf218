/*
 * Backs the content blocks of a topic being composed, each an ImageObject holding text and an
 * optional image URI string. The adapter starts with one empty text block. Each row's text watcher
 * copies edits into its ImageObject by position, and rows with a URI load their image through
 * ImageLoader. The delete button merges a row's text into the row after it and removes the row.
 */
package com.syvavia.unlock.topic.compose;

import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvavia.eko.R;
import com.syvavia.service.image.loader.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ComposeTopicRecyclerviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    /**
     * Rows in display order; it starts with one entry that has empty text and no image.
     */
    List<ImageObject> images;

    public ComposeTopicRecyclerviewAdapter(Context context) {
        this.context = context;
        images = new ArrayList<>();
        images.add(new ImageObject("", null));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.unlock_topic_content_recyclerview_item, parent, false);
        return new ComposeTopicHolder(view, new EkoEditTextListener());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rawHolder, final int position) {
        if (rawHolder instanceof ComposeTopicHolder) {
            final ComposeTopicHolder composeTopicHolder = ((ComposeTopicHolder) rawHolder);

            composeTopicHolder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mergeItems(composeTopicHolder.getAdapterPosition(), composeTopicHolder);
                }
            });

            // The position is set before setText because setText fires the watcher, which must
            // update this row and not the one a recycled holder last showed.
            composeTopicHolder.ekoEditTextListener.updatePosition(position);

            if (images.get(position) != null) {
                if (images.get(position).getUri() != null) {
                    ImageLoader.of(context).loadBitmap(images.get(position).getUri())
                            .into(composeTopicHolder.imageView);
                    composeTopicHolder.imageContainer.setVisibility(View.VISIBLE);
                } else {
                    // Clearing the bitmap keeps a recycled holder from showing a previous row's
                    // image while its container is hidden.
                    composeTopicHolder.imageView.setImageBitmap(null);
                    composeTopicHolder.imageContainer.setVisibility(View.GONE);
                }

                if (images.get(position).getText() != null) {
                    composeTopicHolder.editText.setText(images.get(position).getText());
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    class ComposeTopicHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.topic_content_imageview)
        ImageView imageView;
        @BindView(R.id.topic_content_edittext)
        EditText editText;
        @BindView(R.id.topic_content_delete_view)
        ImageView deleteView;
        @BindView(R.id.topic_content_image_container)
        RelativeLayout imageContainer;

        public EkoEditTextListener ekoEditTextListener;

        public ComposeTopicHolder(View itemView, EkoEditTextListener ekoEditTextListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.ekoEditTextListener = ekoEditTextListener;
            editText.addTextChangedListener(this.ekoEditTextListener);
        }
    }

    /**
     * Text watcher for topic content text.
     */
    private class EkoEditTextListener implements TextWatcher {
        private int position;

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Skips a position beyond the list, such as a stale index after a merge shortened it.
            if (position < images.size()) {
                images.get(position).setText(s.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Puts the deleted row's text in front of the next row's text, separated by a newline, then
     * drops the deleted row. For example, rows "a" and "b" with row 0 deleted leave one row
     * holding "a\nb".
     */
    private void mergeItems(int position, ComposeTopicHolder composeTopicHolder) {
        if (images.get(position) != null) {
            String mergeTextWithPrevious = images.get(position + 1).getText();
            String previousText = images.get(position).getText();
            images.get(position + 1).setText(previousText + "\n" + mergeTextWithPrevious);
            images.remove(position);
            notifyItemChanged(position + 1);
            notifyItemRemoved(position);
            composeTopicHolder.ekoEditTextListener.updatePosition(position+1);
        }
    }

    /**
     * Holds the URI as a String and parses it into a Uri only in getUri; a null uri marks a
     * text-only block, whose image container is hidden on bind.
     */
    private static class ImageObject implements Serializable {
        public ImageObject(String text, String uri) {
            this.text = text;
            this.uri = uri;
        }

        String text;
        String uri;
        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public Uri getUri() {
            return uri != null ? Uri.parse(uri): null;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }
    }
}
