package com.syvavia.card.util.diffutil;

import androidx.recyclerview.widget.DiffUtil;

import com.syvavia.card.data.realm.ComponentDB;
import com.syvavia.card.data.realm.ComponentDataDB;
import com.google.common.base.Objects;

import java.util.List;

/**
 * Diff callback for the photos of a gallery: the same photo by _id, rebound when its image, meta
 * (caption, local copy) or upload status changes.
 */
public class ImageComponentDiffCallback extends DiffUtil.Callback {

    private final List<ComponentDB> oldList;
    private final List<ComponentDB> newList;

    public ImageComponentDiffCallback(List<ComponentDB> oldList, List<ComponentDB> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return Objects.equal(oldList.get(oldItemPosition).get_id(), newList.get(newItemPosition).get_id());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        ComponentDB oldItem = oldList.get(oldItemPosition);
        ComponentDB newItem = newList.get(newItemPosition);
        ComponentDataDB oldData = oldItem.getData();
        ComponentDataDB newData = newItem.getData();
        return Objects.equal(oldData != null ? oldData.getValue() : null, newData != null ? newData.getValue() : null)
                && Objects.equal(oldData != null ? oldData.getMeta() : null, newData != null ? newData.getMeta() : null)
                && Objects.equal(oldItem.getUploadStatus(), newItem.getUploadStatus());
    }
}
