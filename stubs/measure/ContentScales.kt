// Adapter: measure.ContentScales holds the androidx.compose.ui.layout.ContentScale (compose-ui) the code reads:
// imageScale is Crop.
package measure

object ContentScales {
    @JvmField
    val imageScale = ContentScale(androidx.compose.ui.layout.ContentScale.Crop)
}
