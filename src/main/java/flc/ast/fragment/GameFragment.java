/*
 * Inflates the game menu layout through DataBindingUtil and passes its event container and host
 * activity to EventStatProxy. It then makes this fragment the click listener of the four game
 * images. onClick maps the clicked image's id to the matching game activity and starts it with an
 * explicit Intent.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import flc.ast.activity.Game1Activity;
import flc.ast.activity.Game2Activity;
import flc.ast.activity.Game3Activity;
import flc.ast.activity.Game4Activity;
import flc.ast.databinding.FragmentGameBinding;

import gyjf.qmjc.kajba.R;

import stark.common.basic.event.EventStatProxy;

/**
 * The four games' entries.
 */
public class GameFragment extends Fragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentGameBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_game, container, false);
        // getActivity() is the host here, because onCreateView runs while the fragment is
        // attached.
        EventStatProxy.getInstance().statEvent1(getActivity(), binding.container);
        binding.ivGame1.setOnClickListener(this);
        binding.ivGame2.setOnClickListener(this);
        binding.ivGame3.setOnClickListener(this);
        binding.ivGame4.setOnClickListener(this);
        // Inflating with false above leaves attaching to the fragment; it adds the root returned
        // here.
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        Class<?> game;
        // Only the four game images have this listener, so the id is one of theirs.
        switch (v.getId()) {
            case R.id.ivGame1:
                game = Game1Activity.class;
                break;
            case R.id.ivGame2:
                game = Game2Activity.class;
                break;
            case R.id.ivGame3:
                game = Game3Activity.class;
                break;
            default:
                // Any id not matched above falls through to game 4; among the registered views,
                // that is ivGame4.
                game = Game4Activity.class;
                break;
        }
        startActivity(new Intent(getContext(), game));
    }
}
