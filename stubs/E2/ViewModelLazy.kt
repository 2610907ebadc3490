// Adapter: E2.ViewModelLazy is androidx.lifecycle.ViewModelLazy (lifecycle-viewmodel), as viewmodels.RequestBuilder.
package E2

import kotlin.reflect.KClass
import viewmodels.RequestBuilder

class ViewModelLazy(
    viewModelClass: KClass<*>,
    storeProducer: Function0<*>,
    factoryProducer: Function0<*>,
    extrasProducer: Function0<*>
) : RequestBuilder(viewModelClass, storeProducer, factoryProducer, extrasProducer)
