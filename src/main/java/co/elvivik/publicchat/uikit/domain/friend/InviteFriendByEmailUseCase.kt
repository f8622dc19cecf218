/*
 * Sends friend invitations to a list of email addresses. The list is checked first. Only if it
 * passes does the code fetch the authorization and hand the whole list, with its access token, to
 * UserRepository.
 */
package co.elvivik.publicchat.uikit.domain.friend

import android.content.Context
import android.util.Patterns
import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.data.user.repository.UserRepository
import co.elvivik.publicchat.uikit.domain.auth.GetAuthorizationUseCase
import co.elvivik.publicchat.uikit.domain.base.AmityUseCase
import io.reactivex.Completable

class InviteFriendByEmailUseCase : AmityUseCase {

    fun execute(context: Context, email: List<String>?): Completable {

        // Only the first address is matched against the Android email pattern. For example, a list
        // of a valid address followed by "abc" passes, and both entries are sent. A null or empty
        // list returns an error Completable with the localized message; it does not throw.
        if (email.isNullOrEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email.first()).matches()) {
            return Completable.error(Throwable(context.getString(R.string.chatkit_dialog_invite_new_teammates_message_error_message)))
        }

        return GetAuthorizationUseCase().execute(context)
            .flatMapCompletable {
                UserRepository()
                    .inviteFriendByEmailRequest(
                        context,
                        email = email,
                        accessToken = it.accessToken
                    )
            }
    }
}
