package app.valvotro.app;

/**
 * Marker class for the dependencies of the application's Hilt component tree.
 */
public final class MyApplication_ComponentTreeDeps {
}
