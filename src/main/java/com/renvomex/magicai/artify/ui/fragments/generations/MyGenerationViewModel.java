package com.renvomex.magicai.artify.ui.fragments.generations;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.t0_2;

import com.renvomex.magicai.artify.repository.models.texttoimage.success.SuccessResponse;

import java.util.List;

import repositories.SuccessRepository;

import wc.q_2;

/**
 * responses and allResponses are separate fields. Only responses and position decide the current
 * image URL.
 */
public final class MyGenerationViewModel extends t0_2 {
    public List<SuccessResponse> responses;
    public int position;
    public final LiveData<List<SuccessResponse>> allResponses;

    public MyGenerationViewModel(final SuccessRepository successRepository) {
        responses = q_2.v;
        allResponses = successRepository.successDao.getAll();
    }

    /**
     * Returns null when the list is empty, position is past its end, the entry is null, or its
     * output is null or empty. Otherwise it returns the first output entry.
     */
    public final String getCurrentImageUrl() {
        String imageUrl = null;
        List<SuccessResponse> responsesList = responses;
        if (!responsesList.isEmpty() && responsesList.size() > position) {
            SuccessResponse response = responsesList.get(position);
            if (response != null) {
                List<String> output = response.getOutput();
                if (!(output == null || output.isEmpty())) {
                    imageUrl = output.get(0);
                }
            }
        }
        return imageUrl;
    }
}
