package app.search.ui2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalAction implements Function0<Object> {
    public final Object fallback;
    public final Function0 primaryAction;
    public final boolean shouldTriggerPrimary;
    public final int variant;

    public ConditionalAction(boolean shouldTriggerPrimary, Function0 primaryAction, Object fallback, int variant) {
        this.variant = variant;
        this.shouldTriggerPrimary = shouldTriggerPrimary;
        this.primaryAction = primaryAction;
        this.fallback = fallback;
    }

    /**
     * Variant 0 runs either the primary action or a fallback action. Other variants run the
     * primary or set a fallback state to true, so fallback's type must match the variant.
     */
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                (this.shouldTriggerPrimary ? this.primaryAction : (Function0) this.fallback).invoke();
                return Unit.INSTANCE;
            default:
                if (this.shouldTriggerPrimary) {
                    this.primaryAction.invoke();
                } else {
                    ((MutableState) this.fallback).setValue(true);
                }
                return Unit.INSTANCE;
        }
    }
}
