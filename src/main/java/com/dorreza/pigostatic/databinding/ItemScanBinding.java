/*
 * Binds the item_scan layout, a ConstraintLayout root holding two image buttons, three
 * LinearLayouts and three text views, to typed public fields. Both inflate overloads inflate the
 * layout and pass the root to bind. bind looks up the eight children in a fixed order, throws on
 * the first one that is missing, and otherwise calls the private constructor. As a result, every
 * instance holds a complete, non-null set of views, and nothing is looked up again after
 * construction.
 */
package com.dorreza.pigostatic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreza.pigostatic.R;

public final class ItemScanBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnItemScanArrow;

  @NonNull
  public final ImageButton btnItemScanDevice;

  @NonNull
  public final LinearLayout llItemScanName;

  @NonNull
  public final LinearLayout llItemScanRssiBars;

  @NonNull
  public final LinearLayout llItemScanRssiInfo;

  @NonNull
  public final TextView tvItemScanMac;

  @NonNull
  public final TextView tvItemScanName;

  @NonNull
  public final TextView tvItemScanRssi;

  private ItemScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnItemScanArrow, @NonNull ImageButton btnItemScanDevice,
      @NonNull LinearLayout llItemScanName, @NonNull LinearLayout llItemScanRssiBars,
      @NonNull LinearLayout llItemScanRssiInfo, @NonNull TextView tvItemScanMac,
      @NonNull TextView tvItemScanName, @NonNull TextView tvItemScanRssi) {
    this.rootView = rootView;
    this.btnItemScanArrow = btnItemScanArrow;
    this.btnItemScanDevice = btnItemScanDevice;
    this.llItemScanName = llItemScanName;
    this.llItemScanRssiBars = llItemScanRssiBars;
    this.llItemScanRssiInfo = llItemScanRssiInfo;
    this.tvItemScanMac = tvItemScanMac;
    this.tvItemScanName = tvItemScanName;
    this.tvItemScanRssi = tvItemScanRssi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent or attaching, for callers that add the view
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes this return the item root rather than parent, so
    // bind searches the right tree.
    View root = inflater.inflate(R.layout.item_scan, parent, false);
    // True requires a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup one shared exit to the throw below, with id
    // naming the view that was not found.
    missingId: {
      // Lookups follow declaration order, so if several views are missing, only the first in this
      // order, starting with btn_item_scan_arrow, is reported.
      id = R.id.btn_item_scan_arrow;
      ImageButton btnItemScanArrow = ViewBindings.findChildViewById(rootView, id);
      if (btnItemScanArrow == null) {
        break missingId;
      }

      id = R.id.btn_item_scan_device;
      ImageButton btnItemScanDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnItemScanDevice == null) {
        break missingId;
      }

      id = R.id.ll_item_scan_name;
      LinearLayout llItemScanName = ViewBindings.findChildViewById(rootView, id);
      if (llItemScanName == null) {
        break missingId;
      }

      // Example: if ll_item_scan_rssi_bars is absent, the three lookups before it pass and the
      // block exits here with id set to it.
      id = R.id.ll_item_scan_rssi_bars;
      LinearLayout llItemScanRssiBars = ViewBindings.findChildViewById(rootView, id);
      if (llItemScanRssiBars == null) {
        break missingId;
      }

      id = R.id.ll_item_scan_rssi_info;
      LinearLayout llItemScanRssiInfo = ViewBindings.findChildViewById(rootView, id);
      if (llItemScanRssiInfo == null) {
        break missingId;
      }

      id = R.id.tv_item_scan_mac;
      TextView tvItemScanMac = ViewBindings.findChildViewById(rootView, id);
      if (tvItemScanMac == null) {
        break missingId;
      }

      id = R.id.tv_item_scan_name;
      TextView tvItemScanName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemScanName == null) {
        break missingId;
      }

      id = R.id.tv_item_scan_rssi;
      TextView tvItemScanRssi = ViewBindings.findChildViewById(rootView, id);
      if (tvItemScanRssi == null) {
        break missingId;
      }

      // The root cast runs only after all eight children are found, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException here rather than earlier.
      return new ItemScanBinding((ConstraintLayout) rootView, btnItemScanArrow, btnItemScanDevice,
          llItemScanName, llItemScanRssiBars, llItemScanRssiInfo, tvItemScanMac, tvItemScanName,
          tvItemScanRssi);
    }
    // getResourceName turns the int id into package:id/name text so the NullPointerException names
    // the missing view, not just its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
