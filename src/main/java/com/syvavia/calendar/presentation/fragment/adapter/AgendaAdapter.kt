/*
 * Subclasses CalendarAdapter without adding anything, so the agenda list gets its row binding and
 * diffing unchanged.
 */
package com.syvavia.calendar.presentation.fragment.adapter

import com.syvavia.calendar.model.EventEntity
import com.syvavia.calendar.presentation.fragment.adapter.viewholder.ViewHolderListener

internal class AgendaAdapter(listener: ViewHolderListener<EventEntity>) :
    CalendarAdapter(listener)
