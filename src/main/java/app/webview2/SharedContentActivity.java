/*
 * Base activity for a web page screen. The constructor builds the chrome client and three result
 * launchers, and onCreate sets the Compose content, starts a lifecycle task and replays the launch
 * intent through onNewIntent. Each incoming intent has its script extra cleared, and a shared
 * content Uri is copied into the cache, typed, named and turned into a javascript: call that is
 * put back on the intent before the intent reaches the view model. Permission results go either to
 * a pending geolocation callback or to a view model notice, and cookies are flushed on stop.
 */
package app.webview2;

import timber.log.Timber;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.MimeTypeMap;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import app.handlers.FileChooserHandler;
import app.gallatra.PermissionNotifier;
import app.gallatra.GallaTraActivityCallback;
import app.gallatra.GallaTraApi;
import app.webview.OnNewIntent;
import com.lorrofen.search.HomeActivity;
import com.lorrofen.search.presentation.gallatra.GallaTraExperienceActivity;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import search.action.SearchWebChromeClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public abstract class SharedContentActivity extends ComponentActivity {
    // Fallback MIME types by file extension, used when the content resolver reports none.
    public static final Object mimeTypes = MapsKt.mapOf(new Pair<>("pdf", "application/pdf"),
            new Pair<>("doc", "application/msword"),
            new Pair<>("docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"),
            new Pair<>("xls", "application/vnd.ms-excel"),
            new Pair<>("xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"),
            new Pair<>("ppt", "application/vnd.ms-powerpoint"),
            new Pair<>("pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation"),
            new Pair<>("txt", "text/plain"), new Pair<>("rtf", "application/rtf"), new Pair<>("csv", "text/csv"));
    /**
     * Pending answer for a page's location prompt; onRequestPermissionsResult reports the location
     * grant to it when one is set.
     */
    public GeolocationPermissions.Callback geolocationCallback;
    public final SearchWebChromeClient webChromeClient;
    public final ActivityResultLauncher fileChooserLauncher;
    public final ActivityResultLauncher permissionLauncher;
    public final ActivityResultLauncher captureLauncher;

    public SharedContentActivity() {
        // The constructor casts itself, so only a GallaTraExperienceActivity may extend this
        // class; any other subclass throws ClassCastException when it is created.
        GallaTraExperienceActivity activity = (GallaTraExperienceActivity) this;
        webChromeClient = new SearchWebChromeClient(new FileChooserHandler(activity, 1),
                new GallaTraActivityCallback(activity, 2), new GallaTraActivityCallback(activity, 3));
        // Launchers are registered in the constructor, before the activity is created, because the
        // Activity Result API needs registration before the STARTED state. The three share one
        // callback class and differ only by index.
        fileChooserLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LauncherResultCallback(activity, 0));
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LauncherResultCallback(activity, 1));
        captureLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LauncherResultCallback(activity, 2));
    }

    // Requests all given permissions at once as soon as one of them is not granted yet.
    public final void askForPermissions(List<String> permissions) {
        // Request code 1 matches the only code onRequestPermissionsResult acts on. An empty list
        // requests nothing, and when every permission is already granted no dialog appears.
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions.toArray(new String[0]), 1);
                return;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityContent content = new ActivityContent(this, 2);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1421731759, true, content));
        // The task runs in the lifecycle scope, so it is cancelled when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LifecycleTask(this, null));
        getIntent().getAction();
        Objects.toString(getIntent().getData());
        Timber.Forest.d("", new Object[0]);
        Intent intent = getIntent();
        // Replaying the launch intent gives a cold start the same stream handling and view model
        // event as a later intent.
        onNewIntent(intent);
    }

    // A shared stream is copied into the cache and handed to the page as a document script.
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        intent.toString();
        Timber.Forest.d("", new Object[0]);
        // Only this activity puts a script on the intent (for a shared document, below); one sent
        // by another app is dropped.
        intent.removeExtra("extra_script");
        // Only a Uri in EXTRA_STREAM is handled. Any other Parcelable, or a Uri of this app's own
        // data, counts as no stream, and the intent is forwarded unchanged.
        Parcelable streamExtra = intent.getParcelableExtra("android.intent.extra.STREAM");
        Uri uri;
        if (streamExtra instanceof Uri && !HomeActivity.isOwnData(this, (Uri) streamExtra)) {
            uri = (Uri) streamExtra;
        } else {
            uri = null;
        }
        // This block only adds the script extra; the intent goes to the view model afterwards
        // whether or not a stream was found.
        if (uri != null) {
            File file;
            InputStream input = null;
            try {
                // When the resolver returns no stream, the copy below is skipped and the temp file
                // stays empty.
                input = getContentResolver().openInputStream(uri);
                String streamType = getContentResolver().getType(uri);
                // The file extension comes from the reported MIME type and stays jpg when there is
                // no type or MimeTypeMap cannot map it. For example, application/pdf gives a cache
                // file named shared_image_ plus generated digits plus .pdf.
                String extension = "jpg";
                if (streamType != null) {
                    String mimeExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(streamType);
                    if (mimeExtension != null) {
                        extension = mimeExtension;
                    }
                }
                file = File.createTempFile("shared_image_", ".".concat(extension), getCacheDir());
                if (input != null) {
                    // try-with-resources closes both streams after the copy with its 8192-byte
                    // buffer, even when the copy throws.
                    try (InputStream source = input; FileOutputStream output = new FileOutputStream(file)) {
                        ByteStreamsKt.copyTo(source, output, 8192);
                    }
                }
            } catch (Exception e) {
                // Any failure while opening, creating or copying leaves file null, so no script is
                // added below, but the intent is still forwarded.
                e.printStackTrace();
                file = null;
                CloseableKt.closeFinally(input, e);
            }
            // The type is queried again for the script. When the resolver reports none, the text
            // after the last dot of the last path segment selects a fallback from mimeTypes.
            String type = getContentResolver().getType(uri);
            String suffix = "";
            if (type == null) {
                String lastPathSegment = uri.getLastPathSegment();
                String pathExtension = lastPathSegment != null ? StringsKt.substringAfterLast(lastPathSegment, '.', "") : null;
                // A segment report.docx maps to the wordprocessingml type. A segment with no dot
                // gives an empty key, a null segment gives a null key, and both end as
                // application/octet-stream.
                type = (String) ((Map) mimeTypes).get(pathExtension);
                if (type == null) {
                    type = "application/octet-stream";
                }
            }
            String displayName = null;
            // Only the first row is read. A missing display-name column or an empty cursor leaves
            // the name null.
            try (Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex("_display_name");
                    if (columnIndex != -1) {
                        displayName = cursor.getString(columnIndex);
                    }
                }
            }
            if (displayName == null) {
                displayName = uri.getLastPathSegment();
            }
            // With no name from the query or the path, a generic name is built from the type:
            // application/pdf gives Document.pdf, and an unmatched type such as
            // application/octet-stream gives plain Document.
            if (displayName == null) {
                if (StringsKt.contains(type, "pdf", false)) {
                    suffix = ".pdf";
                } else if (StringsKt.contains(type, "msword", false)) {
                    suffix = ".doc";
                } else if (StringsKt.contains(type, "wordprocessingml", false)) {
                    suffix = ".docx";
                } else if (StringsKt.contains(type, "text/plain", false)) {
                    suffix = ".txt";
                }
                displayName = "Document".concat(suffix);
            }
            if (file != null) {
                // trimIndent drops the blank first and last lines and the shared indentation. That
                // leaves a javascript: URL calling Android.handleDocumentFromAndroid with the
                // file's Uri from this app's provider (package name plus .provider), the display
                // name and the type, each in single quotes.
                intent.putExtra("extra_script",
                        StringsKt.trimIndent("\n                    javascript:Android.handleDocumentFromAndroid(\n                        '"
                        + FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file)
                        + "',\n                        '" + escapeJs(displayName) + "',\n                        '"
                        + escapeJs(type) + "'\n                    )\n                "));
            }
        }
        ((GallaTraExperienceActivity) this).getViewModel().onEvent(new OnNewIntent(intent));
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal.
    private static String escapeJs(String value) {
        // Backslashes are doubled first, so the backslashes added for quotes and line breaks are
        // not escaped a second time; for example, it's becomes it\'s.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            boolean granted = false;
            String locationPermission = null;
            // The first requested entry equal to the fine location permission is found, and the
            // grant result at the same index decides what the geolocation callback receives.
            for (String permission : permissions) {
                if (Objects.equals(permission, "android.permission.ACCESS_FINE_LOCATION")) {
                    locationPermission = permission;
                    break;
                }
            }
            if (locationPermission != null) {
                if (grantResults[ArraysKt.indexOf(permissions, locationPermission)] == PackageManager.PERMISSION_GRANTED) {
                    granted = true;
                }
                GeolocationPermissions.Callback callback = geolocationCallback;
                if (callback != null) {
                    // The final true asks the web view to retain the decision. The method returns
                    // right after, so a request that includes location never reaches the view
                    // model branch.
                    callback.invoke("https://search.example/", granted, true);
                }
                return;
            }
            // For other requests only the first result counts: an empty or denied result ends
            // here, and a grant launches PermissionNotifier in the view model scope.
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            GallaTraApi viewModel = ((GallaTraExperienceActivity) this).getViewModel();
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PermissionNotifier(viewModel, null));
        }
    }

    @Override
    public final void onStop() {
        // Flushing writes in-memory cookies to persistent storage before the activity stops.
        CookieManager.getInstance().flush();
        super.onStop();
    }
}
