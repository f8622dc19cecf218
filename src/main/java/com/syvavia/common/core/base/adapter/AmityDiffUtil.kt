/*
 * Abstract DiffUtil.ItemCallback that EkoBasePagingDataAdapter requires in its constructor.
 */
package com.syvavia.common.core.base.adapter

import androidx.recyclerview.widget.DiffUtil

abstract class AmityDiffUtil<T> : DiffUtil.ItemCallback<T>()
