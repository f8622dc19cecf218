/*
 * Abstract base for tag types, whose factory builds one from an id and a name.
 */
package com.syvavia.ekosdk.internal.data.model;

import androidx.annotation.NonNull;

public abstract class EkoTagObject {

	public interface EkoTagFactory<EntityType extends EkoTagObject> {
		EntityType create(@NonNull String id, @NonNull String name);
	}

	public EkoTagObject() {
	}

}
