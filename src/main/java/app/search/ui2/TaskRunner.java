package app.search.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.lorrofen.search.data.search.model.AutocompleteSuggestion;

import java.io.IOException;

import app.assistant.SearchViewModel;

import app.assistant.SuggestionClicked;

/**
 * Variant 0 sends SuggestionClicked. Variant 1 reads from the reader until a read returns false.
 */
public final class TaskRunner implements Function0<Object> {
    public final int variant;
    public final Object receiver;
    public final Object argument;

    public TaskRunner(SearchViewModel searchViewModel, AutocompleteSuggestion autocompleteSuggestion) {
        this.variant = 0;
        this.receiver = searchViewModel;
        this.argument = autocompleteSuggestion;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                SuggestionClicked event = new SuggestionClicked((AutocompleteSuggestion) this.argument);
                ((SearchViewModel) this.receiver).onAction(event);
                return Unit.INSTANCE;
            default:
                w4.n_2 connection = (w4.n_2) this.argument;
                w4.r_2 reader = (w4.r_2) this.receiver;
                try {
                    // The first read passes true and must return true, or an IOException is
                    // raised. Later reads pass false until one returns false.
                    if (!reader.a(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    do {
                    } while (reader.a(false, this));
                } catch (IOException e) {
                    connection.a(2, 2, e);
                    q4.b_2.d(reader);
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    connection.a(3, 3, null);
                    q4.b_2.d(reader);
                    throw th;
                }
                connection.a(1, 9, null);
                q4.b_2.d(reader);
                return Unit.INSTANCE;
        }
    }

    public TaskRunner(w4.n_2 connection, w4.r_2 reader) {
        this.variant = 1;
        this.receiver = reader;
        this.argument = connection;
    }
}
