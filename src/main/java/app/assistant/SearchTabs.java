/*
 * Holds the tab list that every default SearchUiState starts with, in order: Web, News, Podcasts,
 * Videos, Images.
 */
package app.assistant;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class SearchTabs {
    public static final List ALL = CollectionsKt.listOf(new SearchPanelState[]{WebTab.instance, NewsTab.instance, PodcastsTab.instance, VideosTab.instance, ImagesTab.instance});
}
