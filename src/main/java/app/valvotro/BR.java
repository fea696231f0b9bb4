package app.valvotro;

/**
 * Ids of the bindable properties and layout variables; the values are fixed by
 * ActivityLoginBindingImpl (setVariable uses 3, onChangeLogin 1 and 4), so they must not be
 * renumbered.
 */
public class BR {
  /**
   * Id 0 stands for every property at once: notifying it refreshes all bindings of an observable.
   */
  public static final int _all = 0;

  public static final int email = 1;

  public static final int enabled = 2;

  public static final int login = 3;

  public static final int password = 4;
}
