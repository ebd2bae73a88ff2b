/*
 * Base class for the Robolectric screen tests. It owns an empty Compose rule, the app's component
 * and a stub subscription API server that the setup wires to the component. Each test calls launch
 * to mark onboarding done and start MainActivity. The test then reads the UI through texts and
 * connectButton and waits on conditions with awaitTrue. The process-wide dialog is dismissed
 * before each test, and the activity and server are shut down after it.
 */
package com.bradera.vpn

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import apiserver.SubscriptionApiServer
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import unnamed.DialogHost
import unnamed.Subscriptions

/** Drives MainActivity's screen from the README's start (onboarding done) with the stub API server serving "tok". */
abstract class ScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    protected val app = ApplicationProvider.getApplicationContext<BraderaApp>()
    /**
     * Read through a getter on every use, so it always reflects the application's current
     * component.
     */
    protected val component get() = app.generatedComponent() as AppComponent
    protected val api = SubscriptionApiServer()

    protected var scenario: ActivityScenario<MainActivity>? = null

    @After
    fun tearDown() {
        scenario?.close()
        api.stop()
    }

    @Before
    fun setUp() {
        // The error dialog's host is process-wide: an earlier test's service error is not this one's.
        DialogHost.dismiss()
        Subscriptions.serve(api, component)
    }

    protected fun launch(): ActivityScenario<MainActivity> {
        // commit() writes synchronously, so the flag is stored before the activity reads it.
        component.preferences.edit().putBoolean("key_onboarding_completed", true).commit()
        // The permission is granted up front, so the activity has no notification permission to
        // ask for.
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        // The scenario is kept for tearDown and for tests that reach the activity. waitForIdle
        // lets the first composition finish.
        return ActivityScenario.launch(MainActivity::class.java).also { scenario = it; rule.waitForIdle() }
    }

    /**
     * The unmerged tree exposes each text node separately, and the flatMap covers nodes holding
     * several text entries.
     */
    protected fun texts() = rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
        .fetchSemanticsNodes().flatMap { it.config[SemanticsProperties.Text] }.map { it.text }

    /** The connect button: the largest clickable node without a text or label. */
    protected fun connectButton() = rule.onAllNodes(hasClickAction()).fetchSemanticsNodes()
        .filter { SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config }
        .maxBy { it.size.width * it.size.height }.let { node -> rule.onNode(SemanticsMatcher("connect") { it.id == node.id }) }

    protected fun awaitTrue(check: () -> Boolean) {
        // Polls for up to 10 s, sleeping 100 ms and then letting Compose go idle between checks.
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            rule.waitForIdle()
        }
        // The check runs once more here, so a timeout fails with an AssertionError.
        assertTrue(check())
    }
}
