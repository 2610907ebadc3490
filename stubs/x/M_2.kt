// Adapter: x.M_2 is the androidx.compose.ui.layout.MeasurePolicy of a Row (foundation-layout).
package x

class M_2(policy: androidx.compose.ui.layout.MeasurePolicy) : measure.MeasurePolicy(policy)
