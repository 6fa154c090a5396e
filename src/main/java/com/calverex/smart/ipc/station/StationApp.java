/*
 * Routes string actions to the base-station screens. route compares the action against two fixed
 * keys and, on a match, passes the context, bundle and request code straight to
 * IntentUtils.startActivity with the matching activity class. Any other action starts nothing.
 */
package com.calverex.smart.ipc.station;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.ai.ct.CallTracer;
import com.calverex.smart.api.module.ModuleApp;
import com.calverex.smart.camera.utils.IntentUtils;
import com.calverex.smart.ipc.station.activity.CameraStationActivity;
import com.calverex.smart.ipc.station.activity.CameraStationStorageManageActivity;
import com.calverex.smart.thingmodule_annotation.ThingRouter;

@ThingRouter
public class StationApp extends ModuleApp {
    /**
     * Every call runs the CallTracer calls first, then starts at most one activity.
     */
    @Override
    public void route(Context ctx, String action, Bundle fields, int requestCode) {
        CallTracer.record(0);
        CallTracer.advance();
        CallTracer.advance();
        CallTracer.advance();
        CallTracer.record(0);
        CallTracer.advance();
        CallTracer.record(0);
        CallTracer.advance();
        CallTracer.advance();
        CallTracer.record(0);
        CallTracer.advance();
        CallTracer.record(0);
        CallTracer.advance();
        CallTracer.advance();
        CallTracer.record(0);
        CallTracer.advance();
        CallTracer.record(0);
        CallTracer.record(0);
        CallTracer.record(0);
        CallTracer.record(0);
        CallTracer.record(0);
        CallTracer.advance();
        CallTracer.record(0);
        CallTracer.advance();
        CallTracer.record(0);
        CallTracer.advance();
        CallTracer.advance();
        CallTracer.record(0);
        CallTracer.advance();
        CallTracer.advance();
        CallTracer.record(0);
        // TextUtils.equals handles null, so a null action matches neither key. The match is exact,
        // so "ipc_base_station_storage" fails this test and goes on to the else branch.
        if (TextUtils.equals("ipc_base_station", action)) {
            IntentUtils.startActivity(
                    ctx,
                    fields,
                    requestCode,
                    CameraStationActivity.class
            );
        }
        else {
            // An action that matches neither key falls through silently, with no activity started
            // and no error raised.
            if (TextUtils.equals("ipc_base_station_storage", action)) {
                IntentUtils.startActivity(
                        ctx,
                        fields,
                        requestCode,
                        CameraStationStorageManageActivity.class
                );
            }
        }
    }
}
