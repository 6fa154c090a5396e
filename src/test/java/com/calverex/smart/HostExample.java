/*
 * Plays the host app against a Robolectric activity and prints what each job produced. It first
 * registers a camera panel service and a user plugin in the static registries. It then sends four
 * targets through the two modules' route methods and prints which screen each started, with its
 * extras and request code. It also builds a tab from DummyTabFactory, checks the user that
 * UserProxy returns, and prints a mini-app failure and the compliance error result. Unlike
 * JobsTest, nothing here clears the registrations afterwards.
 */
package com.calverex.smart;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TabHost;

import com.calverex.safety.compliance.base.bean.CommonResultKt;
import com.calverex.safety.compliance.base.bean.ThingResult;
import com.calverex.sdk.core.PluginManager;
import com.calverex.smart.api.MicroContext;
import com.calverex.smart.api.module.ModuleApp;
import com.calverex.smart.camera.blackpanel.BlackPanelApp;
import com.calverex.smart.hometab.DummyTabFactory;
import com.calverex.smart.interior.api.IThingUserPlugin;
import com.calverex.smart.ipc.panel.api.AbsCameraPanelService;
import com.calverex.smart.ipc.station.StationApp;
import com.calverex.smart.personal.account.security.plug.proxy.UserProxy;
import com.calverex.smart.sdk.api.IThingUser;
import com.zenlanex.smart.gzlminiapp.core.api.miniapp.ExtApiResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** Plays the host app's part and prints what each job gave; run alone, see the README. */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    @Test
    public void run() {
        // The service is stored under its class name and prints each URL it is told about;
        // JobsTest expects the panel screen to open whether or not a service is registered.
        MicroContext.registerService(AbsCameraPanelService.class.getName(), new AbsCameraPanelService() {
            @Override
            public void enterPanel(String url, Bundle bundle) {
                System.out.println("panel service told of " + url);
            }
        });
        IThingUser user = new IThingUser() {
        };
        // The lambda is the IThingUserPlugin, and its getUserInstance returns the same user object
        // on every call, so the identity check further down can print true.
        PluginManager.registerService(IThingUserPlugin.class, () -> user);
        // setup() takes the activity through create, start and resume; its Robolectric shadow
        // records the activities it starts instead of launching them.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle extras = new Bundle();
        extras.putString("devId", "cam-1");
        // Every route gets the same extras but its own request code, so each printed line can be
        // matched to its call; JobsTest expects "camera_playback" to start nothing.
        route(activity, new StationApp(), "ipc_base_station", extras, 1);
        route(activity, new StationApp(), "ipc_base_station_storage", extras, 2);
        route(activity, new BlackPanelApp(), "camera_panel_2", extras, 3);
        route(activity, new BlackPanelApp(), "camera_playback", extras, 4);

        // JobsTest expects the factory's content to be a plain View with a minimum size of 0x0.
        TabHost host = new TabHost(activity);
        host.addTab(host.newTabSpec("home").setIndicator("Home").setContent(new DummyTabFactory(activity)));
        View tab = host.getCurrentView();
        System.out.println("tab content: " + tab.getClass().getName() + ", min size "
                + tab.getMinimumWidth() + "x" + tab.getMinimumHeight());
        // This is a reference comparison, so it is true only when UserProxy returns the plugin's
        // own object.
        System.out.println("current user is the plugin's: " + (UserProxy.getThingUser() == user));
        ExtApiResult api = ExtApiResult.failure("offline", "no reply");
        System.out.println("mini-app failure: success=" + api.success + " data=" + api.data
                + " message=" + api.message + " detail=" + api.detail);
        // JobsTest expects code "10000" and a new Failure object on each call.
        ThingResult.Failure failure = CommonResultKt.getCommonErrorResult();
        System.out.println("compliance error: code=" + failure.getCode() + " message=" + failure.getMessage());
    }

    /**
     * Calls route, then takes the next recorded for-result start from the shadow and removes it,
     * so each call reports only its own start; null means the route started nothing for a result.
     */
    private static void route(Activity activity, ModuleApp app, String target, Bundle extras, int requestCode) {
        app.route(activity, target, extras, requestCode);
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        System.out.println(target + " -> " + (started == null ? "nothing started"
                : started.intent.getComponent().getClassName() + " extras=" + started.intent.getExtras()
                + " requestCode=" + started.requestCode));
    }
}
