package com.calverex.smart.thingmodule_annotation;

/** Stand-in for the host app's marker of a module that its router serves. */
public @interface ThingRouter {
}
