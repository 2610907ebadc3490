/*
 * An Android activity that shows a Compose web-experience screen. It passes an AuthViewModel, a
 * lazily built WebViewNavigator, a SearchWebChromeClient and remembered callbacks into
 * SearchUiKt.WebExperienceScreen. Component state lives in an ActivityComponentManager, which is
 * created on first use under a lock. onCreate takes that manager's saved-state holder and fills in
 * its extras if they are unset; onDestroy clears them. The same view model also serves as the UI
 * state returned by getUiState.
 */
package com.lorrofen.search.presentation.webexperience;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import factories.ComponentFactory;

import components.ActivityComponentManager;

import generated.GeneratedComponentManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.content.Context;
import android.os.Bundle;

import app.search.ui.SearchUiKt;

import search.action.SearchWebChromeClient;

import app.webview.WebViewHost;

import app.webview2.WebViewNavigator;
import app.signin.AuthViewModel;

import helpers.ComposeHelpers;

public final class WebExperienceActivity extends BaseActivity implements GeneratedComponentManager {

    public static final int STABLE = 0;

    public ComponentFactory componentHolder;
    /**
     * Volatile so that a thread reading it outside the lock in componentManager() sees the
     * finished object and not a partly published reference.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final ViewModelLazy viewModelLazy;
    public final Lazy searchStateLazy;
    public final SearchWebChromeClient webChromeClient;

    public WebExperienceActivity() {
        // Registered in the constructor so the listener is in place before the context becomes
        // available, which ComponentActivity signals ahead of onCreate.
        addOnContextAvailableListener(new ActivityRegistrar(this, 2));
        ActivityProvider factoryProducer = new ActivityProvider(this, 0);
        // ViewModelLazy takes the store producer, factory producer and extras producer in that
        // order, so instances 1, 0 and 2 fill those roles; no view model is built until getValue
        // is first called.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ActivityProvider(this, 1), factoryProducer, new ActivityProvider(this, 2));
        // Nothing is built here; the navigator is created on the first getValue call in Content
        // and reused after that.
        this.searchStateLazy = LazyKt.lazy(new ActivityInitializer(this, 0));
        // The page's prompts are answered as far as this activity can (WebChromeCallbacks).
        this.webChromeClient = new SearchWebChromeClient(new WebChromeCallbacks(this, 0), new WebChromeCallbacks(this, 1), new WebChromeCallbacks(this, 2));
    }

    @Override
    public final Object generatedComponent() {
        // Creates the component manager on the first call through componentManager().
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Keeps the superclass factory and passes it into the helper along with the activity.
        return ComposeHelpers.createActivityViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void Content(Composer composer) {
        // The fixed integer keys name each replace group; every startReplaceGroup must be matched
        // by an endReplaceGroup in the same order, or composition state goes out of step.
        composer.startReplaceGroup(-2067234767);
        AuthViewModel viewModel = (AuthViewModel) this.viewModelLazy.getValue();
        composer.startReplaceGroup(-1835595242);
        boolean changed = composer.changedInstance(this);
        Object navigationValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // Remembered callbacks are recreated only when the activity instance changes
        if (changed || navigationValue == empty) {
            navigationValue = new ActivityInitializer(this, 1);
            composer.updateRememberedValue(navigationValue);
        }
        Function0 navigationCallback = (Function0) navigationValue;
        composer.endReplaceGroup();
        WebViewNavigator searchState = (WebViewNavigator) this.searchStateLazy.getValue();
        composer.startReplaceGroup(-1835590507);
        boolean contentChanged = composer.changedInstance(this);
        Object contentValue = composer.rememberedValue();
        if (contentChanged || contentValue == empty) {
            contentValue = new FinishOnHandoff(this, 1);
            composer.updateRememberedValue(contentValue);
        }
        Function1 contentCallback = (Function1) contentValue;
        composer.endReplaceGroup();
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        composer.startReplaceGroup(-1835579502);
        Object resultValue = composer.rememberedValue();
        // With no changedInstance check, this callback is created once per composition slot and
        // kept even if the activity instance changes.
        if (resultValue == empty) {
            resultValue = new NativeSearchIntent(3);
            composer.updateRememberedValue(resultValue);
        }
        Function2 resultProvider = (Function2) resultValue;
        composer.endReplaceGroup();
        // A new SearchDependencies is built on every recomposition; only the function it wraps is
        // remembered.
        SearchDependencies searchDependencies = new SearchDependencies(applicationContext, resultProvider);
        SearchUiKt.WebExperienceScreen(viewModel, navigationCallback, webChromeClient, searchState, false, contentCallback, searchDependencies, composer, 8, 16);
        composer.endReplaceGroup();
    }

    @Override
    public final WebViewHost getUiState() {
        return (AuthViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only set up the holder when the application itself provides components
        if (getApplication() instanceof GeneratedComponentManager) {
            // componentManager() creates the manager if needed, so the holder comes from the same
            // single instance every time.
            ComponentFactory holder = componentManager().getSavedStateHandleHolder();
            componentHolder = holder;
            // Extras already set are kept; the defaults are only filled in when none exist.
            if (holder.extras == null) {
                holder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ComponentFactory holder = componentHolder;
        // componentHolder stays null when the application is not a GeneratedComponentManager,
        // because onCreate skips setting it.
        if (holder != null) {
            holder.extras = null;
        }
    }

    // Lazily creates the component manager using double-checked locking
    public final ActivityComponentManager componentManager() {
        // The first check skips locking once the manager exists, and the second check inside the
        // lock stops two racing threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this, 0);
                }
            }
        }
        return componentManager;
    }
}
