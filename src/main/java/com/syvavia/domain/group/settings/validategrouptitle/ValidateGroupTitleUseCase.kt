/*
 * Checks a group title against emptiness, blankness and a length limit. It returns a one-item
 * Flowable whose result has IS_VALID only when no error was found, plus the list of errors.
 * Validation runs synchronously while execute builds the stream, not on subscription.
 */
package com.syvavia.domain.group.settings.validategrouptitle

import com.syvavia.data.group.repository.GroupRepository
import com.syvavia.domain.UseCase
import io.reactivex.Flowable
import javax.inject.Inject

class ValidateGroupTitleUseCase @Inject constructor(
    val groupRepository: GroupRepository
) : UseCase<ValidateGroupTitleUseCaseRequest, ValidateGroupTitleUseCaseResult> {

    enum class Status {
        IS_VALID,
        IS_INVALID
    }

    enum class Error {
        IS_EMPTY,
        IS_BLANK,
        EXCEED_MAX_LENGTH
    }

    companion object {
        /**
         * The limit is inclusive and counts String.length chars: 50 passes, 51 fails.
         */
        const val MAX_LENGTH = 50
    }

    override fun execute(
        request: ValidateGroupTitleUseCaseRequest
    ): Flowable<ValidateGroupTitleUseCaseResult> {
        // Starts as IS_INVALID and is replaced by IS_VALID only when the error list comes back
        // empty.
        val status: Status = Status.IS_INVALID
        val errors = validate(request.title)

        val finalStatus = if (errors.isEmpty()) Status.IS_VALID else status
        return Flowable.just(ValidateGroupTitleUseCaseResult(finalStatus).apply {
            this.errors = errors
        })
    }

    private fun validate(
        title: String?
    ): MutableList<Error> {
        val errors: MutableList<Error> = mutableListOf()
        // A null or empty title returns IS_EMPTY alone and skips the other checks. This early
        // return also lets the later checks treat title as non-null.
        if (title.isNullOrEmpty()) {
            errors.add(Error.IS_EMPTY)
            return errors
        }

        // The length and blank checks are independent, so one title can collect both. For example,
        // 51 spaces yields EXCEED_MAX_LENGTH and then IS_BLANK.
        if (title.length > MAX_LENGTH) {
            errors.add(Error.EXCEED_MAX_LENGTH)
        }

        if (title.isBlank()) {
            errors.add(Error.IS_BLANK)
        }
        return errors
    }
}
