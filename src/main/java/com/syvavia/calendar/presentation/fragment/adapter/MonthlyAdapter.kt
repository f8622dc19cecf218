package com.syvavia.calendar.presentation.fragment.adapter

import com.syvavia.calendar.model.EventEntity
import com.syvavia.calendar.presentation.fragment.adapter.viewholder.ViewHolderListener

/**
 * adapter for monthly calendar view
 */
class MonthlyAdapter(listener: ViewHolderListener<EventEntity>) : CalendarAdapter(listener)
