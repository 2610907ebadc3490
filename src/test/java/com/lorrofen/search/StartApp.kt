/*
 * Runs as a single Robolectric test but serves as a launcher. start() turns system properties into
 * one intent, optionally stores tokens in appGraph()'s tokenStore before the activity exists, and
 * builds the activity with setup(). It then settles, replays onPageStarted and onPageFinished on
 * every WebView that was given a URL, and settles again, so work that waits on a finished page
 * runs before anything is printed. Output follows a fixed order: the activity and action, each
 * compose root's semantics tree, each WebView's URL and last script, any activity started next,
 * and finally a drawing of the decor view.
 */
package com.lorrofen.search

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ApplicationProvider
import app.appGraph
import app.gallatra.mintTokens
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.StandInServer
import java.io.File

/**
 * The start command (README): builds one of the app's activities under Robolectric, with the site stand-in running
 * and an optional intent, then prints what the screen shows and writes target/screen.png.
 *   -Dactivity=HomeActivity (or e.g. presentation.gallatra.GallaTraExperienceActivity), -Daction=..., -Dtext=...,
 *   -Dquery=... (WEB_SEARCH), -Ddata=<link> (VIEW), -Dstream=<file> (SEND of a document), -Dalias=TranslateAlias
 *   (SummarizeAlias, AssistantAlias: the share target the intent names), -Dtokens=N (N private tokens from the
 *   stand-in in the object graph's token store first). A page that loaded is then finished, as the WebView would, and a
 *   script the page receives is printed. The window is a common phone's.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartApp {
    companion object {
        // Before the Application is created, so that its object graph sends the site's requests to the stand-in.
        @BeforeClass
        @JvmStatic
        fun server() {
            StandInServer.start()
        }

        /**
         * Stops StandInServer once this class's test is done, so the run does not end with it
         * still going.
         */
        @AfterClass
        @JvmStatic
        fun stop() = StandInServer.stop()
    }

    /**
     * Launches nothing; it supplies waitForIdle and the semantics queries over whatever compose
     * roots the activity creates.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        // The name is resolved under com.lorrofen.search, so
        // presentation.gallatra.GallaTraExperienceActivity names
        // com.lorrofen.search.presentation.gallatra.GallaTraExperienceActivity. An unknown name
        // throws ClassNotFoundException.
        val name = System.getProperty("activity") ?: "HomeActivity"
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName("com.lorrofen.search.$name") as Class<out Activity>
        // The alias step below rewrites the explicit component set here.
        val intent = Intent(ApplicationProvider.getApplicationContext(), activityClass)
        System.getProperty("action")?.let { intent.action = it }
        // Setting text also sets the type to text/plain.
        System.getProperty("text")?.let {
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, it)
        }
        // "query" is the key SearchManager.QUERY stands for.
        System.getProperty("query")?.let { intent.putExtra("query", it) }
        System.getProperty("data")?.let { intent.data = Uri.parse(it) }
        // The path is made absolute first, so a relative path resolves against the working
        // directory before it becomes a file Uri.
        System.getProperty("stream")?.let { intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(File(it).absoluteFile)) }
        System.getProperty("alias")?.let {
            // Keeps the package and swaps only the class for the alias name; the !! holds because
            // the constructor above always sets a component.
            intent.component = ComponentName(intent.component!!.packageName, "com.lorrofen.search.$it")
        }
        System.getProperty("tokens")?.let {
            // Runs before the activity is built, so the activity finds the tokens already stored;
            // a non-integer value throws NumberFormatException.
            val graph = appGraph()
            graph.tokenStore.addTokens(mintTokens(graph, it.toInt()))
        }
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
        // The session request and the page loads run on background threads and delayed coroutines.
        val settle = {
            repeat(40) {
                // Each round lets compose idle, moves the main looper's clock 100 ms and sleeps 25
                // ms for background work. 40 rounds give 4 s of looper time and about 1 s of real
                // sleep, and a last waitForIdle follows.
                compose.waitForIdle()
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                Thread.sleep(25)
            }
            compose.waitForIdle()
        }
        // Lets the first requests and page loads reach loadUrl before any page is finished.
        settle()
        // Robolectric's WebView reports no progress, so each WebView that got a URL is told it
        // started and finished loading that URL; WebViews without a URL are skipped.
        webViews(activity.window.decorView).forEach { view ->
            shadowOf(view).lastLoadedUrl?.let {
                shadowOf(view).webViewClient.onPageStarted(view, it, null)
                shadowOf(view).webViewClient.onPageFinished(view, it)
            }
        }
        // Lets work set off by a finished page, such as an evaluated script, run before output.
        settle()
        // For example "== HomeActivity (android.intent.action.SEND)"; the parentheses are left out
        // when no action was set.
        println("== ${activityClass.simpleName}" + (intent.action?.let { " ($it)" } ?: ""))
        // Each window with compose content has its own root, so the tree of every root is printed
        // in turn by index.
        compose.onAllNodes(isRoot()).fetchSemanticsNodes().indices.forEach {
            println(compose.onAllNodes(isRoot())[it].printToString())
        }
        webViews(activity.window.decorView).forEach {
            println("WebView: " + shadowOf(it).lastLoadedUrl)
            shadowOf(it).lastEvaluatedJavascript?.let { script -> println("Script: $script") }
        }
        // Consumes and prints the next activity the screen started, if there is one.
        shadowOf(activity).nextStartedActivity?.let { println("Started: $it") }
        val decor = activity.window.decorView
        // createBitmap throws if the decor view has zero width or height, that is, if it was never
        // laid out.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        // Drawing yields real pixels only because the class runs in GraphicsMode NATIVE.
        decor.draw(Canvas(bitmap))
        // The path is relative to the working directory, and the target directory must already
        // exist. PNG is lossless, so the quality of 100 has no effect.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/screen.png")
    }

    /**
     * Collects every WebView depth-first in child order, not just the first one.
     */
    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
