/*
 * Abstract base for category types, with a factory that builds one from an id and name.
 */
package com.syvavia.ekosdk.internal.data.model;

import androidx.annotation.NonNull;

public abstract class EkoCategoryObject {

	public interface EkoCategoryFactory<EntityType extends EkoCategoryObject> {
		EntityType create(@NonNull String id, @NonNull String name);
	}

	public EkoCategoryObject() {
	}

}
