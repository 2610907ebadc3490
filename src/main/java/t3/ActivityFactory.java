package t3;

import com.lorrofen.search.presentation.webexperience.WebExperienceActivity;

import kotlin.Unit;

/**
 * WebExperienceActivity's answer when the page hands its query to native search (the activity uses kind 1): the
 * submitter opens native search, and this stand-alone web screen closes.
 */
public final class ActivityFactory implements T3.ContentCallback {
    public final WebExperienceActivity activity;

    public ActivityFactory(WebExperienceActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object input) {
        activity.finish();
        return Unit.INSTANCE;
    }
}
