/*
 * Declares an empty View marker type for sent invitations.
 */
package com.syvavia.internetwork.view

interface SentInvitationContract {

    interface View
}
