/*
 * Checks onboarding across two launches. The compose rule starts MainActivity with empty
 * preferences, and the test checks the onboarding page. It then taps the "Начать" button and
 * checks that the completion flag was stored and the page is gone. Finally it launches a second
 * MainActivity, which must skip onboarding.
 */
package com.bradera.vpn

import android.content.Context
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * The getter rereads preferences on every access, so the assertion sees the value written
     * after the click.
     */
    private val prefs
        get() = ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences(AppComponent.PREFERENCES, Context.MODE_PRIVATE)

    @Test
    fun firstLaunchShowsOnboardingAndStartSkipsItNextTime() {
        rule.onNodeWithText("Быстрые серверы").assertExists()
        assertTrue(rule.onAllNodes(androidx.compose.ui.test.hasText("ExampleVpn", substring = true)).fetchSemanticsNodes().isNotEmpty())
        rule.onNodeWithText("Начать").performClick()
        rule.waitForIdle()
        assertEquals(true, prefs.getBoolean("key_onboarding_completed", false))
        rule.onNodeWithText("Начать").assertDoesNotExist()

        // use() closes the second scenario afterwards; its activity must report injected as true
        // before the screen is checked.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity -> assertTrue(activity.injected) }
            rule.onNodeWithText("Начать").assertDoesNotExist()
        }
    }
}
