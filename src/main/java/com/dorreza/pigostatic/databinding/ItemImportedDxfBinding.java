/*
 * Binds the item_imported_dxf layout to typed fields: a root ConstraintLayout, two LinearLayouts
 * and three TextViews. inflate creates the tree and passes it to bind. bind resolves each child by
 * ID in a fixed order and creates the binding only when all five are present, so no public field
 * is null. The first child that cannot be found ends the lookups and produces a
 * NullPointerException naming that child.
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

import com.dorreza.pigostatic.R;

public final class ItemImportedDxfBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout. It is returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llItemImportedDxfLayers;

    @NonNull
    public final LinearLayout llItemImportedDxfPoints;

    @NonNull
    public final TextView tvItemImportedDxfLayers;

    @NonNull
    public final TextView tvItemImportedDxfPoints;

    @NonNull
    public final TextView tvItemImportedDxfTitle;

    /**
     * Reachable only from bind, so every argument has passed its null check.
     */
    private ItemImportedDxfBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llItemImportedDxfLayers,
            @NonNull LinearLayout llItemImportedDxfPoints,
            @NonNull TextView tvItemImportedDxfLayers,
            @NonNull TextView tvItemImportedDxfPoints, @NonNull TextView tvItemImportedDxfTitle) {
        this.rootView = rootView;
        this.llItemImportedDxfLayers = llItemImportedDxfLayers;
        this.llItemImportedDxfPoints = llItemImportedDxfPoints;
        this.tvItemImportedDxfLayers = tvItemImportedDxfLayers;
        this.tvItemImportedDxfPoints = tvItemImportedDxfPoints;
        this.tvItemImportedDxfTitle = tvItemImportedDxfTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImportedDxfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes false as the attach flag, so parent contributes only layout params.
     * When attachToParent is true, the root is added with addView, and a null parent then throws
     * NullPointerException.
     */
    @NonNull
    public static ItemImportedDxfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_imported_dxf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImportedDxfBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search so that it identifies the culprit when a search returns
        // null. For example, if ll_item_imported_dxf_points is missing, the layers LinearLayout
        // was already found and the three TextViews are never looked up.
        missingId: {
            id = R.id.ll_item_imported_dxf_layers;
            LinearLayout llItemImportedDxfLayers = ViewBindings.findChildViewById(rootView, id);
            if (llItemImportedDxfLayers == null) {
                break missingId;
            }

            id = R.id.ll_item_imported_dxf_points;
            LinearLayout llItemImportedDxfPoints = ViewBindings.findChildViewById(rootView, id);
            if (llItemImportedDxfPoints == null) {
                break missingId;
            }

            id = R.id.tv_item_imported_dxf_layers;
            TextView tvItemImportedDxfLayers = ViewBindings.findChildViewById(rootView, id);
            if (tvItemImportedDxfLayers == null) {
                break missingId;
            }

            id = R.id.tv_item_imported_dxf_points;
            TextView tvItemImportedDxfPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvItemImportedDxfPoints == null) {
                break missingId;
            }

            id = R.id.tv_item_imported_dxf_title;
            TextView tvItemImportedDxfTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemImportedDxfTitle == null) {
                break missingId;
            }

            // The root of the layout must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new ItemImportedDxfBinding((ConstraintLayout) rootView, llItemImportedDxfLayers,
                    llItemImportedDxfPoints, tvItemImportedDxfLayers, tvItemImportedDxfPoints,
                    tvItemImportedDxfTitle);
        }
        // Only reached by a break. The numeric id is converted to its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
