/*
 * Binds the item_point layout, a ConstraintLayout root with ten TextViews, to typed fields. The
 * fields pair up by name, with each value view having a matching Title view, plus a name view and
 * a time view. inflate creates the tree and hands it to bind, which can also wrap an already
 * inflated row. bind looks up all ten TextViews in a fixed order and constructs the binding only
 * if every one is present, so none of the public fields is ever null. The first absent child stops
 * the lookups and is reported in a NullPointerException.
 */
package com.dorreza.pigostatic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreza.pigostatic.R;

public final class ItemPointBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout, and exposed through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvItemPointAlt;

    @NonNull
    public final TextView tvItemPointAltTitle;

    @NonNull
    public final TextView tvItemPointH;

    @NonNull
    public final TextView tvItemPointHTitle;

    @NonNull
    public final TextView tvItemPointLat;

    @NonNull
    public final TextView tvItemPointLatTitle;

    @NonNull
    public final TextView tvItemPointLon;

    @NonNull
    public final TextView tvItemPointLonTitle;

    @NonNull
    public final TextView tvItemPointName;

    @NonNull
    public final TextView tvItemPointTime;

    /**
     * The arguments follow the same order as the lookups in bind and must be passed in exactly
     * that order. Every parameter has the same TextView type, so swapping two arguments would
     * still compile but would wire the wrong views to the fields.
     */
    private ItemPointBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvItemPointAlt,
            @NonNull TextView tvItemPointAltTitle, @NonNull TextView tvItemPointH,
            @NonNull TextView tvItemPointHTitle, @NonNull TextView tvItemPointLat,
            @NonNull TextView tvItemPointLatTitle, @NonNull TextView tvItemPointLon,
            @NonNull TextView tvItemPointLonTitle, @NonNull TextView tvItemPointName,
            @NonNull TextView tvItemPointTime) {
        this.rootView = rootView;
        this.tvItemPointAlt = tvItemPointAlt;
        this.tvItemPointAltTitle = tvItemPointAltTitle;
        this.tvItemPointH = tvItemPointH;
        this.tvItemPointHTitle = tvItemPointHTitle;
        this.tvItemPointLat = tvItemPointLat;
        this.tvItemPointLatTitle = tvItemPointLatTitle;
        this.tvItemPointLon = tvItemPointLon;
        this.tvItemPointLonTitle = tvItemPointLonTitle;
        this.tvItemPointName = tvItemPointName;
        this.tvItemPointTime = tvItemPointTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPointBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_point, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPointBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first assigns id, so a null result breaks out with id identifying the
        // missing view. For example, if tv_item_point_h_title is absent, the alt, alt title and h
        // views were found, id equals R.id.tv_item_point_h_title, and the remaining six views are
        // never searched.
        missingId: {
            id = R.id.tv_item_point_alt;
            TextView tvItemPointAlt = ViewBindings.findChildViewById(rootView, id);
            if (tvItemPointAlt == null) {
                break missingId;
            }

            id = R.id.tv_item_point_alt_title;
            TextView tvItemPointAltTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemPointAltTitle == null) {
                break missingId;
            }

            id = R.id.tv_item_point_h;
            TextView tvItemPointH = ViewBindings.findChildViewById(rootView, id);
            if (tvItemPointH == null) {
                break missingId;
            }

            id = R.id.tv_item_point_h_title;
            TextView tvItemPointHTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemPointHTitle == null) {
                break missingId;
            }

            id = R.id.tv_item_point_lat;
            TextView tvItemPointLat = ViewBindings.findChildViewById(rootView, id);
            if (tvItemPointLat == null) {
                break missingId;
            }

            id = R.id.tv_item_point_lat_title;
            TextView tvItemPointLatTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemPointLatTitle == null) {
                break missingId;
            }

            id = R.id.tv_item_point_lon;
            TextView tvItemPointLon = ViewBindings.findChildViewById(rootView, id);
            if (tvItemPointLon == null) {
                break missingId;
            }

            id = R.id.tv_item_point_lon_title;
            TextView tvItemPointLonTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemPointLonTitle == null) {
                break missingId;
            }

            id = R.id.tv_item_point_name;
            TextView tvItemPointName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemPointName == null) {
                break missingId;
            }

            id = R.id.tv_item_point_time;
            TextView tvItemPointTime = ViewBindings.findChildViewById(rootView, id);
            if (tvItemPointTime == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout. Any other root type
            // throws ClassCastException here, after all ten lookups have succeeded.
            return new ItemPointBinding((ConstraintLayout) rootView, tvItemPointAlt,
                    tvItemPointAltTitle, tvItemPointH, tvItemPointHTitle, tvItemPointLat,
                    tvItemPointLatTitle, tvItemPointLon, tvItemPointLonTitle, tvItemPointName,
                    tvItemPointTime);
        }
        // Only a break reaches this line. getResourceName converts id into its full resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
