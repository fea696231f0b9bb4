/*
 * Resolves the app's own data-binding layouts in both directions: getDataBinder turns an R.layout
 * id and its inflated root into a binding object, getLayoutId turns a root tag back into that id,
 * and convertBrIdToString turns a BR id into its property name. All three read static tables that
 * are filled once, in static initializers. collectDependencies supplies the base adapters' mapper,
 * which a merged mapper asks after this one.
 */
package app.valvotro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.valvotro.databinding.ActivityLoginBindingImpl;
import app.valvotro.databinding.DialogAlertBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app's two data-binding layouts to their implementation classes. The root view of each
 * layout must carry the processed tag ("layout/activity_login_0", "layout/dialog_alert_0"); any
 * other layout id yields null, so the lookup goes on to the dependency mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_DIALOGALERT = 2;

  /**
   * Maps R.layout ids to the local constants 1 and 2. SparseIntArray.get returns 0 for an absent
   * key, which is why the constants start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.valvotro.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.valvotro.R.layout.dialog_alert, LAYOUT_DIALOGALERT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, an R.layout id from another module gives 0, so it skips the tag checks and
    // falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, a root without a tag is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          // Only this exact string matches; any other tag throws below instead of returning null.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGALERT: {
          if ("layout/dialog_alert_0".equals(tag)) {
            return new DialogAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_alert is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only layouts with a <merge> root bind several views; neither layout here has one.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse of the switch above: a known root tag gives back its R.layout id, and an unknown
    // tag, like a null one, yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 4 give the same names as BR; any other id returns null, because SparseArray.get
    // defaults to null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base adapters (TextViewBindingAdapter and the rest) come with their own mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder: its table is built only when convertBrIdToString first touches the class and
   * triggers its initialization.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "email");
      sKeys.put(2, "enabled");
      sKeys.put(3, "login");
      sKeys.put(4, "password");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_login_0", app.valvotro.R.layout.activity_login);
      sKeys.put("layout/dialog_alert_0", app.valvotro.R.layout.dialog_alert);
    }
  }
}
