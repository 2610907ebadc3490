// Adapter: measure.MeasurePolicy is androidx.compose.ui.layout.MeasurePolicy (compose-ui), wrapping a real one.
package measure

open class MeasurePolicy(@JvmField val policy: androidx.compose.ui.layout.MeasurePolicy) :
    androidx.compose.ui.layout.MeasurePolicy by policy {
    override fun equals(other: Any?): Boolean = other is MeasurePolicy && other.policy == policy

    override fun hashCode(): Int = policy.hashCode()
}
