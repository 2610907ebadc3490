// Adapter: layoutpolicies.FillElement stands for androidx.compose.foundation.layout.FillElement (foundation-layout),
// which is not public: a fill modifier from fillMaxWidth or fillMaxSize.
package layoutpolicies

/**
 * Delegates to the wrapped modifier.
 */
class FillElement(modifier: androidx.compose.ui.Modifier) : androidx.compose.ui.Modifier by modifier
