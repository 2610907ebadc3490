// Adapter: transform.StateTransform is a state transform of coil.compose.AsyncImagePainter (coil-compose 2.7.0).
package transform

import coil.compose.AsyncImagePainter

class StateTransform(transform: (AsyncImagePainter.State) -> AsyncImagePainter.State) :
    (AsyncImagePainter.State) -> AsyncImagePainter.State by transform
