package flc.ast.activity;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityMainBinding;

import gyjf.qmjc.kajba.R;

/**
 * The start screen: the games (GameFragment) and the five video libraries, whose tags are their kinds.
 */
public class MainActivity extends BaseAc<ActivityMainBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        for (int i = 0; i < mDataBinding.llLibrary.getChildCount(); i++) {
            mDataBinding.llLibrary.getChildAt(i).setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        VideoLibraryActivity.kind = Integer.parseInt((String) v.getTag());
        startActivity(VideoLibraryActivity.class);
    }
}
