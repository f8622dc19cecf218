package androidx.databinding;

/**
 * The program's data binding mapper, which DataBindingUtil looks up by this name: it joins the
 * mappers of the packages that hold data binding layouts. They are named rather than referenced,
 * so a package that is not in the build is skipped (MergedDataBinderMapper loads named mappers
 * when a binding is first asked for).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.syvavia.workflow.DataBinderMapperImpl");
    addMapper("com.syvavia.eko.DataBinderMapperImpl");
    addMapper("com.elvivik.socialcloud.uikit.DataBinderMapperImpl");
    addMapper("com.elvivik.socialcloud.uikit.common.DataBinderMapperImpl");
  }
}
