/*
 * Runs the settings screen. It inflates the layout and opens InfoActivity from the help, terms and
 * privacy rows, and BillingActivity from the premium card. onCreate builds a SettingsPresenter
 * around this fragment. onResume asks the presenter's billing helper whether anything is bought,
 * and that decides premium visibility. While the card is shown, a Handler loop replays a glare
 * animation until onPause removes it. onDestroyView stops the presenter and onDestroy disposes its
 * billing helper. onCreate must run before onResume, which reads presenter.billing.
 */
package com.elsania.bobencowe.kapovit.fragmet.settings;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import base.app.main.core.billing.BillingHelper;
import base.app.main.core.screens.settings.SettingsPresenter;
import base.app.main.core.screens.settings.SettingsView;
import base.app.main.core.utils.GlareAnimator;

import com.elsania.bobencowe.kapovit.activity.billing.BillingActivity;
import com.elsania.bobencowe.kapovit.activity.info.InfoActivity;
import com.dragon.maps.mods.egg.baby.addon.R;

public class SettingsFragment extends Fragment implements SettingsView {


    /**
     * Created in onCreate with this fragment passed as its view.
     */
    public SettingsPresenter presenter;
    public CardView premiumButton;
    public ImageView glareView;
    /**
     * Created in onViewCreated, so setPremiumVisible(true) depends on that having run first.
     */
    public Handler handler;
    /**
     * Holds the most recently posted glare loop so onPause can remove it from the handler.
     */
    public Runnable glareRunnable;

    // Lifecycle callback: releases the billing helper if one was created.
    @Override
    public void onDestroy() {
        BillingHelper billing = presenter.billing;
        if (billing != null) {
            billing.dispose();
        }
        mCalled = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new SettingsPresenter(this);

    }


    @Override
    public void onDestroyView() {
        presenter.stop();
        mCalled = true;
    }

    // Lifecycle callback: the premium button is shown only while nothing has been purchased.
    @Override
    public void onResume() {
        if (presenter.billing.isPurchased()) {
            presenter.view.setPremiumVisible(false);
        } else {
            presenter.view.setPremiumVisible(true);
        }
        mCalled = true;
    }

    // Lifecycle callback: stops the repeating glare animation.
    @Override
    public void onPause() {
        if (glareRunnable != null) {
            handler.removeCallbacks(glareRunnable);
        }
        mCalled = true;
    }

    /**
     * Returns requireActivity(), so a detached fragment throws IllegalStateException here instead
     * of returning null.
     */
    @Override
    public Activity getActivity() {
        return requireActivity();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        TextView helpButton =  view.findViewById(R.id.settings_btn_help);
        TextView privacyButton = view.findViewById(R.id.settings_btn_privacy_policy);
        TextView agreementButton = view.findViewById(R.id.settings_btn_terms_of_use);
        premiumButton = view.findViewById(R.id.settings_btn_premium);
        glareView = view.findViewById(R.id.activity_setting_glare);
        // The no-argument Handler binds to the looper of the calling thread, so the glare loop
        // runs on the thread that runs onViewCreated.
        handler = new Handler();

        // The int picks the InfoActivity page: help passes 0, terms of use 1 and privacy policy 2.
        helpButton.setOnClickListener(v -> InfoActivity.start(requireActivity(), 0));
        privacyButton.setOnClickListener(v -> InfoActivity.start(requireActivity(), 2));
        agreementButton.setOnClickListener(v -> InfoActivity.start(requireActivity(), 1));
        premiumButton.setOnClickListener(v -> BillingActivity.start(requireActivity(), false));

        // Attaches the button animation; setPremiumVisible(false) detaches it with clearAnimation
        // before hiding the card.
        premiumButton.setAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.button));
        premiumButton.animate().setDuration(3000).start();
    }

    @Override
    public void setPremiumVisible(boolean visible) {
        if (visible) {
            premiumButton.setVisibility(View.VISIBLE);
            // Starts one glare pass, then re-posts itself 7000 ms later, repeating until onPause
            // removes it from the handler.
            glareRunnable = new Runnable() {
                @Override
                public void run() {
                    GlareAnimator.animate(glareView, 1000, 1600);
                    handler.postDelayed(this, 7000);
                }
            };
            // Posting without delay plays the first glare pass at once, and each later pass
            // follows 7000 ms after the previous one.
            handler.post(glareRunnable);
        } else {
            premiumButton.clearAnimation();
            premiumButton.setVisibility(View.GONE);
        }
    }
}
