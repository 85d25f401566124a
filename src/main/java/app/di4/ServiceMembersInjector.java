package app.di4;

import android.content.Context;

import dagger.MembersInjector;

import app.di3.GuidCheckUseCase;
import app.di3.WindowAccessCodeUseCase;
import app.di3.WindowContainerUseCase;
import app.di3.WindowStatusUseCase;
import app.di3.ResponseSupportUseCase;

import javax.inject.Provider;

/**
 * Dagger members injector for TargetHolder. Provider names do not follow their types
 * (networkProvider supplies WindowAccessCodeUseCase, deviceProvider supplies GuidCheckUseCase), so
 * match fields by type when editing.
 */
public final class ServiceMembersInjector implements MembersInjector<TargetHolder> {
  public final Provider<WindowContainerUseCase> sessionProvider;

  public final Provider<WindowStatusUseCase> storageProvider;

  public final Provider<ResponseSupportUseCase> configProvider;

  public final Provider<WindowAccessCodeUseCase> networkProvider;

  public final Provider<GuidCheckUseCase> deviceProvider;

  public final Provider<Context> contextProvider;

  public ServiceMembersInjector(
      Provider<WindowContainerUseCase> sessionProvider,
      Provider<WindowStatusUseCase> storageProvider,
      Provider<ResponseSupportUseCase> configProvider,
      Provider<WindowAccessCodeUseCase> networkProvider,
      Provider<GuidCheckUseCase> deviceProvider,
      Provider<Context> contextProvider) {
    this.sessionProvider = sessionProvider;
    this.storageProvider = storageProvider;
    this.configProvider = configProvider;
    this.networkProvider = networkProvider;
    this.deviceProvider = deviceProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Parameters follow the constructor's order. The six types are all different, so a swapped
   * argument fails to compile.
   */
  public static MembersInjector<TargetHolder> create(
      Provider<WindowContainerUseCase> sessionProvider,
      Provider<WindowStatusUseCase> storageProvider,
      Provider<ResponseSupportUseCase> configProvider,
      Provider<WindowAccessCodeUseCase> networkProvider,
      Provider<GuidCheckUseCase> deviceProvider,
      Provider<Context> contextProvider) {
    return new ServiceMembersInjector(
        sessionProvider, storageProvider, configProvider, networkProvider, deviceProvider, contextProvider);
  }

  @Override
  public void injectMembers(TargetHolder instance) {
    instance.session = sessionProvider.get();
    instance.storage = storageProvider.get();
    instance.config = configProvider.get();
    instance.network = networkProvider.get();
    instance.device = deviceProvider.get();
    instance.context = contextProvider.get();
  }

  /**
   * The static setters each set one field and leave the others as they are.
   */
  public static void setSession(TargetHolder instance, WindowContainerUseCase session) {
    instance.session = session;
  }

  public static void setStorage(TargetHolder instance, WindowStatusUseCase storage) {
    instance.storage = storage;
  }

  public static void setConfig(TargetHolder instance, ResponseSupportUseCase config) {
    instance.config = config;
  }

  public static void setNetwork(TargetHolder instance, WindowAccessCodeUseCase network) {
    instance.network = network;
  }

  public static void setDevice(TargetHolder instance, GuidCheckUseCase device) {
    instance.device = device;
  }

  public static void setContext(TargetHolder instance, Context context) {
    instance.context = context;
  }
}
