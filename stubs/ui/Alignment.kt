// Adapter: ui.Alignment is androidx.compose.ui.Alignment (compose-ui), wrapping a real one.
package ui

class Alignment(alignment: androidx.compose.ui.Alignment) : androidx.compose.ui.Alignment by alignment
