package com.jalvizo

import org.junit.Assert.assertTrue
import org.junit.Test
import pelmerel.android.app.AppStartedTest

/** The feedback survey widget asks the host its setting names ("jalvizo.url"), here the backend stand-in. */
class JalvizoHostTest : AppStartedTest() {

    @Test
    fun homeAsksTheSurveyHostTheSettingNames() {
        System.setProperty("jalvizo.url", backend.baseUrl())
        try {
            openHome()
            assertTrue(backend.requests.toString(), "POST /api/widget" in backend.requests)
        } finally {
            System.clearProperty("jalvizo.url")
        }
    }
}
