/*
 * Binds the category DAO to category entities, pruned per community id.
 */
package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.internal.data.model.EkoCategoryEntity;

public abstract class EkoCommunityWithCategoryDao extends EkoCategoryDao<EkoCategoryEntity> {

    @Override
    abstract void retainAll(String communityId, String[] categoryIds);
}
