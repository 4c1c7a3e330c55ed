/*
 * Ties the views of the fragment_statics layout to typed, final fields so callers reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * overloads or hand an already inflated view to bind, and both paths end in bind. bind looks up
 * each required child by ID, wraps the v_main_device child in its own ViewDeviceBinding, and only
 * then calls the private constructor. Any missing child aborts binding with an exception instead
 * of leaving a field null, so a returned binding always has every reference filled.
 */
package com.dorreza.pigostatic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.dorreza.pigostatic.R;

/**
 * Holds the root ConstraintLayout plus seventeen public child references; their non-null guarantee
 * rests on bind refusing to construct an instance when any lookup fails.
 */
public final class FragmentStaticsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnStaticFileGpggaStart;

  @NonNull
  public final MaterialButton btnStaticFileStart;

  @NonNull
  public final MaterialButton btnStaticFiles;

  @NonNull
  public final ConstraintLayout clStaticFile;

  @NonNull
  public final LinearLayout llStaticSats;

  @NonNull
  public final MaterialToolbar mtbStatic;

  @NonNull
  public final TextView tvStaticFileName;

  @NonNull
  public final TextView tvStaticFileSize;

  @NonNull
  public final TextView tvStaticFileSizeTitle;

  @NonNull
  public final TextView tvStaticFileTime;

  @NonNull
  public final TextView tvStaticFileTimeTitle;

  @NonNull
  public final TextView tvStaticFileTitle;

  @NonNull
  public final TextView tvStaticSatsBeiCount;

  @NonNull
  public final TextView tvStaticSatsGalCount;

  @NonNull
  public final TextView tvStaticSatsGloCount;

  @NonNull
  public final TextView tvStaticSatsGpsCount;

  /**
   * Stored as a nested binding rather than a raw View, so the included layout's own views are
   * reached through this field.
   */
  @NonNull
  public final ViewDeviceBinding vMainDevice;

  /**
   * Private so that instances only come from bind, which has already checked each argument for
   * null before calling it.
   */
  private FragmentStaticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnStaticFileGpggaStart, @NonNull MaterialButton btnStaticFileStart,
      @NonNull MaterialButton btnStaticFiles, @NonNull ConstraintLayout clStaticFile,
      @NonNull LinearLayout llStaticSats, @NonNull MaterialToolbar mtbStatic,
      @NonNull TextView tvStaticFileName, @NonNull TextView tvStaticFileSize,
      @NonNull TextView tvStaticFileSizeTitle, @NonNull TextView tvStaticFileTime,
      @NonNull TextView tvStaticFileTimeTitle, @NonNull TextView tvStaticFileTitle,
      @NonNull TextView tvStaticSatsBeiCount, @NonNull TextView tvStaticSatsGalCount,
      @NonNull TextView tvStaticSatsGloCount, @NonNull TextView tvStaticSatsGpsCount,
      @NonNull ViewDeviceBinding vMainDevice) {
    this.rootView = rootView;
    this.btnStaticFileGpggaStart = btnStaticFileGpggaStart;
    this.btnStaticFileStart = btnStaticFileStart;
    this.btnStaticFiles = btnStaticFiles;
    this.clStaticFile = clStaticFile;
    this.llStaticSats = llStaticSats;
    this.mtbStatic = mtbStatic;
    this.tvStaticFileName = tvStaticFileName;
    this.tvStaticFileSize = tvStaticFileSize;
    this.tvStaticFileSizeTitle = tvStaticFileSizeTitle;
    this.tvStaticFileTime = tvStaticFileTime;
    this.tvStaticFileTimeTitle = tvStaticFileTimeTitle;
    this.tvStaticFileTitle = tvStaticFileTitle;
    this.tvStaticSatsBeiCount = tvStaticSatsBeiCount;
    this.tvStaticSatsGalCount = tvStaticSatsGalCount;
    this.tvStaticSatsGloCount = tvStaticSatsGloCount;
    this.tvStaticSatsGpsCount = tvStaticSatsGpsCount;
    this.vMainDevice = vMainDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStaticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root detached, and the root's layout attributes from the
    // XML are not matched to any container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here even when the caller asked to attach, so parent only supplies
    // layout params during inflation; attaching happens through addView below.
    View root = inflater.inflate(R.layout.fragment_statics, parent, false);
    // With attachToParent true, root is added as the last child of parent before binding; with
    // false, attaching root stays the caller's job.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStaticsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource ID.
    int id;
    // The labeled block lets every failed lookup jump past the constructor to the shared error
    // path below, while id keeps the ID of the lookup that just failed.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first is
      // reported; e.g. with both btn_static_files and mtb_static absent, the message names
      // btn_static_files.
      id = R.id.btn_static_file_gpgga_start;
      // findChildViewById returns null rather than throwing when no matching descendant exists,
      // which is what the null check below relies on.
      MaterialButton btnStaticFileGpggaStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStaticFileGpggaStart == null) {
        break missingId;
      }

      id = R.id.btn_static_file_start;
      MaterialButton btnStaticFileStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStaticFileStart == null) {
        break missingId;
      }

      id = R.id.btn_static_files;
      MaterialButton btnStaticFiles = ViewBindings.findChildViewById(rootView, id);
      if (btnStaticFiles == null) {
        break missingId;
      }

      id = R.id.cl_static_file;
      ConstraintLayout clStaticFile = ViewBindings.findChildViewById(rootView, id);
      if (clStaticFile == null) {
        break missingId;
      }

      id = R.id.ll_static_sats;
      LinearLayout llStaticSats = ViewBindings.findChildViewById(rootView, id);
      if (llStaticSats == null) {
        break missingId;
      }

      id = R.id.mtb_static;
      MaterialToolbar mtbStatic = ViewBindings.findChildViewById(rootView, id);
      if (mtbStatic == null) {
        break missingId;
      }

      id = R.id.tv_static_file_name;
      TextView tvStaticFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvStaticFileName == null) {
        break missingId;
      }

      id = R.id.tv_static_file_size;
      TextView tvStaticFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvStaticFileSize == null) {
        break missingId;
      }

      id = R.id.tv_static_file_size_title;
      TextView tvStaticFileSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStaticFileSizeTitle == null) {
        break missingId;
      }

      id = R.id.tv_static_file_time;
      TextView tvStaticFileTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStaticFileTime == null) {
        break missingId;
      }

      id = R.id.tv_static_file_time_title;
      TextView tvStaticFileTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStaticFileTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_static_file_title;
      TextView tvStaticFileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStaticFileTitle == null) {
        break missingId;
      }

      id = R.id.tv_static_sats_bei_count;
      TextView tvStaticSatsBeiCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStaticSatsBeiCount == null) {
        break missingId;
      }

      id = R.id.tv_static_sats_gal_count;
      TextView tvStaticSatsGalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStaticSatsGalCount == null) {
        break missingId;
      }

      id = R.id.tv_static_sats_glo_count;
      TextView tvStaticSatsGloCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStaticSatsGloCount == null) {
        break missingId;
      }

      id = R.id.tv_static_sats_gps_count;
      TextView tvStaticSatsGpsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStaticSatsGpsCount == null) {
        break missingId;
      }

      id = R.id.v_main_device;
      // Looked up as a plain View and handed whole to ViewDeviceBinding.bind; only the resulting
      // binding, not the view itself, is kept.
      View vMainDevice = ViewBindings.findChildViewById(rootView, id);
      if (vMainDevice == null) {
        break missingId;
      }
      ViewDeviceBinding binding_vMainDevice = ViewDeviceBinding.bind(vMainDevice);

      // The cast requires the layout's root to be a ConstraintLayout; a view of another type
      // reaches this point and fails with a ClassCastException, not the missing-view error.
      return new FragmentStaticsBinding((ConstraintLayout) rootView, btnStaticFileGpggaStart,
          btnStaticFileStart, btnStaticFiles, clStaticFile, llStaticSats, mtbStatic,
          tvStaticFileName, tvStaticFileSize, tvStaticFileSizeTitle, tvStaticFileTime,
          tvStaticFileTimeTitle, tvStaticFileTitle, tvStaticSatsBeiCount, tvStaticSatsGalCount,
          tvStaticSatsGloCount, tvStaticSatsGpsCount, binding_vMainDevice);
    }
    // Reached only through a break, so id is the ID of the failed lookup; getResourceName expands
    // it into the package, type and entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. a missing tv_static_file_name is reported
    // as "com.dorreza.pigostatic:id/tv_static_file_name".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
