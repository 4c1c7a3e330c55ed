/*
 * Gives typed references to the views of the fragment_settings layout, so callers reach them
 * through fields instead of doing their own lookups. A caller either inflates the layout through
 * one of the two inflate methods, which both end in bind, or passes an already inflated root
 * straight to bind. bind finds twenty-three views by id in a fixed order. Only when every one is
 * found does it pass them to the private constructor; otherwise it throws, naming the first absent
 * id. An instance holds nothing but these references, and none of them is reassigned after
 * construction.
 */
package com.dorreza.pigostatic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.dorreza.pigostatic.R;

/**
 * Implements ViewBinding, so code that knows only the interface can still reach the layout root
 * through getRoot, while the typed fields serve code that knows this class.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * The top view of the layout, exposed only through getRoot. bind casts the view it receives to
   * ConstraintLayout, so a layout whose root is another class fails in bind with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and is set once in the constructor. The constructor is private,
   * and bind calls it only after all lookups have returned non-null, so none of these fields is
   * ever null even though each lookup can return null.
   */
  @NonNull
  public final ImageButton btnMockHeightOffsetEdit;

  @NonNull
  public final ImageButton btnPhotoRecordTimeEdit;

  @NonNull
  public final ImageButton btnRecordTimeEdit;

  @NonNull
  public final CheckBox cbSettingsPhotoAfterRecord;

  @NonNull
  public final LinearLayout llProjectSettingsAntH;

  @NonNull
  public final LinearLayout llSettingsDegree;

  @NonNull
  public final LinearLayout llSettingsDegreeFormat;

  @NonNull
  public final LinearLayout llSettingsGeoids;

  @NonNull
  public final LinearLayout llSettingsMinutes;

  @NonNull
  public final LinearLayout llSettingsPhotoAfterRecord;

  @NonNull
  public final LinearLayout llSettingsPhotoTime;

  @NonNull
  public final LinearLayout llSettingsRecordTime;

  @NonNull
  public final MaterialRadioButton mrbSettingsDegree;

  @NonNull
  public final MaterialRadioButton mrbSettingsMinutes;

  @NonNull
  public final MaterialToolbar mtbSettings;

  @NonNull
  public final TextView tvMockHeightOffset;

  @NonNull
  public final TextView tvPhotoRecordTime;

  @NonNull
  public final TextView tvRecordTime;

  /**
   * The five divider fields are typed only as View, so bind accepts a view of any class under
   * those ids.
   */
  @NonNull
  public final View vSettingsDivider1;

  @NonNull
  public final View vSettingsDivider2;

  @NonNull
  public final View vSettingsDivider3;

  @NonNull
  public final View vSettingsDivider4;

  @NonNull
  public final View vSettingsDivider5;

  /**
   * Stores each argument in the field of the same name and does no checks of its own; it relies on
   * bind having rejected every null first.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnMockHeightOffsetEdit, @NonNull ImageButton btnPhotoRecordTimeEdit,
      @NonNull ImageButton btnRecordTimeEdit, @NonNull CheckBox cbSettingsPhotoAfterRecord,
      @NonNull LinearLayout llProjectSettingsAntH, @NonNull LinearLayout llSettingsDegree,
      @NonNull LinearLayout llSettingsDegreeFormat, @NonNull LinearLayout llSettingsGeoids,
      @NonNull LinearLayout llSettingsMinutes, @NonNull LinearLayout llSettingsPhotoAfterRecord,
      @NonNull LinearLayout llSettingsPhotoTime, @NonNull LinearLayout llSettingsRecordTime,
      @NonNull MaterialRadioButton mrbSettingsDegree,
      @NonNull MaterialRadioButton mrbSettingsMinutes, @NonNull MaterialToolbar mtbSettings,
      @NonNull TextView tvMockHeightOffset, @NonNull TextView tvPhotoRecordTime,
      @NonNull TextView tvRecordTime, @NonNull View vSettingsDivider1,
      @NonNull View vSettingsDivider2, @NonNull View vSettingsDivider3,
      @NonNull View vSettingsDivider4, @NonNull View vSettingsDivider5) {
    this.rootView = rootView;
    this.btnMockHeightOffsetEdit = btnMockHeightOffsetEdit;
    this.btnPhotoRecordTimeEdit = btnPhotoRecordTimeEdit;
    this.btnRecordTimeEdit = btnRecordTimeEdit;
    this.cbSettingsPhotoAfterRecord = cbSettingsPhotoAfterRecord;
    this.llProjectSettingsAntH = llProjectSettingsAntH;
    this.llSettingsDegree = llSettingsDegree;
    this.llSettingsDegreeFormat = llSettingsDegreeFormat;
    this.llSettingsGeoids = llSettingsGeoids;
    this.llSettingsMinutes = llSettingsMinutes;
    this.llSettingsPhotoAfterRecord = llSettingsPhotoAfterRecord;
    this.llSettingsPhotoTime = llSettingsPhotoTime;
    this.llSettingsRecordTime = llSettingsRecordTime;
    this.mrbSettingsDegree = mrbSettingsDegree;
    this.mrbSettingsMinutes = mrbSettingsMinutes;
    this.mtbSettings = mtbSettings;
    this.tvMockHeightOffset = tvMockHeightOffset;
    this.tvPhotoRecordTime = tvPhotoRecordTime;
    this.tvRecordTime = tvRecordTime;
    this.vSettingsDivider1 = vSettingsDivider1;
    this.vSettingsDivider2 = vSettingsDivider2;
    this.vSettingsDivider3 = vSettingsDivider3;
    this.vSettingsDivider4 = vSettingsDivider4;
    this.vSettingsDivider5 = vSettingsDivider5;
  }

  /**
   * Returns the very view that bind received, so attaching or detaching it moves the same tree
   * that all the fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout attributes are not resolved against any parent and
   * nothing is attached, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when a parent is given. The parent then only
    // supplies LayoutParams for the root, and the inflater returns the layout root itself. With
    // true it would return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // Nothing guards against a true flag with a null parent: parent.addView would then throw
    // NullPointerException, so callers passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every failed check jumps out of this labeled block with break, and the block ends in a
    // return. The code after the block therefore runs only when some view was missing.
    missingId: {
      // The lookups run in this fixed order, so when several ids are absent only the earliest is
      // reported. For example, with both tv_record_time and v_settings_divider1 missing, the
      // message names tv_record_time.
      id = R.id.btn_mock_height_offset_edit;
      // findChildViewById returns null when no view with the id is found under rootView. Its
      // generic result is cast to the declared variable type, so a view of the wrong class under
      // this id fails here with ClassCastException rather than with the missing-view message.
      ImageButton btnMockHeightOffsetEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnMockHeightOffsetEdit == null) {
        break missingId;
      }

      id = R.id.btn_photo_record_time_edit;
      ImageButton btnPhotoRecordTimeEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotoRecordTimeEdit == null) {
        break missingId;
      }

      id = R.id.btn_record_time_edit;
      ImageButton btnRecordTimeEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordTimeEdit == null) {
        break missingId;
      }

      id = R.id.cb_settings_photo_after_record;
      CheckBox cbSettingsPhotoAfterRecord = ViewBindings.findChildViewById(rootView, id);
      if (cbSettingsPhotoAfterRecord == null) {
        break missingId;
      }

      id = R.id.ll_project_settings_ant_h;
      LinearLayout llProjectSettingsAntH = ViewBindings.findChildViewById(rootView, id);
      if (llProjectSettingsAntH == null) {
        break missingId;
      }

      id = R.id.ll_settings_degree;
      LinearLayout llSettingsDegree = ViewBindings.findChildViewById(rootView, id);
      if (llSettingsDegree == null) {
        break missingId;
      }

      id = R.id.ll_settings_degree_format;
      LinearLayout llSettingsDegreeFormat = ViewBindings.findChildViewById(rootView, id);
      if (llSettingsDegreeFormat == null) {
        break missingId;
      }

      id = R.id.ll_settings_geoids;
      LinearLayout llSettingsGeoids = ViewBindings.findChildViewById(rootView, id);
      if (llSettingsGeoids == null) {
        break missingId;
      }

      id = R.id.ll_settings_minutes;
      LinearLayout llSettingsMinutes = ViewBindings.findChildViewById(rootView, id);
      if (llSettingsMinutes == null) {
        break missingId;
      }

      id = R.id.ll_settings_photo_after_record;
      LinearLayout llSettingsPhotoAfterRecord = ViewBindings.findChildViewById(rootView, id);
      if (llSettingsPhotoAfterRecord == null) {
        break missingId;
      }

      id = R.id.ll_settings_photo_time;
      LinearLayout llSettingsPhotoTime = ViewBindings.findChildViewById(rootView, id);
      if (llSettingsPhotoTime == null) {
        break missingId;
      }

      id = R.id.ll_settings_record_time;
      LinearLayout llSettingsRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (llSettingsRecordTime == null) {
        break missingId;
      }

      id = R.id.mrb_settings_degree;
      MaterialRadioButton mrbSettingsDegree = ViewBindings.findChildViewById(rootView, id);
      if (mrbSettingsDegree == null) {
        break missingId;
      }

      id = R.id.mrb_settings_minutes;
      MaterialRadioButton mrbSettingsMinutes = ViewBindings.findChildViewById(rootView, id);
      if (mrbSettingsMinutes == null) {
        break missingId;
      }

      id = R.id.mtb_settings;
      MaterialToolbar mtbSettings = ViewBindings.findChildViewById(rootView, id);
      if (mtbSettings == null) {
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

      id = R.id.tv_record_time;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.v_settings_divider1;
      View vSettingsDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vSettingsDivider1 == null) {
        break missingId;
      }

      id = R.id.v_settings_divider2;
      View vSettingsDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vSettingsDivider2 == null) {
        break missingId;
      }

      id = R.id.v_settings_divider3;
      View vSettingsDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (vSettingsDivider3 == null) {
        break missingId;
      }

      id = R.id.v_settings_divider4;
      View vSettingsDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (vSettingsDivider4 == null) {
        break missingId;
      }

      id = R.id.v_settings_divider5;
      View vSettingsDivider5 = ViewBindings.findChildViewById(rootView, id);
      if (vSettingsDivider5 == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. Arguments must stay in the
      // constructor's parameter order; several share a type, such as the eight LinearLayouts and
      // five Views, so a swap would still compile yet wire fields to the wrong views.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, btnMockHeightOffsetEdit,
          btnPhotoRecordTimeEdit, btnRecordTimeEdit, cbSettingsPhotoAfterRecord,
          llProjectSettingsAntH, llSettingsDegree, llSettingsDegreeFormat, llSettingsGeoids,
          llSettingsMinutes, llSettingsPhotoAfterRecord, llSettingsPhotoTime, llSettingsRecordTime,
          mrbSettingsDegree, mrbSettingsMinutes, mtbSettings, tvMockHeightOffset,
          tvPhotoRecordTime, tvRecordTime, vSettingsDivider1, vSettingsDivider2, vSettingsDivider3,
          vSettingsDivider4, vSettingsDivider5);
    }
    // getResourceName returns the full "package:type/entry" form, e.g.
    // "com.dorreza.pigostatic:id/mtb_settings" when the toolbar is absent, so the message
    // names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull promise, and it surfaces a mismatch
    // between layout and binding at bind or inflate time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
