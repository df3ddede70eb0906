/*
 * Inflates and binds each screen's layout, then hands control to the subclass in a fixed order.
 * DataBindingUtil.setContentView takes the id that the abstract onCreate() returns, and the
 * binding goes into mDataBinding. Only then do initView() and initData() run. Subclasses pass the
 * activity itself as a listener, and its three listener methods forward to two callbacks that do
 * nothing until overridden. The busy dialog from showDialog stays in mDialog until dismissDialog
 * closes it.
 */
package flc.ast;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Base of the app's screens: binds the layout that onCreate() names, then runs initView() and initData().
 * It is the click listener of views (onClickCallback) and of list items and their children
 * (onItemClickCallback).
 */
public abstract class BaseAc<VB extends ViewDataBinding> extends FragmentActivity implements View.OnClickListener,
        OnItemClickListener, OnItemChildClickListener {
    /**
     * Typed binding of the inflated layout; it is null until onCreate has bound it, so subclasses
     * can use it from initView onward.
     */
    protected VB mDataBinding;
    /**
     * Set to this activity before initView, so subclasses can build adapters and controllers with
     * it.
     */
    protected Context mContext;
    private Dialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The int overload below supplies the layout id, and DataBindingUtil finds the binding
        // class for that id through the app's mapper.
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        // initData runs after initView, so it can put data into adapters that initView created, as
        // PlayActivity does with playListAdapter.
        initData();
    }

    /**
     * Returns the layout resource id to inflate; it is told apart from the lifecycle method only
     * by having no parameters.
     */
    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    public void onClickCallback(View v) {
    }

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Child-view clicks reach the same callback as row clicks, so an override can tell them
        // apart only by the view it receives.
        onItemClickCallback(adapter, view, position);
    }

    /**
     * A busy dialog with the text, until dismissDialog().
     */
    protected void showDialog(String text) {
        mDialog = ProgressDialog.show(this, null, text);
    }

    protected void dismissDialog() {
        // Before the first showDialog there is no dialog, so the null check makes an early call
        // harmless.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    protected void startActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(this, cls));
    }
}
