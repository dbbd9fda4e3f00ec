/*
 * Initializes the ad SDK at startup and records the result. init reads the app id from CMYSDK,
 * loads a PnpAdSdk instance, hands it to the DriverHandler singleton, then initializes it with a
 * listener. When the SDK reports command 2000, a YMSdkModel is registered under TAG with the SDK
 * version and an init code. The code is "1" on success; otherwise it is the code, message and
 * extra joined by hyphens. If loading yields null, nothing is registered and DriverHandler is
 * given no SDK.
 */
package com.calvimex.beizi_plugin.init

import android.content.Context
import com.calvimex.beizi_plugin.ad.DriverHandler
import com.calvimex.beizi_plugin.ad.TAG
import com.xm.cmycontrol.CMYSDK
import com.xm.cmycontrol.connector.InitAD
import com.xs.vmpnp.sdk.PnpAdSdk
import com.ym.sdk.sdkmodel.YMSdkModel
import com.ym.sdk.sdkmodel.YMSdkModelUtils
import com.ym.sdk.utils.LogUtil

class BzPluInit : InitAD {
    override fun init(context: Context) {
        val appId: String? = CMYSDK.appIdParameter?.beiziAdParameter
        //初始化xs_sdk
        val pnpAdSdk = PnpAdSdk.load(9, null)
        LogUtil.d(TAG, "call init beizi ad, id is === $appId")
        if (pnpAdSdk != null) {
            // Set before initialize, which reaches the SDK only through this field.
            DriverHandler.INSTANCE.pnpAdSdk = pnpAdSdk
            DriverHandler.INSTANCE.initialize(context, appId) { command, code, message, extra ->
                LogUtil.d(
                    TAG,
                    "command:$command, pnp code:$code, message:$message, extra:$extra, version:${pnpAdSdk.version()}"
                )
                when (command) {
                    2000 -> {
                        //sdk初始化回调
                        if (code == 0) {
                            YMSdkModelUtils.addSdkModel(
                                YMSdkModel.Builder()
                                    .setSdkName(TAG)
                                    .setVersion(pnpAdSdk.version())
                                    .setInitCode("1").build()
                            )
                        } else {
                            LogUtil.d(TAG, "初始化错误:$code, message:$message , extra:$extra")
                            YMSdkModelUtils.addSdkModel(
                                YMSdkModel.Builder()
                                    .setSdkName(TAG)
                                    .setVersion(pnpAdSdk.version())
                                    .setInitCode("$code-$message-$extra").build()
                            )
                        }
                    }
                    else -> {}
                }
            }
        }

    }
}
