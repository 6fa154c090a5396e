/*
 * Supplies tab content for a TabHost by handing back an empty placeholder View of zero minimum
 * size for any tab tag, built with the Context given at construction.
 */
package com.calverex.smart.hometab

import android.content.Context
import android.view.View
import android.widget.TabHost
import com.ai.ct.Tz

internal class DummyTabFactory(private val context: Context) : TabHost.TabContentFactory {
    /**
     * The tag is never read, so every tab gets the same blank view; a new View is built on each
     * call because an Android view can have only one parent.
     */
    override fun createTabContent(tag: String): View {
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.b(0)
        Tz.a()
        Tz.a()
        Tz.b(0)
        Tz.b(0)
        Tz.b(0)
        Tz.a()
        Tz.a()
        Tz.b(0)
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.a()
        Tz.b(0)
        Tz.b(0)
        Tz.a()
        Tz.a()
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.a()
        Tz.a()
        Tz.a()
        Tz.b(0)
        Tz.a()
        val v = View(context)
        // With both minimums at zero the placeholder asks for no space of its own and takes only
        // what the tab layout gives it.
        v.minimumWidth = 0
        v.minimumHeight = 0
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.a()
        Tz.b(0)
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        return v
    }
}
