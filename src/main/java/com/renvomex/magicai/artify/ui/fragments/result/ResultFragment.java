/*
 * Displays the output images of the most recent stored generation and offers upscale and feedback
 * actions. It observes MyGenerationViewModel.allResponses from the activity scope and rebuilds a
 * row of ImageViews each time that list changes. The upscale button reports an event and navigates
 * to upscaleFragment. The feedback button opens a like/dislike dialog that reports the choice. The
 * binding is cleared in onDestroyView.
 */
package com.renvomex.magicai.artify.ui.fragments.result;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.bumptech.glide.Glide;
import com.google.android.gms.internal.ads.AppHelpers;
import com.renvomex.magicai.artify.R;
import com.renvomex.magicai.artify.repository.models.texttoimage.success.SuccessResponse;
import com.renvomex.magicai.artify.ui.activities.main.MainViewModel;
import com.renvomex.magicai.artify.ui.fragments.generations.MyGenerationViewModel;

import java.util.List;

import ui.binding.ResultScreenBinding;

/** The screen a successful generation opens: the images of the latest stored result and the native-ad card. */
public final class ResultFragment extends Fragment {
    public ResultScreenBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ResultScreenBinding.inflate(inflater, container);
        MyGenerationViewModel history = new ViewModelProvider(requireActivity()).get(MyGenerationViewModel.class);
        // Observed with the view lifecycle owner, so delivery stops before onDestroyView clears
        // the binding that showLatest reads.
        history.allResponses.observe(getViewLifecycleOwner(), this::showLatest);
        // Set visible in code, so the button shows whatever its default visibility in the layout.
        binding.upscale.setVisibility(View.VISIBLE);
        binding.upscale.setOnClickListener(v -> {
            AppHelpers.logEvent(requireActivity().getApplication(), "result_upscale_btn_click", null, null);
            NavHostFragment.findNavController(this).navigate(R.id.upscaleFragment);
        });
        binding.feedback.setOnClickListener(v -> showFeedback());
        return binding.root;
    }

    /** The like / dislike choice; a dislike is counted by MainViewModel.dislike(). */
    private void showFeedback() {
        // Two events are reported: the button tap, and the dialog as a screen.
        AppHelpers.logEvent(requireActivity().getApplication(), "result_feedback_btn_click", null, null);
        AppHelpers.logEvent(requireActivity().getApplication(), "feedback_screen", null, null);
        new AlertDialog.Builder(requireContext())
                .setTitle("Feedback")
                .setPositiveButton("Like", (dialog, which) -> AppHelpers.logEvent(requireActivity().getApplication(), "feedback_like", null, null))
                .setNegativeButton("Dislike", (dialog, which) -> {
                    AppHelpers.logEvent(requireActivity().getApplication(), "feedback_dislike", null, null);
                    new ViewModelProvider(requireActivity()).get(MainViewModel.class).dislike();
                })
                .show();
    }

    private void showLatest(List<SuccessResponse> results) {
        LinearLayout images = binding.imagesContainer;
        // Cleared first, so each emission replaces the images instead of adding to them. A null or
        // empty list, or a last entry with no output, leaves the row empty.
        images.removeAllViews();
        // Only the last element of the list is taken as the latest result.
        List<String> output = results == null || results.isEmpty() ? null : results.get(results.size() - 1).getOutput();
        if (output == null) {
            return;
        }
        // Each image is three quarters of the screen width, using integer math: a 1080 px wide
        // screen gives 1080 * 3 / 4 = 810 px.
        int size = getResources().getDisplayMetrics().widthPixels * 3 / 4;
        for (String url : output) {
            ImageView image = new ImageView(requireContext());
            images.addView(image, new LinearLayout.LayoutParams(size, ViewGroup.LayoutParams.MATCH_PARENT));
            Glide.with(this).load(url).into(image);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
