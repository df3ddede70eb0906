package androidx.databinding;

/**
 * Written by the data-binding generator in a Gradle build: DataBindingUtil loads it to find the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new flc.ast.DataBinderMapperImpl());
    }
}
