// Adapter: measure.ContentScale is androidx.compose.ui.layout.ContentScale (compose-ui), wrapping a real one.
package measure

class ContentScale(scale: androidx.compose.ui.layout.ContentScale) : androidx.compose.ui.layout.ContentScale by scale
