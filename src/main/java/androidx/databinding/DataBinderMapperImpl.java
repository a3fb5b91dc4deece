/*
 * Registers one module mapper at construction so the merged base can resolve that module's layout
 * bindings.
 */
package androidx.databinding;

/**
 * The app-level mapper: the app module's mapper, and through its collectDependencies the others.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.vt.projectionscreen.DataBinderMapperImpl());
    }
}
