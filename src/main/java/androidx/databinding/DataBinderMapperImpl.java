package androidx.databinding;

/** Hand-written in the shape the data-binding compiler generates: the mapper DataBindingUtil loads, merging the app's mapper (and through it the framework's). */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.valsavel.qsy.DataBinderMapperImpl());
    }
}
