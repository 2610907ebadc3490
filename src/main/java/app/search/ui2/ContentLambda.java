package app.search.ui2;

import material.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.lorrofen.search.R;

/**
 * Variant 0 shows the search placeholder's title and every other variant its subtitle. titleContent and
 * subtitleContent are the two shared instances.
 */
public final class ContentLambda implements Function2<Object, Object, Object> {
    public static final ContentLambda titleContent = new ContentLambda(0);
    public static final ContentLambda subtitleContent = new ContentLambda(1);
    public final int variant;

    public ContentLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Number changed = (Number) changedArg;
        switch (this.variant) {
            case 0:
                // When the low two flag bits equal 2 and composer.getSkipping() holds,
                // composer.skipToGroupEnd() runs and Text is not called.
                if ((changed.intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.search_placeholder_title, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                if ((changed.intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.search_placeholder_subtitle, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
