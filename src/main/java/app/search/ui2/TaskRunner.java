/*
 * Runs one of two no-argument jobs, chosen by the constructor. The suggestion constructor makes
 * invoke send SuggestionClicked for that suggestion to the view model. The HTTP/2 constructor
 * makes invoke read frames from an Http2Reader until they run out and then close the connection,
 * with close codes that depend on how reading stopped. In that job the reader is closed quietly on
 * every path.
 */
package app.search.ui2;

import okhttp3.internal.Util;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.lorrofen.search.data.search.model.AutocompleteSuggestion;

import java.io.IOException;

import app.assistant.SearchViewModel;

import app.assistant.SuggestionClicked;

public final class TaskRunner implements Function0<Object> {
    /**
     * 0 comes from the suggestion constructor and 1 from the connection constructor. receiver and
     * argument change meaning with it.
     */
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
                Http2Connection connection = (Http2Connection) this.argument;
                Http2Reader reader = (Http2Reader) this.receiver;
                try {
                    // The first frame is read with the required-settings flag set. A false result
                    // is thrown as an IOException, so the catch below closes with PROTOCOL_ERROR.
                    if (!reader.nextFrame(true, (Http2Reader.Handler) (Object) this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // Keeps reading frames until nextFrame returns false.
                    do {
                    } while (reader.nextFrame(false, (Http2Reader.Handler) (Object) this));
                } catch (IOException e) {
                    // Any IOException closes both codes as PROTOCOL_ERROR and is not rethrown.
                    connection.close$okhttp(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e);
                    Util.closeQuietly(reader);
                    return Unit.INSTANCE;
                } catch (Throwable throwable) {
                    // Any other throwable closes with INTERNAL_ERROR and is rethrown after the
                    // reader is closed.
                    connection.close$okhttp(ErrorCode.INTERNAL_ERROR, ErrorCode.INTERNAL_ERROR, null);
                    Util.closeQuietly(reader);
                    throw throwable;
                }
                // When the frames run out normally, the connection closes with NO_ERROR and
                // CANCEL.
                connection.close$okhttp(ErrorCode.NO_ERROR, ErrorCode.CANCEL, null);
                Util.closeQuietly(reader);
                return Unit.INSTANCE;
        }
    }

    public TaskRunner(Http2Connection connection, Http2Reader reader) {
        this.variant = 1;
        this.receiver = reader;
        this.argument = connection;
    }
}
