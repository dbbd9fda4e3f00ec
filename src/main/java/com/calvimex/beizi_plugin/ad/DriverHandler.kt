package com.calvimex.beizi_plugin.ad

import android.content.Context
import android.view.ViewGroup
import com.xs.vmpnp.sdk.PnpAdSdk
import com.xs.vmpnp.sdk.PnpListener
import com.ym.sdk.utils.LogUtil
import org.json.JSONObject

/**
 * Process-wide singleton created lazily by the holder object. Each call is a no-op until pnpAdSdk
 * has been assigned.
 */
class DriverHandler {
    companion object {
        val INSTANCE: DriverHandler = DriverHolder.driver
    }

    private object DriverHolder {
        val driver = DriverHandler()
    }

    private constructor()

    /**
     * Stays null if PnpAdSdk.load returns null in BzPluInit, and then every load and show call
     * does nothing.
     */
    var pnpAdSdk: PnpAdSdk? = null

    //    信息流参数
    private var mFeedOpt: JSONObject? = null

    //    banner参数
    private var mBannerOpt: JSONObject? = null

    //    开屏参数
    private var mSplashOpt: JSONObject? = null

    //    视频参数
    private var mVideoOpt: JSONObject? = null

    //    激励视频参数
    private var mRewardOpt: JSONObject? = null

    /**
     * 初始化
     *
     * @param context 上下文
     * @param appId xs平台appId
     * @param listener 回调
     */
    fun initialize(context: Context, appId: String?, listener: PnpListener) {
        try {
            val options = JSONObject()
            options.put("appId", appId)
            options.put("useTextureView", true) // 是否使用TextureView播放视频，默认true，false为使用SurfaceView
            options.put("allowShowNotify", true) // 是否允许sdk弹出toast，默认true
            options.put("debug", false) // 是否开启debug，默认false
            options.put("supportMultiProcess", true) //是否支持适配多进程
            // A null appId is stored by JSONObject.put as the key being removed, so the options
            // then carry no appId.
            pnpAdSdk?.initialize(context, options, listener)
        } catch (e: Exception) {
            LogUtil.e(TAG, "catch error ==== " + e.message)
        }
    }

    /**
     * 开屏广告加载
     * @param context activity
     * @param posId posId
     * @param listener 回调
     */
    fun loadSplash(context: Context?, posId: String, listener: PnpListener) {
        try {
            val options = JSONObject()
            options.put("posId", posId)
            options.put("express", true)
            // Kept for showSplash, so only one splash option set exists at a time and each load
            // overwrites the previous one.
            mSplashOpt = options
            pnpAdSdk?.splashLoad(context, options, listener)
        } catch (e: Exception) {
            LogUtil.e(TAG, "catch error ==== " + e.message)
        }
    }


    /**
     * 显示开屏广告
     * @param context activity
     * @param viewGroup 用来显示广告view
     * @param listener 回调
     */
    fun showSplash(
        context: Context?, viewGroup: ViewGroup?,
        listener: PnpListener
    ) {
        // No try/catch here, unlike the load methods. If showSplash runs before loadSplash,
        // mSplashOpt is still null.
        pnpAdSdk?.splashShow(context, mSplashOpt, viewGroup, listener)
    }

    /**
     * 视频广告加载
     * @param context activity
     * @param codeId codeId
     * @param listener 回调
     */
    fun loadReward(context: Context?, codeId: String, listener: PnpListener) {
        try {
            val options = JSONObject()
            options.put("codeId", codeId)
            options.put("express", true)
            // showReward reuses this object, so a reward must be loaded before it is shown.
            mRewardOpt = options
            pnpAdSdk?.rewardLoad(context, options, listener)
        } catch (e: Exception) {
            LogUtil.e(TAG, "catch error ==== " + e.message)
        }
    }

    /**
     * 显示激励视频广告
     * @param context activity
     * @param listener 回调
     */
    fun showReward(context: Context?, listener: PnpListener) {
        // Uses the options from the most recent loadReward, not ones matched to the listener.
        pnpAdSdk?.rewardShow(context, mRewardOpt, listener)
    }


    /**
     * 模板信息流广告加载
     * @param context activity
     * @param codeId codeId
     * @param listener 回调
     */
    fun loadFeed(context: Context?, codeId: String, listener: PnpListener) {
        try {
            val options = JSONObject()
            options.put("codeId", codeId)
            // Fixed template width of 300 for every feed load.
            options.put("width", 300)
            mFeedOpt = options
            pnpAdSdk?.feedLoad(context, options, listener)
        } catch (e: Exception) {
            LogUtil.e(TAG, "catch error ==== " + e.message)
        }
    }


    /**
     * 模板信息流广告显示
     * @param context activity
     * @param viewGroup 用来承载信息流广告view
     * @param listener 回调
     */
    fun showFeed(
        context: Context?, viewGroup: ViewGroup?, listener: PnpListener
    ) {
        // Uses the options from the last loadFeed, and passes null if no feed has been loaded.
        pnpAdSdk?.feedShow(context, mFeedOpt, viewGroup, listener)
    }

    /**
     * banner 广告加载
     *
     * @param context activity
     * @param codeId codeId
     * @param listener 回调
     */
    fun loadBanner(context: Context, codeId: String, listener: PnpListener) {
        try {
            val options = JSONObject()
            // Banner options use upper-case keys, unlike the camel-case keys used for the other ad
            // types.
            options.put("PLACEMENTID", codeId)
            options.put("CLOSE", true)
            // REFRESHTIME is fixed at 10 for every banner.
            options.put("REFRESHTIME", 10)
            mBannerOpt = options
            pnpAdSdk?.bannerLoad(context, options, listener)
        } catch (e: Exception) {
            LogUtil.e(TAG, "catch error ==== " + e.message)
        }
    }

    /**
     * banner广告显示
     * @param context activity
     * @param viewGroup 用来承载banner的view
     * @param listener 回调
     */
    fun showBanner(
        context: Context, viewGroup: ViewGroup,
        listener: PnpListener
    ) {
        // Depends on loadBanner having set mBannerOpt first.
        pnpAdSdk?.bannerShow(context, mBannerOpt, viewGroup, listener)
    }

    /**
     * 视屏加载
     * @param context activity
     * @param codeId codeId
     * @param listener 回调
     */
    fun loadVideo(context: Context, codeId: String, listener: PnpListener) {
        try {
            val options = JSONObject()
            options.put("codeId", codeId)
            mVideoOpt = options
            pnpAdSdk?.videoLoad(context, options, listener)
        } catch (e: Exception) {
            LogUtil.e(TAG, "catch error ==== " + e.message)
        }
    }

    /**
     * 视屏显示
     * @param context activity
     * @param listener 回调
     */
    fun showVideo(context: Context, listener: PnpListener) {
        // Uses the options stored by the last loadVideo.
        pnpAdSdk?.videoShow(context, mVideoOpt, listener)
    }
}
