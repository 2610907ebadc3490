/*
 * The graph builds its shared services eagerly in the constructor, in dependency order, except the
 * token session, which is made on first request. It hands all of them to view models through one
 * factory. One OkHttp client serves Retrofit, the search repository and the token session, so its
 * interceptor applies to all three. One DataStore backs both the session cookies and the stored
 * header.
 */
package home;

import android.app.Application;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.assistant.SearchViewModel;
import app.auth.AuthApi;
import app.cookies.SessionCookieManager;
import app.gallatra.GallaTraApi;
import app.gallatra.GallaTraViewModel;
import app.privatetoken.TokenSession;
import app.session.SessionStore;
import app.shortcut.ShortcutHelper;
import app.signin.AuthViewModel;
import app.tokens.TokenStore;

import headerstore.HeaderStore;

import java.util.Collections;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import navigation.NavigationDelegate;

import okhttp3.OkHttpClient;

import repository.SearchRepository;

import retrofit2.Retrofit;

import standin.StandInInterceptor;

/**
 * The app's object graph: each shared object is made once, here, and every view model is built from them by
 * viewModelFactory. With the system property site.standin set, the HTTP client sends the site's requests to the
 * local stand-in server that it names.
 */
public final class AppComponent {
    public static final String SITE_URL = "https://search.example/";

    public final Application application;
    public final CoroutineScope scope;
    public final OkHttpClient okHttpClient;
    public final DataStore<Preferences> dataStore;
    public final SessionCookieManager sessionCookieManager;
    public final ShortcutHelper shortcutHelper;
    public final AuthApi authApi;
    public final SessionStore sessionStore;
    public final TokenStore tokenStore;
    public final HeaderStore headerStore;
    public final SearchRepository searchRepository;
    public final NavigationDelegate navigationDelegate;
    private TokenSession tokenSession;

    public AppComponent(Application application) {
        this.application = application;
        // SupervisorJob keeps one failed child from cancelling the others, and the Main dispatcher
        // runs the scope's work on the main thread.
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
        this.okHttpClient = new OkHttpClient.Builder().addInterceptor(new StandInInterceptor()).build();
        // DataStore allows only one active instance per file, so the graph relies on
        // ComponentHolder building it once. Its writes run on the IO dispatcher.
        this.dataStore = PreferenceDataStoreFactory.INSTANCE.create(null, Collections.emptyList(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))),
                () -> PreferenceDataStoreFile.preferencesDataStoreFile(application, "settings"));
        // Retrofit requires a base URL ending in a slash, as SITE_URL does; the interface's
        // relative paths resolve against it.
        app.cookies.AuthApi sessionApi = new Retrofit.Builder().baseUrl(SITE_URL).client(okHttpClient).build()
                .create(app.cookies.AuthApi.class);
        this.sessionCookieManager = new SessionCookieManager(sessionApi, dataStore);
        this.shortcutHelper = new ShortcutHelper(0);
        this.authApi = new AuthApi();
        this.sessionStore = new SessionStore();
        this.tokenStore = new TokenStore(application);
        this.headerStore = new HeaderStore(dataStore);
        this.searchRepository = new SearchRepository(application, okHttpClient);
        this.navigationDelegate = new NavigationDelegate();
    }

    /** The token session owns a hidden WebView, so it is made on first use, on the main thread. */
    public synchronized TokenSession tokenSession() {
        // synchronized makes two racing callers share one session instead of each making one.
        if (tokenSession == null) {
            tokenSession = new TokenSession(application, tokenStore, okHttpClient, headerStore,
                    scope);
        }
        return tokenSession;
    }

    /** Builds the app's view models; any other class goes to the activity's own default factory. */
    public ViewModelProvider.Factory viewModelFactory(ViewModelProvider.Factory fallback) {
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                // Classes are matched exactly with ==, so a subclass of any of these falls through
                // to the fallback.
                if (modelClass == AuthViewModel.class) {
                    return (T) new AuthViewModel(sessionCookieManager, authApi, sessionStore, shortcutHelper);
                } else if (modelClass == SearchViewModel.class) {
                    return (T) new SearchViewModel(searchRepository, navigationDelegate, shortcutHelper);
                } else if (modelClass == GallaTraViewModel.class) {
                    // Every GallaTraViewModel gets the single token session, which is created here
                    // on first need.
                    return (T) new GallaTraViewModel(sessionCookieManager, tokenStore, tokenSession());
                } else if (modelClass == GallaTraApi.class) {
                    // Its own file chooser and voice input: their requests go to this screen's launchers.
                    return (T) new GallaTraApi(sessionCookieManager, new AuthApi(), new SessionStore(), shortcutHelper,
                            tokenStore, tokenSession(), okHttpClient);
                }
                // Each create call makes a new model, and the caller's ViewModelStore keeps the
                // first one per key. Any other class is passed on with the same extras.
                return fallback.create(modelClass, extras);
            }
        };
    }
}
