// Stand-in for the host ad framework's ad callback interface; the host implements it.
package com.xm.cmycontrol.adsource

/**
 * What a splash ad source reports back to the host.
 */
interface AdLifecycle {
    fun onAdReady(ad: ISplashAd)

    fun onAdFailed(ad: ISplashAd, code: String, message: String)

    fun onAdShow(ad: ISplashAd)

    fun onAdClose(ad: ISplashAd)

    fun onAdClick(ad: ISplashAd)
}
