/*
 * Wraps the item_firmware_update layout and gives typed access to its root ConstraintLayout, an
 * inner ConstraintLayout, three ImageViews and two TextViews. Both inflate overloads build the
 * view tree and hand its root to bind, and bind can also be called on a view that was inflated
 * some other way. bind looks up all six required children and constructs the binding only when
 * every lookup succeeds, so each public field is non-null on any instance. If a child is missing,
 * bind throws instead.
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

public final class ItemFirmwareUpdateBinding implements ViewBinding {
    /**
     * The same view object that was passed to bind, cast to ConstraintLayout, and returned by
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clFirmwareUpdate;

    @NonNull
    public final ImageView ivFirmwareAction;

    @NonNull
    public final ImageView ivFirmwareExpand;

    @NonNull
    public final ImageView ivFirmwareSelect;

    @NonNull
    public final TextView tvItemFirmwareUpdateName;

    @NonNull
    public final TextView tvUpdateDescription;

    /**
     * Private, so instances come only from bind, which has already checked every argument against
     * null.
     */
    private ItemFirmwareUpdateBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clFirmwareUpdate, @NonNull ImageView ivFirmwareAction,
            @NonNull ImageView ivFirmwareExpand, @NonNull ImageView ivFirmwareSelect,
            @NonNull TextView tvItemFirmwareUpdateName, @NonNull TextView tvUpdateDescription) {
        this.rootView = rootView;
        this.clFirmwareUpdate = clFirmwareUpdate;
        this.ivFirmwareAction = ivFirmwareAction;
        this.ivFirmwareExpand = ivFirmwareExpand;
        this.ivFirmwareSelect = ivFirmwareSelect;
        this.tvItemFirmwareUpdateName = tvItemFirmwareUpdateName;
        this.tvUpdateDescription = tvUpdateDescription;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater while attachToParent is always passed as false, so the
     * root gets layout params suited to parent without being attached. Attaching is then done by
     * addView only when requested. With attachToParent true and a null parent, addView throws
     * NullPointerException.
     */
    @NonNull
    public static ItemFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_firmware_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFirmwareUpdateBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so a break out of this labeled block leaves id
        // holding the view that was not found. Lookups stop at the first miss. For example, if
        // iv_firmware_expand is absent, the message names it and iv_firmware_select is never
        // searched.
        missingId: {
            id = R.id.cl_firmware_update;
            ConstraintLayout clFirmwareUpdate = ViewBindings.findChildViewById(rootView, id);
            if (clFirmwareUpdate == null) {
                break missingId;
            }

            id = R.id.iv_firmware_action;
            ImageView ivFirmwareAction = ViewBindings.findChildViewById(rootView, id);
            if (ivFirmwareAction == null) {
                break missingId;
            }

            id = R.id.iv_firmware_expand;
            ImageView ivFirmwareExpand = ViewBindings.findChildViewById(rootView, id);
            if (ivFirmwareExpand == null) {
                break missingId;
            }

            id = R.id.iv_firmware_select;
            ImageView ivFirmwareSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivFirmwareSelect == null) {
                break missingId;
            }

            id = R.id.tv_item_firmware_update_name;
            TextView tvItemFirmwareUpdateName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemFirmwareUpdateName == null) {
                break missingId;
            }

            id = R.id.tv_update_description;
            TextView tvUpdateDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateDescription == null) {
                break missingId;
            }

            // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException
            // even though every child was found.
            return new ItemFirmwareUpdateBinding((ConstraintLayout) rootView, clFirmwareUpdate,
                    ivFirmwareAction, ivFirmwareExpand, ivFirmwareSelect, tvItemFirmwareUpdateName,
                    tvUpdateDescription);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its
        // package:type/name form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
