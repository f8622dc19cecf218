/*
 * Empty marker interface; it declares no members and imposes no contract.
 */
package com.syvavia.ekosdk.internal.data.dao

interface AmityPagingEntity
