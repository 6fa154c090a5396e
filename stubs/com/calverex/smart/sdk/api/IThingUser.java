package com.calverex.smart.sdk.api;

/** Stand-in for the app SDK's user; nothing here calls one. */
public interface IThingUser {
}
