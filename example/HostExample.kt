/*
 * Everything here runs in a single test method with no assertions, so the order of the printed
 * lines is the only result. The global host app id must be set before the plug-in starts, and the
 * splash ad must be loaded and shown before its first child is clicked. After the splash ad, the
 * other four ad types share one handler instance, each as a load followed by a show.
 */
import android.app.Activity
import android.widget.FrameLayout
import com.calvimex.beizi_plugin.ad.BeiziPluSplash
import com.calvimex.beizi_plugin.ad.DriverHandler
import com.calvimex.beizi_plugin.init.BzPluInit
import com.xm.cmycontrol.AppIdParameter
import com.xm.cmycontrol.CMYSDK
import com.xm.cmycontrol.adsource.AdLifecycle
import com.xm.cmycontrol.adsource.ISplashAd
import com.xs.vmpnp.sdk.PnpListener
import com.ym.sdk.sdkmodel.YMSdkModelUtils
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/**
 * Stands in for the host ad framework: starts the plug-in, drives a splash ad, then every other ad
 * type, and prints what comes back. Ids come from -DappId, -DposId and -DcodeId.
 */
@RunWith(RobolectricTestRunner::class)
class HostExample {
    @Test
    fun run() {
        // Sends android.util.Log output to stdout, so the plug-in's log lines appear beside the
        // printed callbacks.
        ShadowLog.stream = System.out
        // Set before BzPluInit().init runs, because init reads the app id from this global. A
        // missing -DappId gives an empty string, not null.
        CMYSDK.appIdParameter = AppIdParameter(System.getProperty("appId", ""))
        BzPluInit().init(RuntimeEnvironment.getApplication())
        // sdkModels is a process-wide list that every init appends to, so the list may also hold
        // models recorded earlier in the same process.
        YMSdkModelUtils.sdkModels.forEach {
            println("SDK model: ${it.sdkName} ${it.version} init code ${it.initCode}")
        }

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity)
        activity.setContentView(container)
        val splash = BeiziPluSplash()
        splash.init(activity, object : AdLifecycle {
            override fun onAdReady(ad: ISplashAd) = println("splash onAdReady")
            override fun onAdFailed(ad: ISplashAd, code: String, message: String) =
                println("splash onAdFailed $code $message")
            override fun onAdShow(ad: ISplashAd) = println("splash onAdShow")
            override fun onAdClose(ad: ISplashAd) = println("splash onAdClose")
            override fun onAdClick(ad: ISplashAd) = println("splash onAdClick")
        }, System.getProperty("posId", ""))
        splash.loadAd()
        splash.showAd(activity, container)
        println("container children: ${container.childCount}")
        // getChildAt returns null when the show added no view, as after a load failure from an
        // empty posId, and then ?. skips the click.
        container.getChildAt(0)?.performClick()
        // Printed a second time so the count can be compared with the first; in BeiziPluSplashTest
        // a click takes it from 1 to 0.
        println("container children: ${container.childCount}")

        val codeId = System.getProperty("codeId", "")
        val handler = DriverHandler.INSTANCE
        // Makes a new PnpListener for each call that tags every result with the ad type name; the
        // ignored fourth parameter is the extra.
        val listener = { name: String ->
            PnpListener { command, code, message, _ -> println("$name: $command $code $message") }
        }
        // Each show follows its own load on the singleton handler; in DriverHandlerTest this pair
        // yields codes 0, 5000 and 5002.
        handler.loadReward(activity, codeId, listener("reward"))
        handler.showReward(activity, listener("reward"))
        handler.loadFeed(activity, codeId, listener("feed"))
        // The fresh FrameLayout is never attached to the activity, so the ad view is added to it
        // but never drawn on screen.
        handler.showFeed(activity, FrameLayout(activity), listener("feed"))
        handler.loadBanner(activity, codeId, listener("banner"))
        handler.showBanner(activity, FrameLayout(activity), listener("banner"))
        handler.loadVideo(activity, codeId, listener("video"))
        handler.showVideo(activity, listener("video"))
    }
}
