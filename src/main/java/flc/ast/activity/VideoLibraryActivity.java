/*
 * Shows the video files of one of five library folders in a two-column grid, and lets the user
 * play, share, rename, delete or inspect each file. The static kind picks the folder suffix and
 * the title in initData, and onResume reloads the grid through getData, so files added in
 * SelVideoActivity appear on return. Any item click records selPath and selSize, which the bottom
 * menu and its follow-up dialogs then act on. Rename and delete run as VideoTask subclasses
 * through RxUtil, and each reloads the grid when it finishes. The four dialogs are built once in
 * initView and send their clicks to onClickCallback.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.VideoAdapter;
import flc.ast.bean.MyVideoBean;
import flc.ast.databinding.ActivityVideoLibraryBinding;

import gyjf.qmjc.kajba.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.UriUtil;
import stark.common.basic.view.container.StkLinearLayout;

public class VideoLibraryActivity extends BaseAc<ActivityVideoLibraryBinding> {

    /**
     * Set by the launching screen before start. initData maps 0 to 4 onto "/library1" to
     * "/library5". Any other value leaves fileName empty, so getData only clears the list and
     * returns without changing which view is visible.
     */
    public static int kind;
    /**
     * Folder suffix appended to PathUtils.getFilesPathExternalFirst(). It is also handed to
     * SelVideoActivity so added videos land in the same folder.
     */
    String fileName = "";
    /**
     * One list is reused: getData clears and refills it on every reload, then passes it to the
     * adapter.
     */
    private List<MyVideoBean> listShow;
    private VideoAdapter videoAdapter;
    private Dialog myMoreDialog;
    private Dialog myRenameDialog;
    private Dialog myDeleteDialog;
    private Dialog myInfoDialog;
    private EditText dialogRename;
    private TextView infoText1;
    private TextView infoText2;
    private TextView infoText3;
    private TextView infoText4;
    private TextView infoText5;
    private TextView infoText6;
    /**
     * Path of the last clicked item. Share, info, rename and delete all act on it, and the
     * background tasks read it through their activity reference.
     */
    private String selPath = "";
    /**
     * Byte size of the last clicked item, taken from its bean when clicked, not re-read from disk.
     * setInfo uses it.
     */
    private long selSize = 0L;

    public VideoLibraryActivity() {
        listShow = new ArrayList<>();
    }

    /**
     * Builds the confirm dialog once, centred at 80% of screen width (1080 px gives 864). The
     * message text is hidden, and both icons route to onClickCallback.
     */
    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete, null);
        myDeleteDialog.setContentView(inflate);
        myDeleteDialog.setCancelable(true);
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (displayMetrics.widthPixels * 0.8);
        window.setAttributes(lp);

        TextView text = inflate.findViewById(R.id.tvDialogDeleteText);
        text.setVisibility(View.GONE);

        ImageView ivRight = inflate.findViewById(R.id.ivDialogDeleteRight);
        ImageView ivCancel = inflate.findViewById(R.id.ivDialogDeleteCancel);
        ivRight.setOnClickListener(this);
        ivCancel.setOnClickListener(this);
    }

    /**
     * Shows the busy dialog first. DeleteVideoTask then deletes selPath, and its accept hides the
     * dialog and reloads the grid.
     */
    private void deleteVideo() {
        showDialog(getString(R.string.delete_ing));
        RxUtil.create(new DeleteVideoTask(this));
    }

    /**
     * Rebuilds listShow from the current folder. For each file it stores path, byte size, media
     * duration and file name, with an empty last field.
     */
    private void getData() {
        listShow.clear();
        if (TextUtils.isEmpty(fileName)) {
            return;
        }

        // The File::isFile filter drops subfolders, and false turns off recursion, so only files
        // directly in the folder are listed.
        List<File> files = FileUtils.listFilesInDirWithFilter(
                FileUtils.getFileByPath(PathUtils.getFilesPathExternalFirst() + fileName), File::isFile, false);
        if (files.size() > 0) {
            for (File file : files) {
                // getDuration is called once per file while the list is built, so load time grows
                // with the number of videos.
                listShow.add(new MyVideoBean(file.getPath(), getFileSize(file), MediaUtil.getDuration(file.getPath()), file.getName(), ""));
            }
        }

        // Switches between the grid and the empty placeholder. setList is only called when files
        // were found.
        if (listShow.size() > 0) {
            videoAdapter.setList(listShow);
            mDataBinding.rvVideo.setVisibility(View.VISIBLE);
            mDataBinding.llEmpty.setVisibility(View.GONE);
        } else {
            mDataBinding.rvVideo.setVisibility(View.GONE);
            mDataBinding.llEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the length through the stream's channel. It returns 0 when the file does not exist or
     * opening or reading it fails, printing the stack trace.
     */
    private long getFileSize(File file) {
        long size = 0;
        if (file.exists()) {
            try (FileInputStream fis = new FileInputStream(file)) {
                size = fis.getChannel().size();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return size;
    }

    /**
     * Builds the full-width bottom info dialog once and caches its six text views, which setInfo
     * fills each time before showing it.
     */
    private void infoDialog() {
        myInfoDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_info, null);
        myInfoDialog.setContentView(inflate);
        myInfoDialog.setCancelable(true);
        Window window = myInfoDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = displayMetrics.widthPixels;
        window.setAttributes(lp);

        infoText1 = inflate.findViewById(R.id.tvDialogInfoText1);
        infoText2 = inflate.findViewById(R.id.tvDialogInfoText2);
        infoText3 = inflate.findViewById(R.id.tvDialogInfoText3);
        infoText4 = inflate.findViewById(R.id.tvDialogInfoText4);
        infoText5 = inflate.findViewById(R.id.tvDialogInfoText5);
        infoText6 = inflate.findViewById(R.id.tvDialogInfoText6);
    }

    /**
     * Builds the full-width bottom menu once. All five rows forward to onClickCallback, which
     * dismisses this menu before acting.
     */
    private void moreDialog() {
        myMoreDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_more, null);
        myMoreDialog.setContentView(inflate);
        myMoreDialog.setCancelable(true);
        Window window = myMoreDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = displayMetrics.widthPixels;
        window.setAttributes(lp);

        StkLinearLayout llRename = inflate.findViewById(R.id.llDialogMoreRename);
        StkLinearLayout llShare = inflate.findViewById(R.id.llDialogMoreShare);
        StkLinearLayout llAdd = inflate.findViewById(R.id.llDialogMoreAdd);
        StkLinearLayout llInfo = inflate.findViewById(R.id.llDialogMoreInfo);
        StkLinearLayout llDelete = inflate.findViewById(R.id.llDialogMoreDelete);
        llRename.setOnClickListener(this);
        llShare.setOnClickListener(this);
        llAdd.setOnClickListener(this);
        llInfo.setOnClickListener(this);
        llDelete.setOnClickListener(this);

        TextView text = inflate.findViewById(R.id.tvDialogMoreText);
        text.setText(R.string.move_text);
    }

    /**
     * Builds the centred rename dialog at 80% width. The EditText is kept in dialogRename so
     * onClickCallback can clear and read it.
     */
    private void renameDialog() {
        myRenameDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        myRenameDialog.setContentView(inflate);
        myRenameDialog.setCancelable(true);
        Window window = myRenameDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (displayMetrics.widthPixels * 0.8);
        window.setAttributes(lp);

        dialogRename = inflate.findViewById(R.id.etDialogRename);
        ImageView ivRight = inflate.findViewById(R.id.ivDialogRenameRight);
        ImageView ivCancel = inflate.findViewById(R.id.ivDialogRenameCancel);
        ivRight.setOnClickListener(this);
        ivCancel.setOnClickListener(this);
    }

    /**
     * Shows the busy dialog, then RenameVideoTask renames selPath off the main thread with the
     * already checked, non-empty name.
     */
    private void renameVideo(String newName) {
        showDialog(getString(R.string.rename_ing));
        RxUtil.create(new RenameVideoTask(this, newName));
    }

    /**
     * Fills the info dialog from selPath and selSize, then shows it.
     */
    private void setInfo() {
        infoText1.setText(FileUtils.getFileName(selPath));
        infoText2.setText(FileUtils.getFileByPath(selPath).getAbsolutePath());
        // With one decimal place, for 2048 bytes this gives the size in the largest fitting unit;
        // byteSize is then 2048 followed by the byte label.
        String fitSize = ConvertUtils.byte2FitMemorySize(selSize, 1);
        String byteSize = selSize + getString(R.string.byte_text);
        infoText3.setText(fitSize + " (" + byteSize);
        // A missing file shows as -1
        File file = FileUtils.getFileByPath(selPath);
        long lastModified = file == null ? -1L : file.lastModified();
        // Formats as year, month, day, then hours and minutes, using the default locale and time
        // zone.
        infoText4.setText(new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(new Date(lastModified)));
        infoText5.setText(FileUtils.getFileExtension(selPath));
        // Duration is read from the file again here and formatted as minutes and seconds.
        infoText6.setText(TimeUtil.getMmss(MediaUtil.getDuration(selPath)));
        myInfoDialog.show();
    }

    private void shareVideo(String path) {
        Uri uri = UriUtil.path2Uri(mContext, path);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(intent, "Share"));
    }

    @Override
    public void initData() {
        String title;
        // Each valid kind sets both the title shown in tvAdd and the folder suffix together.
        switch (kind) {
            case 0:
                title = getString(R.string.dialog_add_library_text1);
                fileName = "/library1";
                break;
            case 1:
                title = getString(R.string.dialog_add_library_text2);
                fileName = "/library2";
                break;
            case 2:
                title = getString(R.string.dialog_add_library_text3);
                fileName = "/library3";
                break;
            case 3:
                title = getString(R.string.dialog_add_library_text4);
                fileName = "/library4";
                break;
            case 4:
                title = getString(R.string.dialog_add_library_text5);
                fileName = "/library5";
                break;
            default:
                title = "";
                break;
        }
        mDataBinding.tvAdd.setText(title);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.root);
        // The title view doubles as the back button.
        mDataBinding.tvAdd.setOnClickListener(v -> onBackPressed());
        mDataBinding.ivVideoLibraryAdd.setOnClickListener(this);

        // Two columns.
        mDataBinding.rvVideo.setLayoutManager(new GridLayoutManager(mContext, 2));
        videoAdapter = new VideoAdapter();
        mDataBinding.rvVideo.setAdapter(videoAdapter);
        // BaseQuickAdapter only reports child clicks for registered ids, so these two views reach
        // onItemClickCallback with their own ids.
        videoAdapter.addChildClickViewIds(R.id.ivVideoItemImg, R.id.ivVideoItemMore);
        // Whole-item clicks and child clicks share one callback. A whole-item click falls to the
        // default case but still updates the selection.
        videoAdapter.setOnItemClickListener(this);
        videoAdapter.setOnItemChildClickListener(this);

        // Each dialog is created once here and reused, so its fields must be set before any click
        // can reach onClickCallback.
        moreDialog();
        renameDialog();
        deleteDialog();
        infoDialog();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_library;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivVideoLibraryAdd:
                // Passes the folder through a static field, so it must be set before
                // SelVideoActivity starts.
                SelVideoActivity.fileName = fileName;
                startActivity(SelVideoActivity.class);
                break;
            case R.id.llDialogMoreRename:
                myMoreDialog.dismiss();
                // Clears the field on every open so the last name typed does not carry over.
                dialogRename.setText("");
                myRenameDialog.show();
                break;
            case R.id.ivDialogRenameCancel:
                myRenameDialog.dismiss();
                break;
            case R.id.ivDialogRenameRight:
                String newName = dialogRename.getText().toString();
                // Only an empty name is rejected. Any other text is used as is, and the original
                // extension is added in RenameVideoTask.
                if (TextUtils.isEmpty(newName)) {
                    ToastUtils.showShort(R.string.please_input_file_name);
                } else {
                    myRenameDialog.dismiss();
                    renameVideo(newName);
                }
                break;
            case R.id.llDialogMoreShare:
                myMoreDialog.dismiss();
                shareVideo(selPath);
                break;
            case R.id.llDialogMoreAdd:
                myMoreDialog.dismiss();
                deleteVideo();
                break;
            case R.id.llDialogMoreInfo:
                myMoreDialog.dismiss();
                setInfo();
                break;
            case R.id.llDialogMoreDelete:
                myMoreDialog.dismiss();
                myDeleteDialog.show();
                break;
            case R.id.ivDialogDeleteCancel:
                myDeleteDialog.dismiss();
                break;
            case R.id.ivDialogDeleteRight:
                myDeleteDialog.dismiss();
                deleteVideo();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The selection is stored before the switch, so every click on an item, its image or its
        // more icon updates it.
        selPath = videoAdapter.getItem(position).getPath();
        selSize = videoAdapter.getItem(position).size;

        switch (view.getId()) {
            case R.id.ivVideoItemImg:
                // Plays only the tapped video, passed as a one-item list through a static field
                // read by PlayActivity.
                ArrayList<MyVideoBean> listPlay = new ArrayList<>();
                listPlay.add(videoAdapter.getItem(position));
                PlayActivity.listPlay = listPlay;
                startActivity(PlayActivity.class);
                break;
            case R.id.ivVideoItemMore:
                myMoreDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads on every resume, which also covers the first display and any return from
        // SelVideoActivity or PlayActivity.
        getData();
    }

    /**
     * Works on the selected file off the main thread, then dismisses the busy dialog and reloads the grid.
     */
    private abstract static class VideoTask implements RxUtil.Callback<Boolean> {
        /**
         * Holds the activity so the background step can read selPath and accept can call
         * dismissDialog and getData.
         */
        protected final VideoLibraryActivity activity;

        VideoTask(VideoLibraryActivity activity) {
            this.activity = activity;
        }

        @Override
        public void accept(Boolean done) {
            activity.dismissDialog();
            activity.getData();
        }
    }

    private static class DeleteVideoTask extends VideoTask {

        DeleteVideoTask(VideoLibraryActivity activity) {
            super(activity);
        }

        @Override
        public void doBackground(ObservableEmitter<Boolean> emitter) {
            // Emits FileUtils.delete's success flag for selPath, which accept receives as done.
            emitter.onNext(FileUtils.delete(activity.selPath));
        }
    }

    /**
     * Renames the selected file to newName, keeping its extension.
     */
    private static class RenameVideoTask extends VideoTask {
        private final String newName;

        RenameVideoTask(VideoLibraryActivity activity, String newName) {
            super(activity);
            this.newName = newName;
        }

        @Override
        public void doBackground(ObservableEmitter<Boolean> emitter) {
            // The extension comes from the old path. For a selPath ending in clip.mp4 and newName
            // trip, the file is renamed to trip.mp4 in the same folder.
            emitter.onNext(FileUtils.rename(activity.selPath, newName + "." + FileUtils.getFileExtension(activity.selPath)));
        }
    }
}
