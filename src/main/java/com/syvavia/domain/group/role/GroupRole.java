/*
 * Four group roles plus three fixed role sets; UNKNOWN belongs to none of the sets.
 */
package com.syvavia.domain.group.role;

import java.util.Arrays;
import java.util.Collection;

public enum GroupRole {

    ADMIN, CREATOR, MEMBER, UNKNOWN;

    /**
     * Lists from Arrays.asList reject add and remove.
     */
    public static final Collection<GroupRole> CREATOR_BELOW_ROLES = Arrays.asList(CREATOR, MEMBER);
    public static final Collection<GroupRole> CREATOR_ABOVE_ROLES = Arrays.asList(ADMIN, CREATOR);
    public static final Collection<GroupRole> MEMBER_ABOVE_ROLES = Arrays.asList(ADMIN, CREATOR, MEMBER);
}
