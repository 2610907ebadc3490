/*
 * Runs a shared-content activity that builds its component manager lazily and only once, exposes
 * that manager's generated component, and wraps the default view model factory through
 * ComposeHelpers. When the application is itself a GeneratedComponentManager, onCreate reaches a
 * ComponentFactory holder through a ViewModelEntryPoint and gives it this activity's default
 * creation extras; onDestroy clears them again. Two view models are resolved lazily, and a web
 * view client is assembled from callback objects in the constructor.
 */
package com.lorrofen.search.presentation.gallatra;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Reflection;

import factories.ComponentFactory;

import components.ActivityComponentManager;
import components.ViewModelEntryPoint;

import generated.GeneratedComponentManager;

import android.os.Bundle;

import home.ContextListener;

import app.gallatra.GallaTraActivityProvider;
import app.gallatra.GallaTraActivityAction;
import app.gallatra.GallaTraActivityCallback;
import app.gallatra.GallaTraApi;
import app.gallatra.GallaTraViewModel;
import app.gallatra.GallaTraWebViewClient;

import app.webview2.SharedContentActivity;

import helpers.ComposeHelpers;

import initializers.ComponentInitializer;

public final class GallaTraExperienceActivity extends SharedContentActivity implements GeneratedComponentManager {
    /**
     * Volatile so a thread that sees a non-null value in the unlocked check of getComponent also
     * sees a fully built manager.
     */
    public volatile ActivityComponentManager injectedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Kept from onCreate so onDestroy can clear the extras; it stays null when the application is
     * not a GeneratedComponentManager.
     */
    public ComponentFactory savedComponent;

    public final ViewModelLazy gallaTraViewModelLazy;
    public final ViewModelLazy viewModelLazy;

    public final GallaTraWebViewClient webViewClient;
    public static final int DEFAULT_STATE = 0;

    public GallaTraExperienceActivity() {
        // The listener runs once a context is available, which ComponentActivity signals during
        // onCreate before this class's onCreate body runs.
        addOnContextAvailableListener(new ContextListener(this, 1));
        GallaTraActivityProvider factoryProducer = new GallaTraActivityProvider(this, 0);
        this.gallaTraViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(GallaTraViewModel.class), new GallaTraActivityProvider(this, 1), factoryProducer, new GallaTraActivityProvider(this, 2));
        GallaTraActivityProvider dataFactoryProducer = new GallaTraActivityProvider(this, 3);
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(GallaTraApi.class), new GallaTraActivityProvider(this, 4), dataFactoryProducer, new GallaTraActivityProvider(this, 5));
        this.webViewClient = new GallaTraWebViewClient(new GallaTraActivityCallback(this, 0), new GallaTraActivityAction(this, 0), new GallaTraActivityAction(this, 1), new GallaTraActivityCallback(this, 1));
    }

    @Override
    public final Object generatedComponent() {
        return getComponent().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ComposeHelpers.createActivityViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponent() {
        // Double-checked creation: the unlocked read avoids locking once the manager exists, and
        // the re-check under the lock ensures concurrent first calls create only one manager.
        if (this.injectedComponent == null) {
            synchronized (this.componentLock) {
                if (this.injectedComponent == null) {
                    this.injectedComponent = new ActivityComponentManager(this, 0);
                }
            }
        }
        return this.injectedComponent;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            // The component's parent is cast to ActivityComponentManager; a parent of any other
            // type throws ClassCastException here.
            ActivityComponentManager retainedComponentManager = (ActivityComponentManager) getComponent().parent;
            ComponentActivity owner = retainedComponentManager.owner;
            ComponentActivity context = (ComponentActivity) retainedComponentManager.parent;
            ComponentFactory delegateFactory = new ComponentFactory(owner, new ComponentInitializer(1, context));
            ComponentFactory holder = ((ViewModelEntryPoint) delegateFactory.get(Reflection.getOrCreateKotlinClass(ViewModelEntryPoint.class))).holder;
            // The holder is stored before its extras are checked, so onDestroy clears them even
            // when the holder already had extras.
            this.savedComponent = holder;
            // Hands the creation extras over only while the holder has none yet.
            if (holder.extras == null) {
                holder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    /**
     * Clears the holder's extras after super.onDestroy; the null check covers activities whose
     * onCreate never stored a holder.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        ComponentFactory component = this.savedComponent;
        if (component != null) {
            component.extras = null;
        }
    }

    /**
     * Returns the GallaTraApi held by viewModelLazy, resolved on the first call.
     */
    public final GallaTraApi getViewModel() {
        return (GallaTraApi) this.viewModelLazy.getValue();
    }
}
