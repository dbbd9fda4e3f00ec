/*
 * Tests the splash ad source only through the host's AdLifecycle callbacks, recording each one as
 * a string so the tests can assert their exact order. Before each test, setUp sets app id app1,
 * builds a new activity, starts the plug-in and makes an empty container. The show helper runs
 * init, loadAd and showAd in the order the host uses.
 */
package com.calvimex.beizi_plugin.ad

import android.app.Activity
import android.widget.FrameLayout
import com.calvimex.beizi_plugin.init.BzPluInit
import com.xm.cmycontrol.AppIdParameter
import com.xm.cmycontrol.CMYSDK
import com.xm.cmycontrol.adsource.AdLifecycle
import com.xm.cmycontrol.adsource.ISplashAd
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BeiziPluSplashTest {
    /**
     * Because this is an instance field and JUnit creates a new instance for each test, it starts
     * empty every time. A failure entry keeps only the code, not the message.
     */
    private val calls = mutableListOf<String>()
    private val lifecycle = object : AdLifecycle {
        override fun onAdReady(ad: ISplashAd) { calls.add("ready") }
        override fun onAdFailed(ad: ISplashAd, code: String, message: String) { calls.add("failed $code") }
        override fun onAdShow(ad: ISplashAd) { calls.add("show") }
        override fun onAdClose(ad: ISplashAd) { calls.add("close") }
        override fun onAdClick(ad: ISplashAd) { calls.add("click") }
    }
    private lateinit var activity: Activity
    private lateinit var container: FrameLayout

    @Before
    fun setUp() {
        CMYSDK.appIdParameter = AppIdParameter("app1")
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        BzPluInit().init(activity)
        container = FrameLayout(activity)
    }

    private fun show(posId: String): BeiziPluSplash {
        val splash = BeiziPluSplash()
        splash.init(activity, lifecycle, posId)
        splash.loadAd()
        splash.showAd(activity, container)
        return splash
    }

    @Test
    fun splashIsShownClickedAndClosed() {
        val splash = show("pos1")
        assertEquals("bz", splash.getADSourceName())
        assertEquals("pos1", splash.getPosId())
        // Ready and show are both recorded during show(), before any click happens.
        assertEquals(listOf("ready", "show"), calls)
        assertEquals(1, container.childCount)
        // Clicking the only added view records click and then close, and removes the view, so the
        // container ends with 0 children.
        container.getChildAt(0).performClick()
        assertEquals(listOf("ready", "show", "click", "close"), calls)
        assertEquals(0, container.childCount)
    }

    @Test
    fun splashLoadFailureReachesHostAsText() {
        // With an empty posId the load fails with 4002, which reaches the host as a String code.
        // The test then expects no show callback and no view in the container.
        show("")
        assertEquals(listOf("failed 4002"), calls)
        assertEquals(0, container.childCount)
    }
}
