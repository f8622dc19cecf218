/*
 * Declares an empty adapter class with a no-argument constructor and no members.
 */
package com.syvavia.contacts.adapter

class ActiveUserAdapter()
