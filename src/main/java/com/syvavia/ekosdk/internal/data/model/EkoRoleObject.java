/*
 * Abstract base for role types; its factory builds one from an id, a nullable community id and a
 * description.
 */
package com.syvavia.ekosdk.internal.data.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class EkoRoleObject {

	public interface EkoRoleFactory<EntityType extends EkoRoleObject> {
		EntityType create(@NonNull String id, @Nullable String communityId,
		                  @NonNull String description);
	}

	public EkoRoleObject() {
	}

}
