// Adapter: c0.o_2 is a corner-based androidx.compose.ui.graphics.Shape (foundation), wrapping a real one.
package c0

import androidx.compose.ui.graphics.Shape

class o_2(shape: Shape) : Shape by shape
