package androidx.databinding;

/**
 * AGP normally generates this class in the APP module. DataBindingUtil's static initializer does
 * {@code new androidx.databinding.DataBinderMapperImpl()}; the AAR ships without it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.selmetec.hzxgqpro.DataBinderMapperImpl());
    }
}
