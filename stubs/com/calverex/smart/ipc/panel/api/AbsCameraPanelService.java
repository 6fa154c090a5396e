package com.calverex.smart.ipc.panel.api;

import android.os.Bundle;

/** Stand-in for the host app's camera panel service API; the host hands in the implementation. */
public abstract class AbsCameraPanelService {
    public abstract void enterPanel(String url, Bundle bundle);
}
