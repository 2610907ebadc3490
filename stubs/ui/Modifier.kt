// Adapter: ui.Modifier is androidx.compose.ui.Modifier (compose-ui); X.q_2 implements it.
package ui

interface Modifier : androidx.compose.ui.Modifier
