/*
 * Runs HomeActivity under Robolectric and plays the part of the camera, gallery, speech recognizer
 * and file picker. A test presses a control or calls the chrome client, waits until the activity
 * has started an activity for a result, then feeds a result back through the shadow activity. The
 * local settle alternates Compose idling with advancing the main looper's clock, since result
 * handling and page loads are queued on the main thread. Outcomes are read as the WebView's last
 * loaded URL, the callbacks passed to the chrome client, requested permissions or toasts. Image
 * results are matched against a URL derived from the image bytes.
 */
package com.lorrofen.search

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.speech.RecognizerIntent
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.core.content.FileProvider
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.security.MessageDigest
import java.time.Duration
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

/** Devices on HomeActivity: the camera, photo picker, speech recognizer and file picker answer as those apps would. */
@RunWith(RobolectricTestRunner::class)
class DevicesTest {
    companion object {
        // Before the first test's Application builds the object graph, which reads the stand-in's setting.
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInServer.start()
        }
    }

    @get:Rule
    val compose = createEmptyComposeRule()
    private lateinit var activity: HomeActivity

    private fun start(action: String?) {
        val intent = Intent(ApplicationProvider.getApplicationContext(), HomeActivity::class.java).setAction(action)
        activity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        // settle { true } still idles once at the end, so the first composition is done before any
        // node is looked up.
        settle { true }
    }

    /**
     * Waits up to millis of wall time, testing done before each round. A round idles Compose,
     * advances the main looper by 50 ms of virtual time and sleeps 10 ms for background work. With
     * done always false the loop runs the whole time, which cancel uses. The final idle runs
     * whether done held or time ran out, so callers must assert afterwards.
     */
    private fun settle(millis: Long = 15_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            compose.waitForIdle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        compose.waitForIdle()
    }

    /**
     * Depth-first search of the view tree that returns the first WebView found, or null when the
     * screen shows none.
     */
    private fun webView(view: View = activity.window.decorView): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }

    private fun loads(url: String): String? {
        // Returns the URL actually loaded rather than a boolean, so a timed-out wait shows the
        // real URL in the caller's assertEquals.
        settle { webView()?.let { shadowOf(it).lastLoadedUrl } == url }
        return webView()?.let { shadowOf(it).lastLoadedUrl }
    }

    /** The other app's answer to the last activity started for a result; gives the intent it was started with. */
    private fun answer(resultCode: Int, data: Intent?): Intent {
        // Peeking leaves the entry queued until the next line takes it, so each answer needs its
        // own started activity.
        settle { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        // Delivers the result as the answer to the request that started this intent.
        shadowOf(activity).receiveResult(started, resultCode, data)
        return started
    }

    /** A cancelled answer, and time for anything it would wrongly start; gives the intent that was answered. */
    private fun cancel(): Intent = answer(Activity.RESULT_CANCELED, null).also { settle(1_000) { false } }

    /** The search field's image choice: its camera icon, then the button. */
    private fun choose(button: String) {
        compose.onNodeWithContentDescription("Camera Search").performClick()
        compose.onNodeWithText(button).performClick()
        settle { true }
    }

    /**
     * The recognizer's result: a single candidate under EXTRA_RESULTS.
     */
    private fun spoken(text: String) = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(text))

    /**
     * Lowercase hex of the SHA-256 of the bytes, two digits per byte, so any image gives a
     * 64-character last path segment.
     */
    private fun resultPage(bytes: ByteArray) = "https://search.example/image-search/" +
        MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

    @Test
    fun photoAndGalleryImageOpenTheirResultPages() {
        start("WIDGET_SEARCH_TEXT")
        choose("Take a photo")
        // A cancelled capture must not open any page, so no WebView appears.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, cancel().action)
        assertNull(webView())
        choose("Take a photo")
        val photo = byteArrayOf(1, 2, 3, 4)
        // The capture intent is only peeked, because answer takes it below. The camera writes to
        // the URI given in EXTRA_OUTPUT, so the test writes the photo there and then answers OK
        // with no data.
        val capture = shadowOf(activity).peekNextStartedActivityForResult().intent
        @Suppress("DEPRECATION")
        val output = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        activity.contentResolver.openOutputStream(output)!!.use { it.write(photo) }
        answer(Activity.RESULT_OK, null)
        // The page name comes from the written bytes, which shows the app read the photo back from
        // that URI.
        assertEquals(resultPage(photo), loads(resultPage(photo)))

        // A new widget intent brings back the search screen for the gallery round.
        activity.onNewIntent(Intent("WIDGET_SEARCH_TEXT"))
        settle { true }
        choose("Choose an image")
        cancel()
        assertNull(webView())
        choose("Choose an image")
        val image = byteArrayOf(5, 6, 7)
        val file = File(activity.cacheDir, "picked.jpg").apply { writeBytes(image) }
        // The gallery answers with a content URI from the app's FileProvider; the expected page
        // again depends on the app reading those bytes.
        val picked = FileProvider.getUriForFile(activity, "com.lorrofen.search.provider", file)
        answer(Activity.RESULT_OK, Intent().setData(picked))
        assertEquals(resultPage(image), loads(resultPage(image)))
    }

    @Test
    fun spokenQueryOfTheSearchFieldIsSearched() {
        start("WIDGET_SEARCH_TEXT")
        compose.onNodeWithContentDescription("Voice Search").performClick()
        settle { true }
        // Cancelling the recognizer leaves the search screen without any page.
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, cancel().action)
        assertNull(webView())
        compose.onNodeWithContentDescription("Voice Search").performClick()
        settle { true }
        answer(Activity.RESULT_OK, spoken("red apples"))
        // Spoken from the search field, the space becomes + in the query.
        assertEquals("https://search.example/search?q=red+apples", loads("https://search.example/search?q=red+apples"))
    }

    @Test
    fun pageVoiceSearchAndAssistantReturnTheirText() {
        // The search widget's voice input shows native search with the spoken text; the page has it behind.
        start("WIDGET_SEARCH_VOICE")
        // The widget's voice intent starts the recognizer at once, so it is answered without any
        // tap.
        answer(Activity.RESULT_OK, spoken("red apples"))
        settle { true }
        compose.onNodeWithText("red apples").assertExists()
        compose.onNodeWithText("Tab").performClick()
        // This path encodes the space as %20, unlike the + of the search field's voice input.
        assertEquals("https://search.example/search?q=red%20apples", loads("https://search.example/search?q=red%20apples"))
        activity.onNewIntent(Intent("WIDGET_ASSISTANT_VOICE"))
        settle { true }
        // The page showing before the assistant's voice input; a cancel must leave it unchanged.
        val shown = shadowOf(webView()).lastLoadedUrl
        cancel()
        assertEquals(shown, shadowOf(webView()).lastLoadedUrl)
        activity.onNewIntent(Intent("WIDGET_ASSISTANT_VOICE"))
        settle { true }
        answer(Activity.RESULT_OK, spoken("plan a trip"))
        // The assistant's spoken prompt is also encoded with %20.
        assertEquals("https://search.example/assistant?q=plan%20a%20trip",
            loads("https://search.example/assistant?q=plan%20a%20trip"))
    }

    @Test
    fun pageFileChooserGetsThePickedFileOrNull() {
        start(null)
        val answers = mutableListOf<Array<Uri>?>()
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle() = null
            override fun getFilenameHint() = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        }
        val file = Uri.parse("content://media/external/file/7")
        // Each call starts the picker for a result. The first is answered with a file and the
        // second is cancelled, so the callbacks receive an array holding that file, then null.
        activity.webChromeClient.onShowFileChooser(webView(), ValueCallback<Array<Uri>> { answers += it }, params)
        settle { true }
        assertEquals(Intent.ACTION_GET_CONTENT, answer(Activity.RESULT_OK, Intent().setData(file)).action)
        activity.webChromeClient.onShowFileChooser(webView(), ValueCallback<Array<Uri>> { answers += it }, params)
        settle { true }
        cancel()
        assertArrayEquals(arrayOf(file), answers[0])
        assertNull(answers[1])
    }

    @Test
    fun microphoneAndLocationPromptsGetTheirAnswers() {
        start(null)
        val granted = mutableListOf<Array<String>>()
        activity.webChromeClient.onPermissionRequest(object : PermissionRequest() {
            override fun getOrigin() = Uri.parse("https://search.example/")
            override fun getResources() = arrayOf(RESOURCE_AUDIO_CAPTURE)
            override fun grant(resources: Array<String>) { granted += resources }
            override fun deny() {}
        })
        // The page's request is granted at once with just the audio resource, while the app asks
        // the system for MODIFY_AUDIO_SETTINGS and RECORD_AUDIO.
        assertEquals(listOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE), granted.single().toList())
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO),
            asked.requestedPermissions.toList())

        val answers = mutableListOf<Pair<String, Boolean>>()
        val prompt = GeolocationPermissions.Callback { origin, allow, _ -> answers += origin to allow }
        // Two prompts answered with 0, PERMISSION_GRANTED, then -1, PERMISSION_DENIED; the page's
        // callback receives allow true, then false.
        for (result in listOf(0, -1)) {
            activity.webChromeClient.onGeolocationPermissionsShowPrompt("https://search.example/", prompt)
            val request = shadowOf(activity).lastRequestedPermission
            assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        }
        assertEquals(listOf("https://search.example/" to true, "https://search.example/" to false), answers)
        // Once the permission is there, the page's prompt is answered without a request.
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Kept so the next check can show no new request was made: the last request is still the
        // same object.
        val lastRequest = shadowOf(activity).lastRequestedPermission
        activity.webChromeClient.onGeolocationPermissionsShowPrompt("https://search.example/", prompt)
        assertSame(lastRequest, shadowOf(activity).lastRequestedPermission)
        assertEquals("https://search.example/" to true, answers.last())
    }

    @Test
    fun missingAppsShowTheirMessages() {
        start("WIDGET_SEARCH_TEXT")
        // The shadow now refuses to start activities that no app resolves, as on a device without
        // a camera, gallery or recognizer.
        shadowOf(activity.application).checkActivities(true)
        val buttons = listOf("Take a photo", "Choose an image")
        for ((button, text) in buttons.zip(listOf(R.string.camera_error, R.string.gallery_error))) {
            choose(button)
            // Each button has its own message, so the wait targets the message of the button just
            // pressed.
            settle { ShadowToast.getTextOfLatestToast() == activity.getString(text) }
            assertEquals(activity.getString(text), ShadowToast.getTextOfLatestToast())
        }
        compose.onNodeWithContentDescription("Voice Search").performClick()
        // The voice control falls back to its own message when no recognizer can be started.
        settle { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.voice_error) }
        assertEquals(activity.getString(R.string.voice_error), ShadowToast.getTextOfLatestToast())
    }
}
