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
 * Dagger members injector for TargetHolder. Each provider is named after the TargetHolder field
 * it fills.
 */
public final class ServiceMembersInjector implements MembersInjector<TargetHolder> {
  public final Provider<WindowContainerUseCase> windowListUseCaseProvider;

  public final Provider<WindowStatusUseCase> windowStatusUseCaseProvider;

  public final Provider<ResponseSupportUseCase> supportRequestUseCaseProvider;

  public final Provider<WindowAccessCodeUseCase> accessCodeUseCaseProvider;

  public final Provider<GuidCheckUseCase> guidCheckUseCaseProvider;

  public final Provider<Context> contextProvider;

  public ServiceMembersInjector(
      Provider<WindowContainerUseCase> windowListUseCaseProvider,
      Provider<WindowStatusUseCase> windowStatusUseCaseProvider,
      Provider<ResponseSupportUseCase> supportRequestUseCaseProvider,
      Provider<WindowAccessCodeUseCase> accessCodeUseCaseProvider,
      Provider<GuidCheckUseCase> guidCheckUseCaseProvider,
      Provider<Context> contextProvider) {
    this.windowListUseCaseProvider = windowListUseCaseProvider;
    this.windowStatusUseCaseProvider = windowStatusUseCaseProvider;
    this.supportRequestUseCaseProvider = supportRequestUseCaseProvider;
    this.accessCodeUseCaseProvider = accessCodeUseCaseProvider;
    this.guidCheckUseCaseProvider = guidCheckUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Parameters follow the constructor's order. The six types are all different, so a swapped
   * argument fails to compile.
   */
  public static MembersInjector<TargetHolder> create(
      Provider<WindowContainerUseCase> windowListUseCaseProvider,
      Provider<WindowStatusUseCase> windowStatusUseCaseProvider,
      Provider<ResponseSupportUseCase> supportRequestUseCaseProvider,
      Provider<WindowAccessCodeUseCase> accessCodeUseCaseProvider,
      Provider<GuidCheckUseCase> guidCheckUseCaseProvider,
      Provider<Context> contextProvider) {
    return new ServiceMembersInjector(
        windowListUseCaseProvider, windowStatusUseCaseProvider, supportRequestUseCaseProvider, accessCodeUseCaseProvider, guidCheckUseCaseProvider, contextProvider);
  }

  @Override
  public void injectMembers(TargetHolder instance) {
    instance.windowListUseCase = windowListUseCaseProvider.get();
    instance.windowStatusUseCase = windowStatusUseCaseProvider.get();
    instance.supportRequestUseCase = supportRequestUseCaseProvider.get();
    instance.accessCodeUseCase = accessCodeUseCaseProvider.get();
    instance.guidCheckUseCase = guidCheckUseCaseProvider.get();
    instance.context = contextProvider.get();
  }

  /**
   * The static setters each set one field and leave the others as they are.
   */
  public static void setWindowListUseCase(TargetHolder instance, WindowContainerUseCase windowListUseCase) {
    instance.windowListUseCase = windowListUseCase;
  }

  public static void setWindowStatusUseCase(TargetHolder instance, WindowStatusUseCase windowStatusUseCase) {
    instance.windowStatusUseCase = windowStatusUseCase;
  }

  public static void setSupportRequestUseCase(TargetHolder instance, ResponseSupportUseCase supportRequestUseCase) {
    instance.supportRequestUseCase = supportRequestUseCase;
  }

  public static void setAccessCodeUseCase(TargetHolder instance, WindowAccessCodeUseCase accessCodeUseCase) {
    instance.accessCodeUseCase = accessCodeUseCase;
  }

  public static void setGuidCheckUseCase(TargetHolder instance, GuidCheckUseCase guidCheckUseCase) {
    instance.guidCheckUseCase = guidCheckUseCase;
  }

  public static void setContext(TargetHolder instance, Context context) {
    instance.context = context;
  }
}
