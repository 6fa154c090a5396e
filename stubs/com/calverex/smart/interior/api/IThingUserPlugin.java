package com.calverex.smart.interior.api;

import com.calverex.smart.sdk.api.IThingUser;

/** Stand-in for the app SDK's user plugin API; the host hands in the implementation. */
public interface IThingUserPlugin {
    IThingUser getUserInstance();
}
