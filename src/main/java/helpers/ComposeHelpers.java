package helpers;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;

import generated.GeneratedComponentManager;

import home.AppComponent;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

/**
 * copyTo hands on to kotlin.io.ByteStreamsKt.copyTo with its default buffer; createActivityViewModelFactory gives
 * an activity the object graph's view-model factory.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static long copyTo(InputStream input, OutputStream output) {
        return ByteStreamsKt.copyTo(input, output, 8192);
    }

    /** The app's view models come from the graph; any other class from the activity's own default factory. */
    public static ViewModelProvider.Factory createActivityViewModelFactory(Activity activity, ViewModelProvider.Factory defaultFactory) {
        AppComponent graph = (AppComponent) ((GeneratedComponentManager) activity.getApplication()).generatedComponent();
        return graph.viewModelFactory(defaultFactory);
    }
}
