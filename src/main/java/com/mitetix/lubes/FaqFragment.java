/*
 * Shows a searchable FAQ list inside LoyaltyDashboardActivity. onViewCreated wires an adapter to
 * faqItems, shows a loading dialog and observes the view model's FAQ request through
 * LubesFaqResultObserver. populateFaqs fills faqItems and attaches a FaqSearchWatcher, which
 * refilters that same list as the search text changes.
 */
package com.mitetix.lubes;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mitetix.R;
import com.mitetix.databinding.VehicleListBinding4;
import com.mitetix.contact.feedback.FaqAdapter;
import com.mitetix.faq.FaqViewModel;
import com.mitetix.extensions.ObserverExtensionsKt;
import com.mitetix.fragments.loyalty.loyaltyfragments.LoyaltyDashboardActivity;
import com.mitetix.modelLiveData.regiserUser.model.getAllFaq.Data;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * FAQ screen. It observes fetchAllFaq for the latest list of the lubes (wallet) FAQs, which share
 * no cache with the ordinary FAQ screen.
 */
public final class FaqFragment extends HiltFaqFragment {
    public VehicleListBinding4 binding;
    public static final int DEFAULT_INDEX = 0;
    public FaqAdapter faqAdapter;
    public final boolean loadAll = true;
    /**
     * Must be set before onViewCreated, which calls it unconditionally.
     */
    public FaqViewModel faqViewModel;
    /**
     * Shared with the adapter and the search watcher. Both change it in place and then call
     * notifyDataSetChanged.
     */
    public final ArrayList<Data> faqItems = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("INTENT_DATA_1");
        }
        if (getArguments() != null) {
            getArguments().getBoolean("IS_USER_LOGGED_IN");
        }
    }

    /**
     * The back view may be absent from the activity layout, so the lookup can return null.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        ImageView imgBack;
        imgBack = requireActivity().findViewById(R.id.back);
        if (imgBack != null) {
            imgBack.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = VehicleListBinding4.bind(view);
        // The casts below require the host to be LoyaltyDashboardActivity; any other host throws
        // ClassCastException.
        binding.include2.headerLayout.setVisibility(View.GONE);
        ((LoyaltyDashboardActivity) getActivity()).setContentVisible(false);
        ((LoyaltyDashboardActivity) getActivity()).setToolbarTitle(getString(R.string.title_faqs));
        trackEvent("Faq");
        faqAdapter = new FaqAdapter(faqItems);
        binding.rvVehicleList.setNestedScrollingEnabled(false);
        // Keeps up to 300 off-screen rows built, so scrolling back reuses them without rebinding.
        binding.rvVehicleList.setItemViewCacheSize(300);
        binding.rvVehicleList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvVehicleList.setAdapter(faqAdapter);
        // Outside wallet mode (loadAll), fetch cached faqs and show it
        if (!loadAll && faqViewModel.getCachedFaq().length() > 0) {
            Data[] faq = new Gson().fromJson(faqViewModel.getCachedFaq(), Data[].class);
            populateFaqs(kotlin.collections.ArraysKt.toList(faq));
        }
        showLoadingDialog();
        binding.constraintLayout.setVisibility(View.GONE);
        // fetch latest faqs and show them
        ObserverExtensionsKt.observeInOwner(this, faqViewModel.doGetAllFAQ(loadAll), new LubesFaqResultObserver(this));
    }

    /**
     * data becomes the watcher's unfiltered source and is copied into faqItems, so it must not be
     * faqItems itself: filtering clears that list before refilling it.
     */
    public final void populateFaqs(List<Data> data) {
        binding.panelSearch.addTextChangedListener(new FaqSearchWatcher(this, data));
        faqItems.clear();
        for (Data item : data) {
            faqItems.add(item);
        }
        faqAdapter.notifyDataSetChanged();
    }
}
