/*
 * Plays videos taken from the static listPlay. initView wires the back button, the VideoView's
 * MediaController and the playlist adapter. initData then loads the whole list into the adapter
 * and starts its first entry. Row taps come back through BaseAc's onItemClickCallback, which
 * switches the VideoView to the tapped entry.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.MediaController;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.PlayListAdapter;
import flc.ast.bean.MyVideoBean;
import flc.ast.databinding.ActivityPlayBinding;

import gyjf.qmjc.kajba.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the first of listPlay's videos; a tap on a row of the list plays that one.
 */
public class PlayActivity extends BaseAc<ActivityPlayBinding> {
    /**
     * Static, so the caller sets it before starting this screen.
     */
    public static List<MyVideoBean> listPlay = new ArrayList<>();
    /**
     * Holds the rows shown in rvPlayList; it is created in initView and filled in initData.
     */
    private PlayListAdapter playListAdapter;

    /**
     * Replaces whatever the VideoView was playing: setVideoPath loads the bean's file path, and
     * start begins playback.
     */
    private void play(MyVideoBean bean) {
        mDataBinding.videoPlay.setVideoPath(bean.getPath());
        mDataBinding.videoPlay.start();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_play;
    }

    @Override
    public void initView() {
        mDataBinding.tvPlayBack.setOnClickListener(v -> onBackPressed());
        // Gives the VideoView on-screen playback controls.
        mDataBinding.videoPlay.setMediaController(new MediaController(mContext));
        mDataBinding.rvPlayList.setLayoutManager(new LinearLayoutManager(mContext));
        playListAdapter = new PlayListAdapter();
        mDataBinding.rvPlayList.setAdapter(playListAdapter);
        // This activity is the listener, so a row tap arrives at onItemClickCallback below.
        playListAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        playListAdapter.setList(listPlay);
        // With an empty list the screen shows no rows and plays nothing.
        if (!listPlay.isEmpty()) {
            play(listPlay.get(0));
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // position is the tapped row, so the adapter's item at that position is the video to play.
        play(playListAdapter.getItem(position));
    }
}
