// Adapter: androidx.lifecycle.V_2 is androidx.lifecycle.ViewModelProvider.Factory (lifecycle-viewmodel); wrap hands a real factory on as a V_2.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface V_2 extends ViewModelProvider.Factory {
    static V_2 wrap(ViewModelProvider.Factory factory) {
        if (factory instanceof V_2) {
            return (V_2) factory;
        }
        return new V_2() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return factory.create(modelClass);
            }

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                return factory.create(modelClass, extras);
            }
        };
    }
}
