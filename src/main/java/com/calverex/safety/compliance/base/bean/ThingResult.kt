package com.calverex.safety.compliance.base.bean

/** The outcome of a compliance SDK call. */
sealed class ThingResult {
    class Failure(val code: String, val message: String) : ThingResult()
}
