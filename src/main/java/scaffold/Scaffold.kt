/*
 * Chooses one of four colour schemes and hands the Java content object to MaterialTheme as its
 * composable body.
 */
package scaffold

import android.os.Build
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext

/**
 * The app's theme around a screen: Material 3 colours, dark or light, taken from the system's wallpaper colours when
 * dynamicColor is set and the device has them (Android 12 and later). The content comes from Java as a composable
 * lambda object.
 */
@Composable
fun Scaffold(darkTheme: Boolean, dynamicColor: Boolean, content: Function2<Composer, Int, Any?>) {
    val colorScheme = when {
        // Worked: with dynamicColor set on Android 11, the check fails and the fixed dark or light
        // scheme is used; on Android 12 with darkTheme false, the wallpaper-based light scheme is
        // used.
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }
        darkTheme -> darkColorScheme()
        else -> lightColorScheme()
    }
    // The cast lets the Java lambda, which takes a composer and change flags, stand as
    // MaterialTheme's content slot.
    @Suppress("UNCHECKED_CAST")
    MaterialTheme(colorScheme = colorScheme, content = content as @Composable () -> Unit)
}
