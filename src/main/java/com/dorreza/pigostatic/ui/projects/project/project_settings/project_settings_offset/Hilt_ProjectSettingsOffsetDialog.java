/*
 * Readies ProjectSettingsOffsetDialog for use: when it attaches, the host context is wrapped once
 * and the dialog's fields are injected once. Both onAttach overloads share these guarded steps,
 * and the Activity overload first refuses a different host activity. A lazily made, lock-protected
 * component manager supplies generatedComponent and inject. Its view-model factory is what the
 * dialog's viewModels() delegate uses.
 */
package com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_offset;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of ProjectSettingsOffsetDialog in place of DialogFragment: on attach it wraps the context in the
 * fragment's component context and injects ProjectSettingsOffsetDialog's fields, and it creates the fragment's
 * view models through the Hilt view-model factory.
 */
public abstract class Hilt_ProjectSettingsOffsetDialog extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Assigned at most once per instance. It is kept after detachment and compared against the host
   * activity on reattach.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ProjectSettingsOffsetDialog() {
    super();
  }

  Hilt_ProjectSettingsOffsetDialog(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Context context) {
    // An activity host makes the superclass call run onAttach(Activity) as well. The context and
    // injection may be in place already, and the guards skip repeats.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The check holds on the first attach, when nothing is wrapped yet, or on a reattach to the
    // same activity. Any other activity fails it.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // The component context gives views inflated by this fragment its component.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: after onDetach super.getContext() is null. A false flag gives null here, while a
    // true flag returns the wrapper made on first attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Checked twice: the first read avoids the lock once the manager is set, and the second read,
    // under the lock, stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // Only the first call injects, so the fields are set once.
    if (!injected) {
      injected = true;
      ((ProjectSettingsOffsetDialog_GeneratedInjector) this.generatedComponent()).injectProjectSettingsOffsetDialog(UnsafeCasts.<ProjectSettingsOffsetDialog>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory becomes the fallback inside the returned factory.
    // ProjectSettingsOffsetVM, obtained through viewModels(), is created through it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
