// Adapter: base.ComponentActivity is androidx.activity.ComponentActivity (activity); the short member names hand on to the real ones.
package base;

import android.content.Intent;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.V_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.LazyKt;

import launcher.ActivityResultLauncher;

public class ComponentActivity extends androidx.activity.ComponentActivity {
    // The default factory, made on first use as the real activity makes it.
    public final Lazy w = LazyKt.lazy(() -> {
        Intent intent = getIntent();
        return V_2.wrap(new SavedStateViewModelFactory(getApplication(), this, intent != null ? intent.getExtras() : null));
    });

    public final void i(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    public V_2 g() {
        return (V_2) w.getValue();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return g();
    }

    public final ViewModelStore e() {
        return getViewModelStore();
    }

    public final CreationExtras a() {
        return getDefaultViewModelCreationExtras();
    }

    public final ActivityResultLauncher m(ActivityResultContract contract, ActivityResultCallback callback) {
        return new ActivityResultLauncher(registerForActivityResult(contract, callback));
    }
}
