/*
 * Checks each module job against a Robolectric activity: the station and panel routes, IntentUtils
 * with a non-activity context, the tab factory, UserProxy, and both failure results. JUnit makes a
 * new instance for every test, so each test gets a fresh activity and Bundle. MicroContext and
 * PluginManager are static, however, so clearRegistries runs after every test to remove what the
 * test registered. That keeps later tests, such as the one expecting no user, independent of run
 * order. assertStarted removes one recorded start per call, so tests call it in the same order the
 * routes ran.
 */
package com.calverex.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TabHost;

import com.calverex.safety.compliance.base.bean.CommonResultKt;
import com.calverex.safety.compliance.base.bean.ThingResult;
import com.calverex.sdk.core.PluginManager;
import com.calverex.smart.api.MicroContext;
import com.calverex.smart.camera.blackpanel.BlackPanelApp;
import com.calverex.smart.camera.blackpanel.activity.CameraPanelActivity;
import com.calverex.smart.camera.utils.IntentUtils;
import com.calverex.smart.hometab.DummyTabFactory;
import com.calverex.smart.interior.api.IThingUserPlugin;
import com.calverex.smart.ipc.panel.api.AbsCameraPanelService;
import com.calverex.smart.ipc.station.StationApp;
import com.calverex.smart.ipc.station.activity.CameraStationActivity;
import com.calverex.smart.ipc.station.activity.CameraStationStorageManageActivity;
import com.calverex.smart.personal.account.security.plug.proxy.UserProxy;
import com.calverex.smart.sdk.api.IThingUser;
import com.zenlanex.smart.gzlminiapp.core.api.miniapp.ExtApiResult;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /**
     * Because the activity is a per-instance field, each test has its own shadow list of started
     * activities.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Bundle fields = new Bundle();

    @After
    public void clearRegistries() {
        // Registering null stores a null value, and findService or service then return null, the
        // same as for a name that was never registered.
        MicroContext.registerService(AbsCameraPanelService.class.getName(), null);
        PluginManager.registerService(IThingUserPlugin.class, null);
    }

    /**
     * Each call removes the start it checks, so two calls check two starts in order: target class,
     * the "devId" extra and the request code.
     */
    private void assertStarted(Class<?> target, int requestCode) {
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(target.getName(), started.intent.getComponent().getClassName());
        assertEquals("cam-1", started.intent.getStringExtra("devId"));
        assertEquals(requestCode, started.requestCode);
    }

    @Test
    public void stationOpensItsTwoScreensOnly() {
        fields.putString("devId", "cam-1");
        StationApp app = new StationApp();
        // Request codes 7 and 8 differ, so the assertions show that each code is passed through
        // unchanged.
        app.route(activity, "ipc_base_station", fields, 7);
        assertStarted(CameraStationActivity.class, 7);
        app.route(activity, "ipc_base_station_storage", fields, 8);
        assertStarted(CameraStationStorageManageActivity.class, 8);
        // Neither an unknown target nor a null target may start anything; one assertNull covers
        // both calls, because any start from either call would still be queued.
        app.route(activity, "ipc_base_station_other", fields, 9);
        app.route(activity, null, fields, 9);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void panelServiceSeesEveryUrlAndPanelStartsWithOrWithoutIt() {
        fields.putString("devId", "cam-1");
        List<String> urls = new ArrayList<>();
        // The service only records URLs, so the test can see which targets BlackPanelApp reports
        // to it.
        MicroContext.registerService(AbsCameraPanelService.class.getName(), new AbsCameraPanelService() {
            @Override
            public void enterPanel(String url, Bundle bundle) {
                urls.add(url);
            }
        });
        new BlackPanelApp().route(activity, "camera_panel_2", fields, 3);
        assertStarted(CameraPanelActivity.class, 3);
        // "camera_playback" reaches the service but must not start an activity.
        new BlackPanelApp().route(activity, "camera_playback", fields, 4);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals(List.of("camera_panel_2", "camera_playback"), urls);
        // With the service removed, the panel route must still start the activity, now with
        // request code 5.
        MicroContext.registerService(AbsCameraPanelService.class.getName(), null);
        new BlackPanelApp().route(activity, "camera_panel_2", fields, 5);
        assertStarted(CameraPanelActivity.class, 5);
    }

    @Test
    public void startFromNonActivityContextUsesNewTask() {
        Application app = RuntimeEnvironment.getApplication();
        // An Application is not an Activity, so IntentUtils takes its else branch: it adds
        // FLAG_ACTIVITY_NEW_TASK, calls plain startActivity and ignores requestCode 1. The null
        // bundle adds no extras, so getExtras() is null.
        IntentUtils.startActivity(app, null, 1, CameraPanelActivity.class);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CameraPanelActivity.class.getName(), started.getComponent().getClassName());
        // Masking isolates the one flag, so any other flags on the intent do not affect the check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        assertNull(started.getExtras());
    }

    @Test
    public void everyTabGetsItsOwnEmptyView() {
        TabHost host = new TabHost(activity);
        DummyTabFactory factory = new DummyTabFactory(activity);
        host.addTab(host.newTabSpec("home").setIndicator("Home").setContent(factory));
        // The same tag and the same factory are used twice; assertNotSame then requires a separate
        // view for each tab rather than one shared view.
        host.addTab(host.newTabSpec("home").setIndicator("Again").setContent(factory));
        View first = host.getCurrentView();
        host.setCurrentTab(1);
        assertNotSame(first, host.getCurrentView());
        assertEquals(View.class, first.getClass());
        assertEquals(0, first.getMinimumWidth());
        assertEquals(0, first.getMinimumHeight());
    }

    @Test
    public void userComesFromThePluginOnEachRead() {
        // This runs with no plugin registered, relying on clearRegistries after earlier tests, and
        // the proxy must then return null.
        assertNull(UserProxy.getThingUser());
        IThingUser user = new IThingUser() {
        };
        PluginManager.registerService(IThingUserPlugin.class, () -> user);
        // assertSame demands the exact object the plugin returns, not an equal one.
        assertSame(user, UserProxy.getThingUser());
    }

    @Test
    public void miniAppFailureKeepsMessageAndDetail() {
        ExtApiResult result = ExtApiResult.failure("offline", "no reply");
        assertFalse(result.success);
        assertNull(result.data);
        assertEquals("offline", result.message);
        assertEquals("no reply", result.detail);
    }

    @Test
    public void complianceErrorIsNewFailureEachCall() {
        ThingResult.Failure failure = CommonResultKt.getCommonErrorResult();
        // The code and message are fixed, and assertNotSame then requires a new Failure on every
        // call rather than a shared constant.
        assertEquals("10000", failure.getCode());
        assertEquals("compliance sdk error !", failure.getMessage());
        assertNotSame(failure, CommonResultKt.getCommonErrorResult());
    }
}
