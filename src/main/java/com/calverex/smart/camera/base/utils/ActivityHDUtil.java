/*
 * Hands a start request unchanged to IntentUtils.startActivity, which chooses a for-result start
 * or a new-task start from the context's type.
 */
package com.calverex.smart.camera.base.utils;

import android.content.Context;
import android.os.Bundle;

import com.calverex.smart.camera.utils.IntentUtils;

public class ActivityHDUtil {
    public static void startActivity(Context context, Bundle bundle, int requestCode, Class<?> clazz) {
        IntentUtils.startActivity(context, bundle, requestCode, clazz);
    }
}
