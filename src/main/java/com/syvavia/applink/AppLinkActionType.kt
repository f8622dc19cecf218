/*
 * Turns an app-link URL into one of four action kinds by reading its eko_action query parameter,
 * and each kind starts the matching screen or screens when execute is called with a Context. from
 * parses the URL once to choose the kind. Goal and review actions take the action name and id with
 * them into EPSIntent. The library action keeps only the raw URL and reads redirect_path when it
 * runs. Any unmatched or missing action becomes UnknownAction, which opens the home screen.
 */
package com.syvavia.applink

import android.content.Context
import android.content.Intent
import android.net.UrlQuerySanitizer

import com.syvavia.eko.intent.EPSIntent
import com.syvavia.eko.intent.KMAppLinkIntent
import com.syvavia.perform.common.intent.OpenHomeIntent
import com.syvavia.workflow.presentation.activity.Intent.DailyLogSubmissionIntent

/**
 * urlString is the full link as received, kept so that a subclass can parse more parameters from
 * it later.
 */
sealed class AppLinkActionType(val urlString: String) {
    abstract fun execute(context: Context)

    companion object {

        private const val EKO_ACTION_OPEN_LIBRARY = "open_library"
        private const val EKO_ACTION_OPEN_DAILY_LOG = "open_submit_daily_log"
        private const val EKO_ACTION_OPEN_GOAL = "open_goal"
        private const val EKO_ACTION_OPEN_PROVIDE_REVIEW = "open_provide_review"
        private const val EKO_ACTION_OPEN_SELECT_EVALUATORS = "open_select_evaluators"
        private const val EKO_REDIRECT_PATH = "redirect_path"

        // These are the query parameter names read from the link; unlike the action values above,
        // they are public.
        const val EKO_ACTION = "eko_action"
        const val EKO_ID = "id"

        // A missing eko_action becomes an empty string, which matches no check and falls to
        // UnknownAction. For example, "...?eko_action=open_goal&id=42" yields
        // OpenGoalOrReviewAction with action "open_goal" and id "42". All matches are exact and
        // case-sensitive.
        fun from(urlString: String): AppLinkActionType {
            val urlQuerySanitizer = UrlQuerySanitizer(urlString)
            val ekoAction = urlQuerySanitizer.getValue(EKO_ACTION) ?: ""
            return when {
                ekoAction.isOpenKM() -> OpenKMAction(urlString)
                ekoAction.isOpenDailyLog() -> OpenDailyLogAction(urlString)
                ekoAction.isOpenGoalOrReview() -> {
                    // Declared non-null, so a goal or review link with no id parameter falls back
                    // to UnknownAction instead of reaching EPSIntent.
                    val ekoId: String = urlQuerySanitizer.getValue(EKO_ID) ?: return UnknownAction(urlString)
                    OpenGoalOrReviewAction(urlString, ekoAction, ekoId)
                }
                else -> UnknownAction(urlString)
            }
        }

        private fun String.isOpenKM() = this == EKO_ACTION_OPEN_LIBRARY

        private fun String.isOpenDailyLog() = this == EKO_ACTION_OPEN_DAILY_LOG

        // Three action names share one branch, and the matched name is passed on unchanged as the
        // action.
        private fun String.isOpenGoalOrReview() = this == EKO_ACTION_OPEN_GOAL
                || this == EKO_ACTION_OPEN_PROVIDE_REVIEW || this == EKO_ACTION_OPEN_SELECT_EVALUATORS
    }

    class UnknownAction(urlString: String) : AppLinkActionType(urlString) {
        override fun execute(context: Context) {
            context.startActivity(OpenHomeIntent(context))
        }
    }

    class OpenGoalOrReviewAction(urlString: String, val action: String, val id: String) : AppLinkActionType(urlString) {
        override fun execute(context: Context) {
            context.startActivity(EPSIntent(context, action, id).apply {
                // NO_ANIMATION suppresses the transition, so the link opens without a visible
                // screen change.
                this.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            })
        }

    }

    /**
     * Two activities are started in this order, so the daily log screen is launched after the EPS
     * screen.
     */
    class OpenDailyLogAction(urlString: String) : AppLinkActionType(urlString) {
        override fun execute(context: Context) {
            context.startActivity(EPSIntent(context).apply {
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            })

            context.startActivity(DailyLogSubmissionIntent(context).apply {
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            })

        }
    }

    class OpenKMAction(urlString: String) : AppLinkActionType(urlString) {
        override fun execute(context: Context) {
            // The URL is parsed again here because only the raw string is kept; a link without
            // redirect_path opens the home screen instead.
            val redirectPath: String = UrlQuerySanitizer(urlString).getValue(EKO_REDIRECT_PATH)
                ?: return context.startActivity(OpenHomeIntent(context))
            // The redirect path goes to KMAppLinkIntent exactly as read from the query.
            context.startActivity(KMAppLinkIntent(context, redirectPath).apply {
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            })

        }
    }
}
