/*
 * Exposes the views of the item_geoid layout as typed fields: a root ConstraintLayout, an inner
 * ConstraintLayout, three ImageViews and two TextViews. Inflation goes through inflate, which
 * delegates to bind. bind can also wrap an existing view tree, for example one being reused. An
 * instance exists only after all six children have been found by ID, so callers can use the fields
 * without null checks. A missing child makes bind throw NullPointerException with that child's
 * resource name.
 */
package com.dorreza.pigostatic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreza.pigostatic.R;

public final class ItemGeoidBinding implements ViewBinding {
    /**
     * Holds the view given to bind, already cast to ConstraintLayout. getRoot is the only way to
     * read it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clGeoidItem;

    @NonNull
    public final ImageView ivGeoidItemAction;

    @NonNull
    public final ImageView ivGeoidItemExpand;

    @NonNull
    public final ImageView ivGeoidItemSelect;

    @NonNull
    public final TextView tvGeoidItemDescription;

    @NonNull
    public final TextView tvGeoidItemName;

    /**
     * Only bind calls this constructor, after confirming that each view argument exists.
     */
    private ItemGeoidBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clGeoidItem, @NonNull ImageView ivGeoidItemAction,
            @NonNull ImageView ivGeoidItemExpand, @NonNull ImageView ivGeoidItemSelect,
            @NonNull TextView tvGeoidItemDescription, @NonNull TextView tvGeoidItemName) {
        this.rootView = rootView;
        this.clGeoidItem = clGeoidItem;
        this.ivGeoidItemAction = ivGeoidItemAction;
        this.ivGeoidItemExpand = ivGeoidItemExpand;
        this.ivGeoidItemSelect = ivGeoidItemSelect;
        this.tvGeoidItemDescription = tvGeoidItemDescription;
        this.tvGeoidItemName = tvGeoidItemName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGeoidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent is never forwarded to the inflater. Passing parent only lets the inflater
     * build layout params for the root. Attaching happens separately through addView, which needs
     * a non-null parent when attachToParent is true.
     */
    @NonNull
    public static ItemGeoidBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_geoid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGeoidBinding bind(@NonNull View rootView) {
        int id;
        // Each child is looked up in turn under rootView. The first null result jumps past the
        // constructor call with id still set to that child's ID. If both description and name
        // TextViews are missing, only tv_geoid_item_description is reported, because it is checked
        // first.
        missingId: {
            id = R.id.cl_geoid_item;
            ConstraintLayout clGeoidItem = ViewBindings.findChildViewById(rootView, id);
            if (clGeoidItem == null) {
                break missingId;
            }

            id = R.id.iv_geoid_item_action;
            ImageView ivGeoidItemAction = ViewBindings.findChildViewById(rootView, id);
            if (ivGeoidItemAction == null) {
                break missingId;
            }

            id = R.id.iv_geoid_item_expand;
            ImageView ivGeoidItemExpand = ViewBindings.findChildViewById(rootView, id);
            if (ivGeoidItemExpand == null) {
                break missingId;
            }

            id = R.id.iv_geoid_item_select;
            ImageView ivGeoidItemSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivGeoidItemSelect == null) {
                break missingId;
            }

            id = R.id.tv_geoid_item_description;
            TextView tvGeoidItemDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvGeoidItemDescription == null) {
                break missingId;
            }

            id = R.id.tv_geoid_item_name;
            TextView tvGeoidItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvGeoidItemName == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout. A different root type fails
            // here with ClassCastException.
            return new ItemGeoidBinding((ConstraintLayout) rootView, clGeoidItem, ivGeoidItemAction,
                    ivGeoidItemExpand, ivGeoidItemSelect, tvGeoidItemDescription, tvGeoidItemName);
        }
        // Only runs after a break. id at this point is the first ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
