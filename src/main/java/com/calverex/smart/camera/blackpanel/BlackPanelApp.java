/*
 * Routes a navigation request for this camera panel module. It first looks up the camera panel
 * service through MicroContext and, if one is found, hands it the url and bundle. Then, only for
 * the url "camera_panel_2", it starts CameraPanelActivity. The two steps are independent: a
 * missing service does not block the launch, and the service is told of every url, not just that
 * one.
 */
package com.calverex.smart.camera.blackpanel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.ai.ct.CallTracer;
import com.calverex.smart.api.MicroContext;
import com.calverex.smart.api.module.ModuleApp;
import com.calverex.smart.camera.base.utils.ActivityHDUtil;
import com.calverex.smart.camera.blackpanel.activity.CameraPanelActivity;
import com.calverex.smart.ipc.panel.api.AbsCameraPanelService;
import com.calverex.smart.thingmodule_annotation.ThingRouter;

@ThingRouter
public class BlackPanelApp extends ModuleApp {
    private static final String TAG = "BlackPanelApp";

    String[] lockCategory = {"videolock_1w_1","wf_jtmspro","photolock_1w_1","mk_1w_3","wf_jtmsbh"};

    /**
     * Nothing is returned; context, bundle and requestCode are only passed on to the service and
     * the activity launcher below.
     */
    @Override
    public void route(Context context, String url, Bundle bundle, int requestCode) {
        // Injected tracer calls, kept in their original order
        CallTracer.mark(0);
        CallTracer.hit();
        CallTracer.mark(0);
        CallTracer.hit();
        CallTracer.hit();
        CallTracer.mark(0);
        CallTracer.mark(0);
        CallTracer.hit();
        CallTracer.mark(0);
        CallTracer.mark(0);
        CallTracer.hit();
        CallTracer.hit();
        CallTracer.mark(0);
        CallTracer.hit();
        CallTracer.hit();
        CallTracer.mark(0);
        CallTracer.mark(0);
        CallTracer.mark(0);
        CallTracer.hit();
        CallTracer.mark(0);
        CallTracer.hit();
        CallTracer.hit();
        CallTracer.mark(0);
        CallTracer.mark(0);
        CallTracer.hit();
        CallTracer.mark(0);
        CallTracer.hit();
        CallTracer.mark(0);
        CallTracer.mark(0);
        CallTracer.mark(0);
        CallTracer.hit();
        CallTracer.hit();
        CallTracer.mark(0);
        CallTracer.hit();
        CallTracer.hit();
        CallTracer.hit();
        CallTracer.hit();
        CallTracer.hit();
        CallTracer.mark(0);
        CallTracer.mark(0);
        CallTracer.hit();
        CallTracer.mark(0);
        CallTracer.mark(0);
        CallTracer.mark(0);
        CallTracer.hit();
        CallTracer.mark(0);
        CallTracer.hit();
        CallTracer.mark(0);
        CallTracer.hit();
        CallTracer.hit();
        CallTracer.hit();
        CallTracer.hit();
        CallTracer.mark(0);
        CallTracer.hit();
        CallTracer.mark(0);
        CallTracer.hit();
        CallTracer.mark(0);
        CallTracer.mark(0);
        CallTracer.hit();
        CallTracer.mark(0);
        CallTracer.mark(0);
        // The service is found by the fully qualified name of AbsCameraPanelService and then cast,
        // so whatever is registered under that name must be of that type.
        AbsCameraPanelService absCameraPanelService = (AbsCameraPanelService)
                MicroContext.findService(AbsCameraPanelService.class.getName());

        // A null result means no service was found; the panel is then not entered through the
        // service, but the url check below still runs.
        if (absCameraPanelService != null) {
            absCameraPanelService.enterPanel(url, bundle);
        }
        // TextUtils.equals treats null safely, so a null url launches nothing; "camera_panel_2"
        // launches the activity, while "camera_panel" does not.
        if (TextUtils.equals(url, "camera_panel_2")) {
            // The same context, bundle and requestCode that route received are forwarded with the
            // target activity class.
            ActivityHDUtil.startActivity(context, bundle, requestCode, CameraPanelActivity.class);
        }
    }


}
