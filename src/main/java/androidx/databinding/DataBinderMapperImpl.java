package androidx.databinding;

/** Generated per app by the data-binding compiler: hands the app's own mapper to DataBindingUtil. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.a101.sys.DataBinderMapperImpl());
    }
}
