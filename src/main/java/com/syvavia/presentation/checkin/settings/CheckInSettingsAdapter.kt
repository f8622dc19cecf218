/*
 * Feeds the settings collection to a RecyclerView through renderers from the settings renderer
 * builder.
 */
package com.syvavia.presentation.checkin.settings

import com.pedrogomez.renderers.RVRendererAdapter

class CheckInSettingsAdapter(val rendererBuilder: CheckInSettingsRendererBuilder,
                             val collection: CheckInSettingsCollection
): RVRendererAdapter<CheckInSettingsItem>(rendererBuilder, collection)
