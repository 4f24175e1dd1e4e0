package androidx.databinding;

/**
 * The app's merged mapper, which the data binding compiler generates per app: DataBindingUtil
 * builds one and asks it for every binding. It joins the data binding library's own mapper and the
 * app's (com.solrotix.droid.bracket_bound.DataBinderMapperImpl).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper(new com.solrotix.droid.bracket_bound.DataBinderMapperImpl());
  }
}
