/*
 * Binds the play screen. After LayoutBinding's constructor, it looks up the back text, the
 * VideoView and the playlist by id in the root view and keeps them in final fields for
 * PlayActivity.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import gyjf.qmjc.kajba.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityPlayBinding extends LayoutBinding {
    public final TextView tvPlayBack;
    public final VideoView videoPlay;
    public final StkRecycleView rvPlayList;

    public ActivityPlayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvPlayBack = root.findViewById(R.id.tvPlayBack);
        videoPlay = root.findViewById(R.id.videoPlay);
        rvPlayList = root.findViewById(R.id.rvPlayList);
    }
}
