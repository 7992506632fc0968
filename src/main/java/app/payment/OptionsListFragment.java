package app.payment;

import androidx.recyclerview.widget.RecyclerView;

public class OptionsListFragment extends app.payment.PaymentOptionFragment implements android.view.View.OnClickListener {

    public RecyclerView recyclerView;
    public android.widget.ImageView fabViewAll;
    public RecyclerView.Adapter adapter;
    public androidx.recyclerview.widget.LinearLayoutManager layoutManager;
    public payment.viewmodel.PayOptionsViewModel payOptionsViewModel;
    /**
     * Always true, so the "view all" click only ever asks the adapter to show everything.
     */
    public final boolean showAll = true;

    @Override
    public final void onStateChanged(int state) {
        // The state value is ignored. Any change resets payment settings and shows the "view all"
        // button again.
        requestPaymentSettings(null, null);
        setChildFragmentsVisible(true);
    }

    public final void setChildFragmentsVisible(boolean childFragmentsVisible) {
        if (childFragmentsVisible) {
            setFabVisible(true);
        } else {
            // drop the child fragments tagged "frag"
            java.util.List<androidx.fragment.app.Fragment> fragmentList = getChildFragmentManager().getFragments();
            for (androidx.fragment.app.Fragment fragment : fragmentList) {
                if (fragment != null && fragment.getTag().equals("frag")) {
                    androidx.fragment.app.FragmentManager fragmentManager = getChildFragmentManager();
                    // Each tagged child gets its own transaction, committed before moving to the
                    // next.
                    androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.remove(fragment);
                    transaction.commit();

                }
            }
        }
    }

    public final void setFabVisible(boolean in) {
        if (in)
            fabViewAll.setVisibility(android.view.View.VISIBLE);
        else fabViewAll.setVisibility(android.view.View.GONE);
    }

    /**
     * Shows all payment options when the "view all" button is clicked.
     *
     * @param v
     */
    @Override
    public final void onClick(android.view.View v) {
        com.dynatrace.android.callback.a_2.p(v);
        try {
            if (v.getId() == com.zenrovex.indiasdk.R.id.fabViewAll) {
                if (adapter != null) {
                    ((OnShowAllListener) adapter).onVisibilityChanged(showAll);
                }
                requestPaymentSettings(null, null);
                setChildFragmentsVisible(false);
            }
        } finally {
            com.dynatrace.android.callback.a_2.q();
        }
    }

    @Override
    public final void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public final android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {

        final android.view.View view = inflater.inflate(com.zenrovex.indiasdk.R.layout.cc_avenues_content_layout, container, false);
        recyclerView = view.findViewById(com.zenrovex.indiasdk.R.id.recyclerView);
        fabViewAll = view.findViewById(com.zenrovex.indiasdk.R.id.fabViewAll);
        fabViewAll.setOnClickListener(this);
        // The button background must be a LayerDrawable whose fab1 layer is a GradientDrawable, or
        // the casts throw ClassCastException.
        android.graphics.drawable.LayerDrawable layerDrawable = (android.graphics.drawable.LayerDrawable) fabViewAll.getBackground();


        android.graphics.drawable.GradientDrawable shape = (android.graphics.drawable.GradientDrawable) layerDrawable.findDrawableByLayerId(com.zenrovex.indiasdk.R.id.fab1);
        shape.setColor(com.zenrovex.indiasdk.SdkManager.primaryColor);

        // mutate() keeps the color filter from changing the shared state of other drawables loaded
        // from the same resource.
        android.graphics.drawable.Drawable background = layerDrawable.getDrawable(1).mutate();
        background.setColorFilter(com.zenrovex.indiasdk.SdkManager.backgroundColor, android.graphics.PorterDuff.Mode.SRC_IN);

        final app.progress.ProgressDialogFragment progressDialog = new app.progress.ProgressDialogFragment();
        progressDialog.setCancelable(false);

        // Scoped to the activity, so this fragment reads the same options and order data as its
        // siblings.
        payOptionsViewModel = new androidx.lifecycle.ViewModelProvider(getActivity()).get(payment.viewmodel.PayOptionsViewModel.class);
        final java.util.ArrayList<com.zenrovex.indiasdk.model.CCPayOptionsModel> optionsList1 = payOptionsViewModel.payOptionsModels;
        recyclerView.setHasFixedSize(true);
        // vertical divider
        final androidx.recyclerview.widget.DividerItemDecoration dividerItemDecoration = new androidx.recyclerview.widget.DividerItemDecoration(getActivity(), 1);
        dividerItemDecoration.setDrawable(getResources().getDrawable(com.zenrovex.indiasdk.R.drawable.cc_avenues_divider));
        // horizontal divider
        final androidx.recyclerview.widget.DividerItemDecoration dividerItemDecoration1 = new androidx.recyclerview.widget.DividerItemDecoration(getActivity(), 0);
        dividerItemDecoration1.setDrawable(getResources().getDrawable(com.zenrovex.indiasdk.R.drawable.cc_avenues_divider));
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.addItemDecoration(dividerItemDecoration1);
        final android.os.Bundle bundle = new android.os.Bundle();
        // The adapters read these bundle keys, so renaming one means changing both sides.
        bundle.putParcelableArrayList("optionList", optionsList1);
        bundle.putParcelable("orderDetails", payOptionsViewModel.orderDetails);
        bundle.putParcelable("si", payOptionsViewModel.orderDetails.standingInstruction);
        bundle.putParcelable("merchantSetting", payOptionsViewModel.merchantSettings);
        // Up to 3 options fit in one horizontal row and need no "view all" button.
        if (optionsList1.size() <= 3) {
            setFabVisible(false);
            // horizontal orientation
            layoutManager = new androidx.recyclerview.widget.LinearLayoutManager(getActivity(), androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false);
            adapter = new app.payment.ui.SelectablePayOptionsAdapter(getActivity(), bundle);
        } else {
            // 4 spans, horizontal orientation
            layoutManager = new androidx.recyclerview.widget.GridLayoutManager(getActivity(), 4);
            adapter = new app.payment.ui.PaymentModeAdapter(getActivity(), bundle, this);
            // Four rows fill two columns with 8 options, so the button appears from the ninth. For
            // 4..8 options its visibility is left unchanged.
            if (optionsList1.size() > 8)
                setFabVisible(true);

        }
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        return view;
    }

    public interface OnShowAllListener {
        void onVisibilityChanged(boolean visible);
    }
}
