/*
 * Maps a fixed set of text keys to Android string or plural resources and formats them with the
 * caller's arguments. getLocalizedMessage hands off to localize. localize first asks canLocalize
 * whether the key is listed and whether the argument count matches that entry's requiredParams. It
 * then finds the enum entry again through getLocalizationKey and formats it by resource type. A
 * key that is not listed, or a wrong number of arguments, gives an empty string instead of a
 * lookup. The companion holds no state, so its calls need no particular order.
 */
package com.syvavia.workflow.localization

import android.content.Context
import com.syvavia.workflow.R

/**
 * Serves only as a namespace for the resource types, the key table and the static lookup in its
 * companion object.
 */
class LocalizedMessage {
    /**
     * Selects which Resources call localize uses: getString for String, getQuantityString for
     * Plural.
     */
    enum class LocalizationResourceType {
        String, Plural
    }

    /**
     * resId is passed straight to the Android Resources API. requiredParams is the exact argument
     * count canLocalize demands: more or fewer arguments both block localization.
     */
    abstract class MessageLocalizationResource(val resType: LocalizationResourceType, val resId: Int, val requiredParams: Int)

    /**
     * Always tagged String, so localize formats it with getString.
     */
    class StringLocalizationResource(resId: Int, requiredParams: Int) : MessageLocalizationResource(LocalizationResourceType.String, resId, requiredParams)

    /**
     * countIndex picks which argument is parsed as the plural quantity; it must be a valid index
     * into params and name an integer-valued string.
     */
    class PluralLocalizationResource(resId: Int, requiredParams: Int, val countIndex: Int) : MessageLocalizationResource(LocalizationResourceType.Plural, resId, requiredParams)

