/*
 * Binds the tone recording screen. The constructor maps the view tree into ten slots, gives the
 * kept views and the included header to PulsatorBinding, and schedules a full pass. Setting a
 * RalnoRiaClickHandler marks 0x2 and requests a rebind. executeBindings then puts one reused
 * RecordClickListener, pointed at that handler, on subtitleText. A click stops any recording,
 * swaps the fragment's root layout for the pulsator, and starts a new recording and a countdown
 * timer. The header binding is forwarded for invalidation, pending checks, lifecycle and every
 * binding pass.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.mitetix.BR;
import com.mitetix.R;
import com.mitetix.ralnoria.ResendCountDownTimer;
import com.ralnoria.tone.SoundRecorder;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

public final class RalnoRiaBinding2 extends PulsatorBinding  {

    /**
     * Ten slots: 0 is the root, 1 the subtitle text, 2 the included header, and 3 to 9 come from
     * viewIds.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    /**
     * Created on the first pass that has a handler and reused afterwards; only its value is
     * swapped.
     */
    public RecordClickListener clickListener;
    static {
        includes.setIncludes(0, new String[]{"top_header"}, new int[]{2}, new int[]{R.layout.top_header});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_TopICON, 3);
        viewIds.put(R.id.dividerOne, 4);
        viewIds.put(R.id.tvPayToneMsg, 5);
        viewIds.put(R.id.pulsator, 6);
        viewIds.put(R.id.tv_show_Timer, 7);
        viewIds.put(R.id.layout_tryAgain, 8);
        viewIds.put(R.id.content_frame_tone_tag, 9);
    }

    public RalnoRiaBinding2(final View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 10, includes, viewIds));
    }

    private RalnoRiaBinding2(final View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, ((AppCompatImageView) bindings[3]), ((ConstraintLayout) bindings[8]), ((PulsatorLayout) bindings[6]), ((com.mitetix.databinding.TopHeaderBinding) bindings[2]), ((AppCompatTextView) bindings[7]), ((AppCompatTextView) bindings[1])
        );
        // Type checks for the bound views that the base binding does not keep.
        FragmentContainerView ralnoRiaFrame = (FragmentContainerView) bindings[9];
        View dividerOne = (View) bindings[4];
        AppCompatTextView payToneMessage = (AppCompatTextView) bindings[5];
        // All bits stay set only until invalidateAll at the end replaces them with 0x4.
        this.dirtyFlags = -1;
        androidx.constraintlayout.widget.ConstraintLayout contracsdtCreation = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        contracsdtCreation.setTag(null);
        // Links the header as a child, so its rebind requests reach this binding.
        this.setContainedBinding(this.headerBinding);
        // The subtitle and root lose the tags mapBindings used to find them.
        this.subtitleText.setTag(null);
        this.setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setRalnoRiaViewModel(com.mitetix.ralnoria.RalnoRiaFragment.RalnoRiaClickHandler RalnoRiaViewModel) {
        this.ralnoRiaViewModel = RalnoRiaViewModel;
        synchronized(this) {
                // 0x2 falls inside the 0x6 mask tested in executeBindings, so the next pass puts
                // the new handler on the subtitle's listener.
                dirtyFlags |= 0x2L;
        }
        // Id 4 matches the id setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Flags are read and cleared together under the lock, so bits set during the pass wait for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.mitetix.ralnoria.RalnoRiaFragment.RalnoRiaClickHandler ralnoRiaViewModel = this.ralnoRiaViewModel;
        RalnoRiaBinding2.RecordClickListener androidViewViewOnClickListenerRalnoRiaViewModeljava = null;
        // Mask 0x6 covers 0x2 from a new handler and 0x4 from invalidateAll; a header change alone
        // (0x1) skips this. Example: flags 0x4 with handler H set give a listener whose value is
        // H.
        if ((dirtyFlags & 0x6L) != 0) {
            // With no handler the local stays null, and the block below then removes the
            // subtitle's click listener.
            if ((ralnoRiaViewModel) != (null)) {
                {
                    androidViewViewOnClickListenerRalnoRiaViewModeljava = this.clickListener;
                    if ((this.clickListener) == (null)) {
                        androidViewViewOnClickListenerRalnoRiaViewModeljava = new RalnoRiaBinding2.RecordClickListener();
                        this.clickListener = androidViewViewOnClickListenerRalnoRiaViewModeljava;
                    }
                    // The same listener object is kept, so a handler change just repoints it.
                    androidViewViewOnClickListenerRalnoRiaViewModeljava.value = ralnoRiaViewModel;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.subtitleText.setOnClickListener(androidViewViewOnClickListenerRalnoRiaViewModeljava);
        }
        // Header bindings run on every pass, whether or not this class's bits were set.
        ViewDataBinding.executeBindingsOn(headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's flags are checked first under the lock; the header is asked only when
            // they are clear.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x4, which the 0x6 mask catches, so the listener is
                // set again on the next pass.
                dirtyFlags = 0x4L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value that is not a RalnoRiaClickHandler throws
        // ClassCastException.
        if (4 == variableId) {
            setRalnoRiaViewModel((com.mitetix.ralnoria.RalnoRiaFragment.RalnoRiaClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the header; other ids report no change.
            case 0 :
                return onChangeHeaderBinding((com.mitetix.databinding.TopHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBinding(com.mitetix.databinding.TopHeaderBinding binding, int fieldId) {
        // A whole-object header change sets 0x1, which keeps hasPendingBindings true but lies
        // outside the 0x6 mask.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The header follows the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Forwards a click to the fragment held by the current handler; executeBindings sets value
     * before the listener is attached.
     */
    public static final class RecordClickListener implements android.view.View.OnClickListener{
        public com.mitetix.ralnoria.RalnoRiaFragment.RalnoRiaClickHandler value;

        @Override
        public final void onClick(View view) {
            // The paired call in the finally block runs even when the handler work below throws.
            com.dynatrace.android.callback.a_2.p(view);

            try {
                com.mitetix.ralnoria.RalnoRiaFragment.RalnoRiaClickHandler viewModel = value;
                // Throws NullPointerException if no handler has been set.
                viewModel.getClass();

                // Stops any recording in progress before a new one is started below.
                viewModel.fragment.stopRecording();
                viewModel.fragment.showToneGif();
                // The manager is created only on a click that finds none.
                if(viewModel.fragment.getRalnoRiaManager()==null){viewModel.fragment.initRalnoRiaManager();}
// Hides the root layout of the fragment's binding and shows its pulsator in its place.
viewModel.fragment.getBinding().rootLayout.setVisibility(View.GONE);
viewModel.fragment.getBinding().pulsator.setVisibility(View.VISIBLE);
// With no recorder, recording is skipped but the timer below still starts.
SoundRecorder recorder = viewModel.fragment.getSoundRecorder();
if(recorder!=null){
try{
recorder.TTStartRecording(0);
}catch(Exception e){
// A failure to start recording is logged and not rethrown, so the timer is still started.
timber.log.Timber.e(e);
}
}
// The timer is built with the fragment, started, and then handed to the fragment to keep.
viewModel.fragment.setRecordingTimer(new ResendCountDownTimer(viewModel.fragment).start());
            } finally {
                com.dynatrace.android.callback.a_2.q();
            }

        }
    }
}
