package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates (the data binding compiler generates it into every app;
 * the runtime AAR ships without it). It hands every lookup on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new tech.zenreren.painless.DataBinderMapperImpl());
    }
}
