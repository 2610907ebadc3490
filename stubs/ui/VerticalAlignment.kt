// Adapter: ui.VerticalAlignment is androidx.compose.ui.Alignment.Vertical (compose-ui), wrapping a real one.
package ui

class VerticalAlignment(alignment: androidx.compose.ui.Alignment.Vertical) :
    androidx.compose.ui.Alignment.Vertical by alignment
