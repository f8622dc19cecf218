/*
 * Computes DiffUtil changes between two ComponentDB lists, pairing rows by id. How contents are
 * compared depends on the component type. When both sides are editable and share a type, only the
 * last-edited time counts. Otherwise the last-edited time, the upload status and the type must all
 * match.
 */
package com.syvavia.card.util.diffutil;

import androidx.recyclerview.widget.DiffUtil;

import com.syvavia.card.data.realm.ComponentDB;
import com.syvavia.card.model.ComponentType;
import com.google.common.base.Objects;

import java.util.List;

public class ComponentDiffCallback extends DiffUtil.Callback {

    private final List<ComponentDB> oldList;
    private final List<ComponentDB> newList;

    public ComponentDiffCallback(List<ComponentDB> oldList, List<ComponentDB> newList) {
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
        ComponentDB oldComponentItem = oldList.get(oldItemPosition);
        ComponentDB newComponentItem = newList.get(newItemPosition);
        // fromApiString maps the stored type string to a ComponentType, and the editability of
        // both sides picks the comparison branch below.
        boolean isEditableComponentOld = ComponentType.fromApiString(oldComponentItem.getType()).isEditable();
        boolean isEditableComponentNew = ComponentType.fromApiString(newComponentItem.getType()).isEditable();
        // A type change always falls to the else branch, even between two editable types.
        if (isEditableComponentOld && isEditableComponentNew && Objects.equal(oldComponentItem.getType(), newComponentItem.getType())) {
            // An editable component that just got its first edit time is treated as unchanged
            if (oldComponentItem.getLastEdited() == null && newComponentItem.getLastEdited() != null) {
                return true;
            }
            // Two nulls count as equal; any other difference marks the row changed, including a
            // later edit time replacing an earlier one.
            return Objects.equal(oldComponentItem.getLastEdited(), newComponentItem.getLastEdited());
        } else {
            // For a component that is not editable, a change in upload status alone marks the row
            // changed even when the edit time is equal.
            return Objects.equal(oldComponentItem.getLastEdited(), newComponentItem.getLastEdited())
                    && Objects.equal(oldComponentItem.getUploadStatus(), newComponentItem.getUploadStatus())
                    && Objects.equal(oldComponentItem.getType(), newComponentItem.getType());
        }
    }

}
