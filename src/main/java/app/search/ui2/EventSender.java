/*
 * Sends one fixed SearchViewModel event each time it is invoked. The id given at construction
 * chooses the event, so one class serves several click and dismiss callbacks.
 */
package app.search.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.assistant.ClearQueryClick;

import app.assistant.DebugModeClicked;

import app.assistant.DismissEvent;

import app.assistant.SearchViewModel;

import app.assistant.ToggleMenuEvent;

import app.assistant.ToggleVoiceEvent;

public final class EventSender implements Function0<Object> {
    public final SearchViewModel eventHandler;
    public final int id;

    public EventSender(SearchViewModel searchViewModel, int id) {
        this.id = id;
        this.eventHandler = searchViewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SearchViewModel searchViewModel = this.eventHandler;
        // Ids 0 to 3 map to clear query, toggle voice, toggle menu and dismiss. Any other id,
        // negative ones included, falls to the default and sends DebugModeClicked.
        switch (this.id) {
            case 0:
                searchViewModel.onAction(ClearQueryClick.INSTANCE);
                return unit;
            case 1:
                searchViewModel.onAction(ToggleVoiceEvent.INSTANCE);
                return unit;
            case 2:
                searchViewModel.onAction(ToggleMenuEvent.INSTANCE);
                return unit;
            case 3:
                searchViewModel.onAction(DismissEvent.INSTANCE);
                return unit;
            default:
                searchViewModel.onAction(DebugModeClicked.instance);
                return unit;
        }
    }
}
