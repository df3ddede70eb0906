/*
 * Runs a guessing round in which a picture from the TV data set is shown and the player builds a
 * four-character name by tapping characters in a grid of 15 options. initData keeps only the
 * entries whose name has four characters. getData loads the entry at level, so listAll must not be
 * empty. Taps add characters to inputText or remove them, and at four characters showResult
 * compares the text and reloads after 1000 ms. The tip button highlights the answer's characters
 * for 1500 ms, and isTip blocks grid taps during that time.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.guesstv.lib.module.GtDataProvider;
import com.stark.guesstv.lib.module.GtOptionGenerator;
import com.stark.guesstv.lib.module.bean.TvActorBean;
import com.stark.guesstv.lib.module.constant.GuessType;

import flc.ast.BaseAc;
import flc.ast.adapter.SelTextAdapter;
import flc.ast.bean.MyTextBean;
import flc.ast.databinding.ActivityGame1Binding;

import gyjf.qmjc.kajba.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;

public class Game1Activity extends BaseAc<ActivityGame1Binding> {
    private List<TvActorBean> listAll = new ArrayList<>();
    /**
     * Index into listAll of the current round; it goes back to 0 after the last entry.
     */
    private int level = 0;
    private String rightAnswer = "";
    private SelTextAdapter textAdapter;
    private List<MyTextBean> listShow = new ArrayList<>();
    /**
     * Characters picked so far, in tap order; when its length reaches 4, showResult runs.
     */
    private String inputText = "";
    private boolean isTip = false;
    private boolean isShowingResult = false;

    /**
     * Loads round level: it sets rightAnswer, the image and 15 options from GtOptionGenerator,
     * then clears the input, the answer box, the selections and the hint. It runs at start and at
     * the end of every result or tip delay.
     */
    private void getData() {
        rightAnswer = listAll.get(level).name;
        mDataBinding.ivGame1Img.setImageBitmap(GtDataProvider.getGuessImgBitmap(listAll.get(level).imgName));
        List<String> listStr = GtOptionGenerator.generateOptions(GuessType.TV, listAll.get(level), 15);
        listShow.clear();
        for (String s : listStr) {
            listShow.add(new MyTextBean(s));
        }
        textAdapter.setList(listShow);
        inputText = "";
        mDataBinding.tvGame1Answer.setText("");
        mDataBinding.tvGame1Answer.setBackgroundResource(R.drawable.shape_game_answer_bg);
        for (MyTextBean myTextBean : textAdapter.getValidData()) {
            myTextBean.isSelected = false;
        }
        textAdapter.notifyDataSetChanged();
        mDataBinding.tvGame1Hint.setText(R.string.game_text1);
        mDataBinding.tvGame1Hint.setTextColor(Color.parseColor("#50FFFFFF"));
    }

    /**
     * Sets isShowingResult so grid taps are ignored until the delayed reset 1000 ms later. A right
     * answer moves to the next level; a wrong one reloads the same level with a new option set.
     */
    private void showResult() {
        isShowingResult = true;
        if (mDataBinding.tvGame1Answer.getText().toString().equals(rightAnswer)) {
            mDataBinding.tvGame1Hint.setText(R.string.game_right);
            mDataBinding.tvGame1Hint.setTextColor(Color.parseColor("#5FD85B"));
            mDataBinding.tvGame1Answer.setBackgroundResource(R.drawable.shape_game_answer_on);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    level++;
                    //最后一关之后回到第一关
                    if (level >= listAll.size()) {
                        level = 0;
                    }
                    getData();
                    isShowingResult = false;
                }
            }, 1000);
        } else {
            mDataBinding.tvGame1Hint.setText(R.string.game_error);
            mDataBinding.tvGame1Hint.setTextColor(Color.parseColor("#D85B5B"));
            mDataBinding.tvGame1Answer.setBackgroundResource(R.drawable.shape_game_answer_off);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getData();
                    isShowingResult = false;
                }
            }, 1000);
        }
    }

    /**
     * Clears any input, then marks every option whose text occurs inside rightAnswer, so each
     * offered character of the answer shows as selected. After 1500 ms getData reloads the same
     * level with a new option set, so a tip never advances the level.
     */
    private void tipGame() {
        isTip = true;
        inputText = "";
        mDataBinding.tvGame1Answer.setText("");
        for (MyTextBean myTextBean : textAdapter.getValidData()) {
            myTextBean.isSelected = false;
        }
        for (MyTextBean myTextBean : textAdapter.getValidData()) {
            if (rightAnswer.contains(myTextBean.getText())) {
                myTextBean.isSelected = true;
            }
        }
        textAdapter.notifyDataSetChanged();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isTip = false;
                getData();
            }
        }, 1500);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivGame1Back.setOnClickListener(v -> onBackPressed());
        mDataBinding.ivGame1Tip.setOnClickListener(this);
        // Five columns lay out the 15 options as three rows.
        mDataBinding.rvGame1Text.setLayoutManager(new GridLayoutManager(mContext, 5));
        textAdapter = new SelTextAdapter();
        mDataBinding.rvGame1Text.setAdapter(textAdapter);
        textAdapter.setOnItemClickListener(this);
    }


    @Override
    public void initData() {
        List<TvActorBean> tvData = GtDataProvider.getTvData();
        for (TvActorBean tvActorBean : tvData) {
            // Only four-character names are kept, which matches the length check in
            // onItemClickCallback that submits the answer.
            if (tvActorBean.name.length() == 4) {
                listAll.add(tvActorBean);
            }
        }
        getData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_game1;
    }

    @Override
    public void onClickCallback(View v) {
        // FastClickUtil drops rapid repeat taps, and isTip stops a second tip while one is
        // showing.
        if (FastClickUtil.isFastClick())
            return;
        switch (v.getId()) {
            case R.id.ivGame1Tip:
                if (isTip)
                    return;
                tipGame();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Taps are ignored while a tip or a result is on screen, so inputText cannot change during
        // the 1000 or 1500 ms delays.
        if (isTip || isShowingResult)
            return;
        if (textAdapter.getItem(position).isSelected) {      //已选中则取消选择并移除该字
            textAdapter.getItem(position).isSelected = false;
            // Deselecting removes the item's text from inputText with String.replace, which drops
            // every occurrence of that text.
            inputText = inputText.replace(textAdapter.getItem(position).getText(), "");
        } else {
            textAdapter.getItem(position).isSelected = true;
            inputText += textAdapter.getItem(position).getText();
        }
        textAdapter.notifyItemChanged(position);
        mDataBinding.tvGame1Answer.setText(inputText);
        // Submission depends on length, not on a match: four taps make length 4, and showResult
        // runs whether or not the text equals rightAnswer.
        if (inputText.length() == 4) {
            showResult();
        }
    }
}
