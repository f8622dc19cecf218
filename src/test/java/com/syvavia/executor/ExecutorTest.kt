package com.syvavia.executor

import com.syvavia.command.EqualToCommand
import com.syvavia.command.GreaterThanCommand
import com.syvavia.command.InCommand
import com.syvavia.command.LessThanCommand
import io.realm.RealmQuery
import org.junit.Assert.assertEquals
import org.junit.Test
import org.mockito.Mockito.mock
import org.mockito.Mockito.mockingDetails

/**
 * The executors hand their value, or array, to the command's overload for its type, and the
 * command adds that Realm condition. Realm's native library doesn't run here, so the query is a
 * Mockito mock that records the conditions.
 */
class ExecutorTest {

    private val query = mock(RealmQuery::class.java)

    /** Each condition as "method(field, value: type)". */
    private fun conditions() = mockingDetails(query).invocations.map { invocation ->
        val (field, value) = invocation.arguments
        val shown = if (value is Array<*>) value.toList().toString() else value.toString()
        "${invocation.method.name}($field, $shown: ${invocation.method.parameterTypes[1].simpleName})"
    }

    @Test
    fun eachValueReachesTheConditionForItsType() {
        EqualToCommand("_id", StringExecutor("m1")).execute(query)
        EqualToCommand("isDone", BooleanExecutor(true)).execute(query)
        GreaterThanCommand("size", LongExecutor(10L)).execute(query)
        InCommand("type", IntegerExecutor(arrayOf(1, 2))).execute(query)

        assertEquals(listOf(
                "equalTo(_id, m1: String)",
                "equalTo(isDone, true: Boolean)",
                "greaterThan(size, 10: long)",
                "in(type, [1, 2]: Integer[])"), conditions())
    }

    @Test
    fun aNullBoundIsZeroAndAnUnsupportedTypeAddsNothing() {
        LessThanCommand("voiceDuration", DoubleExecutor(null as Double?)).execute(query)
        LessThanCommand("title", StringExecutor("a")).execute(query)

        assertEquals(listOf("lessThan(voiceDuration, 0.0: double)"), conditions())
    }
}
