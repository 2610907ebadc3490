/*
 * Checks ShortcutHelper.resolveShortcut against a table of launch intents. Each intent has an
 * action, optionally an activity alias as its component, and extras or data. describe turns every
 * result into a string, so OpenPage targets compare by URL, command kinds and reload flag, and all
 * other targets by their toString. One loop asserts the whole table and uses the intent and its
 * extras as the failure message.
 */
package app.shortcut

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import app.voice.VoiceInputTarget
import app.webview.EvaluateJavascript
import launch.IdleTarget
import launch.LaunchTarget
import launch.NativeSearch
import launch.OAuthCallback
import launch.OpenPage
import launch.VoiceInput
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** resolveShortcut maps each launch intent to its page or screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShortcutHelperTest {
    /**
     * With an alias, the component names that class inside the app's package; without one the
     * intent keeps no component, which is how the plain cases are built.
     */
    private fun intent(action: String?, alias: String? = null) = Intent(action).apply {
        alias?.let { component = ComponentName("com.lorrofen.search", "com.lorrofen.search.$it") }
    }

    /** The target, with an OpenPage's commands by kind: "js:<script>" or the command's class. */
    private fun describe(target: LaunchTarget): String = when (target) {
        is OpenPage -> "${target.url} " + target.commands?.map {
            // When an OpenPage has no commands, commands?.map gives null and that null is printed,
            // which is why most expected strings end in null. For example, a page with
            // EvaluateJavascript("f()") then FocusInput, and reload set, describes as its URL
            // followed by [js:f(), FocusInput] reload.
            if (it is EvaluateJavascript) "js:" + it.script else it.javaClass.simpleName
        } + if (target.reload) " reload" else ""
        else -> target.toString()
    }

    @Test
    fun eachIntentMapsToItsTarget() {
        val site = "https://search.example"
        val callback = "$site/oauth2/app-callback?code=1"
        // A null action resolves like ACTION_MAIN. OPEN_URL without text falls back to idle, and a
        // web search without a query reloads the site root. Shared text "a b" becomes q=a+b for
        // search and the assistant and text=a+b for translate, but stays raw after # for the
        // summarizer. A script extra adds its command before FocusInput and sets reload.
        // ACTION_VIEW gives an OAuthCallback only for the callback path.
        val cases = listOf(
            intent(Intent.ACTION_MAIN) to IdleTarget.toString(),
            intent(null) to IdleTarget.toString(),
            intent("shortcut.ASSISTANT") to "$site/assistant [FocusInput]",
            intent("shortcut.TRANSLATE") to "https://translate.search.example/ [FocusInput]",
            intent("shortcut.SUMMARIZER") to "$site/summarizer/index.html null",
            intent("shortcut.SMALL_WEB") to "$site/smallweb null",
            intent("shortcut.FAST_GPT") to "$site/fastgpt null",
            intent("shortcut.EMAIL_CEO") to "mailto:ceo@searchapp.example null",
            intent("WIDGET_SEARCH_TEXT") to AssistantShortcut.toString(),
            intent("WIDGET_SEARCH_VOICE") to VoiceInput(VoiceInputTarget.SEARCH).toString(),
            intent("WIDGET_ASSISTANT_VOICE") to VoiceInput(VoiceInputTarget.ASSISTANT).toString(),
            intent("OPEN_NATIVE_SEARCH") to NativeSearch.toString(),
            intent("OPEN_URL").putExtra(Intent.EXTRA_TEXT, "$site/news") to "$site/news null reload",
            intent("OPEN_URL") to IdleTarget.toString(),
            intent(Intent.ACTION_WEB_SEARCH).putExtra("query", "a b") to "$site/search?q=a+b null",
            intent(Intent.ACTION_WEB_SEARCH) to "$site/ null reload",
            intent(Intent.ACTION_SEND, "HomeActivity").putExtra(Intent.EXTRA_TEXT, "a b") to "$site/search?q=a+b null",
            intent(Intent.ACTION_SEND, "TranslateAlias").putExtra(Intent.EXTRA_TEXT, "a b") to
                "https://translate.search.example/?text=a+b null",
            intent(Intent.ACTION_SEND, "SummarizeAlias").putExtra(Intent.EXTRA_TEXT, "a b") to
                "$site/summarizer/index.html?target_language=&summary=takeaway#a b null",
            intent(Intent.ACTION_SEND, "AssistantAlias").putExtra(Intent.EXTRA_TEXT, "a b") to
                "$site/assistant?q=a+b&profile=gpt-4o-mini null",
            intent(Intent.ACTION_SEND, "HomeActivity").putExtra("extra_script", "f()") to "$site/ [js:f()] reload",
            intent(Intent.ACTION_SEND, "AssistantAlias").putExtra("extra_script", "f()") to
                "$site/assistant [js:f(), FocusInput] reload",
            intent(Intent.ACTION_SEND, "HomeActivity") to "$site/ null reload",
            intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "a") to "$site/search?q=a null",
            intent(Intent.ACTION_VIEW).setData(Uri.parse(callback)) to OAuthCallback(callback).toString(),
            intent(Intent.ACTION_VIEW).setData(Uri.parse("$site/other")) to IdleTarget.toString(),
        )
        for ((given, expected) in cases) {
            // The extras are printed next to the intent because the intent's own toString does not
            // show their values.
            assertEquals("$given ${given.extras}", expected, describe(ShortcutHelper.resolveShortcut(given)))
        }
    }
}
