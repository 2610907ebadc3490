/*
 * The application holds the object graph lazily and hands it to every caller of
 * generatedComponent. onCreate forces the graph to be built.
 */
package com.lorrofen.search;

import factories.ComponentFactory;

import components.ComponentHolder;

import generated.GeneratedComponentManager;

import android.app.Application;

import home.AppComponent;

public final class SearchApplication extends Application implements GeneratedComponentManager {

    public boolean injected = false;
    public final ComponentHolder componentHolder;

    public SearchApplication() {
        // This only wraps the supplier; nothing in the graph is built until generatedComponent is
        // first called.
        this.componentHolder = new ComponentHolder(new ComponentFactory(29, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentHolder.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag makes the component build at most once, and it always happens before
        // super.onCreate runs.
        if (!this.injected) {
            this.injected = true;
            ((AppComponent) this.componentHolder.generatedComponent()).getClass();
        }
        super.onCreate();
    }
}
