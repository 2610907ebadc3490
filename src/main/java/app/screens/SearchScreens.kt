/*
 * Builds the home activity's Compose UI: a NavHost with the web screen and the native search
 * screen, plus the pieces the search screen draws. The search screen copies the view model's state
 * flow into Compose state and turns each tap into an onAction call or a navigation-delegate event.
 * The web screen finishes the activity when back has nothing left to pop. Some helpers are called
 * from Java and take the composer and change flags as plain arguments.
 */
@file:JvmName("SearchScreens")

package app.screens

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.assistant.SearchClicked
import app.assistant.SearchPanelState
import app.assistant.SearchUiState
import app.assistant.SearchViewModel
import app.assistant.TabChanged
import app.gallatra.GallaTraViewModel
import app.search.events.PickImage
import app.search.events.StartVoiceInput
import app.search.events.TakePhoto
import app.search.ui.LocalWebViewClient
import app.search.ui.SearchActions
import app.search.ui.SearchBar
import app.search.ui.WebExperienceScreen
import app.search.ui2.ContentHolder
import app.search.ui2.CutoutShape
import app.search.ui2.EventSender
import app.search.ui2.QuerySyncEffect
import app.search.ui2.ScaffoldContent
import app.search.ui2.SearchCallbacks
import app.search.ui2.SearchScreenContent
import app.signin.AuthViewModel
import app.signin.SearchWebViewClient
import app.webview2.WebViewNavigator
import gallatra.ui.GallaTraScreens
import graphics.PackedSize
import kotlinx.coroutines.CoroutineScope
import search.action.SearchWebChromeClient

/** The tab row of the search screen: one renderRow per tab; a tap selects the tab. */
@Composable
fun renderTabs(tabs: List<*>, selected: SearchPanelState, onSelect: (SearchPanelState) -> Any?) {
    Row(Modifier.fillMaxWidth()) {
        for (tab in tabs) {
            // The list is untyped, so an element that is not a tab throws ClassCastException here.
            tab as SearchPanelState
            // weight(1f) gives every tab an equal share of the row width.
            renderRow(Modifier.weight(1f).clickable { onSelect(tab) }, tab == selected, tab.icon, tab.title)
        }
    }
}

/** One tab: its icon over its title, underlined while it is the selected one. */
@Composable
fun renderRow(modifier: Modifier, selected: Boolean, icon: Int, title: Int) {
    // Icon and title share one color, primary only for the selected tab.
    val color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant
    // The underline is a background in the tab's color, clipped to the underline shape and placed
    // before the padding, so it spans the whole tab.
    Column(
        modifier.then(if (selected) Modifier.background(color, underline) else Modifier).padding(vertical = 6.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(painterResource(icon), null, Modifier.size(20.dp), tint = color)
        Text(stringResource(title), color = color, style = MaterialTheme.typography.labelMedium)
    }
}

/**
 * The selected tab's background shape: CutoutShape(6f) applied to the tab's size and layout
 * direction.
 */
private val underline = GenericShape { size, direction ->
    CutoutShape(6f).invoke(this, PackedSize(size), direction)
}

/** The back press while the search screen shows its placeholder. */
@Composable
fun renderBackHandler(onBack: () -> Any?) {
    // Takes the back press only while it is composed; the caller decides when that is.
    BackHandler { onBack() }
}

/** The empty search screen's title and subtitle. Called from Java with the composer last. */
fun renderPlaceholder(changed: Int, composer: Composer) {
    // The cast makes the @Composable lambda callable with an explicit composer and change flags.
    @Suppress("UNCHECKED_CAST")
    (placeholder as (Composer, Int) -> Any?).invoke(composer, changed)
}

private val placeholder: @Composable () -> Unit = {
    Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // Title, then subtitle, each called with no change flags.
        ContentHolder.titleComposable.invoke(currentComposer, 0)
        ContentHolder.subtitleComposable.invoke(currentComposer, 0)
    }
}

/**
 * HomeActivity's screen: the web screen ("webview") and the native search screen ("quicksearch"), starting at
 * startDestination.
 */
