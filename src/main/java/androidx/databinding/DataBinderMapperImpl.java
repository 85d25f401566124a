package androidx.databinding;

/** the merged mapper DataBindingUtil loads by name; the data binding compiler writes one per app */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.welvara.cuv.DataBinderMapperImpl());
    }
}
