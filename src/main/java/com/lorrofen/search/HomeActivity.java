/*
 * Hosts the Compose search screen and wires together lazily created view models, a web view
 * client, a chrome client, and result launchers for camera capture, media picking and started
 * activities. onCreate sets up edge-to-edge system bars, sets the content and starts an init
 * coroutine. It then passes its launch intent to onNewIntent, so the first intent and later ones
 * follow the same path. For a shared stream that is not the app's own data, onNewIntent copies the
 * stream into a cache file and attaches a JavaScript call naming that file, then forwards the
 * intent to two view models. Location prompts from the page are answered from the permission
 * result of request code 1.
 */
package com.lorrofen.search;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import scaffold.ScaffoldKt;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.MimeTypeMap;

import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import activity.SystemBarDefaults;
import activity.SystemBarStyle;
import activity.SystemBarStyleKt;
import activity.EdgeToEdgeImpl;
import activity.EdgeToEdgeApi29;
import activity.EdgeToEdgeApi30;

import app.handlers.ActivityCallbacks;
import app.handlers.ActivityResultHandler;
import home.BaseActivity;
import app.handlers.FileChooserHandler;
import home.InitCoroutine;
import home.ScreenContentUpdater;
import app.handlers.SuggestionRow;
import home.ViewModelOwnerProvider;
import home.WebViewClientFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.gallatra.GallaTraViewModel;

import app.assistant.HandleIntentCoroutine;
import app.assistant.SearchViewModel;

import search.action.SearchWebChromeClient;

import app.webview.OnNewIntent;

import app.signin.AuthViewModel;

public final class HomeActivity extends BaseActivity {

    /**
     * Set by createCameraImageUri to the URI it last produced; each call overwrites the previous
     * value.
     */
    public Uri cameraImageUri;

    /** The page's location prompt waiting for the permission result (ActivityCallbacks kind 2). */
    public GeolocationPermissions.Callback geolocationCallback;

    /**
     * A ViewModelLazy only records the class and its providers; the view model is fetched from the
     * store on the first getValue, which the getters below trigger.
     */
    public final ViewModelLazy searchViewModelLazy;
    public final ViewModelLazy gallaTraViewModelLazy;

    public final ViewModelLazy authViewModelLazy;
    /**
     * Built by WebViewClientFactory on first access through kotlin.Lazy, not when the activity is
     * constructed.
     */
    public final Lazy webViewClient;

    /**
     * Built eagerly with the activity and given the file chooser handler and the two
     * ActivityCallbacks as its hooks.
     */
    public final SearchWebChromeClient webChromeClient;

    public final ActivityResultLauncher captureLauncher;
    public final ActivityResultLauncher chooserLauncher;

    public final ActivityResultLauncher permissionLauncher;

    public final ActivityResultLauncher secondPermissionLauncher;
    public final ActivityResultLauncher thirdPermissionLauncher;

    public final ActivityResultLauncher fourthPermissionLauncher;
    // Maps file extensions to MIME types for shared files without a known type.
    public static final Object MIME_TYPES = MapsKt.mapOf(new Pair("pdf", "application/pdf"), new Pair("doc", "application/msword"), new Pair("docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"), new Pair("xls", "application/vnd.ms-excel"), new Pair("xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"), new Pair("ppt", "application/vnd.ms-powerpoint"), new Pair("pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation"), new Pair("txt", "text/plain"), new Pair("rtf", "application/rtf"), new Pair("csv", "text/csv"));

