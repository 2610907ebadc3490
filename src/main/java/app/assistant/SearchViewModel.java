package app.assistant;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.lorrofen.search.data.search.model.AutocompleteSuggestion;

import f4.q0_2;

import i4.I_2;
import i4.O_2;
import i4.Z_2;

import app.shortcut.ShortcutHelper;

import repository.SearchRepository;
import navigation.NavigationDelegate;
import suggestion.GotoSuggestionType;
import search.SearchSubmitInput;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the search screen state in uiState. onAction is the entry point for every SearchAction,
 * and an unhandled type throws.
 */
public final class SearchViewModel extends ViewModel {
    public q0_2 searchJob;
    public final SearchRepository repository;
    public final NavigationDelegate navigationDelegate;
    public final ShortcutHelper preferences;
    public final Z_2 uiState;
    public final I_2 uiStateFlow;

    public SearchViewModel(SearchRepository searchRepository, NavigationDelegate navigationDelegate, ShortcutHelper appPreferences) {
        super();
        Intrinsics.checkNotNullParameter(navigationDelegate, "navigationDelegate");
        this.repository = searchRepository;
        this.navigationDelegate = navigationDelegate;
        this.preferences = appPreferences;

        // Starts from the default SearchUiState: empty query with the Web tab selected.
        Z_2 state_flow = O_2.b(new SearchUiState());
        this.uiState = state_flow;
        this.uiStateFlow = new I_2(state_flow);

        // WarmUpCoroutine is created once per view model, here in the constructor.
        f4.A_2.t(ViewModelKt.getViewModelScope(this), null, null, new WarmUpCoroutine(this, null), 3);
    }

    public final void onAction(SearchAction searchAction) {
        Object queryValue;
        Object requestValue;
        Object tabValue;
        SearchUiState oldState;
        String query;
        SearchPanelState tab;

        boolean isQueryChange = searchAction instanceof QueryChanged;
        Z_2 atomicReference = this.uiState;
        if (isQueryChange) {
            // Retry until the state update is applied atomically.
            do {
                // Mask 62 replaces only query. Suggestions, tab, loading flag and error are kept,
                // and the false argument is ignored.
                queryValue = atomicReference.getValue();
            } while (!atomicReference.i(queryValue, SearchUiState.copy((SearchUiState) queryValue, ((QueryChanged) searchAction).query, null, null, false, null, 62)));
        } else if (searchAction instanceof SearchClicked) {
            search(((SearchClicked) searchAction).query);
        } else if (searchAction instanceof ClearQueryClick) {
            f4.A_2.t(ViewModelKt.getViewModelScope(this), null, null, new OpenSummarizerCoroutine(this, null), 3);
        } else if (searchAction instanceof DismissEvent) {
            f4.A_2.t(ViewModelKt.getViewModelScope(this), null, null, new OpenHistoryCoroutine(this, null), 3);
        } else if (searchAction instanceof ToggleMenuEvent) {
            f4.A_2.t(ViewModelKt.getViewModelScope(this), null, null, new OpenTabCoroutine(this, null), 3);
        } else if (searchAction instanceof TabChanged) {
            do {
                // Mask 59 replaces only selectedTab; the query typed so far is kept.
                tabValue = atomicReference.getValue();
            } while (!atomicReference.i(tabValue, SearchUiState.copy((SearchUiState) tabValue, null, ((TabChanged) searchAction).tab, null, false, null, 59)));
        } else if (searchAction instanceof SuggestionClicked) {
            AutocompleteSuggestion autocompleteSuggestion = ((SuggestionClicked) searchAction).suggestion;
            // Only a goto suggestion with a non-null link opens a URL. Every other case searches
            // the query, falling back to the title.
            if (Intrinsics.areEqual(autocompleteSuggestion.getType(), GotoSuggestionType.instance)) {
                String gotoLink = autocompleteSuggestion.getGotoLink();
                if (gotoLink != null) {
                    openUrl(gotoLink);
                } else {
                    String suggestionQuery = autocompleteSuggestion.getQuery();
                    if (suggestionQuery == null) {
                        suggestionQuery = autocompleteSuggestion.getTitle();
                    }
                    search(suggestionQuery);
                }
            } else {
                String suggestionQuery = autocompleteSuggestion.getQuery();
                if (suggestionQuery == null) {
                    suggestionQuery = autocompleteSuggestion.getTitle();
                }
                search(suggestionQuery);
            }
        } else if (searchAction instanceof DebugModeClicked) {
            // Opens a fixed address, ignoring the current query and tab.
            openUrl("https://search.example/");
        } else if (searchAction instanceof ImagePicked) {
            f4.A_2.t(ViewModelKt.getViewModelScope(this), null, null, new HandleUriCoroutine(this, ((ImagePicked) searchAction).uri, null), 3);
        } else if (searchAction instanceof RequestFromWebView) {
            do {
                requestValue = atomicReference.getValue();
                // State is reread on each pass, so only query and selectedTab are replaced (mask
                // 58) and other fields keep their latest values.
                oldState = (SearchUiState) requestValue;
                SearchSubmitInput input = ((RequestFromWebView) searchAction).request;
                // A missing query becomes an empty string, since SearchUiState rejects null.
                query = input.query;
                if (query == null) {
                    query = "";
                }
                String path = input.path;
                if (path != null) {
                    // The path form and the sel_ form map to the same tab; null or any other value
                    // selects Web.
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
                            tab = WebTab.instance;
                            break;
                    }
                } else {
                    tab = WebTab.instance;
                }
            } while (!atomicReference.i(requestValue, SearchUiState.copy(oldState, query, tab, null, false, null, 58)));
        } else {
            // A new SearchAction type needs its own branch above, or dispatching it throws
            // NoWhenBranchMatchedException.
            if (!(searchAction instanceof OpenAssistantMarker)) {
                throw new NoWhenBranchMatchedException();
            }
            f4.A_2.t(ViewModelKt.getViewModelScope(this), null, null, new OpenAssistantCoroutine(this, null), 3);
        }
    }

    public final void openUrl(String url) {
        f4.A_2.t(ViewModelKt.getViewModelScope(this), null, null, new OpenUrlCoroutine(this, url, null), 3);
    }

    /**
     * search never writes uiState itself; any loading or error change is left to SearchCoroutine.
     */
    public final void search(String query) {
        A.e_2 logger = J4.a_2.a;
        Object[] emptyArgs = new Object[0];
        logger.getClass();
        A.e_2.r(emptyArgs);

        f4.A_2.t(ViewModelKt.getViewModelScope(this), null, null, new SearchCoroutine(this, query, null), 3);
    }
}
