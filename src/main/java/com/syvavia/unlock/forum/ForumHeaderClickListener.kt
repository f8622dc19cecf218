/*
 * Declares an empty interface with no members to implement.
 */
package com.syvavia.unlock.forum

interface ForumHeaderClickListener
