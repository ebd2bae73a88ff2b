/*
 * Drives MainActivity once in the JVM and dumps what it shows, in a fixed order. An optional
 * system property marks onboarding as done before launch. ActivityScenario starts the activity and
 * the compose rule waits for it to go idle. Then every text semantics node is printed, and the
 * decor view is drawn into a bitmap that is written out as a PNG. The order matters: the
 * preference only counts if it is written before launch, and texts and pixels are only read once
 * the tree has settled.
 */
package com.bradera.vpn

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start: MainActivity under Robolectric (the host here). Launches it, lets it
 * settle, prints the texts on screen and saves a screenshot to target/screenshots/start.png.
 * Run with `mvn test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    /**
     * An empty compose rule attaches to the activity that ActivityScenario launches instead of
     * starting its own, which leaves room to seed preferences first.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun start() {
        // Passing -Donboarded=true stores the completion flag before launch, so the screen after
        // onboarding is captured; commit() writes synchronously.
        if (System.getProperty("onboarded") == "true") {
            ApplicationProvider.getApplicationContext<Context>().getSharedPreferences(AppComponent.PREFERENCES, Context.MODE_PRIVATE)
                .edit().putBoolean("key_onboarding_completed", true).commit()
        }
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        rule.waitForIdle()
        // useUnmergedTree reads each text node on its own, and flatMap is needed because Text
        // holds a list per node.
        val texts = rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
            .fetchSemanticsNodes()
            .flatMap { it.config[SemanticsProperties.Text] }
        texts.forEach { println("screen text: $it") }
        // lateinit because the bitmap is assigned inside the onActivity lambda, which
        // ActivityScenario runs before the call returns.
        lateinit var bitmap: Bitmap
        scenario.onActivity {
            val view = it.window.decorView
            // The bitmap takes the decor view's laid-out size; NATIVE graphics mode makes draw()
            // produce real pixels.
            bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
        }
        val out = File("target/screenshots/start.png")
        out.parentFile.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot ${bitmap.width}x${bitmap.height} -> ${out.absolutePath}")
    }
}
