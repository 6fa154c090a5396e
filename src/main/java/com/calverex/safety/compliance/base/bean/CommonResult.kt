/*
 * Builds a generic failure result with a fixed code and message, for callers that need a common
 * compliance error.
 */
package com.calverex.safety.compliance.base.bean

import com.ai.ct.CallTracer

fun getCommonErrorResult(): ThingResult.Failure {
    val failure = ThingResult.Failure("10000", "compliance sdk error !")
    // Call-tracing hooks
    CallTracer.step(0)
    CallTracer.tick()
    CallTracer.step(0)
    CallTracer.tick()
    CallTracer.step(0)
    CallTracer.tick()
    CallTracer.tick()
    CallTracer.step(0)
    CallTracer.tick()
    CallTracer.step(0)
    CallTracer.step(0)
    CallTracer.tick()
    CallTracer.step(0)
    CallTracer.step(0)
    CallTracer.tick()
    // Each call creates and returns a new failure instance.
    return failure
}