    /**
     * ViewModelLazy takes the class, then the store, factory and extras producers. In each group
     * of three providers, the middle integer supplies the store, the lowest the factory and the
     * highest the extras; for the search view model that is 1, 0 and 2.
     */
    public HomeActivity() {
        ViewModelOwnerProvider searchFactoryProducer = new ViewModelOwnerProvider(this, 0);
        this.searchViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SearchViewModel.class), new ViewModelOwnerProvider(this, 1), searchFactoryProducer, new ViewModelOwnerProvider(this, 2));
        ViewModelOwnerProvider gallaTraFactoryProducer = new ViewModelOwnerProvider(this, 3);
        this.gallaTraViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(GallaTraViewModel.class), new ViewModelOwnerProvider(this, 4), gallaTraFactoryProducer, new ViewModelOwnerProvider(this, 5));
        ViewModelOwnerProvider authFactoryProducer = new ViewModelOwnerProvider(this, 6);
        this.authViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ViewModelOwnerProvider(this, 7), authFactoryProducer, new ViewModelOwnerProvider(this, 8));
        this.webViewClient = LazyKt.lazy(new WebViewClientFactory(0, this));
        this.webChromeClient = new SearchWebChromeClient(new FileChooserHandler(this, 0), new ActivityCallbacks(this, 1), new ActivityCallbacks(this, 2));
        // All launchers are registered during construction because registerForActivityResult must
        // be called before the activity reaches STARTED; a later registration throws.
        this.captureLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(), new ActivityResultHandler(this, 0));
        this.chooserLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new ActivityResultHandler(this, 1));
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 2));
        this.secondPermissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 3));
        this.thirdPermissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 4));
        this.fourthPermissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 5));
    }

    /**
     * Builds a URI for a PNG under files/camera_images that does not exist yet, named by the
     * current time in milliseconds (a time of 42 gives camera_images/42.png). Only the directory
     * is created, not the file, and the URI is both stored in cameraImageUri and returned.
     */
    public static final Uri createCameraImageUri(HomeActivity homeActivity) {
        // Throws NullPointerException for a null activity before any file work is done.
        homeActivity.getClass();
        File directory = new File(homeActivity.getApplicationContext().getFilesDir(), "camera_images");
        if (!directory.exists()) {
            directory.mkdirs();
        }
        File imageFile = new File(directory, Calendar.getInstance().getTimeInMillis() + ".png");
        // Uses the same "<package>.provider" authority as the shared-document script in
        // onNewIntent, so both URIs come from one FileProvider.
        Uri uri = FileProvider.getUriForFile(homeActivity, homeActivity.getApplicationContext().getPackageName() + ".provider", imageFile);
        Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(...)");
        homeActivity.cameraImageUri = uri;
        return uri;
    }

    /**
     * Composable body that wraps a Scaffold whose content is SuggestionRow 0; the changed bits say
     * whether the activity argument is already known to be unchanged, which lets the body be
     * skipped.
     */
    public final void ScreenContent(int changed, Composer composer) {
        int dirty;
        composer.startRestartGroup(-306619084);
        // When the caller left this argument's bits unset (changed & 6 is 0), the composer is
        // asked instead: 4 means changed and 2 means same. For example, changed 0 with this
        // unchanged gives dirty 2.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(this) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body is skipped only when the low two bits are exactly 2 (same and not forced) and
        // the composer allows skipping; with dirty 2 and skipping on, skipToGroupEnd runs instead
        // of Scaffold.
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            ScaffoldKt.Scaffold(false, false, ComposableLambdaKt.rememberComposableLambda(1011229552, true, new SuggestionRow(0, this), composer, 0), composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart scope is null when nothing read inside can trigger recomposition; otherwise
        // it re-runs through ScreenContentUpdater with the original changed value.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ScreenContentUpdater(changed, 0, this));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Picks the edge-to-edge helper by API level: one class for 30 and above, one for 29, and
        // the base class for older releases.
        EdgeToEdgeImpl edgeToEdgeImpl = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? new EdgeToEdgeApi30() : Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? new EdgeToEdgeApi29() : new EdgeToEdgeImpl();
        // The status bar gets scrims of 0 while the navigation bar gets the default light and dark
        // scrims; both styles use the same dark-mode detector.
        SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, SystemBarStyleKt.detectDarkMode);
        int lightScrim = SystemBarDefaults.lightScrim;
        int darkScrim = SystemBarDefaults.darkScrim;
        SystemBarStyle navigationBarStyle = new SystemBarStyle(lightScrim, darkScrim, SystemBarStyleKt.detectDarkMode);
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        Resources resources = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
        // Dark mode is read from the decor view's resources once for each bar, and both results
        // are passed to setUp together with the window.
        boolean statusBarIsDark = ((Boolean) SystemBarStyleKt.detectDarkMode.invoke(resources)).booleanValue();
        Resources navigationBarResources = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(navigationBarResources, "view.resources");
        edgeToEdgeImpl.setUp(statusBarStyle, navigationBarStyle, getWindow(), decorView, statusBarIsDark, ((Boolean) SystemBarStyleKt.detectDarkMode.invoke(navigationBarResources)).booleanValue());
        edgeToEdgeImpl.adjustLayoutInDisplayCutoutMode(getWindow());

        // The content is set before the init coroutine starts and before the launch intent is
        // handled.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1789594107, true, new SuggestionRow(1, this)));
        // The init coroutine runs in the lifecycle scope, so it is cancelled when the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitCoroutine(this, null));

        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        // Sends the launch intent through onNewIntent so it gets the same stream handling and
        // forwarding as intents delivered later.
        onNewIntent(intent);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        File file;
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // Only this activity puts a script on the intent (for a shared document, below); one sent by another app is
        // dropped.
        intent.removeExtra("extra_script");
        // getParcelableExtra returns null when the extra is absent, so uri stays null and the
        // intent goes straight to forwarding with no script.
        Parcelable streamExtra = intent.getParcelableExtra("android.intent.extra.STREAM");
        // A stream extra that is not a Uri, or that names this app's own data, is treated as if no content was
        // shared.
        Uri uri = streamExtra instanceof Uri && !isOwnData(this, (Uri) streamExtra) ? (Uri) streamExtra : null;
        if (uri != null) {
            // Copies the shared stream into a temporary file in the cache directory.
            InputStream inputStream = null;
            try {
                // If openInputStream throws for an unreadable URI, control lands in the catch
                // below with file set to null.
                inputStream = getContentResolver().openInputStream(uri);
                String type = getContentResolver().getType(uri);
                // The extension defaults to jpg when the resolver reports no type or MimeTypeMap
                // knows no extension for it; application/pdf, for example, gives pdf.
                String extension = "jpg";
                if (type != null) {
                    String mimeExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
                    if (mimeExtension != null) {
                        extension = mimeExtension;
                    }
                }
                // createTempFile inserts a generated part between prefix and suffix, so repeated
                // shares do not collide, for example shared_image_<digits>.pdf in the cache
                // directory.
                file = File.createTempFile("shared_image_", ".".concat(extension), getCacheDir());
                // When the resolver gives no stream, the temp file stays empty but file is still
                // set, so the script is still added.
                if (inputStream != null) {
                    try {
                        FileOutputStream outputStream = new FileOutputStream(file);
                        try {
                            // Copies in 8192-byte chunks. Each closeFinally closes its stream
                            // whether the copy succeeded or threw, and the error is rethrown.
                            ByteStreamsKt.copyTo(inputStream, outputStream, 8192);
                        } catch (Throwable error) {
                            CloseableKt.closeFinally(outputStream, error);
                            throw error;
                        }
                        CloseableKt.closeFinally(outputStream, null);
                    } catch (Throwable error) {
                        CloseableKt.closeFinally(inputStream, error);
                        throw error;
                    }
                    CloseableKt.closeFinally(inputStream, null);
                }
            } catch (Exception e) {
                // Any failure leaves file null, so no script is added. The intent is still
                // forwarded below. A stream still open is closed.
                e.printStackTrace();
                file = null;
                CloseableKt.closeFinally(inputStream, e);
            }
            // The type is looked up again for the script. When it is missing, the text after the
            // last dot of the final path segment is looked up in MIME_TYPES: report.v2.docx gives
            // docx and the Word type, while a segment with no dot gives an empty key and falls
            // back to application/octet-stream.
            String mimeType = getContentResolver().getType(uri);
            if (mimeType == null) {
                String lastPathSegment = uri.getLastPathSegment();
                String fileExtension = lastPathSegment != null ? StringsKt.substringAfterLast(lastPathSegment, '.', "") : null;
                mimeType = (String) ((Map) MIME_TYPES).get(fileExtension);
                if (mimeType == null) {
                    mimeType = "application/octet-stream";
                }
            }
            // Queries all columns and takes _display_name from the first row. No row, no such
            // column, a null value or a null cursor all fall back to the last path segment.
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            String displayName;
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex("_display_name");
                        displayName = columnIndex != -1 ? cursor.getString(columnIndex) : null;
                    } else {
                        displayName = null;
                    }
                } catch (Throwable error) {
                    CloseableKt.closeFinally(cursor, error);
                    throw error;
                }
                // The cursor is closed on both the normal and the throwing path; an error while
                // reading it propagates out of onNewIntent.
                CloseableKt.closeFinally(cursor, null);
                if (displayName == null) {
                    displayName = uri.getLastPathSegment();
                }
            } else {
                displayName = uri.getLastPathSegment();
            }
            // With no name at all, one is built from the MIME type: pdf gives Document.pdf, msword
            // gives .doc, wordprocessingml gives .docx, text/plain gives .txt, and anything else,
            // such as text/csv, gives a bare Document.
            if (displayName == null) {
                displayName = "Document".concat(StringsKt.contains(mimeType, "pdf", false) ? ".pdf" : StringsKt.contains(mimeType, "msword", false) ? ".doc" : StringsKt.contains(mimeType, "wordprocessingml", false) ? ".docx" : StringsKt.contains(mimeType, "text/plain", false) ? ".txt" : "");
            }
            if (file != null) {
                // trimIndent removes the blank first and last lines and the shared indentation, so
                // the script starts with javascript:. The name and type pass through escapeJs
                // before they go inside single quotes.
                String script = StringsKt.trimIndent("\n                    javascript:Android.handleDocumentFromAndroid(\n                        '" + FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file) + "',\n                        '" + escapeJs(displayName) + "',\n                        '" + escapeJs(mimeType) + "'\n                    )\n                ");
                // Set only when a temp file was made; it replaces the extra removed at the top of
                // this method.
                intent.putExtra("extra_script", script);
            }
        }
        // The intent, with or without the script, goes first to the auth view model as an
        // OnNewIntent request. It then goes to HandleIntentCoroutine in the search view model's
        // scope, which lives past activity recreation until the view model is cleared.
        getMainViewModel().processRequest(new OnNewIntent(intent));
        SearchViewModel searchViewModel = getSearchViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(searchViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HandleIntentCoroutine(searchViewModel, intent, null));
    }

    // Whether a shared stream names this app's own files or providers, which the sending app could not read itself.
    public static boolean isOwnData(Context context, Uri uri) {
        // File URIs are compared by canonical path, so .. segments and symlinks are resolved
        // first. Appending the separator stops a sibling directory whose name merely starts with
        // the data directory's name from matching. A null path or an IOException counts as own
        // data, so that stream is dropped.
        if ("file".equals(uri.getScheme())) {
            try {
                String dataDir = new File(context.getApplicationInfo().dataDir).getCanonicalPath();
                return uri.getPath() == null || new File(uri.getPath()).getCanonicalPath().startsWith(dataDir + File.separator);
            } catch (IOException e) {
                return true;
            }
        }
        // Any other scheme is judged by the provider for its authority: the result is true only
        // when that provider resolves and belongs to this package, and false when there is no
        // authority or no provider.
        ProviderInfo provider = uri.getAuthority() == null ? null : context.getPackageManager().resolveContentProvider(uri.getAuthority(), 0);
        return provider != null && context.getPackageName().equals(provider.packageName);
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal.
    private static String escapeJs(String value) {
        // Backslashes are doubled first so the backslashes added for quotes and line breaks are
        // not doubled again; for example, it's a\b becomes it\'s a\\b. A null value throws
        // NullPointerException.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * Resolves authViewModelLazy on the first call; later calls return the same instance, which
     * receives the requests from onNewIntent.
     */
    public final AuthViewModel getMainViewModel() {
        return (AuthViewModel) this.authViewModelLazy.getValue();
    }

    public final SearchViewModel getSearchViewModel() {
        return (SearchViewModel) this.searchViewModelLazy.getValue();
    }

    // Requests all given permissions as soon as one of them is not granted yet.
    public final void requestStoragePermissions(List permissions) {
        // An empty list does nothing. Otherwise the loop returns once every permission is granted,
        // but at the first one not granted it requests the whole list, granted ones included: [A
        // granted, B denied] requests both A and B.
        if (permissions == null || !permissions.isEmpty()) {
            Iterator it = permissions.iterator();
            do {
                if (!it.hasNext()) {
                    return;
                }
            } while (ContextCompat.checkSelfPermission(this, (String) it.next()) == PackageManager.PERMISSION_GRANTED);
            // Code 1 is also the code onRequestPermissionsResult checks for location, so these
            // results reach that handler too; it acts only when fine location is among them.
            ActivityCompat.requestPermissions(this, (String[]) permissions.toArray(new String[0]), 1);
        }
    }

    // Answers the page's location prompt once the fine-location result of request code 1 arrives.
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // indexOf gives -1 when fine location was not part of this request, which skips the
        // callback; otherwise the grant result at that same index decides allow or deny.
        int index = java.util.Arrays.asList(permissions).indexOf("android.permission.ACCESS_FINE_LOCATION");
        if (requestCode == 1 && index != -1 && geolocationCallback != null) {
            // The answer is retained for the site's origin, as the other screens give it.
            geolocationCallback.invoke("https://search.example/", grantResults[index] == PackageManager.PERMISSION_GRANTED, true);
        }
    }
}
