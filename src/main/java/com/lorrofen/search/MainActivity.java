/*
 * Hosts the search screen: a Compose UI whose web content is driven by an AuthViewModel, with
 * voice-search and file-chooser results, runtime permission prompts and shortcut or new intents
 * routed into that model. onCreate builds the web chrome client, installs or reuses a ComposeView,
 * starts three lifecycle-scoped coroutines (state, events, launch intent) and then sets up
 * edge-to-edge system bars by API level. Permission requests from requestMissingPermissions go out
 * with locationRequestCode and come back through onRequestPermissionsResult. There they either
 * answer the stored geolocationCallback or relaunch the helper's pending permission. Cookies are
 * flushed on every stop.
 */
package com.lorrofen.search;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlin.sequences.SequencesKt;
import activity.DarkModeDetector;
import activity.EdgeToEdgeColors;
import activity.EdgeToEdgeSetup;
import activity.EdgeToEdgeSetup29;
import activity.EdgeToEdgeSetup30;
import activity.SystemBarAppearance;
import activity.ViewModelProducer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;

import app.shortcut.ShortcutHelper;

import compose.ContentDefaults;

import generated.GeneratedComponentManager;

import helpers.ComposeHelpers;

import home.AppComponent;

import launch.LaunchTarget;

import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import lambdas.ActivityLambda;

import launcher.ActivityLauncher;
import launcher.Dismissed;

import mainscreen.ActivityAction;
import mainscreen.ActivityCallback;
import mainscreen.ActivityContent;
import mainscreen.EventCollector;
import mainscreen.IntentHandler;
import mainscreen.StateCollector;

import permissions.PermissionHelper;
import permissions.PermissionRequests;

import platform.BoundAction;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import savedstate.OwnerLookup;

import app.signin.AuthViewModel;

import web.LocationPermissionHelper;
import search.action.SearchWebChromeClient;

public final class MainActivity extends ComponentActivity {
    /**
     * Holds a single property reference, passed as the KProperty argument when settingsDelegate is
     * read; the delegate itself ignores it.
     */
    public static final KProperty[] dataStoreDelegates;
    /**
     * Read only in onRequestPermissionsResult; while it is null a fine-location answer is computed
     * but not delivered anywhere.
     */
    public GeolocationPermissions.Callback geolocationCallback;
    /**
     * Fixed at 1 by the constructor and used both as the request code in requestMissingPermissions
     * and as the match in onRequestPermissionsResult. Any request made through that method
     * therefore lands in the location branch.
     */
    public final int locationRequestCode;
    /**
     * Assigned in onCreate, so it is null before the activity is created.
     */
    public SearchWebChromeClient webViewClient;
    /**
     * Created on the first getValue call; getViewModel is the only reader in this class.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ViewModelProducer(this, 5), new ViewModelProducer(this, 4), new ActivityLambda(null, 17, this));
    public final ActivityLauncher launcher = new ActivityLauncher(this);
    /**
     * Used in onRequestPermissionsResult as a PermissionHelper, whose state may hold a permission
     * waiting to be launched.
     */
    public final LocationPermissionHelper locationManager = new LocationPermissionHelper(new ActivityAction(this, 2), new ActivityCallback(this, 0), new ActivityCallback(this, 1));
    /**
     * Casts the application context to GeneratedComponentManager, so an application that does not
     * implement it fails here with a ClassCastException.
     */
    public final ReadOnlyProperty settingsDelegate = (context, property) -> ((AppComponent) ((GeneratedComponentManager) ((Context) context).getApplicationContext()).generatedComponent()).dataStore;

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(MainActivity.class, "dataStore",
                "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        dataStoreDelegates = new KProperty[]{property};
    }

    public MainActivity() {
        this.locationRequestCode = 1;
    }

    public static final DataStore<Preferences> getDataStore2(MainActivity mainActivity, MainActivity context) {
        // The getClass call only serves as a null check and throws if mainActivity is null.
        mainActivity.getClass();
        // The same delegate instance is returned for every call, so all readers share one store
        // (the object graph's "settings" store).
        return (DataStore<Preferences>) mainActivity.settingsDelegate.getValue(context, dataStoreDelegates[0]);
    }

    // The view models come from the object graph (the factory producer of viewModel asks for this factory).
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory rather than replacing it, so the helper receives the
        // default factory as well as the activity.
        return ComposeHelpers.createActivityViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final AuthViewModel getViewModel() {
        return (AuthViewModel) this.viewModel.getValue();
    }

