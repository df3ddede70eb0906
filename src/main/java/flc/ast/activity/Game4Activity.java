/*
 * Runs a reverse round: a TvPlayBean's name is shown as text and the player picks its picture from
 * four images loaded by Glide. initData builds listAnswer from every bean's path. getData takes
 * the name from the bean option that checkAnswer accepts, draws four paths around the current one
 * and sets rightNum to the image that matches. Taps on the four option containers map to frame
 * TextViews that showResult and tipGame recolour. isShowingResult and isTip block all taps for 500
 * ms, and onDestroy clears the shared handler.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.stark.guesstv1.lib.model.TvPlayBean;
import com.stark.guesstv1.lib.model.TvPlayDataProvider;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityGame4Binding;

import gyjf.qmjc.kajba.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RandomUtil;

public class Game4Activity extends BaseAc<ActivityGame4Binding> {
    private List<TvPlayBean> listAll = new ArrayList<>();
    private int level = 0;
    private List<String> listAnswer = new ArrayList<>();
    private boolean isTip = false;
    private boolean isShowingResult = false;
    /**
     * 1 to 4 for images A to D; it stays 0 until getData finds a matching path.
     */
    private int rightNum;
    /**
     * The frame highlighted by tipGame, held so the delayed runnable resets the same view.
     */
    private TextView viewBg;
    private final Handler handler = new Handler();

    private void getData() {
        // The label starts empty and stays empty if no option passes checkAnswer; otherwise the
        // first accepted option of A to D is shown.
        String answer = "";
        if (listAll.get(level).checkAnswer(listAll.get(level).getOptiona())) {
            answer = listAll.get(level).getOptiona();
        } else if (listAll.get(level).checkAnswer(listAll.get(level).getOptionb())) {
            answer = listAll.get(level).getOptionb();
        } else if (listAll.get(level).checkAnswer(listAll.get(level).getOptionc())) {
            answer = listAll.get(level).getOptionc();
        } else if (listAll.get(level).checkAnswer(listAll.get(level).getOptiond())) {
            answer = listAll.get(level).getOptiond();
        }
        mDataBinding.tvGame4Name.setText(answer);
        // The options are image paths from listAnswer with the current path passed in; entries 0
        // to 3 fill images A to D.
        List<String> options = RandomUtil.randomGetItems(listAnswer, listAll.get(level).getPath(), 3);
        Glide.with(this).load(options.get(0)).into(mDataBinding.ivGame4ImgA);
        Glide.with(this).load(options.get(1)).into(mDataBinding.ivGame4ImgB);
        Glide.with(this).load(options.get(2)).into(mDataBinding.ivGame4ImgC);
        Glide.with(this).load(options.get(3)).into(mDataBinding.ivGame4ImgD);
        // Paths are compared as strings: if entry 2 equals the current path, isOptionC is true and
        // rightNum becomes 3.
        boolean isOptionA = checkAnswer(options.get(0), listAll.get(level).getPath());
        boolean isOptionB = checkAnswer(options.get(1), listAll.get(level).getPath());
        boolean isOptionC = checkAnswer(options.get(2), listAll.get(level).getPath());
        boolean isOptionD = checkAnswer(options.get(3), listAll.get(level).getPath());
        // If no path matches, rightNum keeps its earlier value.
        if (isOptionA) {
            rightNum = 1;
        } else if (isOptionB) {
            rightNum = 2;
        } else if (isOptionC) {
            rightNum = 3;
        } else if (isOptionD) {
            rightNum = 4;
        }
    }

    private boolean checkAnswer(String answer, String text) {
        return answer.equals(text);
    }

    /**
     * Highlights the frame at rightNum, then after 500 ms resets it and calls getData, which keeps
     * level but redraws the four images.
     */
    private void tipGame() {
        isTip = true;
        switch (rightNum) {
            case 1:
                viewBg = mDataBinding.tvGame4BgA;
                break;
            case 2:
                viewBg = mDataBinding.tvGame4BgB;
                break;
            case 3:
                viewBg = mDataBinding.tvGame4BgC;
                break;
            case 4:
                viewBg = mDataBinding.tvGame4BgD;
                break;
        }
        viewBg.setBackgroundResource(R.drawable.shape_game4_on);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isTip = false;
                viewBg.setBackgroundResource(R.drawable.shape_game4_off);
                getData();
            }
        }, 500);
    }

    /**
     * isShowingResult locks all taps for 500 ms. Only a right pick advances and wraps the level and
     * reloads the images.
     */
    private void showResult(int clickNum, TextView textView) {
        isShowingResult = true;
        if (clickNum == rightNum) {
            textView.setBackgroundResource(R.drawable.shape_game4_on);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    level++;
                    //最后一关之后回到第一关
                    if (level >= listAll.size()) {
                        level = 0;
                    }
                    isShowingResult = false;
                    textView.setBackgroundResource(R.drawable.shape_game4_off);
                    getData();
                }
            }, 500);
        } else {
            textView.setBackgroundResource(R.drawable.shape_game_answer_off);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isShowingResult = false;
                    textView.setBackgroundResource(R.drawable.shape_game4_off);
                }
            }, 500);
        }
    }

    @Override
    public void initView() {
        // Taps land on the RelativeLayout containers, and onClickCallback passes the matching
        // tvGame4Bg frame to showResult for colouring.
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivGame4Back.setOnClickListener(v -> onBackPressed());
        mDataBinding.rlGame4OptionA.setOnClickListener(this);
        mDataBinding.rlGame4OptionB.setOnClickListener(this);
        mDataBinding.rlGame4OptionC.setOnClickListener(this);
        mDataBinding.rlGame4OptionD.setOnClickListener(this);
        mDataBinding.ivGame4Tip.setOnClickListener(this);
    }

    @Override
    public void initData() {
        listAll.addAll(TvPlayDataProvider.getDataForGuessImgForName());
        for (TvPlayBean tvPlayBean : listAll) {
            // These paths are the values that getData compares against the current bean's path.
            listAnswer.add(tvPlayBean.getPath());
        }
        getData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_game4;
    }

    @Override
    public void onClickCallback(View v) {
        if (isShowingResult || isTip)
            return;
        switch (v.getId()) {
            case R.id.ivGame4Tip:
                tipGame();
                break;
            case R.id.rlGame4OptionA:
                showResult(1, mDataBinding.tvGame4BgA);
                break;
            case R.id.rlGame4OptionB:
                showResult(2, mDataBinding.tvGame4BgB);
                break;
            case R.id.rlGame4OptionC:
                showResult(3, mDataBinding.tvGame4BgC);
                break;
            case R.id.rlGame4OptionD:
                showResult(4, mDataBinding.tvGame4BgD);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued runnables so that none reloads images or recolours frames after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
