/*
 * Tests each ad type on the DriverHandler singleton, keeping only the code of every PnpListener
 * result, in order. Before each test, setUp sets app id app1, builds an activity, starts the
 * plug-in again and makes an empty container. Every load is expected to report 0. Reward and video
 * shows take no container and report 5000 then 5002. Feed and banner shows place one view in the
 * container and report only 5000, because the close comes only after a click.
 */
package com.calvimex.beizi_plugin.ad

import android.app.Activity
import android.widget.FrameLayout
import com.calvimex.beizi_plugin.init.BzPluInit
import com.xm.cmycontrol.AppIdParameter
import com.xm.cmycontrol.CMYSDK
import com.xs.vmpnp.sdk.PnpListener
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DriverHandlerTest {
    private val codes = mutableListOf<Int>()
    private val listener = PnpListener { _, code, _, _ -> codes.add(code) }
    /**
     * This is one shared instance across all tests, so a field changed here, like pnpAdSdk in the
     * last test, carries over into later tests unless init sets it again.
     */
    private val handler = DriverHandler.INSTANCE
    private lateinit var activity: Activity
    private lateinit var container: FrameLayout

    @Before
    fun setUp() {
        CMYSDK.appIdParameter = AppIdParameter("app1")
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        BzPluInit().init(activity)
        container = FrameLayout(activity)
    }

    @Test
    fun rewardIsLoadedAndShown() {
        handler.loadReward(activity, "code1", listener)
        handler.showReward(activity, listener)
        // 0 comes from the load; 5000 and 5002 follow because a show without a container is shown
        // and closed at once.
        assertEquals(listOf(0, 5000, 5002), codes)
    }

    @Test
    fun feedIsLoadedAndShownInContainer() {
        handler.loadFeed(activity, "code1", listener)
        handler.showFeed(activity, container, listener)
        assertEquals(listOf(0, 5000), codes)
        // The view stays in the container because nothing clicks it.
        assertEquals(1, container.childCount)
    }

    @Test
    fun bannerIsLoadedAndShownInContainer() {
        handler.loadBanner(activity, "code1", listener)
        handler.showBanner(activity, container, listener)
        assertEquals(listOf(0, 5000), codes)
        assertEquals(1, container.childCount)
    }

    @Test
    fun videoIsLoadedAndShown() {
        handler.loadVideo(activity, "code1", listener)
        handler.showVideo(activity, listener)
        assertEquals(listOf(0, 5000, 5002), codes)
    }

    @Test
    fun everyCallDoesNothingBeforeSdkIsSet() {
        // With the SDK cleared, every call, including initialize and the splash pair, is expected
        // to report nothing and add no view.
        handler.pnpAdSdk = null
        handler.initialize(activity, "app1", listener)
        handler.loadSplash(activity, "code1", listener)
        handler.showSplash(activity, container, listener)
        handler.loadReward(activity, "code1", listener)
        handler.showReward(activity, listener)
        handler.loadFeed(activity, "code1", listener)
        handler.showFeed(activity, container, listener)
        handler.loadBanner(activity, "code1", listener)
        handler.showBanner(activity, container, listener)
        handler.loadVideo(activity, "code1", listener)
        handler.showVideo(activity, listener)
        assertEquals(emptyList<Int>(), codes)
        assertEquals(0, container.childCount)
    }
}
