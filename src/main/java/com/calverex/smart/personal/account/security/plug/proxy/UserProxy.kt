package com.calverex.smart.personal.account.security.plug.proxy

import com.calverex.sdk.core.PluginManager
import com.calverex.smart.interior.api.IThingUserPlugin
import com.calverex.smart.sdk.api.IThingUser

/**
 * Holds no state; each read of thingUser queries PluginManager again, so nothing is cached.
 */
object UserProxy {
    /** The current user from the user plugin, or null when the plugin isn't available. */
    @JvmStatic
    val thingUser: IThingUser?
        get() =
            PluginManager.service(IThingUserPlugin::class.java)?.userInstance
}
