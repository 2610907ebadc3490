// Adapter: ui.Alignments holds the androidx.compose.ui.Alignment values (compose-ui) the code reads.
package ui

object Alignments {
    @JvmField
    val rowVerticalAlignment = VerticalAlignment(androidx.compose.ui.Alignment.CenterVertically)

    @JvmField
    val boxContentAlignment = Alignment(androidx.compose.ui.Alignment.Center)

    @JvmField
    val imageAlignment = Alignment(androidx.compose.ui.Alignment.Center)

    @JvmField
    val columnHorizontalAlignment: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.Start
}