    /**
     * standardKey is what callers pass in and is matched by exact, case-sensitive string equality;
     * res supplies the resource id, type and required argument count.
     */
    enum class MessageLocalizationKey(val standardKey: String, val res: MessageLocalizationResource) {
        /**
         * Entries with requiredParams 0 must be called with an empty params array; any extra
         * argument makes canLocalize refuse and the result becomes an empty string.
         */
        WORKFLOW_DATA_VALIDATION_REQUIRED("workflow_data_validation_required", StringLocalizationResource(R.string.workflow_data_validation_required, 0)),
        WORKFLOW_DATA_VALIDATION_USER_IMPROPER_FORMATTED("workflow_data_validation_user_improper_formatted", StringLocalizationResource(R.string.workflow_data_validation_user_improper_formatted, 0)),
        WORKFLOW_DATA_VALIDATION_USER_VALID_USER_LIST_NOT_DEFINED("workflow_data_validation_user_valid_user_list_not_defined", StringLocalizationResource(R.string.workflow_data_validation_user_valid_user_list_not_defined, 0)),
        WORKFLOW_DATA_VALIDATION_USER_NOT_PART_OF_VALID_LIST("workflow_data_validation_user_not_part_of_valid_list", StringLocalizationResource(R.string.workflow_data_validation_user_not_part_of_valid_list, 0)),
        WORKFLOW_DATA_VALIDATION_USER_WRONG_FORMATTED("workflow_data_validation_user_wrong_formatted", StringLocalizationResource(R.string.workflow_data_validation_user_wrong_formatted, 0)),
        WORKFLOW_DATA_VALIDATION_USERS_MIN_REQUIRED("workflow_data_validation_users_min_required", StringLocalizationResource(R.string.workflow_data_validation_users_min_required, 0)),
        WORKFLOW_DATA_VALIDATION_USERS_MAX_REQUIRED("workflow_data_validation_users_max_required", StringLocalizationResource(R.string.workflow_data_validation_users_max_required, 0)),
        WORKFLOW_DATA_VALIDATION_TEXT_IMPROPER_FORMATTED("workflow_data_validation_text_improper_formatted", StringLocalizationResource(R.string.workflow_data_validation_text_improper_formatted, 0)),
        WORKFLOW_DATA_VALIDATION_TEXT_MIN_REQUIRED("workflow_data_validation_text_min_required", StringLocalizationResource(R.string.workflow_data_validation_text_min_required, 0)),
        WORKFLOW_DATA_VALIDATION_TEXT_MAX_REQUIRED("workflow_data_validation_text_max_required", StringLocalizationResource(R.string.workflow_data_validation_text_max_required, 0)),
        WORKFLOW_DATA_VALIDATION_EMAIL_IMPROPER_FORMATTED("workflow_data_validation_email_improper_formatted", StringLocalizationResource(R.string.workflow_data_validation_email_improper_formatted, 0)),
        WORKFLOW_DATA_VALIDATION_NUMBER_IMPROPER_FORMATTED("workflow_data_validation_number_improper_formatted", StringLocalizationResource(R.string.workflow_data_validation_number_improper_formatted, 0)),
        WORKFLOW_DATA_VALIDATION_NUMBER_MIN_REQUIRED("workflow_data_validation_number_min_required", StringLocalizationResource(R.string.workflow_data_validation_number_min_required, 0)),
        WORKFLOW_DATA_VALIDATION_NUMBER_MAX_REQUIRED("workflow_data_validation_number_max_required", StringLocalizationResource(R.string.workflow_data_validation_number_max_required, 0)),
        WORKFLOW_DATA_VALIDATION_SINGLE_SELECTION_IMPROPER_FORMATTED("workflow_data_validation_single_selection_improper_formatted", StringLocalizationResource(R.string.workflow_data_validation_single_selection_improper_formatted, 0)),
        WORKFLOW_DATA_VALIDATION_MULTI_SELECTION_IMPROPER_FORMATTED("workflow_data_validation_multi_selection_improper_formatted", StringLocalizationResource(R.string.workflow_data_validation_multi_selection_improper_formatted, 0)),
        WORKFLOW_DATA_VALIDATION_BOOLEAN_IMPROPER_FORMATTED("workflow_data_validation_boolean_improper_formatted", StringLocalizationResource(R.string.workflow_data_validation_boolean_improper_formatted, 0)),
        WORKFLOW_DATA_VALIDATION_DATE_IMPROPER_FORMATTED("workflow_data_validation_date_improper_formatted", StringLocalizationResource(R.string.workflow_data_validation_date_improper_formatted, 0)),
        WORKFLOW_DATA_VALIDATION_DATE_MIN_REQUIRED("workflow_data_validation_date_min_required", StringLocalizationResource(R.string.workflow_data_validation_date_min_required, 0)),
        WORKFLOW_DATA_VALIDATION_DATE_MAX_REQUIRED("workflow_data_validation_date_max_required", StringLocalizationResource(R.string.workflow_data_validation_date_max_required, 0)),
        WORKFLOW_DATA_VALIDATION_TIME_IMPROPER_FORMATTED("workflow_data_validation_time_improper_formatted", StringLocalizationResource(R.string.workflow_data_validation_time_improper_formatted, 0)),
        WORKFLOW_DATA_VALIDATION_DURATION_IMPROPER_FORMATTED("workflow_data_validation_duration_improper_formatted", StringLocalizationResource(R.string.workflow_data_validation_duration_improper_formatted, 0)),
        WORKFLOW_DATA_VALIDATION_FILE_MUST_BE_ARRAY("workflow_data_validation_file_must_be_array", StringLocalizationResource(R.string.workflow_data_validation_file_must_be_array, 0)),
        WORKFLOW_DATA_VALIDATION_FILE_IMPROPER_FORMATTED("workflow_data_validation_file_improper_formatted", StringLocalizationResource(R.string.workflow_data_validation_file_improper_formatted, 0)),
        WORKFLOW_DATA_VALIDATION_FILE_MIN_REQUIRED("workflow_data_validation_file_min_required", StringLocalizationResource(R.string.workflow_data_validation_file_min_required, 0)),
        WORKFLOW_DATA_VALIDATION_FILE_MAX_REQUIRED("workflow_data_validation_file_max_required", StringLocalizationResource(R.string.workflow_data_validation_file_max_required, 0)),
        WORKFLOW_DATA_VALIDATION_SIGNATURE_IMPROPER_FORMATTED("workflow_data_validation_signature_improper_formatted", StringLocalizationResource(R.string.workflow_data_validation_signature_improper_formatted, 0)),
        WORKFLOW_DATA_VALIDATION_SINGLE_SELECTION_VALUE_NOT_OPTION("workflow_data_validation_single_selection_value_not_option", StringLocalizationResource(R.string.workflow_data_validation_single_selection_value_not_option, 1)),
        WORKFLOW_DATA_VALIDATION_MULTIPLE_SELECTION_MIN_REQUIRED("workflow_data_validation_multiple_selection_min_required", StringLocalizationResource(R.string.workflow_data_validation_multiple_selection_min_required, 1)),
        WORKFLOW_DATA_VALIDATION_MULTIPLE_SELECTION_MAX_REQUIRED("workflow_data_validation_multiple_selection_max_required", StringLocalizationResource(R.string.workflow_data_validation_multiple_selection_max_required, 1)),
        UNKNOWN_KEY("", StringLocalizationResource(0, 0))
    }

