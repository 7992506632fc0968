/*
 * Shows the feedback form: on view creation it sets the title, shows the loading bar and fills a
 * RecyclerView through a FeedbackAdapter that shares this fragment's questions and details lists.
 * Loading runs as a FeedbackQuestionsLoader coroutine in the view model's scope, which posts into
 * a live data that this fragment observes with a FeedbackQuestionsHandler. Back presses end the
 * host activity with result code 9991 instead of popping the fragment.
 */
package com.mitetix.paybyqr.feedback;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mitetix.databinding.FeedbackBinding3;
import com.mitetix.extensions.ObserverExtensionsKt;
import com.mitetix.net.Result2;
import com.mitetix.net.response.Response;
import com.mitetix.paybyqr.feedback.model.CustomerFeedbackDetail;
import com.mitetix.paybyqr.feedback.model.Data;
import com.mitetix.paybyqr.feedback.model.FeedbackQuestion;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FeedbackFragment extends HiltFeedbackFragment {

    public FeedbackBinding3 binding;
    public FeedbackViewModel viewModel;
    public FeedbackAdapter adapter;

    /**
     * Passed to the adapter itself, not copied, so adding to these lists and notifying the adapter
     * changes the rows.
     */
    public final ArrayList<FeedbackQuestion> questions = new ArrayList<>();
    public final ArrayList<CustomerFeedbackDetail> details = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
        // Bound to the view's lifecycle owner, so the callback is dropped when the view is
        // destroyed.
        requireActivity().getOnBackPressedDispatcher()
                .addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Activity act = getActivity();
                if(act != null){
                    // The result is set before finish so the caller receives it; the null intent
                    // carries no extras.
                    act.setResult(9991, null);
                }
                Activity activity = getActivity();
                if(activity != null){
                    activity.finish();
                }
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = FeedbackBinding3.bind(view);
        setTitle(DEFAULT_VALUE3, "Feedback");

        FeedbackFragmentStub observer = new FeedbackFragmentStub();
        binding.setViewModel(observer);
        binding.loadingBar.setVisibility(View.VISIBLE);
        binding.feedbackList.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new FeedbackAdapter(questions, details);
        binding.feedbackList.setAdapter(adapter);
        // Load the feedback questions in the view model's scope and observe the result here
        MutableLiveData<Result2<Response<Data>>> feedbackQuestionsResult = new MutableLiveData<>();
        // viewModel must be set before this line; the coroutine is bound to the view model's
        // lifetime, not the view's, while the observer below follows the fragment.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new FeedbackQuestionsLoader(feedbackQuestionsResult, viewModel, null));
        ObserverExtensionsKt.observeInOwner(this, feedbackQuestionsResult,
                new FeedbackQuestionsHandler(this));
    }

    public final class FeedbackFragmentStub {
        // JAVA: the screen, for the data binding's click callbacks
        public final FeedbackFragment fragment = FeedbackFragment.this;
    }

    public static final int DEFAULT_VALUE3 = 0;
}
