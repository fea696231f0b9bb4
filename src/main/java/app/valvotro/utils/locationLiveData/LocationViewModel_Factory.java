/*
 * Supplies LocationViewModel instances to Dagger from an Application provider. The get method
 * reads the provider on each call and passes the result to the static newInstance, which only
 * calls the constructor. The static create wraps a provider in a new factory.
 */
package app.valvotro.utils.locationLiveData;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocationViewModel_Factory implements Factory<LocationViewModel> {
  private final Provider<Application> applicationProvider;

  public LocationViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocationViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static LocationViewModel_Factory create(Provider<Application> applicationProvider) {
    return new LocationViewModel_Factory(applicationProvider);
  }

  public static LocationViewModel newInstance(Application application) {
    return new LocationViewModel(application);
  }
}
