package androidx.databinding;

/**
 * Instantiated by DataBindingUtil through its fixed name; hands every lookup to the app's mapper,
 * which in turn brings in the mappers of its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The app mapper's collectDependencies adds the base adapters mapper, so both end up in this
    // merged chain.
    addMapper(new app.valvotro.DataBinderMapperImpl());
  }
}
