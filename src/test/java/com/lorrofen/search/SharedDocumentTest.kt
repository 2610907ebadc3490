package com.lorrofen.search

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.core.content.FileProvider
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
 * J10: a document shared to HomeActivity is copied to the cache, and its script reaches the page once the page the
 * launch opened has finished.
 */
@RunWith(RobolectricTestRunner::class)
class SharedDocumentTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() {
            StandInServer.start()
        }
    }

    @get:Rule val rule = createEmptyComposeRule()

    private fun find(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    private fun until(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            rule.waitForIdle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "waited too long for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    @Test
    fun theSharedDocumentsScriptRunsAfterThePageFinished() {
        // FileProvider keeps the paths of the first app it served (a former test's data folder): forget them.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>)
            .clear()
        val context = ApplicationProvider.getApplicationContext<SearchApplication>()
        val document = Uri.parse("content://documents.example/report.pdf")
        shadowOf(context.contentResolver).registerInputStream(document, ByteArrayInputStream("%PDF-1.4".toByteArray()))
        val intent = Intent(context, HomeActivity::class.java).setAction(Intent.ACTION_SEND)
            .setType("application/pdf").putExtra(Intent.EXTRA_STREAM, document)
        val activity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()

        val home = "https://search.example/"
        until("the page") { find(activity.window.decorView)?.let { shadowOf(it).lastLoadedUrl } == home }
        val page = find(activity.window.decorView)!!
        assertNull(shadowOf(page).lastEvaluatedJavascript)
        shadowOf(page).webViewClient.onPageStarted(page, home, null)
        shadowOf(page).webViewClient.onPageFinished(page, home)
        until("the document's script") { shadowOf(page).lastEvaluatedJavascript != null }

        val script = shadowOf(page).lastEvaluatedJavascript
        val copy = Regex("'content://com\\.lorrofen\\.search\\.provider/cache/([^']+)'").find(script)
        assertTrue(script, script.startsWith("javascript:Android.handleDocumentFromAndroid(") && copy != null &&
            script.contains("'report.pdf'") && script.contains("'application/pdf'"))
        assertEquals("%PDF-1.4", File(activity.cacheDir, copy!!.groupValues[1]).readText())
    }
}
