// Stand-in for androidx.databinding.DataBinderMapperImpl, which the androidx.databinding compiler
// generates for the app and which is not served. It adds the app's mapper
// (com.solmenia.mobile.DataBinderMapperImpl, with the common, networking and base-adapters
// mappers it depends on). It names the module mappers, loaded when a lookup first misses, so that
// the runtime compiles before the app's bindings do and each module's layouts bind as soon as
// that module's mapper is in the build.
package androidx.databinding;

/** The mapper DataBindingUtil asks: the app module's mapper and its dependencies. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper("com.solmenia.mobile");
        addMapper("com.solmenia.common");
        addMapper("com.solmenia.networking");
    }
}
