package co.elvivik.publicchat.uikit.presentation.base

import com.syvavia.common.core.base.adapter.EkoBasePagingDataAdapter

/**
 * The kit's paging adapter is the program's paging adapter base: it binds each loaded item to its
 * AmityViewHolder and leaves placeholders unbound.
 */
typealias AmityPagingDataAdapter<ITEM, VH, VB> = EkoBasePagingDataAdapter<ITEM, VH, VB>
