// Adapter: v.m_2 is androidx.compose.foundation.gestures.FlingBehavior (foundation).
package v

import androidx.compose.foundation.gestures.FlingBehavior

interface m_2 : FlingBehavior
