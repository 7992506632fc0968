/*
 * Fragment that inflates a data-binding layout holding a web view, adjusts the host activity's
 * header views, and loads one fixed page into the web view, all within onCreateView.
 */
package com.mitetix.lubes;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.mitetix.R;
import com.mitetix.databinding.WebContentBinding2;

public final class LubeDistributorFragment extends Fragment {
    /**
     * Set in onCreateView; its web view and root come from the fragment_lube_distributor layout.
     */
    public WebContentBinding2 binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned root to the
        // container itself.
        this.binding = (WebContentBinding2) DataBindingUtil.inflate(inflater, R.layout.fragment_lube_distributor, container, false);
        // The title view is looked up in the host activity; the second lookup on it returns that
        // same view, since its own id matches.
        TextView tvTitle = (TextView) ((TextView) requireActivity().findViewById(R.id.tvTitleAll))
                .findViewById(R.id.tvTitleAll);
        if (tvTitle != null) {
            tvTitle.setVisibility(View.VISIBLE);
        }
        tvTitle.setText(getString(R.string.avail_pincode));
        // The profile icon, the second profile icon and the notification badge of the host
        // activity are all set to GONE.
        ImageView img_profile = (ImageView) requireActivity().findViewById(R.id.icon_Customer_Profile);
        if (img_profile != null) {
            img_profile.setVisibility(View.GONE);
        }
        ((ImageView) requireActivity().findViewById(R.id.profile_icontwo)).setVisibility(View.GONE);
        ((RelativeLayout) requireActivity().findViewById(R.id.notificationBadge)).setVisibility(View.GONE);
        WebContentBinding2 webContentBinding2 = this.binding;
        if (webContentBinding2 == null) {
            webContentBinding2 = null;
        }
        // The page address is fixed; no argument or saved state changes it.
        webContentBinding2.webView.loadUrl("http://203.0.113.10/ProgramDetails/LubeDistributor.html");
        ViewDataBinding rootBinding = this.binding;
        View root2 = (rootBinding != null ? rootBinding : null).getRoot();
        return root2;
    }

}
