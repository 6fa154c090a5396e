/*
 * Holds the outcome of a custom API call as a success flag plus optional payload, message and
 * detail; the constructor is private, so failure() is the only way to create one.
 */
package com.zenlanex.smart.gzlminiapp.core.api.miniapp;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.ai.ct.CallTracer;

/**
 * 自定义接口返回值
 */
public
class ExtApiResult {

    /**
     * Payload of the result; failure() leaves it null.
     */
    @Nullable
    @Keep
    public Object data;
    public boolean success;
    @Nullable
    public String message;
    @Nullable
    public String detail;

    private
    ExtApiResult(boolean success, @Nullable Object data, @Nullable final String message,
                 @Nullable String detail) {
        this.data = data;
        this.success = success;
        this.message = message;
        this.detail = detail;
    }

    /**
     * Builds a failed result with the given message and detail, then makes the tracer calls and
     * returns it unchanged.
     */
    public static
    ExtApiResult failure(final String message, final String detail) {
        ExtApiResult result = new ExtApiResult(false, null, message, detail);
        CallTracer.record();
        CallTracer.record();
        CallTracer.recordValue(0);
        CallTracer.record();
        CallTracer.recordValue(0);
        CallTracer.record();
        CallTracer.recordValue(0);
        CallTracer.record();
        CallTracer.record();
        CallTracer.recordValue(0);
        return result;
    }
}
