/*
 * Produces a paged list of users. With a channel id, it reads the channel's members, optionally
 * limited to roles, and maps each member to its user. Without a channel id, it pages all users
 * sorted by display name. In both paths a keyword filter runs locally on every loaded page, not in
 * the query.
 */
package co.elvivik.publicchat.uikit.domain

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map
import co.elvivik.publicchat.uikit.domain.base.AmityUseCase
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.chat.AmityChatClient
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.elvivik.socialcloud.sdk.core.user.AmityUserSortOption
import io.reactivex.Flowable

class GetUsersUseCase : AmityUseCase {

    @ExperimentalPagingApi
    fun execute(channelId: String?, keyword: String?, roles: List<String>): Flowable<PagingData<AmityUser>> {
        // Any non-null channelId, even an empty one, takes the membership path; only null falls
        // through to the full user list after the elvis operator.
        return channelId?.let {
            // firstOrError takes just the first channel emission, so the member stream is built
            // once and later channel emissions do not rebuild it.
            AmityChatClient.newChannelRepository()
                .getChannel(channelId)
                .firstOrError()
                .flatMapPublisher { channel ->
                    channel
                        .membership()
                        .getMembers()
                        .apply {
                            // An empty roles list leaves the query unrestricted rather than
                            // matching no roles.
                            if (roles.isNotEmpty()) {
                                this.roles(roles)
                            }
                        }
                        .build()
                        .getPagingData()
                        .map { pagingData ->
                            pagingData.map {
                                it.user!!
                            }.filter { user ->
                                if (keyword.isNullOrEmpty()) {
                                    // A null or empty keyword keeps every user.
                                    true
                                } else {
                                    // Otherwise the match is case-insensitive on displayName, so
                                    // the keyword "ann" keeps "Joanna", and a user with no display
                                    // name is dropped.
                                    user.displayName?.contains(keyword, true) ?: false
                                }
                            }
                        }
                }
        } ?: AmityCoreClient.newUserRepository()
            .getUsers()
            .sortBy(AmityUserSortOption.DISPLAYNAME)
            .build()
            .getPagingData()
            .map { pagingData ->
                pagingData.filter { user ->
                    if (keyword.isNullOrEmpty()) {
                        // Same keyword rule as the channel path, applied here to the
                        // display-name-sorted list of all users.
                        true
                    } else {
                        user.displayName?.contains(keyword, true) ?: false
                    }
                }
            }
    }
}
