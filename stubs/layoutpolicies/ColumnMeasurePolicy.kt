// Adapter: layoutpolicies.ColumnMeasurePolicy is the androidx.compose.ui.layout.MeasurePolicy of a Column
// (foundation-layout).
package layoutpolicies

class ColumnMeasurePolicy(policy: androidx.compose.ui.layout.MeasurePolicy) : measure.MeasurePolicy(policy)
