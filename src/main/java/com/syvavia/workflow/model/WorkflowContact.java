/*
 * Declares a contact's fields and derives a display name from them.
 */
package com.syvavia.workflow.model;

import com.google.common.base.Strings;

public interface WorkflowContact {

    String get_id();

    String getAvatar();

    String getFirstname();

    String getLastname();

    String getPosition();

    String getEmail();

    /**
     * Trims and joins first and last name; if both are blank, for example null and " ", the email
     * is used, and a null email gives an empty string.
     */
    default String getName() {
        String joinName = String.format("%s %s", Strings.nullToEmpty(getFirstname()).trim(), Strings.nullToEmpty(getLastname()).trim()).trim();
        return Strings.nullToEmpty(Strings.isNullOrEmpty(joinName) ? getEmail() : joinName);
    }
}
