/*
 * An empty Activity that the tests expect the "ipc_base_station" route to start.
 */
package com.calverex.smart.ipc.station.activity;

import android.app.Activity;

public class CameraStationActivity extends Activity {
}
