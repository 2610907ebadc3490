/*
 * Builds HomeActivity with an ACTION_SEND intent under Robolectric and checks two results: what
 * lands in cacheDir, and the script the WebView is last told to evaluate. Robolectric's WebView
 * neither loads pages nor reports progress. So each test waits through rule.settle until the home
 * URL has been handed to loadUrl, then calls the client's onPageStarted and onPageFinished itself.
 * The activity must hold the document's script until that second call. The first test registers
 * bytes for a content Uri so the copy can be compared; the second sends only inputs that must be
 * refused and checks that nothing came of them.
 */
package com.lorrofen.search

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.findWebView
import app.settle
import androidx.test.core.app.ApplicationProvider
import java.io.ByteArrayInputStream
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/**
 * A document shared to HomeActivity is copied to the cache, and its script reaches the page once the page the
 * launch opened has finished; a script another app puts on the intent, and a stream of this app's own files, are not
 * taken.
 */
@RunWith(RobolectricTestRunner::class)
class SharedDocumentTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() {
            StandInServer.start()
        }
    }

    /**
     * Launches nothing; Robolectric builds the activities, and the rule serves settle and
     * waitForIdle.
     */
    @get:Rule val rule = createEmptyComposeRule()

    @Test
    fun theSharedDocumentsScriptRunsAfterThePageFinished() {
        val context = ApplicationProvider.getApplicationContext<SearchApplication>()
        val document = Uri.parse("content://documents.example/report.pdf")
        // Opening this Uri through the resolver now yields these 8 bytes, although no provider is
        // registered for it.
        shadowOf(context.contentResolver).registerInputStream(document, ByteArrayInputStream("%PDF-1.4".toByteArray()))
        val intent = Intent(context, HomeActivity::class.java).setAction(Intent.ACTION_SEND)
            .setType("application/pdf").putExtra(Intent.EXTRA_STREAM, document)
        val activity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()

        val home = "https://search.example/"
        // Until a WebView exists, ?.let gives null, which never equals home, so settle keeps
        // waiting.
        rule.settle("the page") { findWebView(activity.window.decorView)?.let { shadowOf(it).lastLoadedUrl } == home }
        val page = findWebView(activity.window.decorView)!!
        // Nothing may run on the page before it has finished loading.
        assertNull(shadowOf(page).lastEvaluatedJavascript)
        // Played by hand, in the order a real WebView reports them.
        shadowOf(page).webViewClient.onPageStarted(page, home, null)
        shadowOf(page).webViewClient.onPageFinished(page, home)
        rule.settle("the document's script") { shadowOf(page).lastEvaluatedJavascript != null }

        val script = shadowOf(page).lastEvaluatedJavascript
        // The group captures everything after cache/ up to the closing quote, which is the copy's
        // file name inside cacheDir; for example '.../cache/abc.pdf' yields abc.pdf. The dots in
        // the authority are escaped so they match only dots.
        val copy = Regex("'content://com\\.lorrofen\\.search\\.provider/cache/([^']+)'").find(script)
        // The script is the failure message, so a mismatch prints it. The display name and MIME
        // type must appear as quoted arguments.
        assertTrue(script, script.startsWith("javascript:Android.handleDocumentFromAndroid(") && copy != null &&
            script.contains("'report.pdf'") && script.contains("'application/pdf'"))
        // copy is non-null here because the assertion above required it, and the copied file must
        // hold the registered bytes unchanged.
        assertEquals("%PDF-1.4", File(activity.cacheDir, copy!!.groupValues[1]).readText())
    }

    @Test
    fun anotherAppsScriptAndThisAppsOwnFilesAreNotTaken() {
        val context = ApplicationProvider.getApplicationContext<SearchApplication>()
        // A file in the app's private files directory, sent as a file Uri.
        val own = File(context.filesDir, "notes.txt").apply { writeText("notes") }
        // Carries a script under extra_script and sets no MIME type; neither extra may take
        // effect.
        val intent = Intent(context, HomeActivity::class.java).setAction(Intent.ACTION_SEND)
            .putExtra("extra_script", "f()").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(own))
        val activity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        // list() returns null if cacheDir is not a directory. Finding no shared_image_ file means
        // the stream was not copied.
        assertEquals(emptyList<String>(), activity.cacheDir.list()!!.filter { it.startsWith("shared_image_") })

        val home = "https://search.example/"
        rule.settle("the page") { findWebView(activity.window.decorView)?.let { shadowOf(it).lastLoadedUrl } == home }
        val page = findWebView(activity.window.decorView)!!
        shadowOf(page).webViewClient.onPageStarted(page, home, null)
        shadowOf(page).webViewClient.onPageFinished(page, home)
        // No event signals that nothing happened, so five fixed rounds of compose idling, 500 ms
        // of looper time in all, pass before the check.
        repeat(5) {
            rule.waitForIdle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertNull(shadowOf(page).lastEvaluatedJavascript)
    }
}
