/*
 * Tests the init code that the plug-in records in the global SDK model list for a present app id
 * and for a missing one. The helper reads the newest entry, because that list keeps models from
 * earlier inits in the same process.
 */
package com.calvimex.beizi_plugin.init

import com.xm.cmycontrol.AppIdParameter
import com.xm.cmycontrol.CMYSDK
import com.ym.sdk.sdkmodel.YMSdkModelUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BzPluInitTest {
    /**
     * Passing null as appIdParameter means no app id reaches init, which exercises the failure
     * path.
     */
    private fun initCode(appIdParameter: AppIdParameter?): String? {
        CMYSDK.appIdParameter = appIdParameter
        BzPluInit().init(RuntimeEnvironment.getApplication())
        val model = YMSdkModelUtils.sdkModels.last()
        assertEquals("beizi_plugin", model.sdkName)
        return model.initCode
    }

    @Test
    fun initRecordsSuccess() {
        assertEquals("1", initCode(AppIdParameter("app1")))
    }

    @Test
    fun initFailureRecordsCodeMessageExtra() {
        // The failed record joins code, message and extra with dashes; here the extra is null and
        // appears as the text null.
        assertEquals("4001-appId is empty-null", initCode(null))
    }
}
