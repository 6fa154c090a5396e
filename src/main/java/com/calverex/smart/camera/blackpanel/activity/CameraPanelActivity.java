/*
 * An empty Activity that the tests expect the "camera_panel_2" route to start.
 */
package com.calverex.smart.camera.blackpanel.activity;

import android.app.Activity;

public class CameraPanelActivity extends Activity {
}
