/*
 * Connects the project settings layout to a set of typed, final fields that hold its views. A
 * caller either inflates the layout through one of the two inflate methods or passes an already
 * inflated root to bind. Both paths end in bind, which looks up each required id under the root
 * and passes the found views to the private constructor. A binding object is created only when all
 * forty-two lookups succeed; otherwise bind throws, naming the first id that was missing. Once
 * built, the object exposes the root and the fields and keeps no other state.
 */
package com.dorreza.pigostatic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.dorreza.pigostatic.R;

/**
 * Implements ViewBinding, which needs getRoot here. The class is final and its constructor is
 * private, so instances can only come from bind.
 */
public final class FragmentProjectSettingsBinding implements ViewBinding {
  /**
   * Root of the view tree, typed as ConstraintLayout because bind casts the root it is given to
   * that type. It is private and reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is assigned once in the constructor from a lookup result that was
   * checked for null, so none of them is null once bind returns. Field names follow the layout ids
   * with the underscores removed and the following words capitalised.
   */
  @NonNull
  public final ImageButton btnMockHeightOffsetEdit;

  @NonNull
  public final ImageButton btnPhotoRecordTimeEdit;

  @NonNull
  public final ImageButton btnProjectSettingsCodeStyle;

  @NonNull
  public final ImageButton btnProjectSettingsFixCapture;

  @NonNull
  public final ImageButton btnProjectSettingsName;

  @NonNull
  public final ImageButton btnProjectSettingsTileServer;

  @NonNull
  public final ImageButton btnRecordTimeEdit;

  /**
   * The check boxes are bound like every other view. The binding only holds them and neither reads
   * nor sets their checked state.
   */
  @NonNull
  public final CheckBox cbProjectSettingsPhotoAfterRecord;

  @NonNull
  public final CheckBox cbProjectSettingsRecordOnLongClick;

  @NonNull
  public final ImageView ivProjectSettingsIcon;

  @NonNull
  public final ImageView ivProjectSettingsIconColor;

  @NonNull
  public final LinearLayout llProjectSettingsAntH;

  @NonNull
  public final LinearLayout llProjectSettingsCodeStyles;

  @NonNull
  public final LinearLayout llProjectSettingsFixCapture;

  /**
   * Typed as ConstraintLayout rather than LinearLayout, despite its prefix. The declared type must
   * match the class of the view with this id in the layout, or bind fails when it assigns the
   * lookup result.
   */
  @NonNull
  public final ConstraintLayout llProjectSettingsIcon;

  @NonNull
  public final ConstraintLayout llProjectSettingsIconColor;

  @NonNull
  public final LinearLayout llProjectSettingsName;

  @NonNull
  public final LinearLayout llProjectSettingsPhotoAfterRecord;

  @NonNull
  public final LinearLayout llProjectSettingsPhotoTime;

  @NonNull
  public final LinearLayout llProjectSettingsPrefix;

  @NonNull
  public final LinearLayout llProjectSettingsRecordOnLongClick;

  @NonNull
  public final LinearLayout llProjectSettingsTileServer;

  /**
   * The toolbar is bound by its Material class, so callers can reach toolbar methods without
   * casting.
   */
  @NonNull
  public final MaterialToolbar mtbProjectSettings;

  @NonNull
  public final TextView tvMockHeightOffset;

  @NonNull
  public final TextView tvPhotoRecordTime;

  @NonNull
  public final TextView tvProjectSettingsCodeStyle;

  @NonNull
  public final TextView tvProjectSettingsFixCapture;

  @NonNull
  public final TextView tvProjectSettingsIconColorTitle;

  @NonNull
  public final TextView tvProjectSettingsIconTitle;

  @NonNull
  public final TextView tvProjectSettingsName;

  @NonNull
  public final TextView tvProjectSettingsTileServer;

  @NonNull
  public final TextView tvRecordTime;

  /**
   * The ten divider fields are plain View references. Bind checks only that each id is present,
   * not what class the view has.
   */
  @NonNull
  public final View vProjectSettingsDivider;

  @NonNull
  public final View vProjectSettingsDivider1;

  @NonNull
  public final View vProjectSettingsDivider2;

  @NonNull
  public final View vProjectSettingsDivider3;

  @NonNull
  public final View vProjectSettingsDivider4;

  @NonNull
  public final View vProjectSettingsDivider5;

  @NonNull
  public final View vProjectSettingsDivider6;

  /**
   * Bound to the id v_project_settings_divider6_5. The underscore between 6 and 5 is dropped in
   * the field name, which gives Divider65.
   */
  @NonNull
  public final View vProjectSettingsDivider65;

