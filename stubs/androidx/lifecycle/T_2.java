// Adapter: androidx.lifecycle.T_2 is androidx.lifecycle.ViewModel (lifecycle-viewmodel).
package androidx.lifecycle;

public abstract class T_2 extends ViewModel {
}
