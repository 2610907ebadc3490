package app.search.ui2;

import text.TextFieldValues;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.assistant.SearchUiState;

public final class QuerySyncEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState fieldState;
    public final MutableState queryState;

    public QuerySyncEffect(MutableState fieldState, MutableState queryState, Continuation continuation) {
        super(2, continuation);
        this.fieldState = fieldState;
        this.queryState = queryState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        QuerySyncEffect querySyncEffect = (QuerySyncEffect) create(coroutineScope, (Continuation) continuationArg);
        Unit unit = Unit.INSTANCE;
        querySyncEffect.invokeSuspend(unit);
        return unit;
    }

    /**
     * Each call builds a fresh instance over the same two states, and invoke runs its body straight
     * away with unit.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new QuerySyncEffect(this.fieldState, this.queryState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Copies the state's query into the text field when they differ, with the cursor at its end.
        if (!Intrinsics.areEqual(((TextFieldValue) this.fieldState.getValue()).getText(), ((SearchUiState) this.queryState.getValue()).query)) {
            int length;
            // Both ends passed to TextRange are the query length; e.g. for the query "cats" both are
            // 4.
            this.fieldState.setValue(TextFieldValues.of(((SearchUiState) this.queryState.getValue()).query, TextRangeKt.TextRange(length = ((SearchUiState) this.queryState.getValue()).query.length(), length), 4));
        }
        return Unit.INSTANCE;
    }
}
