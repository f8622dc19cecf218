/*
 * Empty generic marker; the post paging DAOs here import the library's same-named interface
 * instead.
 */
package com.syvavia.ekosdk.internal.data.dao

interface AmityPagingDao<ENTITY>
