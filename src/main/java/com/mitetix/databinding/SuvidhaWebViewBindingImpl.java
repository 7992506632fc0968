/*
 * Binds the club web view screen and turns clicks on its two icons into actions on the
 * WebClickHandler given to setData. The icon listeners are attached only on a full invalidation.
 * Because onViewClicked reads mData at click time, later setData calls need no listener update.
 * One action prints the web view into an A4 PDF in the app's external documents folder; the other
 * opens a one-item dialog offering the PDF download. The included header shares invalidation,
 * pending checks and the lifecycle owner.
 */
package com.mitetix.databinding;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Environment;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.mitetix.R;
import com.mitetix.suvidhaclub.PdfSavedListener;
import com.mitetix.suvidhaclub.PdfWriteCallback;
import com.mitetix.suvidhaclub.SuvidhaClubWebViewFragment;

import java.io.File;

/**
 * Binds the club web view screen. The two icons route clicks back through
 * onViewClicked by source id.
 */
public final class SuvidhaWebViewBindingImpl extends WebViewBinding9 implements com.mitetix.generated.callback.ClickCallback.ClickListener2{

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 7 slots are: 0 the root, 1 and 2 the two icons, 3 the top_header include, and 4 to 6
        // the ids below. The progress bar and slot 6 are mapped but not handed to the superclass.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"top_header"},
            new int[] {3},
            new int[] {com.mitetix.R.layout.top_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mitetix.R.id.progressBar, 4);
        sViewsWithIds.put(com.mitetix.R.id.webView, 5);
        sViewsWithIds.put(com.mitetix.R.id.content_frame_suvida_club_webview, 6);
    }

    /**
     * Bits are 0x1 for a header change, 0x2 for a data change and 0x4 for a full invalidation.
     */
    public long mDirtyFlags = -1L;
    /**
     * Built once in the constructor and kept for the binding's life, so the icons never need new
     * listener objects.
     */
    public final com.mitetix.generated.callback.ClickCallback mCallback3;
    public final com.mitetix.generated.callback.ClickCallback mCallback2;

    public SuvidhaWebViewBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SuvidhaWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.mitetix.databinding.TopHeaderBinding) bindings[3]
            , (android.webkit.WebView) bindings[5]
            );
        this.leftIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.rightIcon.setTag(null);
        setContainedBinding(this.header);
        setRootTag(root);
        // The second argument is the source id onViewClicked receives, so the left icon leads to
        // case 2 and the right icon to case 1.
        mCallback3 = new com.mitetix.generated.callback.ClickCallback(this, 2);
        mCallback2 = new com.mitetix.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the click handler; other ids return false.
        if (4 == variableId) {
            setData((com.mitetix.suvidhaclub.SuvidhaClubWebViewFragment.WebClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.mitetix.databinding.TopHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.mitetix.databinding.TopHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setData(com.mitetix.suvidhaclub.SuvidhaClubWebViewFragment.WebClickHandler Data) {
        this.mData = Data;
        synchronized(this) {
            // Only the data bit is set. Since executeBindings attaches listeners only on the full
            // bit, the icons keep their callbacks and clicks pick up the new handler through
            // mData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The constructor's invalidateAll sets 0x4, so the first pass wires both icons. A
        // data-only change gives 0x2 & 0x4 = 0 and skips this step.
        if ((dirtyFlags & 0x4L) != 0) {
            this.leftIcon.setOnClickListener(mCallback3);
            this.rightIcon.setOnClickListener(mCallback2);
        }
        executeBindingsOn(header);
    }
    // callback impls
    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.mitetix.suvidhaclub.SuvidhaClubWebViewFragment.WebClickHandler data = mData;

        // Each branch reads the handler captured above and does nothing when it is null, so a
        // click before setData is ignored.
        switch(sourceId) {
            case 1: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    // prints the web view into a PDF file in the app's documents folder
                    SuvidhaClubWebViewFragment fragment = data.fragment;
                    // requireContext and requireActivity throw if the fragment is not attached.
                    // The first entry of the returned array, the primary external location, is the
                    // folder the PDF is written to.
                    File[] externalFilesDirs = ContextCompat.getExternalFilesDirs(fragment.requireContext(),
                            Environment.DIRECTORY_DOCUMENTS + "/PDFTest/");
                    Context context = fragment.requireActivity();
                    WebViewBinding9 binding = fragment.binding;
                    WebView webView = binding.webView;
                    File file = externalFilesDirs[0];
                    PdfSavedListener savedListener = new PdfSavedListener(fragment);
                    String jobName = context.getString(R.string.app_name) + "Document";
                    // Sets an A4 page, a 600 by 600 dpi resolution with id and label pdf, and no
                    // minimum margins; the same attributes go to the printer and to the layout
                    // call.
                    PrintAttributes attributes = new PrintAttributes.Builder()
                            .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                            .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                            .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();
                    android.print.PdfPrint pdfPrint = new android.print.PdfPrint(attributes);
                    PrintDocumentAdapter adapter = webView.createPrintDocumentAdapter(jobName);
                    // The write callback reports through the saved listener, which holds the
                    // fragment.
                    PdfWriteCallback writeCallback = new PdfWriteCallback(savedListener);
                    // Starts printing by asking the adapter to lay out with these attributes,
                    // passing no previous attributes, cancellation signal or extras. The layout
                    // result callback receives the adapter, printer, folder and write callback so
                    // it can carry on from there.
                    adapter.onLayout(null, attributes, null, new android.print.PdfLayoutResultCallback(adapter, pdfPrint, file, writeCallback), null);
                }
                break;
            }
            case 2: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    // There is a single item, so the item listener only ever sees position 0.
                    CharSequence[] sequences = {"Download PDF"};
                    SuvidhaClubWebViewFragment fragment = data.fragment;
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
                    builder.setTitle("Download Receipt");
                    builder.setItems(sequences, new com.mitetix.hpGas.DialogOptionClickListener(fragment, 1));
                    builder.show();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
