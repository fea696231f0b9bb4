/*
 * Supplies the Gson from AppModule.INSTANCE.provideGsonBuilder to the dependency graph. Having no
 * inputs, create always returns one factory held in a nested class, while each get calls the
 * module method again.
 */
package app.valvotro.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideGsonBuilderFactory implements Factory<Gson> {
    @Override
    public Gson get() {
        return provideGsonBuilder();
    }

    public static AppModule_ProvideGsonBuilderFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Gson provideGsonBuilder() {
        // checkNotNullFromProvides throws if the module returns null, so null never reaches an
        // injection site.
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGsonBuilder());
    }

    /**
     * The holder is initialized on first access from create, which class loading makes
     * thread-safe.
     */
    private static final class InstanceHolder {
        private static final AppModule_ProvideGsonBuilderFactory INSTANCE = new AppModule_ProvideGsonBuilderFactory();
    }
}
