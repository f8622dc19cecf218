package androidx.databinding;

/**
 * The program's data binding mapper, which DataBindingUtil looks up by this name: it joins the
 * DataBinderMapperImpl of each package that holds data binding layouts, by package name: one
 * whose mapper class is missing is skipped (MergedDataBinderMapper loads them when a binding is
 * first asked for).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.syvavia.workflow");
    addMapper("com.syvavia.eko");
    addMapper("com.elvivik.socialcloud.uikit");
    addMapper("com.elvivik.socialcloud.uikit.common");
  }
}
