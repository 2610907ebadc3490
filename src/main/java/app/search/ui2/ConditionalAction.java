package app.search.ui2;

public final class ConditionalAction implements U3.a_2 {
    public final Object $fallback;
    public final U3.a_2 $primaryAction;
    public final boolean $shouldTriggerPrimary;
    public final int variant;

    public ConditionalAction(boolean z, U3.a_2 function0, Object obj, int i) {
        this.variant = i;
        this.$shouldTriggerPrimary = z;
        this.$primaryAction = function0;
        this.$fallback = obj;
    }

    /**
     * Variant 0 runs either the primary action or a fallback action. Other variants run the
     * primary or set a fallback state to true, so $fallback's type must match the variant.
     */
    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                (this.$shouldTriggerPrimary ? this.$primaryAction : (U3.a_2) this.$fallback).b();
                return I3.o_2.a;
            default:
                if (this.$shouldTriggerPrimary) {
                    this.$primaryAction.b();
                } else {
                    ((L.d0_2) this.$fallback).setValue(true);
                }
                return I3.o_2.a;
        }
    }
}
