package com.syvavia.ekosdk.internal.data.model;

import androidx.annotation.NonNull;

/**
 * A row of the category table: one community filed under one category (communityId and
 * categoryId together are the key; the row goes when its community goes).
 */
public class EkoCategoryEntity extends EkoCategoryObject {

    @NonNull
    private String communityId = "";

    @NonNull
    private String categoryId = "";

    public static EkoCategoryEntity create(@NonNull String communityId, @NonNull String categoryId) {
        EkoCategoryEntity entity = new EkoCategoryEntity();
        entity.communityId = communityId;
        entity.categoryId = categoryId;
        return entity;
    }

    @NonNull
    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(@NonNull String communityId) {
        this.communityId = communityId;
    }

    @NonNull
    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(@NonNull String categoryId) {
        this.categoryId = categoryId;
    }
}
