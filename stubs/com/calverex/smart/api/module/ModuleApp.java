package com.calverex.smart.api.module;

import android.content.Context;
import android.os.Bundle;

/** Stand-in for the host app's module entry: the host's router calls route() on each module. */
public abstract class ModuleApp {
    public abstract void route(Context context, String target, Bundle bundle, int requestCode);
}
