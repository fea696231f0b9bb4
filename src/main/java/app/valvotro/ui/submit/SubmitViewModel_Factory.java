/*
 * Supplies SubmitViewModel instances to Dagger from two providers, one for the Apis client and one
 * for SharedPref. Each get call takes a value from both providers and hands them to the static
 * newInstance, which callers can also use directly when both dependencies are already in hand.
 */
package app.valvotro.ui.submit;

import app.valvotro.utils.SharedPref;
import app.valvotro.utils.retrofit.Apis;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubmitViewModel_Factory implements Factory<SubmitViewModel> {
  private final Provider<Apis> clientProvider;

  private final Provider<SharedPref> prefProvider;

  public SubmitViewModel_Factory(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider) {
    this.clientProvider = clientProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public SubmitViewModel get() {
    // The providers are read on every call rather than once in the constructor, so which instances
    // arrive depends on each provider's scope.
    return newInstance(clientProvider.get(), prefProvider.get());
  }

  public static SubmitViewModel_Factory create(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider) {
    return new SubmitViewModel_Factory(clientProvider, prefProvider);
  }

  public static SubmitViewModel newInstance(Apis client, SharedPref pref) {
    return new SubmitViewModel(client, pref);
  }
}