    companion object {
        /**
         * Get localized message with defined arguments.
         * Output may be in form of String/Plural String loaded from Android string resource.
         *
         * If message could not be localized, return empty string
         *
         * @param key standard localization key defined in [MessageLocalizationKey]
         * @param params list of argument for localized message
         */
        fun getLocalizedMessage(context: Context, key: String, params: Array<String>): String {
            // Delegates without adding behaviour, so the contract documented above is enforced
            // entirely in localize.
            return localize(context, key, params)
        }

        /**
         * Example: key "workflow_data_validation_single_selection_value_not_option" with params
         * ["Red"] matches requiredParams 1, so getString formats the resource with "Red". The same
         * key with no params returns an empty string.
         */
        private fun localize(context: Context, key: String, params: Array<String>): String {
            if (canLocalize(key, params)) {
                // The key is looked up a second time here because canLocalize returns only a
                // Boolean, not the entry it found.
                val localizationKey = getLocalizationKey(key)
                when (localizationKey.res.resType) {
                    LocalizationResourceType.String -> {
                        // The spread passes each params element as a separate format argument to
                        // the resource's format string.
                        return context.resources.getString(localizationKey.res.resId, *params)
                    }
                    LocalizationResourceType.Plural -> {
                        // The safe cast guards against an entry tagged Plural whose resource is
                        // not a PluralLocalizationResource; in that case control falls through to
                        // the empty result.
                        val resource = localizationKey.res as? PluralLocalizationResource
                        if (resource != null) {
                            // The argument at countIndex chooses the plural form and is also
                            // passed on as a format argument. toInt throws NumberFormatException
                            // if that argument is not an integer.
                            return context.resources.getQuantityString(resource.resId, params[resource.countIndex].toInt(), *params)
                        }
                    }
                }
            }
            // Reached for unknown keys, argument-count mismatches and a failed Plural cast.
            return ""
        }

        /**
         * Both conditions must hold. A listed key with the wrong number of arguments is rejected
         * just like an unknown key, which keeps String.format from seeing missing or surplus
         * arguments.
         */
        private fun canLocalize(key: String, params: Array<String>): Boolean {
            val localizationKey = getLocalizationKey(key)
            return localizationKey != MessageLocalizationKey.UNKNOWN_KEY && localizationKey.res.requiredParams == params.size
        }

        /**
         * Linear scan over all entries, run twice per localize call; the first exact standardKey
         * match wins.
         */
        private fun getLocalizationKey(standardKey: String): MessageLocalizationKey {
            // Defaulting to UNKNOWN_KEY means callers never receive null and can detect a miss by
            // comparing against this entry.
            var key = MessageLocalizationKey.UNKNOWN_KEY
            for (entry in MessageLocalizationKey.values()) {
                if (standardKey == entry.standardKey) {
                    key = entry
                    break
                }
            }
            // Returns UNKNOWN_KEY when no entry's standardKey equals the input.
            return key
        }
    }
}
