/*
 * Holds the search screen's state and turns each SearchAction from the UI into either a state
 * change or a coroutine. Query edits, tab switches and web-view requests update the state at once,
 * using a compare-and-set loop on the MutableStateFlow. Each of these replaces only the fields its
 * copy mask leaves open. Searches, URL opens, image handling and the remaining actions are
 * launched in viewModelScope, so they end when the view model is cleared. Observers read
 * uiStateFlow, a read-only view of the same flow.
 */
package app.assistant;

import timber.log.Timber;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.lorrofen.search.data.search.model.AutocompleteSuggestion;

import app.shortcut.ShortcutHelper;

import repository.SearchRepository;
import navigation.NavigationDelegate;
import suggestion.GotoSuggestionType;
import search.SearchSubmitInput;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class SearchViewModel extends ViewModel {
    public Job searchJob;
    public final SearchRepository repository;
    public final NavigationDelegate navigationDelegate;
    public final ShortcutHelper preferences;
    /**
     * The one writable holder of the screen state; every write here goes through compareAndSet, so
     * two overlapping updates cannot drop each other's changes.
     */
    public final MutableStateFlow uiState;
    /**
     * A read-only view for observers, who can collect the state but not replace it.
     */
    public final StateFlow uiStateFlow;

    public SearchViewModel(SearchRepository searchRepository, NavigationDelegate navigationDelegate, ShortcutHelper appPreferences) {
        super();
        Intrinsics.checkNotNullParameter(navigationDelegate, "navigationDelegate");
        this.repository = searchRepository;
        this.navigationDelegate = navigationDelegate;
        this.preferences = appPreferences;

        // Starts from the default state: empty query, Web selected, no suggestions.
        MutableStateFlow state = StateFlowKt.MutableStateFlow(new SearchUiState());
        this.uiState = state;
        this.uiStateFlow = FlowKt.asStateFlow(state);

        // WarmUpCoroutine starts as soon as the view model exists, in the same viewModelScope as
        // every other coroutine launched here.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WarmUpCoroutine(this, null));
    }

    /**
     * Dispatches on the action's runtime type. An action with no matching branch ends in
     * NoWhenBranchMatchedException instead of being ignored.
     */
    public final void onAction(SearchAction searchAction) {
        Object queryValue;
        Object requestValue;
        Object tabValue;
        SearchUiState oldState;
        String query;
        SearchPanelState tab;

        boolean isQueryChange = searchAction instanceof QueryChanged;
        if (isQueryChange) {
            // Retry until the state update is applied atomically.
            do {
                // Mask 62 keeps every field but the query, so suggestions, the loading flag and
                // the error survive a keystroke. If another update lands between getValue and
                // compareAndSet, the loop reads the state again.
                queryValue = uiState.getValue();
            } while (!uiState.compareAndSet(queryValue, SearchUiState.copy((SearchUiState) queryValue, ((QueryChanged) searchAction).query, null, null, false, null, 62)));
        } else if (searchAction instanceof SearchClicked) {
            // Runs the given query as is; this branch does not write it into the state.
            search(((SearchClicked) searchAction).query);
        } else if (searchAction instanceof ClearQueryClick) {
            // This branch and the next two only launch a coroutine and leave the state untouched
            // here.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenSummarizerCoroutine(this, null));
        } else if (searchAction instanceof DismissEvent) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenHistoryCoroutine(this, null));
        } else if (searchAction instanceof ToggleMenuEvent) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenTabCoroutine(this, null));
        } else if (searchAction instanceof TabChanged) {
            do {
                // Mask 59 keeps everything except bit 4, so only selectedTab is replaced, and the
                // query and suggestions survive a tab switch.
                tabValue = uiState.getValue();
            } while (!uiState.compareAndSet(tabValue, SearchUiState.copy((SearchUiState) tabValue, null, ((TabChanged) searchAction).tab, null, false, null, 59)));
        } else if (searchAction instanceof SuggestionClicked) {
            AutocompleteSuggestion autocompleteSuggestion = ((SuggestionClicked) searchAction).suggestion;
            // A goto-type suggestion that has a link opens that link directly; every other case
            // runs a search.
            if (Intrinsics.areEqual(autocompleteSuggestion.getType(), GotoSuggestionType.instance)) {
                String gotoLink = autocompleteSuggestion.getGotoLink();
                if (gotoLink != null) {
                    openUrl(gotoLink);
                } else {
                    // Falls back to the title when there is no query; for example, a suggestion
                    // titled "weather" with a null query searches "weather".
                    String suggestionQuery = autocompleteSuggestion.getQuery();
                    if (suggestionQuery == null) {
                        suggestionQuery = autocompleteSuggestion.getTitle();
                    }
                    search(suggestionQuery);
                }
            } else {
                // Same query-then-title fallback as the goto case without a link.
                String suggestionQuery = autocompleteSuggestion.getQuery();
                if (suggestionQuery == null) {
                    suggestionQuery = autocompleteSuggestion.getTitle();
                }
                search(suggestionQuery);
            }
        } else if (searchAction instanceof DebugModeClicked) {
            // Opens a fixed address through the same coroutine path as any other URL.
            openUrl("https://search.example/");
        } else if (searchAction instanceof ImagePicked) {
            // The picked Uri goes to the coroutine; the state is not changed here.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HandleUriCoroutine(this, ((ImagePicked) searchAction).uri, null));
        } else if (searchAction instanceof RequestFromWebView) {
            do {
                requestValue = uiState.getValue();
                oldState = (SearchUiState) requestValue;
                // Query and tab come from the request alone, so a retry computes the same values.
                // Mask 58 leaves bits 1 and 4 clear, so only query and selectedTab are replaced.
                SearchSubmitInput input = ((RequestFromWebView) searchAction).request;
                query = input.query;
                if (query == null) {
                    // A request with no query clears the query to an empty string rather than
                    // keeping the old text.
                    query = "";
                }
                String path = input.path;
                if (path != null) {
                    // Each non-web tab is reached by a path such as "/news" or by a name such as
                    // "sel_news". For example, path "sel_images" with a null query gives query ""
                    // and ImagesTab.
                    switch (path) {
                        case "/videos":
                            tab = VideosTab.instance;
                            break;
                        case "/news":
                        case "sel_news":
                            tab = NewsTab.instance;
                            break;
                        case "/podcasts":
                        case "sel_podcasts":
                            tab = PodcastsTab.instance;
                            break;
                        case "/images":
                        case "sel_images":
                            tab = ImagesTab.instance;
                            break;
                        case "sel_videos":
                            tab = VideosTab.instance;
                            break;
                        default:
                            // An unknown path, like a null one, selects Web rather than keeping
                            // the current tab.
                            tab = WebTab.instance;
                            break;
                    }
                } else {
                    tab = WebTab.instance;
                }
            } while (!uiState.compareAndSet(requestValue, SearchUiState.copy(oldState, query, tab, null, false, null, 58)));
        } else {
            // OpenAssistantMarker is the last expected type, so any other action fails here.
            if (!(searchAction instanceof OpenAssistantMarker)) {
                throw new NoWhenBranchMatchedException();
            }
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenAssistantCoroutine(this, null));
        }
    }

    /**
     * Launches OpenUrlCoroutine with the url and returns at once, without waiting for the URL to
     * be handled.
     */
    public final void openUrl(String url) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenUrlCoroutine(this, url, null));
    }

    /**
     * Returns at once; the search runs in a coroutine, and nothing here sets the state's query or
     * loading flag.
     */
    public final void search(String query) {
        Timber.Forest.d("", new Object[0]);

        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchCoroutine(this, query, null));
    }
}
