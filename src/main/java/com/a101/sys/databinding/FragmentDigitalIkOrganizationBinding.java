/*
 * Exposes the ten id-tagged views of the fragment_digital_ik_organization layout, which falls into
 * two groups. One is a search area with a CustomSearchView, a clear-search icon, a header, a back
 * icon and a list inside a container. The other is a separate empty-state block with its own
 * image, header and sub-header. The binding declares no variables, so callers inflate or bind it
 * and then use the public fields. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin hands
 * R.layout.fragment_digital_ik_organization to the ViewDataBinding helpers.
 */
package com.a101.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a101.sys.R;
import com.a101.sys.features.component.search.CustomSearchView;

@SuppressWarnings("unused")
public abstract class FragmentDigitalIkOrganizationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearSearch;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView icBack;

  /**
   * Root of the empty-state block; its header, image and sub-header are exposed as separate
   * fields.
   */
  @NonNull
  public final LinearLayout noContainer;

  @NonNull
  public final TextView noContainerHeader;

  @NonNull
  public final ImageView noContainerImage;

  @NonNull
  public final TextView noContainerSubHeader;

  /**
   * The spelling matches the layout id this view is looked up by.
   */
  @NonNull
  public final RecyclerView recylerView;

  /**
   * A project view class, so its type must stay in step with the element declared in the layout,
   * or the cast in the concrete binding fails.
   */
  @NonNull
  public final CustomSearchView searchView;

  /**
   * Stores ten views in a fixed parameter order, which the concrete subclass must follow when it
   * passes its resolved slots.
   */
  public FragmentDigitalIkOrganizationBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull ImageView clearSearch,
      @NonNull LinearLayout container, @NonNull TextView header, @NonNull ImageView icBack,
      @NonNull LinearLayout noContainer, @NonNull TextView noContainerHeader,
      @NonNull ImageView noContainerImage, @NonNull TextView noContainerSubHeader,
      @NonNull RecyclerView recylerView, @NonNull CustomSearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearSearch = clearSearch;
    this.container = container;
    this.header = header;
    this.icBack = icBack;
    this.noContainer = noContainer;
    this.noContainerHeader = noContainerHeader;
    this.noContainerImage = noContainerImage;
    this.noContainerSubHeader = noContainerSubHeader;
    this.recylerView = recylerView;
    this.searchView = searchView;
  }

  @NonNull
  public static FragmentDigitalIkOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalIkOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentDigitalIkOrganizationBinding>inflateInternal(inflater, R.layout.fragment_digital_ik_organization, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDigitalIkOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalIkOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the result is a detached view tree.
    return ViewDataBinding.<FragmentDigitalIkOrganizationBinding>inflateInternal(inflater, R.layout.fragment_digital_ik_organization, null, false, component);
  }

  public static FragmentDigitalIkOrganizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDigitalIkOrganizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_digital_ik_organization
    // layout; the layout id selects the binding class to build.
    return (FragmentDigitalIkOrganizationBinding)bind(component, view, R.layout.fragment_digital_ik_organization);
  }
}