  @NonNull
  public final View vProjectSettingsDivider7;

  @NonNull
  public final View vProjectSettingsDivider8;

  /**
   * Called only from bind, after every lookup has returned non-null. The parameter order must
   * match the argument list in bind exactly, because many neighbouring parameters share a type and
   * a swap would still compile.
   */
  private FragmentProjectSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnMockHeightOffsetEdit, @NonNull ImageButton btnPhotoRecordTimeEdit,
      @NonNull ImageButton btnProjectSettingsCodeStyle,
      @NonNull ImageButton btnProjectSettingsFixCapture, @NonNull ImageButton btnProjectSettingsName,
      @NonNull ImageButton btnProjectSettingsTileServer, @NonNull ImageButton btnRecordTimeEdit,
      @NonNull CheckBox cbProjectSettingsPhotoAfterRecord,
      @NonNull CheckBox cbProjectSettingsRecordOnLongClick, @NonNull ImageView ivProjectSettingsIcon,
      @NonNull ImageView ivProjectSettingsIconColor, @NonNull LinearLayout llProjectSettingsAntH,
      @NonNull LinearLayout llProjectSettingsCodeStyles,
      @NonNull LinearLayout llProjectSettingsFixCapture,
      @NonNull ConstraintLayout llProjectSettingsIcon,
      @NonNull ConstraintLayout llProjectSettingsIconColor,
      @NonNull LinearLayout llProjectSettingsName,
      @NonNull LinearLayout llProjectSettingsPhotoAfterRecord,
      @NonNull LinearLayout llProjectSettingsPhotoTime,
      @NonNull LinearLayout llProjectSettingsPrefix,
      @NonNull LinearLayout llProjectSettingsRecordOnLongClick,
      @NonNull LinearLayout llProjectSettingsTileServer,
      @NonNull MaterialToolbar mtbProjectSettings, @NonNull TextView tvMockHeightOffset,
      @NonNull TextView tvPhotoRecordTime, @NonNull TextView tvProjectSettingsCodeStyle,
      @NonNull TextView tvProjectSettingsFixCapture,
      @NonNull TextView tvProjectSettingsIconColorTitle,
      @NonNull TextView tvProjectSettingsIconTitle, @NonNull TextView tvProjectSettingsName,
      @NonNull TextView tvProjectSettingsTileServer, @NonNull TextView tvRecordTime,
      @NonNull View vProjectSettingsDivider, @NonNull View vProjectSettingsDivider1,
      @NonNull View vProjectSettingsDivider2, @NonNull View vProjectSettingsDivider3,
      @NonNull View vProjectSettingsDivider4, @NonNull View vProjectSettingsDivider5,
      @NonNull View vProjectSettingsDivider6, @NonNull View vProjectSettingsDivider65,
      @NonNull View vProjectSettingsDivider7, @NonNull View vProjectSettingsDivider8) {
    this.rootView = rootView;
    this.btnMockHeightOffsetEdit = btnMockHeightOffsetEdit;
    this.btnPhotoRecordTimeEdit = btnPhotoRecordTimeEdit;
    this.btnProjectSettingsCodeStyle = btnProjectSettingsCodeStyle;
    this.btnProjectSettingsFixCapture = btnProjectSettingsFixCapture;
    this.btnProjectSettingsName = btnProjectSettingsName;
    this.btnProjectSettingsTileServer = btnProjectSettingsTileServer;
    this.btnRecordTimeEdit = btnRecordTimeEdit;
    this.cbProjectSettingsPhotoAfterRecord = cbProjectSettingsPhotoAfterRecord;
    this.cbProjectSettingsRecordOnLongClick = cbProjectSettingsRecordOnLongClick;
    this.ivProjectSettingsIcon = ivProjectSettingsIcon;
    this.ivProjectSettingsIconColor = ivProjectSettingsIconColor;
    this.llProjectSettingsAntH = llProjectSettingsAntH;
    this.llProjectSettingsCodeStyles = llProjectSettingsCodeStyles;
    this.llProjectSettingsFixCapture = llProjectSettingsFixCapture;
    this.llProjectSettingsIcon = llProjectSettingsIcon;
    this.llProjectSettingsIconColor = llProjectSettingsIconColor;
    this.llProjectSettingsName = llProjectSettingsName;
    this.llProjectSettingsPhotoAfterRecord = llProjectSettingsPhotoAfterRecord;
    this.llProjectSettingsPhotoTime = llProjectSettingsPhotoTime;
    this.llProjectSettingsPrefix = llProjectSettingsPrefix;
    this.llProjectSettingsRecordOnLongClick = llProjectSettingsRecordOnLongClick;
    this.llProjectSettingsTileServer = llProjectSettingsTileServer;
    this.mtbProjectSettings = mtbProjectSettings;
    this.tvMockHeightOffset = tvMockHeightOffset;
    this.tvPhotoRecordTime = tvPhotoRecordTime;
    this.tvProjectSettingsCodeStyle = tvProjectSettingsCodeStyle;
    this.tvProjectSettingsFixCapture = tvProjectSettingsFixCapture;
    this.tvProjectSettingsIconColorTitle = tvProjectSettingsIconColorTitle;
    this.tvProjectSettingsIconTitle = tvProjectSettingsIconTitle;
    this.tvProjectSettingsName = tvProjectSettingsName;
    this.tvProjectSettingsTileServer = tvProjectSettingsTileServer;
    this.tvRecordTime = tvRecordTime;
    this.vProjectSettingsDivider = vProjectSettingsDivider;
    this.vProjectSettingsDivider1 = vProjectSettingsDivider1;
    this.vProjectSettingsDivider2 = vProjectSettingsDivider2;
    this.vProjectSettingsDivider3 = vProjectSettingsDivider3;
    this.vProjectSettingsDivider4 = vProjectSettingsDivider4;
    this.vProjectSettingsDivider5 = vProjectSettingsDivider5;
    this.vProjectSettingsDivider6 = vProjectSettingsDivider6;
    this.vProjectSettingsDivider65 = vProjectSettingsDivider65;
    this.vProjectSettingsDivider7 = vProjectSettingsDivider7;
    this.vProjectSettingsDivider8 = vProjectSettingsDivider8;
  }

  /**
   * Returns the root given to bind, narrowing the View return type of the ViewBinding interface to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent. The root is inflated without a container, so layout
   * attributes on the root element are not resolved against any parent.
   */
  @NonNull
  public static FragmentProjectSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the attach branch in the
    // three-argument overload never runs for this call.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it. When attachToParent is true, parent must be
   * non-null, because addView is then called on it directly.
   */
  @NonNull
  public static FragmentProjectSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so that inflate returns the layout's own root rather than the
    // parent. A given parent still supplies layout parameters for that root, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_project_settings, parent, false);
    // Adding the view here, after inflation, means the method works on the layout root in both
    // cases instead of on the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after any attach, so if a view is missing the exception is thrown after the root
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * Builds a binding from an existing view tree. rootView must be a ConstraintLayout, because the
   * final step casts it, and each of the forty-two required ids must be found beneath it. The
   * lookups run in the fixed order written here and stop at the first miss.
   */
  @NonNull
  public static FragmentProjectSettingsBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id still in "id".
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with one break,
    // instead of nesting forty-two if statements. The block can only end through a break, because
    // its last statement returns.
    missingId: {
      // Assigning id before the lookup is what makes the error report correct. If the assignment
      // came after the check, a failure would report the id of the previous lookup.
      id = R.id.btn_mock_height_offset_edit;
      // findChildViewById searches the views beneath rootView for this id and returns null when
      // none matches. The next check turns that null into the error path.
      ImageButton btnMockHeightOffsetEdit = ViewBindings.findChildViewById(rootView, id);
      // For example, if the layout had no btn_mock_height_offset_edit, the block is left here with
      // id set to that resource, and no later lookup runs.
      if (btnMockHeightOffsetEdit == null) {
        break missingId;
      }

      id = R.id.btn_photo_record_time_edit;
      ImageButton btnPhotoRecordTimeEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotoRecordTimeEdit == null) {
        break missingId;
      }

      id = R.id.btn_project_settings_code_style;
      ImageButton btnProjectSettingsCodeStyle = ViewBindings.findChildViewById(rootView, id);
      if (btnProjectSettingsCodeStyle == null) {
        break missingId;
      }

      id = R.id.btn_project_settings_fix_capture;
      ImageButton btnProjectSettingsFixCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnProjectSettingsFixCapture == null) {
        break missingId;
      }

      id = R.id.btn_project_settings_name;
      ImageButton btnProjectSettingsName = ViewBindings.findChildViewById(rootView, id);
      if (btnProjectSettingsName == null) {
        break missingId;
      }

      id = R.id.btn_project_settings_tile_server;
      ImageButton btnProjectSettingsTileServer = ViewBindings.findChildViewById(rootView, id);
      if (btnProjectSettingsTileServer == null) {
        break missingId;
      }

      id = R.id.btn_record_time_edit;
      ImageButton btnRecordTimeEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordTimeEdit == null) {
        break missingId;
      }

      id = R.id.cb_project_settings_photo_after_record;
      CheckBox cbProjectSettingsPhotoAfterRecord = ViewBindings.findChildViewById(rootView, id);
      if (cbProjectSettingsPhotoAfterRecord == null) {
        break missingId;
      }

      id = R.id.cb_project_settings_record_on_long_click;
      CheckBox cbProjectSettingsRecordOnLongClick = ViewBindings.findChildViewById(rootView, id);
      if (cbProjectSettingsRecordOnLongClick == null) {
        break missingId;
      }

      id = R.id.iv_project_settings_icon;
      ImageView ivProjectSettingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProjectSettingsIcon == null) {
        break missingId;
      }

      id = R.id.iv_project_settings_icon_color;
      ImageView ivProjectSettingsIconColor = ViewBindings.findChildViewById(rootView, id);
      if (ivProjectSettingsIconColor == null) {
        break missingId;
      }

      id = R.id.ll_project_settings_ant_h;
      LinearLayout llProjectSettingsAntH = ViewBindings.findChildViewById(rootView, id);
      if (llProjectSettingsAntH == null) {
        break missingId;
      }

      id = R.id.ll_project_settings_code_styles;
      LinearLayout llProjectSettingsCodeStyles = ViewBindings.findChildViewById(rootView, id);
      if (llProjectSettingsCodeStyles == null) {
        break missingId;
      }

      id = R.id.ll_project_settings_fix_capture;
      LinearLayout llProjectSettingsFixCapture = ViewBindings.findChildViewById(rootView, id);
      if (llProjectSettingsFixCapture == null) {
        break missingId;
      }

      id = R.id.ll_project_settings_icon;
      // The generic lookup result is cast on assignment to ConstraintLayout. A view of another
      // class under this id would throw ClassCastException here rather than take the missing-view
      // path.
      ConstraintLayout llProjectSettingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (llProjectSettingsIcon == null) {
        break missingId;
      }

      id = R.id.ll_project_settings_icon_color;
      ConstraintLayout llProjectSettingsIconColor = ViewBindings.findChildViewById(rootView, id);
      if (llProjectSettingsIconColor == null) {
        break missingId;
      }

      id = R.id.ll_project_settings_name;
      LinearLayout llProjectSettingsName = ViewBindings.findChildViewById(rootView, id);
      if (llProjectSettingsName == null) {
        break missingId;
      }

      id = R.id.ll_project_settings_photo_after_record;
      LinearLayout llProjectSettingsPhotoAfterRecord = ViewBindings.findChildViewById(rootView, id);
      if (llProjectSettingsPhotoAfterRecord == null) {
        break missingId;
      }

      id = R.id.ll_project_settings_photo_time;
      LinearLayout llProjectSettingsPhotoTime = ViewBindings.findChildViewById(rootView, id);
      if (llProjectSettingsPhotoTime == null) {
        break missingId;
      }

      id = R.id.ll_project_settings_prefix;
      LinearLayout llProjectSettingsPrefix = ViewBindings.findChildViewById(rootView, id);
      if (llProjectSettingsPrefix == null) {
        break missingId;
      }

      id = R.id.ll_project_settings_record_on_long_click;
      LinearLayout llProjectSettingsRecordOnLongClick = ViewBindings.findChildViewById(rootView, id);
      if (llProjectSettingsRecordOnLongClick == null) {
        break missingId;
      }

      id = R.id.ll_project_settings_tile_server;
      LinearLayout llProjectSettingsTileServer = ViewBindings.findChildViewById(rootView, id);
      if (llProjectSettingsTileServer == null) {
        break missingId;
      }

      id = R.id.mtb_project_settings;
      MaterialToolbar mtbProjectSettings = ViewBindings.findChildViewById(rootView, id);
      if (mtbProjectSettings == null) {
        break missingId;
      }

      id = R.id.tv_mock_height_offset;
      TextView tvMockHeightOffset = ViewBindings.findChildViewById(rootView, id);
      if (tvMockHeightOffset == null) {
        break missingId;
      }

      id = R.id.tv_photo_record_time;
      TextView tvPhotoRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoRecordTime == null) {
        break missingId;
      }

      id = R.id.tv_project_settings_code_style;
      TextView tvProjectSettingsCodeStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectSettingsCodeStyle == null) {
        break missingId;
      }

      id = R.id.tv_project_settings_fix_capture;
      TextView tvProjectSettingsFixCapture = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectSettingsFixCapture == null) {
        break missingId;
      }

      id = R.id.tv_project_settings_icon_color_title;
      TextView tvProjectSettingsIconColorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectSettingsIconColorTitle == null) {
        break missingId;
      }

      id = R.id.tv_project_settings_icon_title;
      TextView tvProjectSettingsIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectSettingsIconTitle == null) {
        break missingId;
      }

      id = R.id.tv_project_settings_name;
      TextView tvProjectSettingsName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectSettingsName == null) {
        break missingId;
      }

      id = R.id.tv_project_settings_tile_server;
      TextView tvProjectSettingsTileServer = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectSettingsTileServer == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.v_project_settings_divider;
      View vProjectSettingsDivider = ViewBindings.findChildViewById(rootView, id);
      if (vProjectSettingsDivider == null) {
        break missingId;
      }

      id = R.id.v_project_settings_divider1;
      View vProjectSettingsDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vProjectSettingsDivider1 == null) {
        break missingId;
      }

      id = R.id.v_project_settings_divider2;
      View vProjectSettingsDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vProjectSettingsDivider2 == null) {
        break missingId;
      }

      id = R.id.v_project_settings_divider3;
      View vProjectSettingsDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (vProjectSettingsDivider3 == null) {
        break missingId;
      }

      id = R.id.v_project_settings_divider4;
      View vProjectSettingsDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (vProjectSettingsDivider4 == null) {
        break missingId;
      }

      id = R.id.v_project_settings_divider5;
      View vProjectSettingsDivider5 = ViewBindings.findChildViewById(rootView, id);
      if (vProjectSettingsDivider5 == null) {
        break missingId;
      }

      id = R.id.v_project_settings_divider6;
      View vProjectSettingsDivider6 = ViewBindings.findChildViewById(rootView, id);
      if (vProjectSettingsDivider6 == null) {
        break missingId;
      }

      // The id here is divider6_5, which maps onto the local variable and field named Divider65.
      id = R.id.v_project_settings_divider6_5;
      View vProjectSettingsDivider65 = ViewBindings.findChildViewById(rootView, id);
      if (vProjectSettingsDivider65 == null) {
        break missingId;
      }

      id = R.id.v_project_settings_divider7;
      View vProjectSettingsDivider7 = ViewBindings.findChildViewById(rootView, id);
      if (vProjectSettingsDivider7 == null) {
        break missingId;
      }

      // This is the last lookup. Getting past it means all forty-two required views were found and
      // the constructor can be called.
      id = R.id.v_project_settings_divider8;
      View vProjectSettingsDivider8 = ViewBindings.findChildViewById(rootView, id);
      if (vProjectSettingsDivider8 == null) {
        break missingId;
      }

      // This cast is the only check of the root's class, so a root of any other class throws
      // ClassCastException here after all the lookups have succeeded. The arguments follow the
      // constructor's parameter order exactly.
      return new FragmentProjectSettingsBinding((ConstraintLayout) rootView,
          btnMockHeightOffsetEdit, btnPhotoRecordTimeEdit, btnProjectSettingsCodeStyle,
          btnProjectSettingsFixCapture, btnProjectSettingsName, btnProjectSettingsTileServer,
          btnRecordTimeEdit, cbProjectSettingsPhotoAfterRecord, cbProjectSettingsRecordOnLongClick,
          ivProjectSettingsIcon, ivProjectSettingsIconColor, llProjectSettingsAntH,
          llProjectSettingsCodeStyles, llProjectSettingsFixCapture, llProjectSettingsIcon,
          llProjectSettingsIconColor, llProjectSettingsName, llProjectSettingsPhotoAfterRecord,
          llProjectSettingsPhotoTime, llProjectSettingsPrefix,
          llProjectSettingsRecordOnLongClick, llProjectSettingsTileServer, mtbProjectSettings,
          tvMockHeightOffset, tvPhotoRecordTime, tvProjectSettingsCodeStyle,
          tvProjectSettingsFixCapture, tvProjectSettingsIconColorTitle, tvProjectSettingsIconTitle,
          tvProjectSettingsName, tvProjectSettingsTileServer, tvRecordTime,
          vProjectSettingsDivider, vProjectSettingsDivider1, vProjectSettingsDivider2,
          vProjectSettingsDivider3, vProjectSettingsDivider4, vProjectSettingsDivider5,
          vProjectSettingsDivider6, vProjectSettingsDivider65, vProjectSettingsDivider7,
          vProjectSettingsDivider8);
    }
    // The id still holds the value assigned just before the failed lookup. getResourceName returns
    // the full package:type/entry form, for example
    // "com.dorreza.pigostatic:id/tv_record_time". The id always comes from R, so a name
    // exists for it.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id is always one of the required ids above. Throwing
    // instead of returning null keeps the NonNull contract of bind and both inflate overloads,
    // which all return its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
