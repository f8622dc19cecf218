package com.syvavia.calendar.presentation.fragment.adapter

import com.syvavia.calendar.model.EventEntity
import com.syvavia.calendar.presentation.fragment.adapter.viewholder.ViewHolderListener

/**
 * adapter for weekly calendar view
 */
class WeeklyAdapter(listener: ViewHolderListener<EventEntity>) : CalendarAdapter(listener)
