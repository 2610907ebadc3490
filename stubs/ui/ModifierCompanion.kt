// Adapter: ui.ModifierCompanion is androidx.compose.ui.Modifier.Companion (compose-ui), the empty Modifier.
package ui

object ModifierCompanion : X.q_2(androidx.compose.ui.Modifier)
