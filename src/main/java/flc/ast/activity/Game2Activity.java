/*
 * Runs a four-choice round: an actor's picture is shown with four name buttons. initData fills
 * listAll and a parallel listAnswer of all names. getData asks RandomUtil for options around the
 * current name and records in rightNum which button holds it. Option taps go to showResult and the
 * tip button goes to tipGame. isShowingResult and isTip block every tap during their 500 ms
 * delays, and each delay ends by restoring the option background.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.stark.guesstv.lib.module.GtDataProvider;
import com.stark.guesstv.lib.module.bean.TvActorBean;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityGame2Binding;

import gyjf.qmjc.kajba.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RandomUtil;

public class Game2Activity extends BaseAc<ActivityGame2Binding> {
    private List<TvActorBean> listAll = new ArrayList<>();
    private List<String> listAnswer = new ArrayList<>();
    private int level = 0;
    private boolean isTip = false;
    private boolean isShowingResult = false;
    /**
     * 1 to 4 for options A to D; it stays 0 until getData finds a match.
     */
    private int rightNum;
    /**
     * The option highlighted by tipGame, kept in a field so the delayed runnable resets the same
     * view.
     */
    private TextView viewBg;

    private void getData() {
        mDataBinding.ivGame2Img.setImageBitmap(GtDataProvider.getGuessImgBitmap(listAll.get(level).imgName));
        // Draws from listAnswer with the current name passed in; the reads below take entries 0 to
        // 3 of the result.
        List<String> options = RandomUtil.randomGetItems(listAnswer, listAll.get(level).name, 3);
        mDataBinding.tvGame2OptionA.setText(options.get(0));
        mDataBinding.tvGame2OptionB.setText(options.get(1));
        mDataBinding.tvGame2OptionC.setText(options.get(2));
        mDataBinding.tvGame2OptionD.setText(options.get(3));
        boolean isOptionA = checkAnswer(listAll.get(level).name, options.get(0));
        boolean isOptionB = checkAnswer(listAll.get(level).name, options.get(1));
        boolean isOptionC = checkAnswer(listAll.get(level).name, options.get(2));
        boolean isOptionD = checkAnswer(listAll.get(level).name, options.get(3));
        // The first matching option wins; if none equals the name, rightNum keeps its earlier
        // value.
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
     * Highlights the button at rightNum, then after 500 ms restores its background and calls
     * getData. getData keeps level but draws a new option set, so using the tip does not advance
     * the round.
     */
    private void tipGame() {
        isTip = true;
        switch (rightNum) {
            case 1:
                viewBg = mDataBinding.tvGame2OptionA;
                break;
            case 2:
                viewBg = mDataBinding.tvGame2OptionB;
                break;
            case 3:
                viewBg = mDataBinding.tvGame2OptionC;
                break;
            case 4:
                viewBg = mDataBinding.tvGame2OptionD;
                break;
        }
        viewBg.setBackgroundResource(R.drawable.shape_game_answer_on);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isTip = false;
                viewBg.setBackgroundResource(R.drawable.shape_game_answer_bg);
                getData();
            }
        }, 500);
    }

    /**
     * Sets isShowingResult so every tap is ignored until the 500 ms runnable clears it. A right
     * pick advances and wraps the level; a wrong pick only restores the background and leaves the
     * options in place.
     */
    private void showResult(int clickNum, TextView textView) {
        isShowingResult = true;
        if (clickNum == rightNum) {
            textView.setBackgroundResource(R.drawable.shape_game_answer_on);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    level++;
                    //最后一关之后回到第一关
                    if (level >= listAll.size()) {
                        level = 0;
                    }
                    isShowingResult = false;
                    textView.setBackgroundResource(R.drawable.shape_game_answer_bg);
                    getData();
                }
            }, 500);
        } else {
            textView.setBackgroundResource(R.drawable.shape_game_answer_off);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isShowingResult = false;
                    textView.setBackgroundResource(R.drawable.shape_game_answer_bg);
                }
            }, 500);
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivGame2Back.setOnClickListener(v -> onBackPressed());
        mDataBinding.tvGame2OptionA.setOnClickListener(this);
        mDataBinding.tvGame2OptionB.setOnClickListener(this);
        mDataBinding.tvGame2OptionC.setOnClickListener(this);
        mDataBinding.tvGame2OptionD.setOnClickListener(this);
        mDataBinding.ivGame2Tip.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // listAnswer holds every name in listAll order, so the pool of wrong options is the whole
        // actor list.
        listAll.addAll(GtDataProvider.getActorData());
        for (TvActorBean tvActorBean : listAll) {
            listAnswer.add(tvActorBean.name);
        }
        getData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_game2;
    }

    @Override
    public void onClickCallback(View v) {
        // One guard covers both the tip and the options, so neither can start while a highlight is
        // showing.
        if (isShowingResult || isTip)
            return;
        switch (v.getId()) {
            case R.id.ivGame2Tip:
                tipGame();
                break;
            case R.id.tvGame2OptionA:
                showResult(1, mDataBinding.tvGame2OptionA);
                break;
            case R.id.tvGame2OptionB:
                showResult(2, mDataBinding.tvGame2OptionB);
                break;
            case R.id.tvGame2OptionC:
                showResult(3, mDataBinding.tvGame2OptionC);
                break;
            case R.id.tvGame2OptionD:
                showResult(4, mDataBinding.tvGame2OptionD);
                break;
        }
    }
}
