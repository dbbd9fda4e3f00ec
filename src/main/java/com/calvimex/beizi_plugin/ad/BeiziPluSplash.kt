/*
 * Bridges a splash ad from the PnpAdSdk to the host's ISplashAd contract. init keeps the activity,
 * lifecycle and position id. showAd saves the container and starts a load through DriverHandler,
 * with this object as the listener. onNotify then maps result codes to lifecycle calls and, once
 * loading succeeds, shows the ad in the saved container. init must run before showAd, because both
 * the load and the show use the values it stores.
 */
package com.calvimex.beizi_plugin.ad

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.xm.cmycontrol.adsource.AdLifecycle
import com.xm.cmycontrol.adsource.ISplashAd
import com.xs.vmpnp.sdk.PnpListener
import com.ym.sdk.utils.LogUtil

class BeiziPluSplash : ISplashAd, PnpListener {
    private var adLifecycle: AdLifecycle? = null
    private var posId = ""
    private var mActivity: Context? = null
    private var adContainer: ViewGroup? = null

    override fun getADSourceName(): String {
        return AD_SOURCE_NAME
    }

    override fun init(activity: Activity, adLifecycle: AdLifecycle, posId: String) {
        LogUtil.d(TAG, "BeiziPlu Splash init:$posId")
        mActivity = activity
        this.adLifecycle = adLifecycle
        this.posId = posId
    }

    override fun loadAd() {
    }

    override fun showAd(activity: Activity, adContainer: ViewGroup) {
        // Saved first because the show step, which onNotify triggers later, reads this container.
        this.adContainer = adContainer
        DriverHandler.INSTANCE.loadSplash(mActivity, posId, this)
    }

    override fun getPosId(): String {
        return posId
    }

    override fun onNotify(command: Int, code: Int, message: String?, extra: Any?) {
        LogUtil.d(TAG, "command:$command, pnp code:$code, message:$message, extra:$extra")
        // Branches on code alone, and any code not listed is ignored.
        when (code) {
            0 -> {
                //载入候命广告成功完成
                adLifecycle?.onAdReady(this)
                DriverHandler.INSTANCE.showSplash(mActivity, adContainer, this)
            }
            // A null message is passed on as an empty string.
            4002,
            4003, 4012, 4013 -> adLifecycle?.onAdFailed(this, code.toString(), message ?: "")

            5000 -> {
//                广告候命播放开始
                adLifecycle?.onAdShow(this)
            }
            5002 -> {
                adLifecycle?.onAdClose(this)
            }
            5003 -> {
                //广告点击
                adLifecycle?.onAdClick(this)
            }
            else -> {
            }
        }
    }
}
