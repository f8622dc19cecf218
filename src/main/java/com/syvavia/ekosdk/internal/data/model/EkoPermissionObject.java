/*
 * Abstract base for permission types; its factory builds one from an id, a nullable community id
 * and a description.
 */
package com.syvavia.ekosdk.internal.data.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class EkoPermissionObject {

	public interface EkoPermissionFactory<EntityType extends EkoPermissionObject> {
		EntityType create(@NonNull String id, @Nullable String communityId,
		                  @NonNull String description);
	}

	public EkoPermissionObject() {
	}

}
