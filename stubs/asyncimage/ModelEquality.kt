// Adapter: asyncimage.ModelEquality is coil.compose.EqualityDelegate (coil-compose 2.7.0), wrapping a real one.
package asyncimage

import coil.compose.EqualityDelegate

class ModelEquality(delegate: EqualityDelegate) : EqualityDelegate by delegate
