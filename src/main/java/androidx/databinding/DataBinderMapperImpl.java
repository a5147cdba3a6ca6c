package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by name: it merges the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new broz.outletmanager.DataBinderMapperImpl());
  }
}
