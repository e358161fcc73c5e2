package androidx.databinding;

/**
 * The app's root data-binding mapper, which DataBindingUtil instantiates. It merges the app
 * module's mapper; that mapper's collectDependencies brings in the library mappers. Written by
 * hand since no data binding compiler runs in this build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.valrora.easytoys.DataBinderMapperImpl());
  }
}
