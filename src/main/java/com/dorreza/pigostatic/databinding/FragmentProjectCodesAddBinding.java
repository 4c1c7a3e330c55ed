/*
 * Links the fragment_project_codes_add layout to a toolbar, a RecyclerView and a container layout.
 * inflate builds the tree and passes its root to bind; bind finds the three views in turn and
 * throws for the first one that is missing, or returns a new binding when all three are found.
 */
package com.dorreza.pigostatic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.dorreza.pigostatic.R;

public final class FragmentProjectCodesAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCodesBoilerplate;

  @NonNull
  public final MaterialToolbar mtbProjectAddCodes;

  @NonNull
  public final RecyclerView rvProjectAddCodes;

  /**
   * Private, so instances come only from bind after all three lookups succeed.
   */
  private FragmentProjectCodesAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCodesBoilerplate,
      @NonNull MaterialToolbar mtbProjectAddCodes, @NonNull RecyclerView rvProjectAddCodes) {
    this.rootView = rootView;
    this.clCodesBoilerplate = clCodesBoilerplate;
    this.mtbProjectAddCodes = mtbProjectAddCodes;
    this.rvProjectAddCodes = rvProjectAddCodes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectCodesAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must not be null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static FragmentProjectCodesAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as this layout's root for bind,
    // while parent, if given, still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_project_codes_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectCodesAddBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id to the error below.
    int id;
    // With three lookups, the reported id is the first one found missing: if both the toolbar and
    // the list are absent, only mtb_project_add_codes appears in the exception.
    missingId: {
      id = R.id.cl_codes_boilerplate;
      ConstraintLayout clCodesBoilerplate = ViewBindings.findChildViewById(rootView, id);
      if (clCodesBoilerplate == null) {
        break missingId;
      }

      id = R.id.mtb_project_add_codes;
      MaterialToolbar mtbProjectAddCodes = ViewBindings.findChildViewById(rootView, id);
      if (mtbProjectAddCodes == null) {
        break missingId;
      }

      id = R.id.rv_project_add_codes;
      RecyclerView rvProjectAddCodes = ViewBindings.findChildViewById(rootView, id);
      if (rvProjectAddCodes == null) {
        break missingId;
      }

      // Requires the root element to be a ConstraintLayout; any other type fails the cast.
      return new FragmentProjectCodesAddBinding((ConstraintLayout) rootView, clCodesBoilerplate,
          mtbProjectAddCodes, rvProjectAddCodes);
    }
    // Entered only by a break; the id from the failed lookup is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