@Composable
fun renderSearchScreen(
    navController: NavHostController,
    modifier: Modifier,
    startDestination: String,
    searchViewModel: SearchViewModel,
    gallaTraViewModel: GallaTraViewModel,
    authViewModel: AuthViewModel,
    webViewClient: SearchWebViewClient,
    webChromeClient: SearchWebChromeClient,
) {
    // startDestination decides which of the two routes shows first.
    NavHost(navController, startDestination, modifier) {
        composable("webview") {
            // An Activity context is needed so that back can finish it.
            val activity = LocalContext.current as Activity
            val scope = rememberCoroutineScope()
            // Remembered, so one navigator lasts as long as this route stays composed, bound to
            // the route's coroutine scope.
            val navigator = remember { WebViewNavigator(scope) }
            // Provides webViewClient to everything the web screen composes.
            CompositionLocalProvider(LocalWebViewClient provides webViewClient) {
                // Back pops to the previous route, and with nothing to pop the activity finishes.
                WebExperienceScreen(
                    authViewModel,
                    { if (!navController.popBackStack()) activity.finish() },
                    webChromeClient,
                    navigator,
                    true,
                    { SearchCallbacks(searchViewModel, navController, 2).invoke(it) },
                    null,
                )
            }
        }
        composable("quicksearch") {
            // The private-token status goes in the slot shown while the query is empty.
            QuickSearchScreen(searchViewModel) {
                GallaTraScreens.GallaTraContent(gallaTraViewModel, Modifier, currentComposer, 0)
            }
        }
    }
}

/**
 * The native search screen: the field, the tabs, the tool buttons, then the error line, the suggestions or the
 * placeholder, and below them whileEmpty (the private-token status) while the field is empty.
 */
@Composable
internal fun QuickSearchScreen(viewModel: SearchViewModel, whileEmpty: @Composable () -> Unit) {
    // Seeded with the flow's current value so the first frame has a state before collection
    // starts; re-created if the view model changes.
    val uiState = remember(viewModel) { mutableStateOf(viewModel.uiStateFlow.value) }
    LaunchedEffect(viewModel) {
        // Restarts for a new view model and stops when the screen leaves composition.
        viewModel.uiStateFlow.collect { uiState.value = it }
    }
    // Unchecked: the flow's values must be SearchUiState.
    val state = uiState.value as SearchUiState
    // The cursor starts at the end of the query, so "cats" puts it at 4. Remembered without keys,
    // so it is created once and later queries reach it only through QuerySyncEffect.
    val field = remember {
        mutableStateOf(TextFieldValue(state.query, TextRange(state.query.length)))
    }
    // Keyed on the query, so it restarts every time the query changes.
    LaunchedEffect(state.query, QuerySyncEffect(field, uiState, null) as suspend CoroutineScope.() -> Unit)
    Column(Modifier.fillMaxSize()) {
        // The search button reads uiState when tapped, not the state captured at composition, so
        // it sends the latest query.
        SearchBar(
            stringResource(state.selectedTab.hint),
            field.value as TextFieldValue,
            SearchCallbacks(viewModel, field, 0),
            1,
            true,
            { viewModel.onAction(SearchClicked((uiState.value as SearchUiState).query)) },
            { viewModel.navigationDelegate.send(StartVoiceInput) },
            { viewModel.navigationDelegate.send(TakePhoto) },
            { viewModel.navigationDelegate.send(PickImage) },
            null,
            Modifier.padding(8.dp),
            currentComposer,
            0,
            0x200,
        )
        // A tap sends TabChanged; the row redraws once the new state arrives.
        renderTabs(state.tabs, state.selectedTab) { viewModel.onAction(TabChanged(it)) }
        SearchActions(
            true,
            EventSender(viewModel, 0),
            EventSender(viewModel, 1),
            EventSender(viewModel, 2),
            EventSender(viewModel, 3),
            EventSender(viewModel, 4),
        )
        if (state.isLoading) {
            LinearProgressIndicator(Modifier.fillMaxWidth())
        }
        // Each block animates on its own, so an error can show together with either the
        // suggestions or the placeholder.
        AnimatedVisibility(state.error != null) {
            SearchScreenContent(1, uiState, viewModel).invoke(this, currentComposer, 0)
        }
        AnimatedVisibility(state.suggestions.isNotEmpty()) {
            SearchScreenContent(0, uiState, viewModel).invoke(this, currentComposer, 0)
        }
        // Exactly one of this block and the suggestions block is visible at any time.
        AnimatedVisibility(state.suggestions.isEmpty()) {
            ScaffoldContent(0, viewModel).invoke(this, currentComposer, 0)
        }
        // Shown only while the query is empty; typing a single letter removes it.
        if (state.query.isEmpty()) {
            whileEmpty()
        }
    }
}
