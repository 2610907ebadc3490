// Adapter: x.u_2 is the androidx.compose.ui.layout.MeasurePolicy of a Column (foundation-layout).
package x

class u_2(policy: androidx.compose.ui.layout.MeasurePolicy) : measure.MeasurePolicy(policy)
