/*
 * Binds the video-picking screen. After LayoutBinding's constructor, it looks up the back text,
 * the confirm text and the video list by id and keeps them in final fields for SelVideoActivity.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import gyjf.qmjc.kajba.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivitySelVideoBinding extends LayoutBinding {
    public final TextView tvSelVideoBack;
    public final TextView tvSelVideoConfirm;
    public final StkRecycleView rvSelVideoList;

    public ActivitySelVideoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvSelVideoBack = root.findViewById(R.id.tvSelVideoBack);
        tvSelVideoConfirm = root.findViewById(R.id.tvSelVideoConfirm);
        rvSelVideoList = root.findViewById(R.id.rvSelVideoList);
    }
}
