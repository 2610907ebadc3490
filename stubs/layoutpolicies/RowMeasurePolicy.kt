// Adapter: layoutpolicies.RowMeasurePolicy is the androidx.compose.ui.layout.MeasurePolicy of a Row (foundation-layout).
package layoutpolicies

class RowMeasurePolicy(policy: androidx.compose.ui.layout.MeasurePolicy) : measure.MeasurePolicy(policy)
