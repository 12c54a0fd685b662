/*
 * Produces an EstimoteLteScanUseCase by resolving an EstimoteScanner and an
 * RssiSmootherExpirationCacheFactory from their providers and passing both to
 * UseCaseModule.provideEstimoteLteScanUseCase. The factory caches nothing, so reuse of either
 * dependency depends on how those providers are scoped.
 */
package com.estimote.scanning_plugin.dagger;

import com.estimote.scanning_plugin.packet_provider.rssi_smoothers.RssiSmootherExpirationCacheFactory;
import com.estimote.scanning_plugin.packet_provider.use_cases.EstimoteLteScanUseCase;
import com.estimote.scanning_plugin.packet_provider.use_cases.EstimoteScanner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideEstimoteLteScanUseCaseFactory
    implements Factory<EstimoteLteScanUseCase> {
  private final UseCaseModule module;

  private final Provider<EstimoteScanner> estimoteScannerProvider;

  private final Provider<RssiSmootherExpirationCacheFactory>
      rssiSmootherExpirationCacheFactoryProvider;

  public UseCaseModule_ProvideEstimoteLteScanUseCaseFactory(
      UseCaseModule module,
      Provider<EstimoteScanner> estimoteScannerProvider,
      Provider<RssiSmootherExpirationCacheFactory> rssiSmootherExpirationCacheFactoryProvider) {
    this.module = module;
    this.estimoteScannerProvider = estimoteScannerProvider;
    this.rssiSmootherExpirationCacheFactoryProvider = rssiSmootherExpirationCacheFactoryProvider;
  }

  @Override
  public EstimoteLteScanUseCase get() {
    // The scanner is resolved before the cache factory, both before the module call. A null use
    // case throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideEstimoteLteScanUseCase(
            estimoteScannerProvider.get(), rssiSmootherExpirationCacheFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EstimoteLteScanUseCase> create(
      UseCaseModule module,
      Provider<EstimoteScanner> estimoteScannerProvider,
      Provider<RssiSmootherExpirationCacheFactory> rssiSmootherExpirationCacheFactoryProvider) {
    // The module and providers are stored as given without null checks, so a missing one surfaces
    // only when get runs.
    return new UseCaseModule_ProvideEstimoteLteScanUseCaseFactory(
        module, estimoteScannerProvider, rssiSmootherExpirationCacheFactoryProvider);
  }
}
