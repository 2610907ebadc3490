/*
 * The constructor decides an instance's role, and each get works only in its own role: get() needs
 * the application, and get(KClass) needs the provider.
 */
package factories;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import home.AppComponent;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Three roles under one name: with an Application it supplies the object graph; with an owner and a factory it
 * gets the owner's retained view models; with no arguments it holds an activity's creation extras.
 */
public final class ComponentFactory {
    public final Application application;
    public final ViewModelProvider provider;
    /**
     * The only mutable field. No constructor sets it, so it stays null until it is assigned from
     * outside.
     */
    public CreationExtras extras;

    public ComponentFactory(int kind, Application application) {
        this.application = application;
        this.provider = null;
    }

    public ComponentFactory(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        this.application = null;
        this.provider = new ViewModelProvider(owner, factory);
    }

    public ComponentFactory() {
        this.application = null;
        this.provider = null;
    }

    /** The application's object graph, built anew on each call: ComponentHolder keeps the one it takes. */
    public Object get() {
        return new AppComponent(application);
    }

    public <T extends ViewModel> T get(KClass<T> modelClass) {
        // provider is null unless the owner-and-factory constructor made this instance. The store
        // returns the same instance for a class for as long as the store lives.
        return provider.get(JvmClassMappingKt.getJavaClass(modelClass));
    }
}
