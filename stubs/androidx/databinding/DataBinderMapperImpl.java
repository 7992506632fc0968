// Stands in for androidx.databinding.DataBinderMapperImpl, the merged mapper that the data binding compiler
// generates into the app (the runtime, androidx.databinding:databinding-runtime, is not served here).
package androidx.databinding;

/** The mapper DataBindingUtil uses: the app module's mapper and, through it, those of its libraries. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.mitetix");
    }
}
