/*
 * One listener class serves two activity types, chosen by kind; each branch casts the stored
 * activity to its own type.
 */
package home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorrofen.search.presentation.gallatra.GallaTraExperienceActivity;

/**
 * Runs when an activity gets its context, before its onCreate body: takes the object graph once (kind 0 for
 * BaseActivity's subclasses, 1 for GallaTraExperienceActivity).
 */
public final class ContextListener implements OnContextAvailableListener {
    public final Object activity;
    public final int kind;

    public ContextListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        // kind must match the activity. A kind 1 listener on anything but a
        // GallaTraExperienceActivity, or a kind 0 listener on anything but a home BaseActivity,
        // throws ClassCastException.
        switch (kind) {
            case 1:
                GallaTraExperienceActivity gallaTra = (GallaTraExperienceActivity) activity;
                // The flag lives on the activity, so only the first callback for that instance
                // takes the graph.
                if (!gallaTra.injected) {
                    gallaTra.injected = true;
                    gallaTra.generatedComponent();
                }
                return;
            default:
                BaseActivity base = (BaseActivity) activity;
                if (!base.injected) {
                    base.injected = true;
                    base.generatedComponent();
                }
        }
    }
}
