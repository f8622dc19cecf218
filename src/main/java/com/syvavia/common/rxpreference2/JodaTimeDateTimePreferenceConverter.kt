package com.syvavia.common.rxpreference2

import com.f2prateek.rx.preferences2.Preference
import org.joda.time.DateTime

/**
 * Stores a Joda DateTime in preferences as its ISO-8601 text.
 */
class JodaTimeDateTimePreferenceConverter : Preference.Converter<DateTime> {

    override fun deserialize(serialized: String): DateTime = DateTime.parse(serialized)

    override fun serialize(value: DateTime): String = value.toString()
}
