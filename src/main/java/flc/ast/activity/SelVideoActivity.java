/*
 * Lets the user pick videos on the device and copy them into a library folder. initData checks the
 * read permission and either queries MediaStore at once or asks for the permission;
 * onRequestPermissionsResult runs the query once it is granted. getData turns each video row into
 * a MyVideoBean for videoAdapter. Row taps flip a bean's selected flag. The confirm button runs
 * copyVideos, which copies the flagged files into the folder named by the static fileName while a
 * busy dialog shows, then closes the screen.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.PlayListAdapter;
import flc.ast.bean.MyVideoBean;
import flc.ast.databinding.ActivitySelVideoBinding;

import gyjf.qmjc.kajba.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * Lists the device's videos; the ones the user selects are copied into the library folder fileName.
 */
public class SelVideoActivity extends BaseAc<ActivitySelVideoBinding> {
    /**
     * Folder suffix of the library, such as "/library1", set by the caller before starting this screen.
     */
    public static String fileName = "";
    /**
     * Rows of the device's videos; each bean's selected field records whether the user has picked
     * it.
     */
    private PlayListAdapter videoAdapter;
    /**
     * Android API 33 and later grant video access through READ_MEDIA_VIDEO, and older versions use
     * READ_EXTERNAL_STORAGE.
     */
    private final String permission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_VIDEO
            : Manifest.permission.READ_EXTERNAL_STORAGE;

    private void getData() {
        List<MyVideoBean> list = new ArrayList<>();
        // The order of these columns fixes the indexes read below: 0 is the path, 1 the size, 2
        // the duration, 3 the display name and 4 the artist.
        String[] columns = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.ARTIST};
        // try-with-resources closes the cursor when the loop ends or throws. A null cursor is
        // skipped at close, and the loop's null check keeps it from being read.
        try (Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                list.add(new MyVideoBean(cursor.getString(0), cursor.getLong(1), cursor.getLong(2),
                        cursor.getString(3), cursor.getString(4)));
            }
        }
        // Replaces the adapter's rows even when the query found nothing, which leaves the list
        // empty.
        videoAdapter.setList(list);
    }

    private void copyVideos() {
        List<MyVideoBean> selected = new ArrayList<>();
        // Keeps only the rows the user toggled on, in list order.
        for (MyVideoBean bean : videoAdapter.getValidData()) {
            if (bean.selected) {
                selected.add(bean);
            }
        }
        // With nothing selected, the user gets a toast and neither the dialog nor the copy starts.
        if (selected.isEmpty()) {
            ToastUtils.showShort(R.string.please_sel_video);
            return;
        }
        showDialog(getString(R.string.copy_ing));
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // The target folder is the app's files path (external storage first) plus fileName
                // plus a slash. For example, fileName "/library1" gives ".../library1/", and each
                // copy keeps the source's file name.
                String dir = PathUtils.getFilesPathExternalFirst() + fileName + "/";
                for (MyVideoBean bean : selected) {
                    FileUtils.copy(bean.getPath(), dir + FileUtils.getFileName(bean.getPath()));
                }
                // The single emitted value is what lets accept run; accept does not read its
                // content.
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean done) {
                dismissDialog();
                // accept closes the busy dialog first and then this screen.
                finish();
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sel_video;
    }

    @Override
    public void initView() {
        mDataBinding.tvSelVideoBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.tvSelVideoConfirm.setOnClickListener(this);
        mDataBinding.rvSelVideoList.setLayoutManager(new LinearLayoutManager(mContext));
        videoAdapter = new PlayListAdapter();
        mDataBinding.rvSelVideoList.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            getData();
        } else {
            // The answer arrives in onRequestPermissionsResult, which does not check request code
            // 1.
            requestPermissions(new String[]{permission}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is read, since one permission was requested; if it is denied the
        // list stays empty.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getData();
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Only the confirm button has this activity as its click listener, so any click that lands
        // here means copy.
        copyVideos();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Flips the tapped row's flag, so a second tap on the same row unselects it.
        videoAdapter.getItem(position).selected = !videoAdapter.getItem(position).selected;
        // Rebinds only that row, so its look can follow the new flag.
        videoAdapter.notifyItemChanged(position);
    }
}
