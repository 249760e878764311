/*
 * Resolves data-binding classes for this module's two layouts. A layout id is looked up in a
 * static table to get a small case number, the view's tag is checked against the tag expected for
 * that layout, and the matching binding is built. Layouts not in the table yield null.
 * collectDependencies names two other mappers, one from the androidx base adapters and one from
 * the networking package.
 */
package com.solmenia.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.binding.ConstraintLayoutBinding;
import ui.binding.LinearLayoutBinding;

import com.solmenia.mobile.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps layout resource ids to the case numbers 1 and 2 used by the switch in getDataBinder.
     * SparseIntArray.get returns 0 for an absent key, and the id > 0 test treats that as an
     * unknown layout.
     */
    public static final SparseIntArray sparseArray;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(2);
        sparseArray = sparseIntArray;
        sparseIntArray.put(R.layout.cmn_databinding, 1);
        sparseArray.put(R.layout.item_loading, 2);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int id = sparseArray.get(layoutId);
        if (id > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // A mapped layout must carry its own layout tag. For example, a cmn_databinding root
            // tagged "layout/cmn_databinding_0" yields a LinearLayoutBinding, while any other tag
            // throws IllegalArgumentException rather than returning null.
            switch (id) {
                case 1:
                    if ("layout/cmn_databinding_0".equals(tag)) {
                        return new LinearLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for cmn_databinding is invalid. Received: " + tag);
                case 2:
                    if ("layout/item_loading_0".equals(tag)) {
                        return new ConstraintLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.solmenia.networking.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views.length == 0) {
            return null;
        }

        int id = sparseArray.get(layoutId);
        if (id > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }

        return null;
    }
}
