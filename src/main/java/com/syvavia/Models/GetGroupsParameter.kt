/*
 * Holds the page and limit values, both private and read-only.
 */
package com.syvavia.Models

class GetGroupsParameter(private val page: Int, private val limit: Int)
