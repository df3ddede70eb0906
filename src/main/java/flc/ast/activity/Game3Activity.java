/*
 * Runs a four-choice round in which a picture loaded by Glide is shown with the four text options
 * stored in each TvPlayBean. getData reads the options from the bean at level and sets rightNum to
 * the first option that the bean's checkAnswer accepts. Option taps go to showResult and the tip
 * button goes to tipGame, and isShowingResult and isTip block all taps during their 500 ms delays.
 * All delayed work runs on the single handler field, and onDestroy removes its pending callbacks.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.stark.guesstv1.lib.model.TvPlayBean;
import com.stark.guesstv1.lib.model.TvPlayDataProvider;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityGame3Binding;

import gyjf.qmjc.kajba.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

public class Game3Activity extends BaseAc<ActivityGame3Binding> {
    private List<TvPlayBean> listAll = new ArrayList<>();
    private int level = 0;
    private boolean isTip = false;
    private boolean isShowingResult = false;
    /**
     * 1 to 4 for options A to D; it stays 0 until getData finds an accepted option.
     */
    private int rightNum;
    private TextView viewBg;
    /**
     * Shared by tipGame and showResult so that onDestroy can drop every pending runnable with
     * removeCallbacksAndMessages(null).
     */
    private final Handler handler = new Handler();

    private void getData() {
        // The options and the image come from the same bean, so a level shows the same set on
        // every load.
        Glide.with(this).load(listAll.get(level).getPath()).into(mDataBinding.ivGame3Img);
        mDataBinding.tvGame3OptionA.setText(listAll.get(level).getOptiona());
        mDataBinding.tvGame3OptionB.setText(listAll.get(level).getOptionb());
        mDataBinding.tvGame3OptionC.setText(listAll.get(level).getOptionc());
        mDataBinding.tvGame3OptionD.setText(listAll.get(level).getOptiond());
        boolean isOptionA = listAll.get(level).checkAnswer(listAll.get(level).getOptiona());
        boolean isOptionB = listAll.get(level).checkAnswer(listAll.get(level).getOptionb());
        boolean isOptionC = listAll.get(level).checkAnswer(listAll.get(level).getOptionc());
        boolean isOptionD = listAll.get(level).checkAnswer(listAll.get(level).getOptiond());
        // The first option accepted by checkAnswer wins; if none is accepted, rightNum keeps its
        // earlier value.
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

    /**
     * Shows game3_on on the right option, then after 500 ms resets it to game3_off and reloads the
     * same level. The options are fixed per bean, so they come back unchanged.
     */
    private void tipGame() {
        isTip = true;
        switch (rightNum) {
            case 1:
                viewBg = mDataBinding.tvGame3OptionA;
                break;
            case 2:
                viewBg = mDataBinding.tvGame3OptionB;
                break;
            case 3:
                viewBg = mDataBinding.tvGame3OptionC;
                break;
            case 4:
                viewBg = mDataBinding.tvGame3OptionD;
                break;
        }
        viewBg.setBackgroundResource(R.drawable.game3_on);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isTip = false;
                viewBg.setBackgroundResource(R.drawable.game3_off);
                getData();
            }
        }, 500);
    }

    /**
     * isShowingResult blocks all taps for 500 ms. A right pick shows game3_on, a wrong one
     * shape_game_answer_off; both end with game3_off, the resting background.
     */
    private void showResult(int clickNum, TextView textView) {
        isShowingResult = true;
        if (clickNum == rightNum) {
            textView.setBackgroundResource(R.drawable.game3_on);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    level++;
                    //最后一关之后回到第一关
                    if (level >= listAll.size()) {
                        level = 0;
                    }
                    isShowingResult = false;
                    textView.setBackgroundResource(R.drawable.game3_off);
                    getData();
                }
            }, 500);
        } else {
            textView.setBackgroundResource(R.drawable.shape_game_answer_off);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isShowingResult = false;
                    textView.setBackgroundResource(R.drawable.game3_off);
                }
            }, 500);
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivGame3Back.setOnClickListener(v -> onBackPressed());
        mDataBinding.tvGame3OptionA.setOnClickListener(this);
        mDataBinding.tvGame3OptionB.setOnClickListener(this);
        mDataBinding.tvGame3OptionC.setOnClickListener(this);
        mDataBinding.tvGame3OptionD.setOnClickListener(this);
        mDataBinding.ivGame3Tip.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Entries are used in the order the provider returns them; level 0 is the first entry, so
        // the list must not be empty.
        listAll.addAll(TvPlayDataProvider.getDataForGuessTvType());
        getData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_game3;
    }

    @Override
    public void onClickCallback(View v) {
        // The same guard covers the tip and the options, so no tap starts new work during either
        // delay.
        if (isShowingResult || isTip)
            return;
        switch (v.getId()) {
            case R.id.ivGame3Tip:
                tipGame();
                break;
            case R.id.tvGame3OptionA:
                showResult(1, mDataBinding.tvGame3OptionA);
                break;
            case R.id.tvGame3OptionB:
                showResult(2, mDataBinding.tvGame3OptionB);
                break;
            case R.id.tvGame3OptionC:
                showResult(3, mDataBinding.tvGame3OptionC);
                break;
            case R.id.tvGame3OptionD:
                showResult(4, mDataBinding.tvGame3OptionD);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the queue keeps a pending runnable from calling getData or touching views after
        // the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
