/*
 * Turns a layout resource id into a new binding over the inflated view. The MergedDataBinderMapper
 * in androidx.databinding registers this mapper, and DataBindingUtil consults it whenever a screen
 * or fragment binds a layout. Only the single-root-view overload does any work. The multi-view
 * overload, the tag lookup and the BR-id naming all return empty answers.
 */
package flc.ast;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.ActivityGame1BindingImpl;
import flc.ast.databinding.ActivityGame2BindingImpl;
import flc.ast.databinding.ActivityGame3BindingImpl;
import flc.ast.databinding.ActivityGame4BindingImpl;
import flc.ast.databinding.ActivityMainBinding;
import flc.ast.databinding.ActivityPlayBinding;
import flc.ast.databinding.ActivitySelVideoBinding;
import flc.ast.databinding.ActivityVideoLibraryBindingImpl;
import flc.ast.databinding.FragmentGameBindingImpl;

import gyjf.qmjc.kajba.R;

/**
 * Maps each bound layout of the app to its binding, as the data-binding generator would.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Each of the nine layouts listed gets its own binding, built over the given root view. The
     * Impl cases build classes whose abstract bases declare the views. The other cases build
     * LayoutBinding subclasses that look up their views by id.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_game1:
                return new ActivityGame1BindingImpl(component, view);
            case R.layout.activity_game2:
                return new ActivityGame2BindingImpl(component, view);
            case R.layout.activity_game3:
                return new ActivityGame3BindingImpl(component, view);
            case R.layout.activity_game4:
                return new ActivityGame4BindingImpl(component, view);
            case R.layout.activity_video_library:
                return new ActivityVideoLibraryBindingImpl(component, view);
            case R.layout.fragment_game:
                return new FragmentGameBindingImpl(component, view);
            case R.layout.activity_main:
                return new ActivityMainBinding(component, view);
            case R.layout.activity_sel_video:
                return new ActivitySelVideoBinding(component, view);
            case R.layout.activity_play:
                return new ActivityPlayBinding(component, view);
            default:
                // A layout id that is not listed here yields null, so no binding is built for it.
                return null;
        }
    }

    /**
     * Layouts bound from several root views are not mapped; every call returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * No tag is mapped to a layout, so every tag gets 0.
     */
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