    /**
     * Requests the given permissions unless every one of them is already granted.
     * Before API 33 the notification permission counts as granted when notifications are enabled.
     */
    public static final void requestMissingPermissions(MainActivity mainActivity, List permissions) {
        // Null check on the receiver, as in getDataStore2.
        mainActivity.getClass();
        // An empty list skips everything and requests nothing. The loop returns once every entry
        // counts as granted and stops at the first that does not. With [CAMERA granted,
        // ACCESS_FINE_LOCATION denied] it stops at the second entry, and the whole list, CAMERA
        // included, is requested.
        if (!(permissions instanceof Collection) || !permissions.isEmpty()) {
            Iterator it = permissions.iterator();
            String permission;
            do {
                if (!it.hasNext()) {
                    return;
                }
                permission = (String) it.next();
                // A null entry throws only if the loop reaches it, so a null after a missing
                // permission is caught later by the empty-value check instead.
                if (permission == null) {
                    throw new NullPointerException("permission must be non-null");
                }
            } while (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)
                    ? NotificationManagerCompat.from(mainActivity).areNotificationsEnabled()
                    : mainActivity.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED);
            String[] requested = (String[]) permissions.toArray(new String[0]);
            HashSet<Integer> dropped = new HashSet<>();
            for (int index = 0; index < requested.length; index++) {
                // TextUtils.isEmpty is true for both null and "", so every requested entry must be
                // non-empty.
                if (TextUtils.isEmpty(requested[index])) {
                    throw new IllegalArgumentException("Permission request for permissions " + Arrays.toString(requested) + " must not contain null or empty values");
                }
                // Below API 33 notification permission cannot be requested at runtime, so its
                // indexes are collected for removal.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && TextUtils.equals(requested[index], "android.permission.POST_NOTIFICATIONS")) {
                    dropped.add(index);
                }
            }
            int size = dropped.size();
            // On API 32, [POST_NOTIFICATIONS, CAMERA] gives dropped = {0} and a filtered array of
            // length 1 holding CAMERA.
            String[] filtered = size > 0 ? new String[requested.length - size] : requested;
            if (size > 0) {
                // If every entry was dropped, e.g. only POST_NOTIFICATIONS with notifications
                // disabled below API 33, nothing is requested at all.
                if (size == requested.length) {
                    return;
                }
                int target = 0;
                for (int index = 0; index < requested.length; index++) {
                    if (!dropped.contains(index)) {
                        filtered[target] = requested[index];
                        target++;
                    }
                }
            }
            // The result arrives in onRequestPermissionsResult with request code 1.
            ActivityCompat.requestPermissions(mainActivity, filtered, mainActivity.locationRequestCode);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every throwable in the handler, including a checked one from URLEncoder.encode, is
        // rethrown unchanged through sneakyThrow.
        try {
            AuthViewModel model = getViewModel();
            String query = null;
            Object result = null;
            if (requestCode == 0) {
                // Voice search result
                if (resultCode == Activity.RESULT_OK) {
                    List results;
                    if (data != null) {
                        results = data.getStringArrayListExtra("android.speech.extra.RESULTS");
                    } else {
                        results = null;
                    }
                    if (results != null) {
                        // A non-negative last index means the list is non-empty; the first entry,
                        // the top recognition match, is taken, not the last.
                        if (CollectionsKt.getLastIndex(results) >= 0) {
                            result = results.get(0);
                        }
                        query = (String) result;
                        result = query;
                    }
                    // With RESULT_OK but no data or an empty list, result stays null and nothing
                    // is loaded; any other result code loads the home page instead.
                    if (result != null) {
                        model.launcher.dispatch(Dismissed.INSTANCE);
                        // URLEncoder turns spaces into plus signs, so "red fox" becomes "red+fox"
                        // in the query string.
                        String encoded = URLEncoder.encode(query, "utf-8");
                        Intrinsics.checkNotNullExpressionValue(encoded, "encode(...)");
                        model.loadUrl("https://search.example/search?q=".concat(encoded), false);
                    }
                } else {
                    model.loadUrl("https://search.example/", false);
                }
            } else if (requestCode == model.fileRequestCode) {
                // File chooser result
                ValueCallback callback = model.fileCallback;
                // result is still null here because only the voice branch assigns it.
                if (callback != null) {
                    if (data != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            // Only a single Uri from data is forwarded; without data or a Uri the
                            // callback receives null.
                            result = new Uri[]{uri};
                        }
                    }
                    // The callback stays stored in the model after being answered.
                    callback.onReceiveValue(result);
                }
            }
            // The superclass is called after the model has handled the result, for every request
            // code.
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is created here at the latest, because the first action is bound to
        // getViewModel's result.
        this.webViewClient = new SearchWebChromeClient(new BoundAction(1, getViewModel()), new ActivityAction(this, 0), new ActivityAction(this, 1));
        ActivityContent content = new ActivityContent(this, 1);
        ComposableLambda composableContent = ComposableLambdaKt.composableLambdaInstance(236794695, true, content);
        // A ComposeView already placed as the first child of the content frame is reused, so its
        // content is replaced rather than a second view being added.
        View firstChild = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView = firstChild instanceof ComposeView ? (ComposeView) firstChild : null;
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent((Function2) composableContent);
        } else {
            ComposeView composeView = new ComposeView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent((Function2) composableContent);
            View decorView = getWindow().getDecorView();
            // Register this activity as the view tree owner where none is set yet
            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                decorView.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this);
            }
            // Walks from the decor view up through its parents and takes the first
            // ViewModelStoreOwner found; this activity is tagged only when none exists.
            if (((ViewModelStoreOwner) SequencesKt.firstOrNull(SequencesKt.mapNotNull(SequencesKt.generateSequence(decorView, lifecycle.OwnerLookup.PARENT_VIEW), lifecycle.OwnerLookup.OWNER_FROM_VIEW))) == null) {
                decorView.setTag(androidx.lifecycle.viewmodel.R.id.view_tree_view_model_store_owner, this);
            }
            // The same upward walk for a SavedStateRegistryOwner, again tagging this activity only
            // when none is found.
            if (((SavedStateRegistryOwner) SequencesKt.firstOrNull(SequencesKt.mapNotNull(SequencesKt.generateSequence(decorView, OwnerLookup.PARENT_VIEW), OwnerLookup.OWNER_FROM_VIEW))) == null) {
                decorView.setTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner, this);
            }
            // Only a newly created ComposeView is attached; a reused one is already in place.
            setContentView(composeView, ContentDefaults.LAYOUT_PARAMS);
        }
        // The lifecycle scope cancels these collectors when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateCollector(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EventCollector(this, null));
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        // The launch intent is resolved synchronously but handled in a coroutine, so it runs after
        // onCreate returns.
        LaunchTarget intentData = ShortcutHelper.resolveShortcut(intent);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntentHandler(this, intentData, null));
        // Edge-to-edge: transparent status bar, scrimmed navigation bar
        Function1 detectDarkMode = DarkModeDetector.DEFAULT;
        // Zero for both light and dark scrim colours.
        SystemBarAppearance statusBarStyle = new SystemBarAppearance(0, 0, detectDarkMode);
        int navigationLightScrim = EdgeToEdgeColors.DEFAULT_LIGHT_SCRIM;
        int navigationDarkScrim = EdgeToEdgeColors.DEFAULT_DARK_SCRIM;
        SystemBarAppearance navigationBarStyle = new SystemBarAppearance(navigationLightScrim, navigationDarkScrim, detectDarkMode);
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        Resources resources = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
        // Both flags come from the same detector and the same decor view resources, so they always
        // agree.
        boolean statusBarIsDark = (Boolean) detectDarkMode.invoke(resources);
        Resources navigationResources = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(navigationResources, "view.resources");
        boolean navigationBarIsDark = (Boolean) detectDarkMode.invoke(navigationResources);
        int sdkInt = Build.VERSION.SDK_INT;
        EdgeToEdgeSetup setup;
        // API 30 and above, API 29, and older each get their own setup variant.
        if (sdkInt >= Build.VERSION_CODES.R) {
            setup = new EdgeToEdgeSetup30();
        } else if (sdkInt >= Build.VERSION_CODES.Q) {
            setup = new EdgeToEdgeSetup29();
        } else {
            setup = new EdgeToEdgeSetup();
        }
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        setup.setUp(statusBarStyle, navigationBarStyle, window, decorView, statusBarIsDark, navigationBarIsDark);
        Window cutoutWindow = getWindow();
        Intrinsics.checkNotNullExpressionValue(cutoutWindow, "window");
        // Runs after setUp on the same setup variant.
        setup.adjustLayoutInDisplayCutoutMode(cutoutWindow);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // Same handling as the launch intent in onCreate, for intents delivered to the running
        // activity.
        LaunchTarget intentData = ShortcutHelper.resolveShortcut(intent);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntentHandler(this, intentData, null));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == this.locationRequestCode) {
            int length = permissions.length;
            boolean granted = false;
            int index = 0;
            String permission;
            // Finds the first ACCESS_FINE_LOCATION entry; permission is null if none exists.
            while (true) {
                if (index >= length) {
                    permission = null;
                    break;
                }
                permission = permissions[index];
                if (Intrinsics.areEqual(permission, "android.permission.ACCESS_FINE_LOCATION")) {
                    break;
                }
                index++;
            }
            if (permission != null) {
                // indexOf returns the same index the loop stopped at, so grantResults is read at
                // the matching position.
                if (grantResults[ArraysKt.indexOf(permissions, permission)] == PackageManager.PERMISSION_GRANTED) {
                    granted = true;
                }
                GeolocationPermissions.Callback callback = this.geolocationCallback;
                if (callback != null) {
                    // The answer is always for the fixed search origin, and true asks WebView to
                    // retain the decision.
                    callback.invoke("https://search.example/", granted, true);
                }
                return;
            }
            // Without fine location in the request only the first result counts: requesting
            // [CAMERA] and granting it relaunches whatever permission the helper has pending.
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                PermissionHelper helper = this.locationManager;
                String pending = (String) helper.getState().pendingPermission.getValue();
                if (pending != null) {
                    PermissionRequests.launch(helper.getLauncher(), pending);
                }
            }
        }
    }

    @Override
    public final void onStop() {
        // Writes in-memory cookies to persistent storage before the activity stops.
        CookieManager.getInstance().flush();
        super.onStop();
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown as is; the return
        // type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
